/*
 * Binds the fragment_main layout, whose single observed local field is the included pick-layout
 * binding. Invalidation, the pending check and the lifecycle owner are passed down to the child,
 * and each binding pass runs the child's pass too. When the child reports a change, bit 0x1 is set
 * so this binding rebinds as well. Bit 0x2 marks a full invalidation.
 */
package com.cyravia.azs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyravia.azs.R;

public class FragmentMainBindingImpl extends FragmentMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the include lies under the root in slot 0 and becomes slot 1 as a
        // layout_pick_azs binding, and the two plain views take slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_pick_azs"},
            new int[] {1},
            new int[] {com.cyravia.azs.R.layout.layout_pick_azs});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.bottom_navigation, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: field 0 is the included binding, watched through onFieldChange.
        super(bindingComponent, root, 1
            , (com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx) bindings[3]
            , (com.cyravia.azs.databinding.LayoutPickAzsBinding) bindings[1]
            , (com.cyravia.azs.ui.views.viewpager.NoSwipeViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which clears any earlier 0x1, before forwarding the
                // invalidation to the child.
                mDirtyFlags = 0x2L;
        }
        // Forwarded so the included views are also fully rebound on the next pass.
        pickAzsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because the child's bindings run
        // inside this binding's pass.
        if (pickAzsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the include observes its data with the same owner.
        pickAzsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the only local field; any other id falls through and returns false.
                return onChangePickAzsLayout((com.cyravia.azs.databinding.LayoutPickAzsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePickAzsLayout(com.cyravia.azs.databinding.LayoutPickAzsBinding PickAzsLayout, int fieldId) {
        switch (fieldId) {
            // Field id 0 means all properties of the observed object changed. It sets the
            // pickAzsLayout bit and returns true to request a rebind; any other field id returns
            // false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings as part of this pass.
        executeBindingsOn(pickAzsLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pickAzsLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
