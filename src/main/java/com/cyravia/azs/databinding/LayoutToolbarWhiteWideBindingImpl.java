/*
 * Holds the views of the default layout_toolbar_white_wide resource: an AppBarLayout root and
 * three TextViews found by id. With no variables and no observed fields, a bind pass only clears
 * the dirty bits. The constructor's invalidateAll sets bit 0 and queues that pass, after which
 * hasPendingBindings returns false until another invalidateAll.
 */
package com.cyravia.azs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyravia.azs.R;

/**
 * Binds layout/layout_toolbar_white_wide: the app bar root at slot 0, then info, region and title.
 */
public class LayoutToolbarWhiteWideBindingImpl extends LayoutToolbarWhiteWideBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the array index the constructor casts: info 1, region 2, title 3, with the
        // root at 0.
        sViewsWithIds.put(R.id.info, 1);
        sViewsWithIds.put(R.id.region, 2);
        sViewsWithIds.put(R.id.title, 3);
    }
    // views
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView0;

    public LayoutToolbarWhiteWideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 4 is the root plus the three ids; there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutToolbarWhiteWideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, since nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (com.google.android.material.appbar.AppBarLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed because bit 0 is the only flag in the mapping.
                mDirtyFlags = 0x1L;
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock is the whole pass and is what makes hasPendingBindings
            // false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No variables: nothing to bind.
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
