/*
 * Builds the order-processing binding from eighteen slots: the ScrollView root at 0 and seventeen
 * id-mapped views at 1 to 17. There is no include and nothing is observed, so the base constructor
 * gets 0 local fields and mDirtyFlags uses only bit 0x1. invalidateAll sets that bit and requests
 * a pass, and executeBindings simply clears it, so no view value is ever written here.
 */
package com.cyravia.azs.rocketwash.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyravia.azs.rocketwash.BR;

public class FragmentOrderProcessingBindingImpl extends FragmentOrderProcessingBinding {

  /**
   * Null because this layout has no included bindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Slots are grouped by section: auth uses 1 to 5, car 6 to 8, service 9 to 11, date 12 to 14,
   * and the ready control 15 to 17.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.cyravia.azs.rocketwash.R.id.ll_auth_section_header, 1);
    sViewsWithIds.put(com.cyravia.azs.rocketwash.R.id.osv_section_auth, 2);
    sViewsWithIds.put(com.cyravia.azs.rocketwash.R.id.tv_section_auth, 3);
    sViewsWithIds.put(com.cyravia.azs.rocketwash.R.id.ll_auth_section_container, 4);
    sViewsWithIds.put(com.cyravia.azs.rocketwash.R.id.fl_auth_section_container, 5);
    sViewsWithIds.put(com.cyravia.azs.rocketwash.R.id.osv_section_car, 6);
    sViewsWithIds.put(com.cyravia.azs.rocketwash.R.id.tv_section_car, 7);
    sViewsWithIds.put(com.cyravia.azs.rocketwash.R.id.fl_car_section_container, 8);
    sViewsWithIds.put(com.cyravia.azs.rocketwash.R.id.osv_section_service, 9);
    sViewsWithIds.put(com.cyravia.azs.rocketwash.R.id.tv_section_service, 10);
    sViewsWithIds.put(com.cyravia.azs.rocketwash.R.id.fl_service_section_container, 11);
    sViewsWithIds.put(com.cyravia.azs.rocketwash.R.id.osv_section_date, 12);
    sViewsWithIds.put(com.cyravia.azs.rocketwash.R.id.tv_section_date, 13);
    sViewsWithIds.put(com.cyravia.azs.rocketwash.R.id.fl_date_section_container, 14);
    sViewsWithIds.put(com.cyravia.azs.rocketwash.R.id.btn_ready, 15);
    sViewsWithIds.put(com.cyravia.azs.rocketwash.R.id.pb_ready, 16);
    sViewsWithIds.put(com.cyravia.azs.rocketwash.R.id.tv_ready, 17);
  }
  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;

  public FragmentOrderProcessingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 18 covers slots 0 to 17; a larger id index would overflow the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private FragmentOrderProcessingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are in base-constructor order, not slot order. For example, the first is
    // bindings[15] (btn_ready) as a LinearLayout and the second is bindings[5]
    // (fl_auth_section_container) as a FrameLayout.
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[15]
      , (android.widget.FrameLayout) bindings[5]
      , (android.widget.FrameLayout) bindings[8]
      , (android.widget.FrameLayout) bindings[14]
      , (android.widget.FrameLayout) bindings[11]
      , (android.widget.LinearLayout) bindings[4]
      , (android.widget.LinearLayout) bindings[1]
      , (com.cyravia.azs.rocketwash.washorder.OrderStepView) bindings[2]
      , (com.cyravia.azs.rocketwash.washorder.OrderStepView) bindings[6]
      , (com.cyravia.azs.rocketwash.washorder.OrderStepView) bindings[12]
      , (com.cyravia.azs.rocketwash.washorder.OrderStepView) bindings[9]
      , (android.widget.ProgressBar) bindings[16]
      , (android.widget.TextView) bindings[17]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[10]
      );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    // Clears the lookup tag on the root; only the root has a private field.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after the field initializer, so the all-ones start value becomes 0x1.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The single flag bit stands for a full invalidation.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Stores nothing and reports every variable id as accepted.
    return true;
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero local fields means there is never a change to report.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Resetting under the lock is the whole pass.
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
