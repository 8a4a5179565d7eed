/*
 * Binds the fine history details layout: a LinearLayout root that includes layout_toolbar_white,
 * plus 29 views found by id. This binding sets no view values itself. The static tables tell
 * mapBindings where each view lands in a 31-slot array, and the constructor hands those slots to
 * the superclass fields. The dirty-flag methods only forward invalidation, lifecycle owner and
 * execution to the nested toolbar binding.
 */
package com.cyravia.azs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityFineHistoryDetailsBindingImpl extends ActivityFineHistoryDetailsBinding  {

    /**
     * The include table is sized 31, the total slot count. Slot 0, the root, holds
     * layout_toolbar_white, and mapBindings places that include's binding at index 1.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot index, 2 to 30. The private constructor reads the same
     * indices, so the two must change together whenever the layout changes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_white"},
            new int[] {1},
            new int[] {com.cyravia.azs.R.layout.layout_toolbar_white});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyravia.azs.R.id.imageView5, 2);
        sViewsWithIds.put(com.cyravia.azs.R.id.textView2, 3);
        sViewsWithIds.put(com.cyravia.azs.R.id.pay_date, 4);
        sViewsWithIds.put(com.cyravia.azs.R.id.textView3, 5);
        sViewsWithIds.put(com.cyravia.azs.R.id.payer_name, 6);
        sViewsWithIds.put(com.cyravia.azs.R.id.view, 7);
        sViewsWithIds.put(com.cyravia.azs.R.id.textView4, 8);
        sViewsWithIds.put(com.cyravia.azs.R.id.price, 9);
        sViewsWithIds.put(com.cyravia.azs.R.id.textView5, 10);
        sViewsWithIds.put(com.cyravia.azs.R.id.comission, 11);
        sViewsWithIds.put(com.cyravia.azs.R.id.total_sum_text, 12);
        sViewsWithIds.put(com.cyravia.azs.R.id.final_price, 13);
        sViewsWithIds.put(com.cyravia.azs.R.id.view2, 14);
        sViewsWithIds.put(com.cyravia.azs.R.id.description, 15);
        sViewsWithIds.put(com.cyravia.azs.R.id.date_text, 16);
        sViewsWithIds.put(com.cyravia.azs.R.id.date, 17);
        sViewsWithIds.put(com.cyravia.azs.R.id.koap_text, 18);
        sViewsWithIds.put(com.cyravia.azs.R.id.koap, 19);
        sViewsWithIds.put(com.cyravia.azs.R.id.order_date_text, 20);
        sViewsWithIds.put(com.cyravia.azs.R.id.order_date, 21);
        sViewsWithIds.put(com.cyravia.azs.R.id.uin_text, 22);
        sViewsWithIds.put(com.cyravia.azs.R.id.uin, 23);
        sViewsWithIds.put(com.cyravia.azs.R.id.division_text, 24);
        sViewsWithIds.put(com.cyravia.azs.R.id.division, 25);
        sViewsWithIds.put(com.cyravia.azs.R.id.location_text, 26);
        sViewsWithIds.put(com.cyravia.azs.R.id.location, 27);
        sViewsWithIds.put(com.cyravia.azs.R.id.view3, 28);
        sViewsWithIds.put(com.cyravia.azs.R.id.receipt_button, 29);
        sViewsWithIds.put(com.cyravia.azs.R.id.view4, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Binding of the included toolbar, taken from slot 1. Every invalidate, pending check,
     * lifecycle change and execute below is forwarded to it.
     */
    @Nullable
    private final com.cyravia.azs.core.databinding.LayoutToolbarWhiteBinding mboundView01;

    /**
     * mapBindings walks the view tree once and returns 31 slots. This is the same count as the
     * include table, filled from that table and the id map.
     */
    public ActivityFineHistoryDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 observed local fields, then each slot cast to the type of the matching superclass
     * parameter. Order follows the superclass constructor, not slot numbers, so bindings[11] comes
     * first. A swapped index puts a view in the wrong field, or throws ClassCastException where
     * the types differ.
     */
    private ActivityFineHistoryDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[30]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.cyravia.azs.core.databinding.LayoutToolbarWhiteBinding) bindings[1];
        // Makes this binding the toolbar's container, so a rebind that the toolbar requests is
        // routed through this binding.
        setContainedBinding(this.mboundView01);
        // Stores this binding on the root view, where DataBindingUtil.getBinding finds it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns bit 0, the only flag, then invalidates the toolbar and has requestRebind schedule
     * executeBindings.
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
     * Returns true while this binding's flags are non-zero or the toolbar still has changes to
     * apply. The flags are read under the same lock that executeBindings clears them with.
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

    /**
     * Forwards the owner so the toolbar's observers follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Zero local fields were registered, so no observed change marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Swaps the flags to zero under the lock, so a change arriving mid-pass sets new bits for the
     * next pass. With no expressions of its own, the pass only runs the toolbar's pending
     * bindings.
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
