/*
 * Gives typed ways to build or attach a binding for item_app_divider, a layout with no variables
 * and no exposed child views. Each overload either supplies the default DataBindingComponent or
 * passes the layout id to ViewDataBinding and casts the result to this type.
 */
package com.cyravia.azs.rocketwash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyravia.azs.rocketwash.R;

/**
 * Typed references to the views of item_app_divider.
 */
public abstract class ItemAppDividerBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observed fields the base class tracks; the implementing
   * class passes 0.
   */
  protected ItemAppDividerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemAppDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout parameters for the inflated view, and it also becomes the view's parent
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAppDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemAppDividerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_app_divider, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAppDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAppDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back detached, and the caller must
    // add it to a hierarchy.
    return (ItemAppDividerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_app_divider, null, false, component);
  }

  public static ItemAppDividerBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated; it must be the root of an item_app_divider layout for
    // the cast to this type to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAppDividerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAppDividerBinding)bind(component, view, R.layout.item_app_divider);
  }
}
