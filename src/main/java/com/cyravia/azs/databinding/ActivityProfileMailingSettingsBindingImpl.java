/*
 * Concrete binding for the mailing-settings screen. Static tables map the layout's toolbar include
 * and switch ids to slots in the array that mapBindings fills, and the private constructor hands
 * those slots to the parent's typed fields. The only observed child is the appbar include: its
 * changes set bit 0x1 of mDirtyFlags, while invalidateAll sets bit 0x2. executeBindings clears the
 * flags and rebinds the include, and invalidateAll, hasPendingBindings and setLifecycleOwner also
 * forward to it.
 */
package com.cyravia.azs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyravia.azs.R;

public class ActivityProfileMailingSettingsBindingImpl extends ActivityProfileMailingSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six slots: 0 is the root, 1 the toolbar include, and 2 to 5 the switches.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Inside the view at slot 0, the layout_toolbar_white include is stored in slot 1 as a
        // binding object, which is why the constructor casts bindings[1] to
        // LayoutToolbarWhiteBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_white"},
            new int[] {1},
            new int[] {com.cyravia.azs.R.layout.layout_toolbar_white});
        // Maps each switch id to its slot. For example, R.id.email_msg_switch goes to slot 3,
        // which the constructor passes as emailMsgSwitch.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sms_msg_switch, 2);
        sViewsWithIds.put(R.id.email_msg_switch, 3);
        sViewsWithIds.put(R.id.service_push_switch, 4);
        sViewsWithIds.put(R.id.marketing_push_switch, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityProfileMailingSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 6 must cover the highest slot used, 5, or reading bindings[5] fails.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityProfileMailingSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 gives the appbar include local field id 0, the case handled in
        // onFieldChange. Arguments follow the parent constructor's parameter order, not slot
        // order: emailMsgSwitch is slot 3 and smsMsgSwitch is slot 2.
        super(bindingComponent, root, 1
            , (com.cyravia.azs.core.databinding.LayoutToolbarWhiteBinding) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the root's tag, then records this binding on the root view through the base
        // class.
        setRootTag(root);
        // Runs only after super has set appbar, because invalidateAll calls
        // appbar.invalidateAll().
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending appbar bit is dropped; the include is
                // invalidated on its own below.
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
        // Pending work in the include counts as pending for this binding.
        if (appbar.hasPendingBindings()) {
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
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast holds because local field id 0 is the appbar include.
                return onChangeAppbar((com.cyravia.azs.core.databinding.LayoutToolbarWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbar(com.cyravia.azs.core.databinding.LayoutToolbarWhiteBinding Appbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Sets the appbar bit under the same lock that executeBindings uses to
                        // read and clear the flags.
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
            // Flags are cleared before the include is rebound, so a change arriving during
            // executeBindingsOn sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings as part of this pass.
        executeBindingsOn(appbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appbar
        flag 1 (0x2L): null
    flag mapping end*/
}
