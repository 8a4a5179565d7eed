/*
 * Holds the views of a screen whose LinearLayout at slot 1 contains two included layouts: a
 * toolbar bound as bar and a car-input block bound as carInput. It has no variables of its own;
 * its work is keeping the includes in step with it. So invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to bar and carInput. Changes to either
 * include come back through onFieldChange as slots 0 and 1.
 */
package com.cyravia.azs.rocketwash.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyravia.azs.rocketwash.BR;

public class ActivityRwProfileBindingImpl extends ActivityRwProfileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 11 is the total slot count. setIncludes(1, ...) places both includes under the view at slot
    // 1, with their bindings at slots 2 and 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(1,
        new String[] {"layout_toolbar_white", "layout_car_input"},
        new int[] {2, 3},
        new int[] {com.cyravia.azs.core.R.layout.layout_toolbar_white, com.cyravia.azs.rocketwash.R.layout.layout_car_input});
    sViewsWithIds = new SparseIntArray();
    // Id-found views fill slots 4 to 10, after the root, the container and the two includes.
    sViewsWithIds.put(com.cyravia.azs.rocketwash.R.id.fake_view_for_retrieving_first_focus, 4);
    sViewsWithIds.put(com.cyravia.azs.rocketwash.R.id.iv_avatar, 5);
    sViewsWithIds.put(com.cyravia.azs.rocketwash.R.id.et_name, 6);
    sViewsWithIds.put(com.cyravia.azs.rocketwash.R.id.et_phone, 7);
    sViewsWithIds.put(com.cyravia.azs.rocketwash.R.id.btn_save, 8);
    sViewsWithIds.put(com.cyravia.azs.rocketwash.R.id.pb_save, 9);
    sViewsWithIds.put(com.cyravia.azs.rocketwash.R.id.btn_leave, 10);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public ActivityRwProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityRwProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 observable slots, one per include. The views follow the superclass parameter order, not
    // slot order, so slot 10 comes before slot 8.
    super(bindingComponent, root, 2
      , (com.cyravia.azs.core.databinding.LayoutToolbarWhiteBinding) bindings[2]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[8]
      , (com.cyravia.azs.rocketwash.databinding.LayoutCarInputBinding) bindings[3]
      , (android.widget.EditText) bindings[6]
      , (android.widget.EditText) bindings[7]
      , (android.view.View) bindings[4]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.ProgressBar) bindings[9]
      );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 2 marks a full invalidate; bits 0 and 1 are set only by the include change callbacks.
      mDirtyFlags = 0x4L;
    }
    // Each include keeps its own dirty flags, so a full invalidate has to reach them too.
    bar.invalidateAll();
    carInput.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A rebind due in either include counts as pending here, even when this binding's own flags
    // are clear.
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
    // Forwarded so both includes follow the same lifecycle owner as this binding.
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
    // Only a whole-binding change (BR._all) sets the bar flag; other field ids return false.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // executeBindingsOn runs each include's pending bindings inside this pass, bar first and then
    // carInput.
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
