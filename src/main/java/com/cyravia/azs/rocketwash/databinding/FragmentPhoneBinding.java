/*
 * Holds typed references to the phone-entry screen: the included white toolbar binding, the phone
 * EditText and three TextViews for continue, error and privacy-policy text. The constructor links
 * the toolbar binding as a contained binding so its changes reach this one. The factories without
 * a component argument supply DataBindingUtil's default component, and their deprecated twins
 * inflate or bind R.layout.fragment_phone and cast the result.
 */
package com.cyravia.azs.rocketwash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyravia.azs.core.databinding.LayoutToolbarWhiteBinding;
import com.cyravia.azs.rocketwash.R;

/**
 * Typed references to the views of fragment_phone.
 */
public abstract class FragmentPhoneBinding extends ViewDataBinding {
  /**
   * Comes from the core module's databinding package and is a binding, not a view; its views are
   * reached through it.
   */
  @NonNull
  public final LayoutToolbarWhiteBinding bar;

  @NonNull
  public final EditText etPhone;

  /**
   * tvContinue is a TextView, so any click handling for it is set on this view directly.
   */
  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvPrivacyPolicy;

  /**
   * Arguments are positional and are filled by the subclass from fixed slots of its bindings
   * array.
   */
  protected FragmentPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarWhiteBinding bar, EditText etPhone, TextView tvContinue, TextView tvError, TextView tvPrivacyPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    // Makes the toolbar route its rebind requests through this binding, so both are updated in one
    // pass.
    setContainedBinding(this.bar);
    this.etPhone = etPhone;
    this.tvContinue = tvContinue;
    this.tvError = tvError;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
  }

  @NonNull
  public static FragmentPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the view is added to root or root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (FragmentPhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the inflated view is returned detached.
    return (FragmentPhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_phone, null, false, component);
  }

  public static FragmentPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for the view belongs to fragment_phone.
    return (FragmentPhoneBinding)bind(component, view, R.layout.fragment_phone);
  }
}
