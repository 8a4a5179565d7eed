/*
 * Declares typed handles for the activity_virtual_cobrand layout: a toolbar with a page title, a
 * WebView, a LinearLayout smsLayout, a label, a PinEntryEditText input, error and time-left texts,
 * a resend text and a progress bar. Static inflate and bind factories build the binding for that
 * layout or attach it to an existing root. Those without a component argument forward to their
 * overload with DataBindingUtil's default component. The Impl subclass supplies the views through
 * the protected constructor.
 */
package com.cyravia.azs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.cyravia.azs.R;

public abstract class ActivityVirtualCobrandBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorText;

  /**
   * This is a view from the com.alimuzaffar pin library and the only non-platform, non-androidx
   * view type here.
   */
  @NonNull
  public final PinEntryEditText input;

  @NonNull
  public final TextView label;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final TextView resend;

  @NonNull
  public final LinearLayout smsLayout;

  @NonNull
  public final TextView timeLeft;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webview;

  /**
   * Each view is stored as given. No include is linked, and the Impl passes _localFieldCount 0.
   */
  protected ActivityVirtualCobrandBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView errorText, PinEntryEditText input, TextView label, ProgressBar loading, TextView pageTitle, TextView resend, LinearLayout smsLayout, TextView timeLeft, Toolbar toolbar, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorText = errorText;
    this.input = input;
    this.label = label;
    this.loading = loading;
    this.pageTitle = pageTitle;
    this.resend = resend;
    this.smsLayout = smsLayout;
    this.timeLeft = timeLeft;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  @NonNull
  public static ActivityVirtualCobrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, in which case LayoutInflater ignores attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVirtualCobrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is passed through to the base class as given, and null is allowed.
    return ViewDataBinding.<ActivityVirtualCobrandBinding>inflateInternal(inflater, R.layout.activity_virtual_cobrand, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVirtualCobrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVirtualCobrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller attaches the root view.
    return ViewDataBinding.<ActivityVirtualCobrandBinding>inflateInternal(inflater, R.layout.activity_virtual_cobrand, null, false, component);
  }

  public static ActivityVirtualCobrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVirtualCobrandBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of activity_virtual_cobrand.
    return (ActivityVirtualCobrandBinding)bind(component, view, R.layout.activity_virtual_cobrand);
  }
}
