/*
 * Gives typed access to the white toolbar layout: the toolbar field is the one view exposed. The
 * static methods either inflate R.layout.layout_toolbar_white or wrap a view already inflated from
 * it. The layout declares no variables, so there are no setters; the concrete binding chosen for
 * the layout fills toolbar through the constructor.
 */
package com.cyravia.azs.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyravia.azs.core.R;

/**
 * Binding for layout_toolbar_white: the white toolbar that screens include as their app bar.
 */
public abstract class LayoutToolbarWhiteBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so it always refers to the toolbar inside the view this
   * binding was made for.
   */
  @NonNull
  public final Toolbar toolbar;

  protected LayoutToolbarWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  /**
   * Uses the default component from DataBindingUtil; root provides layout parameters and becomes
   * the parent only when attachToRoot is true.
   */
  @NonNull
  public static LayoutToolbarWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutToolbarWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutToolbarWhiteBinding>inflateInternal(inflater, R.layout.layout_toolbar_white, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToolbarWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutToolbarWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutToolbarWhiteBinding>inflateInternal(inflater, R.layout.layout_toolbar_white, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_toolbar_white without inflating it again.
   */
  public static LayoutToolbarWhiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolbarWhiteBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutToolbarWhiteBinding)bind(component, view, R.layout.layout_toolbar_white);
  }
}
