/*
 * Typed view handles and static factories for the activity_washes layout. Each inflate or bind
 * overload resolves R.layout.activity_washes and lets ViewDataBinding create the concrete
 * subclass, which supplies every final field from the inflated tree. Overloads without a component
 * use DataBindingUtil.getDefaultComponent(). Four fields, bar, booked, pinDetails and washList,
 * are bindings of included layouts; the binding class for bar comes from the core module.
 */
package com.cyravia.azs.rocketwash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyravia.azs.core.databinding.LayoutToolbarWhiteBinding;
import com.cyravia.azs.rocketwash.R;
import com.google.android.gms.maps.MapView;

/**
 * Typed references to the views of activity_washes.
 */
public abstract class ActivityWashesBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarWhiteBinding bar;

  @NonNull
  public final LayoutBookedWashPlateBinding booked;

  @NonNull
  public final ImageView fabGps;

  @NonNull
  public final FrameLayout fabWashList;

  @NonNull
  public final TextView fabZoomIn;

  @NonNull
  public final TextView fabZoomOut;

  @NonNull
  public final ImageView ivFabIcon;

  @NonNull
  public final MapView mvMap;

  @NonNull
  public final ProgressBar pbFabProgress;

  @NonNull
  public final LayoutPinDetailsBinding pinDetails;

  @NonNull
  public final LayoutBottomSheetListBinding washList;

  /**
   * All four included bindings are attached as children through setContainedBinding, so their
   * rebind requests go through this binding; the plain views need no registration.
   */
  protected ActivityWashesBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarWhiteBinding bar, LayoutBookedWashPlateBinding booked, ImageView fabGps, FrameLayout fabWashList, TextView fabZoomIn, TextView fabZoomOut, ImageView ivFabIcon, MapView mvMap, ProgressBar pbFabProgress, LayoutPinDetailsBinding pinDetails, LayoutBottomSheetListBinding washList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    setContainedBinding(this.bar);
    this.booked = booked;
    setContainedBinding(this.booked);
    this.fabGps = fabGps;
    this.fabWashList = fabWashList;
    this.fabZoomIn = fabZoomIn;
    this.fabZoomOut = fabZoomOut;
    this.ivFabIcon = ivFabIcon;
    this.mvMap = mvMap;
    this.pbFabProgress = pbFabProgress;
    this.pinDetails = pinDetails;
    setContainedBinding(this.pinDetails);
    this.washList = washList;
    setContainedBinding(this.washList);
  }

  @NonNull
  public static ActivityWashesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component; attachToRoot behaves as it does with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWashesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this class, which every concrete binding for activity_washes extends.
    return (ActivityWashesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_washes, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWashesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWashesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the returned root view is detached and carries no parent layout
    // parameters.
    return (ActivityWashesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_washes, null, false, component);
  }

  public static ActivityWashesBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_washes, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWashesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWashesBinding)bind(component, view, R.layout.activity_washes);
  }
}
