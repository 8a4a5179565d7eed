/*
 * Binds a layout that includes a toolbar layout as its own binding, here the appbar field, which
 * is also its single observed local field. Invalidation, the pending check and the lifecycle owner
 * are forwarded to the appbar, and every pass runs the appbar's pass. When the appbar reports a
 * change of field 0, bit 0x1 is set so this binding rebinds. Bit 0x2 marks invalidate-all.
 */
package com.cyravia.azs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPartnerServicesBindingImpl extends FragmentPartnerServicesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the include lies under the root (slot 0) and becomes slot 2 as a
        // layout_toolbar_white_wide binding, and the id views fill slots 1 and 3 to 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_white_wide"},
            new int[] {2},
            new int[] {com.cyravia.azs.R.layout.layout_toolbar_white_wide});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyravia.azs.R.id.status_bar_view, 1);
        sViewsWithIds.put(com.cyravia.azs.R.id.refresh, 3);
        sViewsWithIds.put(com.cyravia.azs.R.id.partner_services_recycler, 4);
        sViewsWithIds.put(com.cyravia.azs.R.id.progress, 5);
        sViewsWithIds.put(com.cyravia.azs.R.id.stub, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPartnerServicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 must equal the size given to IncludedLayouts so that both tables address the
        // same array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPartnerServicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: field 0 is the appbar binding; the arguments follow the base
        // constructor's order, not slot order.
        super(bindingComponent, root, 1
            , (com.cyravia.azs.databinding.LayoutToolbarWhiteWideBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            );
        // The root LinearLayout has no id and is held only here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 and also invalidates the appbar, so both
        // are bound on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Forwarded so the toolbar's own views are refreshed on the same pass.
        appbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending appbar work also counts, because the appbar is bound only through this binding's
        // pass.
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as accepted, and no value is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included toolbar the same lifecycle owner for its observers.
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists; any other id returns false.
                return onChangeAppbar((com.cyravia.azs.databinding.LayoutToolbarWhiteWideBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbar(com.cyravia.azs.databinding.LayoutToolbarWhiteWideBinding AppbarObj, int fieldId) {
        // Id 0 means all properties changed; marking bit 0x1 and returning true makes the library
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        // Runs the appbar's pending bindings inside this pass.
        executeBindingsOn(appbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appbar
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
