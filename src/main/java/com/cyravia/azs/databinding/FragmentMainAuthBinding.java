/*
 * Declares the typed binding for the fragment_main_auth layout, exposing its auth container,
 * status-bar view, toolbar, toolbar text and menu image as fields. The static inflate and bind
 * methods create or attach a binding for that layout, with or without an explicit binding
 * component, and return it cast to this type.
 */
package com.cyravia.azs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyravia.azs.R;
import com.cyravia.azs.ui.views.FontTextView;

/**
 * Abstract, so bindings are obtained through inflate or bind rather than constructed directly.
 */
public abstract class FragmentMainAuthBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout authContainer;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FontTextView toolbarText;

  @NonNull
  public final ImageView virtualMenu;

  /**
   * Receives the views already located by the concrete binding, in the order declared here.
   */
  protected FragmentMainAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout authContainer, View statusBarView, Toolbar toolbar, FontTextView toolbarText,
      ImageView virtualMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authContainer = authContainer;
    this.statusBarView = statusBarView;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
    this.virtualMenu = virtualMenu;
  }

  @NonNull
  public static FragmentMainAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentMainAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_main_auth into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<FragmentMainAuthBinding>inflateInternal(inflater, R.layout.fragment_main_auth, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentMainAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainAuthBinding>inflateInternal(inflater, R.layout.fragment_main_auth, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout.
   */
  public static FragmentMainAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentMainAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.fragment_main_auth.
    return (FragmentMainAuthBinding)bind(component, view, R.layout.fragment_main_auth);
  }
}
