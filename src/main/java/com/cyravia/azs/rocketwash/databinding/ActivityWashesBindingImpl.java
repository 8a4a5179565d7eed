/*
 * Concrete binding for activity_washes that finds all views in one pass, fills the superclass
 * handles and keeps four included bindings in step with itself. The static tables define 14 slots;
 * mapBindings fills the array, and the private constructor casts each slot into place. With no
 * variables or expressions, the only state is mDirtyFlags: bits 0x1 to 0x8 stand for the four
 * children and 0x10 for a full refresh. Children report whole-object changes through
 * onFieldChange, and executeBindings clears the bits and runs each child in turn.
 */
package com.cyravia.azs.rocketwash.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyravia.azs.rocketwash.BR;

public class ActivityWashesBindingImpl extends ActivityWashesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Include plan: the LinearLayout in slot 1 hosts the core module's toolbar layout, whose
    // binding lands in slot 3. The FrameLayout in slot 2 hosts the booked plate and pin details
    // layouts, in slots 4 and 5 in that order. The root in slot 0 hosts the bottom sheet list,
    // which lands in slot 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(1,
        new String[] {"layout_toolbar_white"},
        new int[] {3},
        new int[] {com.cyravia.azs.core.R.layout.layout_toolbar_white});
    sIncludes.setIncludes(2,
        new String[] {"layout_booked_wash_plate", "layout_pin_details"},
        new int[] {4, 5},
        new int[] {com.cyravia.azs.rocketwash.R.layout.layout_booked_wash_plate, com.cyravia.azs.rocketwash.R.layout.layout_pin_details});
    sIncludes.setIncludes(0,
        new String[] {"layout_bottom_sheet_list"},
        new int[] {6},
        new int[] {com.cyravia.azs.rocketwash.R.layout.layout_bottom_sheet_list});
    // Slots 7 to 13 hold views found by id. Each number is the index the constructor casts; for
    // example, R.id.fab_gps maps to 10 and becomes fabGps from bindings[10].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.cyravia.azs.rocketwash.R.id.mv_map, 7);
    sViewsWithIds.put(com.cyravia.azs.rocketwash.R.id.fab_zoom_in, 8);
    sViewsWithIds.put(com.cyravia.azs.rocketwash.R.id.fab_zoom_out, 9);
    sViewsWithIds.put(com.cyravia.azs.rocketwash.R.id.fab_gps, 10);
    sViewsWithIds.put(com.cyravia.azs.rocketwash.R.id.fab_wash_list, 11);
    sViewsWithIds.put(com.cyravia.azs.rocketwash.R.id.iv_fab_icon, 12);
    sViewsWithIds.put(com.cyravia.azs.rocketwash.R.id.pb_fab_progress, 13);
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @NonNull
  private final android.widget.FrameLayout mboundView2;

  public ActivityWashesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityWashesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four observed local fields, numbered bar 0, booked 1, pinDetails 2 and washList 3. The
    // argument order follows the superclass constructor, not the slot order.
    super(bindingComponent, root, 4
      , (com.cyravia.azs.core.databinding.LayoutToolbarWhiteBinding) bindings[3]
      , (com.cyravia.azs.rocketwash.databinding.LayoutBookedWashPlateBinding) bindings[4]
      , (android.widget.ImageView) bindings[10]
      , (android.widget.FrameLayout) bindings[11]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[9]
      , (android.widget.ImageView) bindings[12]
      , (com.google.android.gms.maps.MapView) bindings[7]
      , (android.widget.ProgressBar) bindings[13]
      , (com.cyravia.azs.rocketwash.databinding.LayoutPinDetailsBinding) bindings[5]
      , (com.cyravia.azs.rocketwash.databinding.LayoutBottomSheetListBinding) bindings[6]
      );
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.FrameLayout) bindings[2];
    this.mboundView2.setTag(null);
    // Marks the root as holding this binding, then invalidateAll queues the first pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only the refresh bit 0x10, then invalidates each child, so this binding and all four
      // children report pending work until the next pass.
      mDirtyFlags = 0x10L;
    }
    bar.invalidateAll();
    booked.invalidateAll();
    pinDetails.invalidateAll();
    washList.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // A set bit here, or pending work in any child (checked in field order), makes the answer
    // true; false requires all five sources to be clean.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (bar.hasPendingBindings()) {
      return true;
    }
    if (booked.hasPendingBindings()) {
      return true;
    }
    if (pinDetails.hasPendingBindings()) {
      return true;
    }
    if (washList.hasPendingBindings()) {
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
    // Every child receives the same lifecycle owner as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    bar.setLifecycleOwner(lifecycleOwner);
    booked.setLifecycleOwner(lifecycleOwner);
    pinDetails.setLifecycleOwner(lifecycleOwner);
    washList.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Worked case: pinDetails reports BR._all, which arrives as localFieldId 2, so
    // onChangePinDetails sets 0x4 and returns true. A field id other than BR._all falls through to
    // false.
    switch (localFieldId) {
      case 0 :
        return onChangeBar((com.cyravia.azs.core.databinding.LayoutToolbarWhiteBinding) object, fieldId);
      case 1 :
        return onChangeBooked((com.cyravia.azs.rocketwash.databinding.LayoutBookedWashPlateBinding) object, fieldId);
      case 2 :
        return onChangePinDetails((com.cyravia.azs.rocketwash.databinding.LayoutPinDetailsBinding) object, fieldId);
      case 3 :
        return onChangeWashList((com.cyravia.azs.rocketwash.databinding.LayoutBottomSheetListBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBar(com.cyravia.azs.core.databinding.LayoutToolbarWhiteBinding Bar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBooked(com.cyravia.azs.rocketwash.databinding.LayoutBookedWashPlateBinding Booked, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePinDetails(com.cyravia.azs.rocketwash.databinding.LayoutPinDetailsBinding PinDetails, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeWashList(com.cyravia.azs.rocketwash.databinding.LayoutBottomSheetListBinding WashList, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Bits are copied and zeroed under the lock, so one set by another thread mid-pass is kept for
    // the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Children run in field order: bar, booked, pinDetails, washList.
    executeBindingsOn(bar);
    executeBindingsOn(booked);
    executeBindingsOn(pinDetails);
    executeBindingsOn(washList);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bar
      flag 1 (0x2L): booked
      flag 2 (0x4L): pinDetails
      flag 3 (0x8L): washList
      flag 4 (0x10L): null
  flag mapping end*/
}
