/*
 * Concrete binding for the appeals screen. Its static table assigns the root, the included toolbar
 * and four id'd views to a six-entry array, which mapBindings fills from the inflated hierarchy.
 * The constructor hands the slots to ActivityAppealsBinding in that class's parameter order. The
 * only state is mDirtyFlags: 0x1 marks a change reported by the toolbar binding, 0x2 a full
 * invalidation. executeBindings clears both and rebinds the toolbar.
 */
package com.cyravia.azs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAppealsBindingImpl extends ActivityAppealsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 is the root, 1 the toolbar, 2 refresh, 3 the recycler, 4 progress and 5
        // noAppealsStub. The size must match the 6 given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_white"},
            new int[] {1},
            new int[] {com.cyravia.azs.R.layout.layout_toolbar_white});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here decide which bindings[] index each cast in the constructor reads.
        sViewsWithIds.put(com.cyravia.azs.R.id.refresh, 2);
        sViewsWithIds.put(com.cyravia.azs.R.id.appeals_recycler, 3);
        sViewsWithIds.put(com.cyravia.azs.R.id.progress, 4);
        sViewsWithIds.put(com.cyravia.azs.R.id.no_appeals_stub, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityAppealsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAppealsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the toolbar. The argument order follows the base constructor,
        // not the slots: 1, 3, 5, 4, 2.
        super(bindingComponent, root, 1
            , (com.cyravia.azs.core.databinding.LayoutToolbarWhiteBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Tag clearing and setRootTag happen only after the base constructor has stored every
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any 0x1 bit, since a full invalidation includes the toolbar change.
                mDirtyFlags = 0x2L;
        }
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
        // The toolbar's own pending work also makes this binding report pending.
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are bound in this layout; every id is accepted.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding; other ids fall through to false.
                return onChangeAppbar((com.cyravia.azs.core.databinding.LayoutToolbarWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbar(com.cyravia.azs.core.databinding.LayoutToolbarWhiteBinding AppbarObj, int fieldId) {
        // field id 0 stands for a change of all fields
        if (fieldId == 0) {
            synchronized(this) {
                    // The 0x1 bit stays set until executeBindings takes its snapshot.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so a flag set during binding survives for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Without expressions of its own, rebinding reduces to running the toolbar's pending
        // bindings.
        executeBindingsOn(appbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appbar
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
