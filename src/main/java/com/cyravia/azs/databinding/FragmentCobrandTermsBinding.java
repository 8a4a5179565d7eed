/*
 * Holds the agree button, close icon, progress bar and WebView of the fragment_cobrand_terms
 * layout, along with the static ways to create the binding. Inflate overloads go to
 * ViewDataBinding.inflateInternal and bind overloads go to the library's bind, each with
 * R.layout.fragment_cobrand_terms. Overloads lacking a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.cyravia.azs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyravia.azs.R;

public abstract class FragmentCobrandTermsBinding extends ViewDataBinding {
  @NonNull
  public final Button agreeButton;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final WebView webview;

  /**
   * Each view field is set once from the subclass's mapped views; with no bindable variable
   * declared, only these views are exposed.
   */
  protected FragmentCobrandTermsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button agreeButton, ImageView close, ProgressBar progress, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeButton = agreeButton;
    this.close = close;
    this.progress = progress;
    this.webview = webview;
  }

  @NonNull
  public static FragmentCobrandTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCobrandTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCobrandTermsBinding>inflateInternal(inflater, R.layout.fragment_cobrand_terms, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCobrandTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the parent-less overload, so the returned root is
    // unattached and its layout_ attributes are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCobrandTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCobrandTermsBinding>inflateInternal(inflater, R.layout.fragment_cobrand_terms, null, false, component);
  }

  public static FragmentCobrandTermsBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_cobrand_terms layout, because the
    // library's result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCobrandTermsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCobrandTermsBinding)bind(component, view, R.layout.fragment_cobrand_terms);
  }
}
