/*
 * Base binding for the activity_fines layout, holding its content FrameLayout and
 * CoordinatorLayout. Its static helpers inflate the layout, or bind an inflated view, through the
 * library and return the binding mapped to that layout.
 */
package com.cyravia.azs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyravia.azs.R;

public abstract class ActivityFinesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout finesContent;

  @NonNull
  public final CoordinatorLayout finesMainView;

  /**
   * Called by the concrete binding with views it has already found. They are stored in the public
   * final fields.
   */
  protected ActivityFinesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout finesContent, CoordinatorLayout finesMainView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.finesContent = finesContent;
    this.finesMainView = finesMainView;
  }

  /**
   * Uses the default DataBindingComponent. root and attachToRoot behave as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityFinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFinesBinding>inflateInternal(inflater, R.layout.activity_fines, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so no parent layout params are applied.
   */
  @NonNull
  public static ActivityFinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFinesBinding>inflateInternal(inflater, R.layout.activity_fines, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_fines layout. Uses the default component.
   */
  public static ActivityFinesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFinesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFinesBinding)bind(component, view, R.layout.activity_fines);
  }
}
