/*
 * Binds the appeal screen's views. A static table assigns the root, the included white toolbar and
 * each view with an id to a slot. The public constructor has mapBindings fill a 15-slot array from
 * the inflated root. The private constructor passes those slots to the base class in its parameter
 * order. No variables are bound, so the only live state is mDirtyFlags, which records a toolbar
 * change or a full invalidation; executeBindings clears it and re-runs the toolbar's bindings.
 */
package com.cyravia.azs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAppealBindingImpl extends ActivityAppealBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: 0 is the root LinearLayout, 1 the included toolbar, and 2 to 14 the views
        // with ids. The same count is passed to mapBindings, so the two must agree.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The include sits inside slot 0, the root, and its binding lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_white"},
            new int[] {1},
            new int[] {com.cyravia.azs.R.layout.layout_toolbar_white});
        // Each put pairs a view id with its slot. For example R.id.answer_date maps to 13, so
        // bindings[13] is the first view handed to the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyravia.azs.R.id.appeal_id, 2);
        sViewsWithIds.put(com.cyravia.azs.R.id.status, 3);
        sViewsWithIds.put(com.cyravia.azs.R.id.azs_and_date, 4);
        sViewsWithIds.put(com.cyravia.azs.R.id.view7, 5);
        sViewsWithIds.put(com.cyravia.azs.R.id.title, 6);
        sViewsWithIds.put(com.cyravia.azs.R.id.description, 7);
        sViewsWithIds.put(com.cyravia.azs.R.id.source, 8);
        sViewsWithIds.put(com.cyravia.azs.R.id.view8, 9);
        sViewsWithIds.put(com.cyravia.azs.R.id.wating_answer_image, 10);
        sViewsWithIds.put(com.cyravia.azs.R.id.waiting_answer_text, 11);
        sViewsWithIds.put(com.cyravia.azs.R.id.answer_title, 12);
        sViewsWithIds.put(com.cyravia.azs.R.id.answer_date, 13);
        sViewsWithIds.put(com.cyravia.azs.R.id.answer_text, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityAppealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to run before the private constructor can use its array, so it is called
        // inline as the argument to this().
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAppealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the toolbar binding, dispatched
        // in onFieldChange. The casts follow the base constructor's parameter order, not slot
        // order, so changing the layout means updating both the table and this list.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (com.cyravia.azs.core.databinding.LayoutToolbarWhiteBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already read the root's tag, so clearing it leaves the view tag free.
        this.rootLayout.setTag(null);
        // Records this binding on the root view so a later bind() on that view finds it.
        setRootTag(root);
        // Queues the first full rebind as the last step of construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops the narrower 0x1 bit, which a full
                // invalidation already covers.
                mDirtyFlags = 0x2L;
        }
        // The toolbar keeps its own dirty state, so it has to be invalidated separately.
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
        // Work pending only in the included toolbar still counts as pending here.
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
        // Forwarded so the included toolbar observes with the same lifecycle owner.
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar binding, is tracked; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAppbar((com.cyravia.azs.core.databinding.LayoutToolbarWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbar(com.cyravia.azs.core.databinding.LayoutToolbarWhiteBinding AppbarObj, int fieldId) {
        // field id 0 stands for a change of all fields
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A change to one specific toolbar field returns false and sets no flag here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked block means a change flagged while bindings run sets
        // a new bit for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The layout has no expressions of its own, so the only work is running the toolbar's
        // pending bindings.
        executeBindingsOn(appbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appbar
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
