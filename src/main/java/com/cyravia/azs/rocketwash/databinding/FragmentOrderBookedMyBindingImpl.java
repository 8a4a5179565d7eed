/*
 * Builds the booked-order binding. mapBindings fills nine slots: slot 0 is the ScrollView root,
 * slot 1 the LinearLayout holding the include, slot 2 the service-section binding, and slots 3 to
 * 8 the named views. The service-section binding is the only observed local field (id 0); a
 * whole-object change on it sets bit 0x1 in mDirtyFlags. A full invalidation writes 0x2 and also
 * invalidates the service section. executeBindings clears the flags under the lock and runs the
 * section's pending bindings.
 */
package com.cyravia.azs.rocketwash.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyravia.azs.rocketwash.BR;

public class FragmentOrderBookedMyBindingImpl extends FragmentOrderBookedMyBinding {

  /**
   * The include sits inside slot 1, not the root, and its binding is stored at slot 2.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps view ids to slots 3 to 8; for example, tv_user_car at slot 3 becomes tvUserCar.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(1,
        new String[] {"layout_service_section_selected"},
        new int[] {2},
        new int[] {com.cyravia.azs.rocketwash.R.layout.layout_service_section_selected});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.cyravia.azs.rocketwash.R.id.tv_user_car, 3);
    sViewsWithIds.put(com.cyravia.azs.rocketwash.R.id.tv_booked_day, 4);
    sViewsWithIds.put(com.cyravia.azs.rocketwash.R.id.tv_booked_time, 5);
    sViewsWithIds.put(com.cyravia.azs.rocketwash.R.id.btn_cancel, 6);
    sViewsWithIds.put(com.cyravia.azs.rocketwash.R.id.pb_cancel, 7);
    sViewsWithIds.put(com.cyravia.azs.rocketwash.R.id.tv_cancel, 8);
  }
  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public FragmentOrderBookedMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 9 covers slots 0 to 8, the highest index used by the two tables.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentOrderBookedMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order rather than slot order: slot 6 is the cancel
    // LinearLayout, 7 the ProgressBar, 2 the include, then slots 4, 5, 8 and 3 for the text views.
    super(bindingComponent, root, 1
      , (android.widget.LinearLayout) bindings[6]
      , (android.widget.ProgressBar) bindings[7]
      , (com.cyravia.azs.rocketwash.databinding.LayoutServiceSectionSelectedBinding) bindings[2]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[3]
      );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    // Slot 1 has no public field, but its lookup tag is cleared just like the root's.
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Because this runs after the field initializer, mDirtyFlags goes from all ones to 0x2 and a
    // first pass is requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // Also marks the nested binding fully dirty, so the next pass reruns it.
    services.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work pending in the service section counts as pending for this binding too.
    if (services.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Stores nothing and reports every variable id as accepted.
    return true;
  }


  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the service section the same lifecycle owner as this binding.
    services.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the only observed field; any other id returns false.
        return onChangeServices((com.cyravia.azs.rocketwash.databinding.LayoutServiceSectionSelectedBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeServices(com.cyravia.azs.rocketwash.databinding.LayoutServiceSectionSelectedBinding Services, int fieldId) {
    // Only BR._all sets bit 0x1. For example, flags of 0x2 become 0x3 and stay that way until the
    // next pass clears them.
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
      // The read and reset happen together under the lock, so a bit set after this point survives
      // for the following pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The nested section's bindings run inside this pass instead of on a schedule of their own.
    executeBindingsOn(services);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): services
      flag 1 (0x2L): null
  flag mapping end*/
}
