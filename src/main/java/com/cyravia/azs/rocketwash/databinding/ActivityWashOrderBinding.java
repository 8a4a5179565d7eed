/*
 * Declares the typed view handles for the activity_wash_order layout and the static factories that
 * produce them. Each inflate or bind overload resolves R.layout.activity_wash_order and passes the
 * work to ViewDataBinding. ViewDataBinding returns a concrete subclass, and that subclass fills
 * these final fields from the inflated tree. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Two fields, booked and serviceList, are bindings of
 * included layouts and are registered as children of this binding.
 */
package com.cyravia.azs.rocketwash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyravia.azs.rocketwash.R;
import com.cyravia.azs.rocketwash.washorder.HintView;
import com.google.android.gms.maps.MapView;
import com.google.android.material.tabs.TabLayout;

/**
 * Typed references to the views of activity_wash_order.
 */
public abstract class ActivityWashOrderBinding extends ViewDataBinding {
  @NonNull
  public final LayoutBookedWashPlateBinding booked;

  @NonNull
  public final FrameLayout flRoute;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final HintView hvHint;

  @NonNull
  public final MapView mvMap;

  @NonNull
  public final LayoutBottomSheetListBinding serviceList;

  @NonNull
  public final TabLayout tlTabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRoute;

  /**
   * Subclasses pass the views they found plus the count of observed local fields.
   * setContainedBinding makes booked and serviceList children of this binding, so their rebind
   * requests are handled through this binding's pass.
   */
  protected ActivityWashOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutBookedWashPlateBinding booked, FrameLayout flRoute, FrameLayout fragmentContainer, HintView hvHint, MapView mvMap, LayoutBottomSheetListBinding serviceList, TabLayout tlTabs, Toolbar toolbar, TextView tvRoute) {
    super(_bindingComponent, _root, _localFieldCount);
    this.booked = booked;
    setContainedBinding(this.booked);
    this.flRoute = flRoute;
    this.fragmentContainer = fragmentContainer;
    this.hvHint = hvHint;
    this.mvMap = mvMap;
    this.serviceList = serviceList;
    setContainedBinding(this.serviceList);
    this.tlTabs = tlTabs;
    this.toolbar = toolbar;
    this.tvRoute = tvRoute;
  }

  /**
   * Inflates a fresh layout with the default component; as with LayoutInflater, a false
   * attachToRoot leaves the parent only supplying layout parameters.
   */
  @NonNull
  public static ActivityWashOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWashOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast holds because each concrete binding for this layout, including the two subclasses
    // that follow, extends this class.
    return (ActivityWashOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_wash_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWashOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWashOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the new root view has no parent and no parent layout
    // parameters applied.
    return (ActivityWashOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_wash_order, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_wash_order, using the default component.
   */
  public static ActivityWashOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWashOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWashOrderBinding)bind(component, view, R.layout.activity_wash_order);
  }
}
