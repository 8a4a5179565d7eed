/*
 * Binds the inflated settings tree to FragmentSettingsBinding and drives rebinds for a layout that
 * declares no variables. The static table assigns slots 1 to 11 to the view ids. mapBindings then
 * fills a 12-slot array whose slot 0 is the root LinearLayout, and the private constructor casts
 * the slots into the parent's fields. The constructor then schedules a first pass. The pass only
 * clears mDirtyFlags, because no view reads bound data.
 */
package com.cyravia.azs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The numbers are array slots, not ordering on screen; slot 0 belongs to the root, which
        // is why 11 views need 12 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyravia.azs.R.id.status_bar_view, 1);
        sViewsWithIds.put(com.cyravia.azs.R.id.region, 2);
        sViewsWithIds.put(com.cyravia.azs.R.id.region_text, 3);
        sViewsWithIds.put(com.cyravia.azs.R.id.start_screen, 4);
        sViewsWithIds.put(com.cyravia.azs.R.id.start_screen_text, 5);
        sViewsWithIds.put(com.cyravia.azs.R.id.chat, 6);
        sViewsWithIds.put(com.cyravia.azs.R.id.appeals, 7);
        sViewsWithIds.put(com.cyravia.azs.R.id.appeals_dot, 8);
        sViewsWithIds.put(com.cyravia.azs.R.id.call, 9);
        sViewsWithIds.put(com.cyravia.azs.R.id.share, 10);
        sViewsWithIds.put(com.cyravia.azs.R.id.terms_conditions, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has to be complete before delegation, because the private constructor reads it
        // as a parameter.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's alphabetical parameters, so the slots jump around: appeals
        // reads 7, appealsDot reads 8, call reads 9 and statusBarView reads 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        // Slot 0 is the root, which has no field in the parent and is kept here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view for later lookup from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag and overwrites the all-ones initial value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a pass has been requested and not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and keeps nothing; there are no variables to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so false is always returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset are done together under the lock, so a request made during the pass
        // is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
