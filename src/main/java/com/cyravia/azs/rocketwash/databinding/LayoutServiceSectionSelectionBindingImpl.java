/*
 * Concrete binding for the service section selection layout, which declares no variables and
 * mainly forwards work to the included selected-section binding. The static tables tell
 * mapBindings how to fill a five-slot array: slot 0 is the root LinearLayout, slot 1 the included
 * layout, and slots 2 to 4 the text views found by id. Dirty flags guarded by synchronized(this)
 * record pending work; invalidateAll and onFieldChange set them, and executeBindings clears them.
 */
package com.cyravia.azs.rocketwash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyravia.azs.rocketwash.BR;

public class LayoutServiceSectionSelectionBindingImpl extends LayoutServiceSectionSelectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_service_section_selected"},
            new int[] {1},
            new int[] {com.cyravia.azs.rocketwash.R.layout.layout_service_section_selected});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyravia.azs.rocketwash.R.id.tv_action, 2);
        sViewsWithIds.put(com.cyravia.azs.rocketwash.R.id.tv_back, 3);
        sViewsWithIds.put(com.cyravia.azs.rocketwash.R.id.tv_next, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutServiceSectionSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and places each view or included binding in its slot;
        // the count 5 is the highest slot index, 4, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutServiceSectionSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.cyravia.azs.rocketwash.databinding.LayoutServiceSectionSelectedBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2), which the flag mapping ties to no variable; any nonzero
                // value is enough for hasPendingBindings to report work.
                mDirtyFlags = 0x2L;
        }
        resultList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are zero.
        if (resultList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
          // Reports every variable id as accepted without storing anything, since the layout has
          // no variables to set.
          return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        resultList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeResultList((com.cyravia.azs.rocketwash.databinding.LayoutServiceSectionSelectedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResultList(com.cyravia.azs.rocketwash.databinding.LayoutServiceSectionSelectedBinding ResultList, int fieldId) {
        // Only a change to the whole child binding (BR._all) marks flag 0; a change to a single
        // child field returns false and sets nothing.
        if (fieldId == BR._all) {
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
            // Flags are read and reset in one locked step, so a change flagged during this rebind
            // stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The included binding is executed on every pass, whatever the flags held.
        executeBindingsOn(resultList);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resultList
        flag 1 (0x2L): null
    flag mapping end*/
}
