/*
 * Binds a ConsultationViewModel to the consultation layout: the view model's loading flag decides
 * whether the requestCall button is enabled, and clicks on that button go to the view model's
 * onRequestCallClicked. Changes are recorded as bits in mDirtyFlags by setViewModel, by the
 * observable callbacks routed through onFieldChange, and by invalidateAll, always under a lock on
 * this object. A rebind request then leads to executeBindings, which takes and clears the mask and
 * rewrites only the view properties whose inputs changed. Slot 1 observes the view model itself,
 * and slot 0 observes its loading ObservableBoolean, which is registered again on each pass.
 */
package com.cyravia.azs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyravia.azs.R;

public class FragmentConsultationBindingImpl extends FragmentConsultationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Values are indexes into the bindings array filled by mapBindings and match the casts in
        // the private constructor: 2 is svContent, 3 is llDescription and 4 is cvBanner, while 0
        // is the root and 1 is requestCall.
        sViewsWithIds.put(R.id.sv_content, 2);
        sViewsWithIds.put(R.id.ll_description, 3);
        sViewsWithIds.put(R.id.cv_banner, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelOnRequestCallClickedAndroidViewViewOnClickListener;

    public FragmentConsultationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indexes 0 to 4 used by the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentConsultationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Button) bindings[1]
            , (android.widget.ScrollView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.requestCall.setTag(null);
        // invalidateAll runs here so the first pass sets the button's listener and enabled state
        // even if no view model is ever set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 matches both masks tested in executeBindings (0x4 & 0x6 and 0x4 & 0x7
                // are nonzero), so a full pass rewrites both the listener and the enabled state.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a recorded change has not yet been consumed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the "viewModel" variable
        if (4 == variableId) {
            setViewModel((com.cyravia.azs.ui.fragments.consultation.ConsultationViewModel) variable);
        }
        else {
            // Returning false tells the caller that this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cyravia.azs.ui.fragments.consultation.ConsultationViewModel ViewModel) {
        // Moves the slot 1 observer to the new view model, so its change notifications reach
        // onFieldChange with localFieldId 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls in both masks, so the next pass rebuilds the click listener and
            // recomputes enabled.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that the viewModel property (id 4) changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration: 0 for loading, 1 for the
        // view model; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((com.cyravia.azs.ui.fragments.consultation.ConsultationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        switch (fieldId) {
            // 0 means any property changed
            case 0: {
                synchronized(this) {
                        // Bit 0x1 is outside mask 0x6, so a loading change only recomputes enabled
                        // and leaves the click listener alone.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(com.cyravia.azs.ui.fragments.consultation.ConsultationViewModel ViewModel, int fieldId) {
        // Only a whole-object notification (fieldId 0) marks the view model dirty; changes to
        // named properties return false and request no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask together under the lock means a change that arrives
            // during the pass sets new bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        com.cyravia.azs.ui.fragments.consultation.ConsultationViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelOnRequestCallClickedAndroidViewViewOnClickListener = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet = false;

        if ((dirtyFlags & 0x7L) != 0) {

                    // read viewModel.loading.get()
                    viewModelLoading = (viewModel != null) ? viewModel.getLoading() : null;
                    // Registering on each pass moves the observer to the current loading object,
                    // so after the view model is replaced the old flag no longer triggers rebinds.
                    updateRegistration(0, viewModelLoading);
                    // safeUnbox yields false for null, so with no view model or no loading object
                    // the value is false, and after the negation below the button is enabled.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.get() : null);

                    // read !viewModel.loading.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet = !androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet;

                    // With a null view model the listener stays null, so setOnClickListener below
                    // removes any earlier click handler.
                    if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                        viewModelOnRequestCallClickedAndroidViewViewOnClickListener = (((mViewModelOnRequestCallClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnRequestCallClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnRequestCallClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.requestCall.setOnClickListener(viewModelOnRequestCallClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: loading true gives false after the negation and disables the button;
            // loading false enables it.
            this.requestCall.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.cyravia.azs.ui.fragments.consultation.ConsultationViewModel value;
        /**
         * Returns null for a null view model so the result can be passed straight to
         * setOnClickListener to clear the handler.
         */
        public OnClickListenerImpl setValue(com.cyravia.azs.ui.fragments.consultation.ConsultationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the view model's handler.
            this.value.onRequestCallClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
