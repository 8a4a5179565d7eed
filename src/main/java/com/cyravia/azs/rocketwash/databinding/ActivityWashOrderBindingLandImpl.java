/*
 * Another concrete binding for activity_wash_order that mirrors the preceding subclass step for
 * step: the same 11-slot tables, the same two included bindings and the same dirty bits.
 * Construction maps the tree with mapBindings, fills the superclass fields from the slots, clears
 * marker tags and invalidates. Afterwards, changes reported by the included bindings set bits, and
 * executeBindings clears those bits before forwarding to each child. Callers of the abstract class
 * expect the same handles from either subclass, so slot numbers and field order need to stay
 * identical in both.
 */
package com.cyravia.azs.rocketwash.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyravia.azs.rocketwash.BR;

public class ActivityWashOrderBindingLandImpl extends ActivityWashOrderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(1,
        new String[] {"layout_booked_wash_plate"},
        new int[] {2},
        new int[] {com.cyravia.azs.rocketwash.R.layout.layout_booked_wash_plate});
    sIncludes.setIncludes(0,
        new String[] {"layout_bottom_sheet_list"},
        new int[] {3},
        new int[] {com.cyravia.azs.rocketwash.R.layout.layout_bottom_sheet_list});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.cyravia.azs.rocketwash.R.id.toolbar, 4);
    sViewsWithIds.put(com.cyravia.azs.rocketwash.R.id.mv_map, 5);
    sViewsWithIds.put(com.cyravia.azs.rocketwash.R.id.fl_route, 6);
    sViewsWithIds.put(com.cyravia.azs.rocketwash.R.id.tv_route, 7);
    sViewsWithIds.put(com.cyravia.azs.rocketwash.R.id.tl_tabs, 8);
    sViewsWithIds.put(com.cyravia.azs.rocketwash.R.id.fragmentContainer, 9);
    sViewsWithIds.put(com.cyravia.azs.rocketwash.R.id.hv_hint, 10);
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public ActivityWashOrderBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root once and returns an array of 11 entries, matching the size given
    // to sIncludes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityWashOrderBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
      , (com.cyravia.azs.rocketwash.databinding.LayoutBookedWashPlateBinding) bindings[2]
      , (android.widget.FrameLayout) bindings[6]
      , (android.widget.FrameLayout) bindings[9]
      , (com.cyravia.azs.rocketwash.washorder.HintView) bindings[10]
      , (com.google.android.gms.maps.MapView) bindings[5]
      , (com.cyravia.azs.rocketwash.databinding.LayoutBottomSheetListBinding) bindings[3]
      , (com.google.android.material.tabs.TabLayout) bindings[8]
      , (androidx.appcompat.widget.Toolbar) bindings[4]
      , (android.widget.TextView) bindings[7]
      );
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    booked.invalidateAll();
    serviceList.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports pending work if this binding has any dirty bit, else if either included binding
    // still has work. The order of the checks only affects how early it returns.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (booked.hasPendingBindings()) {
      return true;
    }
    if (serviceList.hasPendingBindings()) {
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
    // The owner is also passed to both included bindings, so they use the same owner as this one.
    super.setLifecycleOwner(lifecycleOwner);
    booked.setLifecycleOwner(lifecycleOwner);
    serviceList.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId follows the order in which observed fields were registered: 0 is booked and 1
    // is serviceList. Any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeBooked((com.cyravia.azs.rocketwash.databinding.LayoutBookedWashPlateBinding) object, fieldId);
      case 1 :
        return onChangeServiceList((com.cyravia.azs.rocketwash.databinding.LayoutBottomSheetListBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBooked(com.cyravia.azs.rocketwash.databinding.LayoutBookedWashPlateBinding Booked, int fieldId) {
    // Only a whole-object change (BR._all) counts. For example, booked reporting BR._all sets bit
    // 0x1 and returns true, which leads to a rebind. Any other field id returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeServiceList(com.cyravia.azs.rocketwash.databinding.LayoutBottomSheetListBinding ServiceList, int fieldId) {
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
    // The flags are copied and zeroed under the lock, so a bit set by another thread while the
    // children run survives for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs each included binding's pending work, booked first and then serviceList.
    executeBindingsOn(booked);
    executeBindingsOn(serviceList);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): booked
      flag 1 (0x2L): serviceList
      flag 2 (0x4L): null
  flag mapping end*/
}
