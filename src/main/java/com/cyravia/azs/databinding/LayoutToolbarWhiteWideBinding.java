/*
 * Declares the typed handle for layout_toolbar_white_wide, with its info, region and title
 * TextViews as final fields and no bindable variables. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.layout_toolbar_white_wide.
 * DataBindingUtil.getDefaultComponent() is supplied when no component is given. The library then
 * creates the concrete binding that matches the resource variant inflated.
 */
package com.cyravia.azs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyravia.azs.R;

/**
 * Binding for layout_toolbar_white_wide: a white toolbar with a title, the region under it and an info button, hidden until shown.
 */
public abstract class LayoutToolbarWhiteWideBinding extends ViewDataBinding {
  @NonNull
  public final TextView info;

  @NonNull
  public final TextView region;

  @NonNull
  public final TextView title;

  /**
   * Parameter order info, region, title matches the casts of bindings[1], [2] and [3] in both
   * concrete subclasses.
   */
  protected LayoutToolbarWhiteWideBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView info, TextView region, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.info = info;
    this.region = region;
    this.title = title;
  }

  @NonNull
  public static LayoutToolbarWhiteWideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutToolbarWhiteWideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root is kept only as the
    // source of layout params.
    return ViewDataBinding.<LayoutToolbarWhiteWideBinding>inflateInternal(inflater, R.layout.layout_toolbar_white_wide, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToolbarWhiteWideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutToolbarWhiteWideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<LayoutToolbarWhiteWideBinding>inflateInternal(inflater, R.layout.layout_toolbar_white_wide, null, false, component);
  }

  public static LayoutToolbarWhiteWideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolbarWhiteWideBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout for the cast to hold.
    return (LayoutToolbarWhiteWideBinding)bind(component, view, R.layout.layout_toolbar_white_wide);
  }
}
