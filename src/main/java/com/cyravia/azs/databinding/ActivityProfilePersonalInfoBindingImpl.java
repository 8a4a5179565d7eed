/*
 * Concrete binding for the profile personal-info layout: it walks the inflated tree once, stores
 * each view in a slot of a 30-entry array and hands the slots to the abstract parent's
 * constructor. The only thing it observes is the included toolbar binding; a change there sets a
 * dirty bit, and rebinding only forwards to the toolbar, since no variables or expressions of its
 * own are bound. The dirty word mDirtyFlags is read and written only inside synchronized(this)
 * blocks.
 */
package com.cyravia.azs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyravia.azs.R;

public class ActivityProfilePersonalInfoBindingImpl extends ActivityProfilePersonalInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 30 slots: 0 is the root, 1 is the toolbar include, and 2 to 29 are the views
        // listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // Says that inside the view at slot 0, the layout_toolbar_white include fills slot 1 and
        // gets its own binding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_white"},
            new int[] {1},
            new int[] {com.cyravia.azs.R.layout.layout_toolbar_white});
        // Maps each view id to a slot; for example, R.id.name_button goes to slot 2, which the
        // private constructor casts to LinearLayout and passes as nameButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name_button, 2);
        sViewsWithIds.put(R.id.avatar_image, 3);
        sViewsWithIds.put(R.id.avatar_tint, 4);
        sViewsWithIds.put(R.id.avatar_progress, 5);
        sViewsWithIds.put(R.id.name_progress, 6);
        sViewsWithIds.put(R.id.name, 7);
        sViewsWithIds.put(R.id.email_button, 8);
        sViewsWithIds.put(R.id.email, 9);
        sViewsWithIds.put(R.id.temp_email_image, 10);
        sViewsWithIds.put(R.id.email_progress, 11);
        sViewsWithIds.put(R.id.bday_button, 12);
        sViewsWithIds.put(R.id.bday, 13);
        sViewsWithIds.put(R.id.bday_progress, 14);
        sViewsWithIds.put(R.id.password_button, 15);
        sViewsWithIds.put(R.id.password, 16);
        sViewsWithIds.put(R.id.password_progress, 17);
        sViewsWithIds.put(R.id.sex_button, 18);
        sViewsWithIds.put(R.id.sex, 19);
        sViewsWithIds.put(R.id.sex_progress, 20);
        sViewsWithIds.put(R.id.age_range_button, 21);
        sViewsWithIds.put(R.id.age_range, 22);
        sViewsWithIds.put(R.id.age_progress, 23);
        sViewsWithIds.put(R.id.children_button, 24);
        sViewsWithIds.put(R.id.children, 25);
        sViewsWithIds.put(R.id.children_progress, 26);
        sViewsWithIds.put(R.id.communication_button, 27);
        sViewsWithIds.put(R.id.preferred_communication, 28);
        sViewsWithIds.put(R.id.communication_progress, 29);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityProfilePersonalInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to finish first, because the parent's constructor takes every view as an
        // argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityProfilePersonalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, covering the toolbar as field id 0. The arguments follow
        // the parent's parameter order, not slot order, so bindings[23] comes first as
        // ageProgress.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (com.cyravia.azs.core.databinding.LayoutToolbarWhiteBinding) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ProgressBar) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ProgressBar) bindings[29]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.ImageView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried for mapping; setRootTag then links the root view to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value of mDirtyFlags becomes 0x2
        // and a first rebind is queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // A full invalidation here also covers the included toolbar.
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
        // Checked outside the lock, so pending work in the toolbar also counts as pending for this
        // binding.
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are held, so the value is dropped and every id reports success.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same owner, so its observers follow this binding's lifecycle.
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the toolbar, is handled; other ids return false and leave nothing
        // dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeAppbar((com.cyravia.azs.core.databinding.LayoutToolbarWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbar(com.cyravia.azs.core.databinding.LayoutToolbarWhiteBinding Appbar, int fieldId) {
        switch (fieldId) {
            // any field of the included binding
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                // Returning true after setting 0x1 lets the base class schedule a rebind.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and reset to zero under the lock, so changes during this pass set fresh
        // bits for the next one; then the toolbar's pending bindings run.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(appbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appbar
        flag 1 (0x2L): null
    flag mapping end*/
}
