/*
 * Base binding type for the layout_booked_wash_plate layout. It exposes five TextViews for a
 * booked wash: title, address, distance, day and booked time. It declares no bindable variables,
 * so all content is written through these fields by calling code. Static factories inflate or bind
 * R.layout.layout_booked_wash_plate through ViewDataBinding.inflateInternal or bind and cast to
 * this type. Overloads lacking a component supply DataBindingUtil.getDefaultComponent().
 */
package com.cyravia.azs.rocketwash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyravia.azs.rocketwash.R;

/**
 * Typed references to the views of layout_booked_wash_plate.
 */
public abstract class LayoutBookedWashPlateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBookedTime;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvTitle;

  protected LayoutBookedWashPlateBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAddress, TextView tvBookedTime, TextView tvDay, TextView tvDistance, TextView tvTitle) {
    // Parameters arrive in alphabetical order of field name, which the subclass must follow when
    // passing views from its slot array.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddress = tvAddress;
    this.tvBookedTime = tvBookedTime;
    this.tvDay = tvDay;
    this.tvDistance = tvDistance;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutBookedWashPlateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the plate is inflated with root's layout parameters but not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBookedWashPlateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (LayoutBookedWashPlateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_booked_wash_plate, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBookedWashPlateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBookedWashPlateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent. The caller must add the returned view to a container.
    return (LayoutBookedWashPlateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_booked_wash_plate, null, false, component);
  }

  public static LayoutBookedWashPlateBinding bind(@NonNull View view) {
    // Binds an already inflated booked-plate view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBookedWashPlateBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBookedWashPlateBinding)bind(component, view, R.layout.layout_booked_wash_plate);
  }
}
