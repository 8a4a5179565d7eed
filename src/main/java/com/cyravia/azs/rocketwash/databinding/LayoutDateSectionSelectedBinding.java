/*
 * Exposes two text views of layout_date_section_selected, one for the selected day and one for the
 * selected time, as final, non-null fields. Static factories inflate that layout or attach to a
 * view already built from it. Every overload without a component argument forwards
 * DataBindingUtil's default component to its deprecated twin, which calls ViewDataBinding with
 * this layout's id and casts the result. A concrete subclass fills the fields through the
 * protected constructor.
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
 * Typed references to the views of layout_date_section_selected.
 */
public abstract class LayoutDateSectionSelectedBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the subclass's bindings array.
   */
  @NonNull
  public final TextView tvSelectedDay;

  /**
   * Filled from slot 2 of the subclass's bindings array.
   */
  @NonNull
  public final TextView tvSelectedTime;

  /**
   * Stores the views as given and observes nothing itself; the subclass passes a local field count
   * of zero.
   */
  protected LayoutDateSectionSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvSelectedDay, TextView tvSelectedTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSelectedDay = tvSelectedDay;
    this.tvSelectedTime = tvSelectedTime;
  }

  @NonNull
  public static LayoutDateSectionSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root, when given, supplies the layout params; the view is attached to it only if
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDateSectionSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (LayoutDateSectionSelectedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_date_section_selected, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDateSectionSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDateSectionSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated detached, since null and false are passed for the parent.
    return (LayoutDateSectionSelectedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_date_section_selected, null, false, component);
  }

  public static LayoutDateSectionSelectedBinding bind(@NonNull View view) {
    // The view should be the root of a layout_date_section_selected view tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDateSectionSelectedBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDateSectionSelectedBinding)bind(component, view, R.layout.layout_date_section_selected);
  }
}
