/*
 * Binding for the activity_add_cobrand layout, exposing its single FrameLayout as container. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_add_cobrand, and
 * the bind overloads wrap an existing view; variants without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). ActivityAddCobrandBindingImpl supplies the concrete
 * behaviour.
 */
package com.cyravia.azs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyravia.azs.R;

public abstract class ActivityAddCobrandBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  protected ActivityAddCobrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ActivityAddCobrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, supplying the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCobrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddCobrandBinding>inflateInternal(inflater, R.layout.activity_add_cobrand, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddCobrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCobrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as parent and false for attachToRoot, so the inflated view stays detached from
    // any parent and the caller must add it.
    return ViewDataBinding.<ActivityAddCobrandBinding>inflateInternal(inflater, R.layout.activity_add_cobrand, null, false, component);
  }

  public static ActivityAddCobrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddCobrandBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view for activity_add_cobrand; the generic result is cast to this
    // type.
    return (ActivityAddCobrandBinding)bind(component, view, R.layout.activity_add_cobrand);
  }
}
