/*
 * Base binding type for the item_wash_facility layout. It holds the WashFacility shown by one list
 * row in mItem and exposes factories that inflate or bind that layout. Each factory casts the
 * result of ViewDataBinding.inflateInternal or bind, called with R.layout.item_wash_facility, to
 * this type. The two-argument and three-argument inflate overloads, and the one-argument bind,
 * fill in DataBindingUtil.getDefaultComponent(). Writing a new facility into the views is left to
 * the subclass through the abstract setItem.
 */
package com.cyravia.azs.rocketwash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyravia.azs.rocketwash.R;
import com.cyravia.azs.rocketwash.washorder.state.WashFacility;

/**
 * Typed references to the views of item_wash_facility.
 */
public abstract class ItemWashFacilityBinding extends ViewDataBinding {
  /**
   * Backing field for getItem. The subclass assigns it in setItem and reads it during a rebind.
   */
  @Bindable
  protected WashFacility mItem;

  protected ItemWashFacilityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable WashFacility item);

  @Nullable
  public WashFacility getItem() {
    return mItem;
  }

  @NonNull
  public static ItemWashFacilityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the new tree under root. With false, root only provides layout
    // parameters for the inflated row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWashFacilityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemWashFacilityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_wash_facility, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWashFacilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWashFacilityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root view has no layout parameters from a container
    // until it is added somewhere.
    return (ItemWashFacilityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_wash_facility, null, false, component);
  }

  public static ItemWashFacilityBinding bind(@NonNull View view) {
    // Creates a binding for a view that was already inflated from item_wash_facility rather than
    // inflating a fresh one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWashFacilityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWashFacilityBinding)bind(component, view, R.layout.item_wash_facility);
  }
}
