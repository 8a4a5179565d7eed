/*
 * Holds typed references to the booked-order screen's views and the nested service-section
 * binding, and provides static factories that either inflate the layout or attach to an already
 * inflated view. Each factory without a component argument passes DataBindingUtil's default
 * component to its deprecated twin. That twin does the work through
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_order_booked_my and casts the
 * result to this type.
 */
package com.cyravia.azs.rocketwash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyravia.azs.rocketwash.R;

/**
 * Typed references to the views of fragment_order_booked_my.
 */
public abstract class FragmentOrderBookedMyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnCancel;

  @NonNull
  public final ProgressBar pbCancel;

  /**
   * Unlike the other fields, this holds a binding for an included layout rather than a view.
   */
  @NonNull
  public final LayoutServiceSectionSelectedBinding services;

  @NonNull
  public final TextView tvBookedDay;

  @NonNull
  public final TextView tvBookedTime;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvUserCar;

  /**
   * The arguments must be views of this layout in exactly this order, because the subclass passes
   * them positionally from its slot array.
   */
  protected FragmentOrderBookedMyBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout btnCancel, ProgressBar pbCancel, LayoutServiceSectionSelectedBinding services, TextView tvBookedDay, TextView tvBookedTime, TextView tvCancel, TextView tvUserCar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.pbCancel = pbCancel;
    this.services = services;
    // Links the included binding to this one, so its rebind requests go through this binding and
    // its pending work runs during this binding's pass.
    setContainedBinding(this.services);
    this.tvBookedDay = tvBookedDay;
    this.tvBookedTime = tvBookedTime;
    this.tvCancel = tvCancel;
    this.tvUserCar = tvUserCar;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters; when it is true, the
   * inflated view is also added to root.
   */
  @NonNull
  public static FragmentOrderBookedMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderBookedMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (FragmentOrderBookedMyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_booked_my, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderBookedMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderBookedMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false returns the view with no parent and no parent-derived layout
    // parameters.
    return (FragmentOrderBookedMyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_booked_my, null, false, component);
  }

  public static FragmentOrderBookedMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderBookedMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for the view belongs to fragment_order_booked_my.
    return (FragmentOrderBookedMyBinding)bind(component, view, R.layout.fragment_order_booked_my);
  }
}
