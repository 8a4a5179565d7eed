/*
 * Drives the chat screen's views from a ChatViewModel and its two ObservableBoolean properties,
 * isEmptyList and isLoading. setViewModel and changes in the observed objects raise bits in
 * mDirtyFlags: 0x1 for isEmptyList, 0x2 for isLoading, 0x4 for the view model and 0x8 for a full
 * invalidation. Each raise asks for a rebind. executeBindings then swaps the flags out under the
 * lock, rereads the values, re-registers listeners on the current observables, and updates only
 * the views the raised bits affect.
 */
package com.cyravia.azs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyravia.azs.R;

/**
 * Shows the empty text while the loaded history is empty and nothing loads, the progress while
 * viewModel.isLoading, and hands the input's submit to viewModel.onSubmit.
 */
public class FragmentChatBindingImpl extends FragmentChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the message list is found by id, as slot 4. Slots 1 to 3 (text, progress, input)
        // are not in this table and are filled by mapBindings from the views' binding tags.
        sViewsWithIds.put(R.id.messages_list, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView2;

    public FragmentChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 matches the registration slots 0, 1 and 2 used for isEmptyList,
        // isLoading and the view model.
        super(bindingComponent, root, 3
            , (com.stfalcon.chatkit.messages.MessageInput) bindings[3]
            , (com.stfalcon.chatkit.messages.MessagesList) bindings[4]
            );
        this.input.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings (0xf, 0xc, 0xe), so a full
                // invalidation updates the listener and both visibilities.
                mDirtyFlags = 0x8L;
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
        // Only BR.viewModel is accepted; any other id returns false.
        if (com.cyravia.azs.BR.viewModel == variableId) {
            setViewModel((com.cyravia.azs.ui.fragments.chat.ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cyravia.azs.ui.fragments.chat.ChatViewModel ViewModel) {
        // Registering under local field 2 moves the listener from any previous view model to this
        // one; a null argument just drops the old registration.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.cyravia.azs.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot. Each handler returns true only for a BR._all
        // notification, which marks the binding dirty and lets the library request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEmptyList((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModel((com.cyravia.azs.ui.fragments.chat.ChatViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEmptyList(androidx.databinding.ObservableBoolean ViewModelIsEmptyList, int fieldId) {
        if (fieldId == com.cyravia.azs.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == com.cyravia.azs.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.cyravia.azs.ui.fragments.chat.ChatViewModel ViewModel, int fieldId) {
        // Only a whole-object notification of the view model counts; notifications for its single
        // properties return false and cause no rebind.
        if (fieldId == com.cyravia.azs.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsEmptyList = null;
        boolean viewModelIsEmptyListGet = false;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;
        com.cyravia.azs.ui.fragments.chat.ChatViewModel viewModel = mViewModel;

        // Any raised bit rereads both observables, because the empty text depends on both. With a
        // null view model each observable is null, its registration is removed, and safeUnbox
        // yields false.
        if ((dirtyFlags & 0xfL) != 0) {

                    // read viewModel.isEmptyList.get()
                    viewModelIsEmptyList = (viewModel != null) ? viewModel.isEmptyList() : null;
                    updateRegistration(0, viewModelIsEmptyList);
                    viewModelIsEmptyListGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEmptyList != null ? viewModelIsEmptyList.get() : null);
                    // read viewModel.isLoading.get()
                    viewModelIsLoading = (viewModel != null) ? viewModel.isLoading() : null;
                    updateRegistration(1, viewModelIsLoading);
                    viewModelIsLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.get() : null);
        }
        // The listener is reassigned only when the view model itself changed (0x4) or on full
        // invalidation (0x8), never for changes of the two flags.
        if ((dirtyFlags & 0xcL) != 0) {
            this.input.setInputListener(viewModel);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Example: isEmptyList true with isLoading false shows the text; while loading, or
            // with no view model, it is GONE.
            this.mboundView1.setVisibility(viewModelIsEmptyListGet && !viewModelIsLoadingGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // 0xe leaves out 0x1, so a change of isEmptyList alone (flags 0x1) does not touch the
        // progress bar, while a change of isLoading (0x2) does.
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView2.setVisibility(viewModelIsLoadingGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isEmptyList
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
