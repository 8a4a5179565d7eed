/*
 * Concrete binding for activity_register. At construction, mapBindings walks the view tree into a
 * 14-slot array: slot 0 is the root FrameLayout, slot 1 is a LinearLayout that holds the two
 * included layouts in slots 2 and 3, and slots 4 to 13 come from the id table. The constructor
 * passes those slots to the base class. Its only binding work is to track and run the two included
 * bindings, using a dirty-flag word guarded by synchronized(this).
 */
package com.cyravia.azs.rocketwash.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyravia.azs.rocketwash.BR;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    // The includes sit under the view at index 1. The toolbar goes to slot 2 and the car input to
    // slot 3, which matches the bindings[2] and bindings[3] casts below.
    sIncludes.setIncludes(1, 
        new String[] {"layout_toolbar_white", "layout_car_input"},
        new int[] {2, 3},
        new int[] {com.cyravia.azs.core.R.layout.layout_toolbar_white,
            com.cyravia.azs.rocketwash.R.layout.layout_car_input});
    // Maps each view id to its slot in the bindings array; for example, sv_content lands in slot 4
    // and is passed as svContent.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.cyravia.azs.rocketwash.R.id.sv_content, 4);
    sViewsWithIds.put(com.cyravia.azs.rocketwash.R.id.fake_view_for_retrieving_first_focus, 5);
    sViewsWithIds.put(com.cyravia.azs.rocketwash.R.id.ll_auth, 6);
    sViewsWithIds.put(com.cyravia.azs.rocketwash.R.id.btn_auth, 7);
    sViewsWithIds.put(com.cyravia.azs.rocketwash.R.id.v_auth_divider, 8);
    sViewsWithIds.put(com.cyravia.azs.rocketwash.R.id.iv_logo, 9);
    sViewsWithIds.put(com.cyravia.azs.rocketwash.R.id.btn_ready, 10);
    sViewsWithIds.put(com.cyravia.azs.rocketwash.R.id.pb_ready, 11);
    sViewsWithIds.put(com.cyravia.azs.rocketwash.R.id.tv_ready, 12);
    sViewsWithIds.put(com.cyravia.azs.rocketwash.R.id.progress, 13);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public ActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the local field count: field 0 observes bar and field 1 observes carInput, and these
    // are the ids that onFieldChange switches on.
    super(bindingComponent, root, 2
      , (com.cyravia.azs.core.databinding.LayoutToolbarWhiteBinding) bindings[2]
      , (android.widget.TextView) bindings[7]
      , (android.widget.LinearLayout) bindings[10]
      , (com.cyravia.azs.rocketwash.databinding.LayoutCarInputBinding) bindings[3]
      , (android.view.View) bindings[5]
      , (android.widget.ImageView) bindings[9]
      , (android.widget.LinearLayout) bindings[6]
      , (android.widget.ProgressBar) bindings[11]
      , (android.widget.ProgressBar) bindings[13]
      , (android.widget.ScrollView) bindings[4]
      , (android.widget.TextView) bindings[12]
      , (android.view.View) bindings[8]
      );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clearing the tags on the two unnamed views removes the markers mapBindings relied on.
    // setRootTag then stores this binding on the root view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Marks everything dirty and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the whole-binding flag, and it replaces the all-ones starting value of
        // mDirtyFlags.
        mDirtyFlags = 0x4L;
    }
    bar.invalidateAll();
    carInput.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Pending if any flag is set, or if either included binding has work of its own. For
        // example, after invalidateAll the flag 0x4 alone makes this true.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (bar.hasPendingBindings()) {
        return true;
    }
    if (carInput.hasPendingBindings()) {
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
    bar.setLifecycleOwner(lifecycleOwner);
    carInput.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBar((com.cyravia.azs.core.databinding.LayoutToolbarWhiteBinding) object, fieldId);
      case 1 :
        return onChangeCarInput((com.cyravia.azs.rocketwash.databinding.LayoutCarInputBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBar(com.cyravia.azs.core.databinding.LayoutToolbarWhiteBinding Bar, int fieldId) {
    // Only a whole-object change of the toolbar sets bit 0x1, so after invalidateAll the flags
    // become 0x5. Any other field id is reported as unhandled.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCarInput(com.cyravia.azs.rocketwash.databinding.LayoutCarInputBinding CarInput, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and cleared together under the lock, so bits set by a change that
      // arrives during the pass are not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs the pending work of the included bindings, toolbar first.
    executeBindingsOn(bar);
    executeBindingsOn(carInput);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bar
      flag 1 (0x2L): carInput
      flag 2 (0x4L): null
    flag mapping end*/
}
