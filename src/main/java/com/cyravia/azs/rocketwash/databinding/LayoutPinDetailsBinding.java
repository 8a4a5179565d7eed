/*
 * Exposes the views of layout_pin_details as final, non-null fields: a container for the nearest
 * time, and title, address, distance, day, nearest time and other texts. Static factories inflate
 * that layout or attach to a view already inflated from it. The overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated ones, which call
 * ViewDataBinding with R.layout.layout_pin_details and cast the result. A concrete subclass
 * supplies the views to the protected constructor.
 */
package com.cyravia.azs.rocketwash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyravia.azs.rocketwash.R;

/**
 * Typed references to the views of layout_pin_details.
 */
public abstract class LayoutPinDetailsBinding extends ViewDataBinding {
  /**
   * A LinearLayout rather than a text view; it holds the nearest time views as a group.
   */
  @NonNull
  public final LinearLayout llNearestTime;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDistance;

  /**
   * The text for the nearest time, kept apart from its container llNearestTime.
   */
  @NonNull
  public final TextView tvNearestTime;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive in alphabetical field order; each field is final and set only here.
   */
  protected LayoutPinDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llNearestTime, TextView tvAddress, TextView tvDay, TextView tvDistance, TextView tvNearestTime, TextView tvOther, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNearestTime = llNearestTime;
    this.tvAddress = tvAddress;
    this.tvDay = tvDay;
    this.tvDistance = tvDistance;
    this.tvNearestTime = tvNearestTime;
    this.tvOther = tvOther;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutPinDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the view is added to root; false uses root only to build layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPinDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_pin_details and returns its binding, cast to this
    // type.
    return (LayoutPinDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_pin_details, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPinDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPinDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the returned view is detached and has no container layout
    // params.
    return (LayoutPinDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_pin_details, null, false, component);
  }

  public static LayoutPinDetailsBinding bind(@NonNull View view) {
    // The view is expected to be the root of a layout_pin_details view tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPinDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed to bind names the layout the view should come from.
    return (LayoutPinDetailsBinding)bind(component, view, R.layout.layout_pin_details);
  }
}
