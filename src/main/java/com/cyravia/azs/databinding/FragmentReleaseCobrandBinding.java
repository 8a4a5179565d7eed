/*
 * Gives typed access to the release co-brand screen: a toolbar, a frame container for a card, a
 * loading progress bar and a web view. Each inflate or bind overload ends in ViewDataBinding with
 * R.layout.fragment_release_cobrand. The shorter forms only add the default binding component. The
 * subclass fills the four final fields through the protected constructor.
 */
package com.cyravia.azs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyravia.azs.R;

public abstract class FragmentReleaseCobrandBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cardContainer;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webview;

  /**
   * _localFieldCount is passed on to ViewDataBinding; the subclass passes 0 because this layout
   * observes nothing.
   */
  protected FragmentReleaseCobrandBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout cardContainer, ProgressBar loading, Toolbar toolbar, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.loading = loading;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  @NonNull
  public static FragmentReleaseCobrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false lets the parent supply layout params without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReleaseCobrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReleaseCobrandBinding>inflateInternal(inflater, R.layout.fragment_release_cobrand, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReleaseCobrandBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReleaseCobrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReleaseCobrandBinding>inflateInternal(inflater, R.layout.fragment_release_cobrand, null, false, component);
  }

  public static FragmentReleaseCobrandBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReleaseCobrandBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is fragment_release_cobrand.
    return (FragmentReleaseCobrandBinding)bind(component, view, R.layout.fragment_release_cobrand);
  }
}
