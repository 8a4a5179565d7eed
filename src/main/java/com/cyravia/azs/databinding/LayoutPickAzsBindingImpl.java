/*
 * Keeps three views in step with a PickAzsViewModel: isActiveMode sets the visibility of the plain
 * View at slot 1, blackBackgroundAlpha sets that View's alpha, and directionButtonVisible sets the
 * visibility of fabDirections. setViewModel and the onChange handlers only OR bits into
 * mDirtyFlags and ask for a rebind. executeBindings later snapshots and clears the bits, re-reads
 * only the fields whose bits are set, moves listeners onto whatever observables the model now
 * returns, and then writes the views.
 */
package com.cyravia.azs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;

import com.cyravia.azs.R;
import com.cyravia.azs.ui.fragments.map.PickAzsViewModel;

public class LayoutPickAzsBindingImpl extends LayoutPickAzsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the bottom sheet is found by id; the constructor clears the tags of the views at
        // slots 0 to 2.
        sViewsWithIds.put(R.id.info_bottom_sheet, 3);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;

    public LayoutPickAzsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutPickAzsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.cyravia.azs.ui.views.HidesFloatingActionButton) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.fabDirections.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is bit 4, which every write mask in executeBindings (0x19, 0x1a, 0x1c)
                // contains. So the first pass writes all three views even with no model, using the
                // defaults false, 0f and false.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is taken; any other id returns false and leaves the model as it was.
        if (4 == variableId) {
            setViewModel((com.cyravia.azs.ui.fragments.map.PickAzsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cyravia.azs.ui.fragments.map.PickAzsViewModel ViewModel) {
        // Moves slot 3's listener from the old model to the new one so its notifications reach
        // onChangeViewModel; a null model just drops the listener.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 (0x8) is in all three masks, so swapping the model refreshes every view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsActiveMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelBlackBackgroundAlpha((androidx.databinding.ObservableFloat) object, fieldId);
            case 2 :
                return onChangeViewModelDirectionButtonVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModel((com.cyravia.azs.ui.fragments.map.PickAzsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsActiveMode(androidx.databinding.ObservableBoolean ViewModelIsActiveMode, int fieldId) {
        // ObservableBoolean.set reports field id 0, meaning the whole value changed. Any other id
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBlackBackgroundAlpha(androidx.databinding.ObservableFloat ViewModelBlackBackgroundAlpha, int fieldId) {
        // For example, setting the alpha from 0f to 0.5f sets bit 1 only, so the next pass enters
        // just the 0x1a read and write.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDirectionButtonVisible(androidx.databinding.ObservableBoolean ViewModelDirectionButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.cyravia.azs.ui.fragments.map.PickAzsViewModel ViewModel, int fieldId) {
        // Only a whole-object notification (field id 0) marks the model dirty; a notification
        // naming a specific property returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock, so a change arriving while binding
        // sets fresh bits and schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PickAzsViewModel viewModel = mViewModel;
        boolean viewModelIsActiveModeGet = false;
        float viewModelBlackBackgroundAlphaGet = 0f;
        boolean viewModelDirectionButtonVisibleGet = false;

        // 0x1f is all five bits. When it is zero, every later mask is zero too, so the defaults
        // declared above are never written.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is bits 0, 3 and 4: the isActiveMode field changed, a new model was set, or a
            // full invalidate happened.
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableBoolean viewModelIsActiveMode = null;
                if (viewModel != null) {
                    // read viewModel.isActiveMode()
                    viewModelIsActiveMode = viewModel.isActiveMode();
                }
                // Re-registering on each read moves slot 0's listener when the model hands back a
                // different ObservableBoolean. With a null model the listener is unregistered and
                // the value stays false.
                updateRegistration(0, viewModelIsActiveMode);

                if (viewModelIsActiveMode != null) {
                    // read viewModel.isActiveMode().get()
                    viewModelIsActiveModeGet = viewModelIsActiveMode.get();
                }
            }
            // 0x1a is bits 1, 3 and 4. For example, dirtyFlags 0x2 enters here but skips the 0x19
            // and 0x1c branches.
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableFloat viewModelBlackBackgroundAlpha = null;
                if (viewModel != null) {
                    // read viewModel.getBlackBackgroundAlpha()
                    viewModelBlackBackgroundAlpha = viewModel.getBlackBackgroundAlpha();
                }
                updateRegistration(1, viewModelBlackBackgroundAlpha);

                if (viewModelBlackBackgroundAlpha != null) {
                    // read viewModel.getBlackBackgroundAlpha().get()
                    viewModelBlackBackgroundAlphaGet = viewModelBlackBackgroundAlpha.get();
                }
            }
            // 0x1c is bits 2, 3 and 4, the directions button visibility.
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableBoolean viewModelDirectionButtonVisible = null;
                if (viewModel != null) {
                    // read viewModel.getDirectionButtonVisible()
                    viewModelDirectionButtonVisible = viewModel.getDirectionButtonVisible();
                }
                updateRegistration(2, viewModelDirectionButtonVisible);

                if (viewModelDirectionButtonVisible != null) {
                    // read viewModel.getDirectionButtonVisible().get()
                    viewModelDirectionButtonVisibleGet = viewModelDirectionButtonVisible.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            com.cyravia.azs.ui.BindingAdaptersKt.setAnimVisibility(this.fabDirections, viewModelDirectionButtonVisibleGet);
        }
        // Same mask as its read above, so the alpha written is the one just read; it is applied
        // only when the build SDK is 11 or higher.
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 11
            if(getBuildSdkInt() >= 11) {

                this.mboundView1.setAlpha(viewModelBlackBackgroundAlphaGet);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            com.cyravia.azs.core.utils.Binding_adapter_helperKt.setVisible(this.mboundView1, viewModelIsActiveModeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isActiveMode
        flag 1 (0x2L): viewModel.blackBackgroundAlpha
        flag 2 (0x4L): viewModel.directionButtonVisible
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
