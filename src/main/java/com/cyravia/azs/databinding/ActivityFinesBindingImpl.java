/*
 * Concrete binding for activity_fines: a LinearLayout root including layout_toolbar_white, plus
 * the content frame and coordinator found by id. It has no variables or expressions, so its dirty
 * tracking only forwards invalidation, lifecycle owner and execution to the nested toolbar
 * binding.
 */
package com.cyravia.azs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityFinesBindingImpl extends ActivityFinesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four slots in all: 0 is the root, 1 the toolbar include, and 2 and 3 the views
        // in the id map below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_white"},
            new int[] {1},
            new int[] {com.cyravia.azs.R.layout.layout_toolbar_white});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyravia.azs.R.id.fines_main_view, 2);
        sViewsWithIds.put(com.cyravia.azs.R.id.fines_content, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.cyravia.azs.core.databinding.LayoutToolbarWhiteBinding mboundView01;

    public ActivityFinesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The superclass takes finesContent and then finesMainView, so slot 3, the FrameLayout, is
     * passed before slot 2, the CoordinatorLayout. The 0 means no observed local fields.
     */
    private ActivityFinesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.cyravia.azs.core.databinding.LayoutToolbarWhiteBinding) bindings[1];
        // Registers this binding as the toolbar's container, so the toolbar's rebind requests
        // reach it.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns bit 0, the sole flag, invalidates the toolbar too, then schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending while the local flags are non-zero or the toolbar has unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and zeroes the flags together under the lock. The pass itself only executes the
     * toolbar binding.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
