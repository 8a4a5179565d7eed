/*
 * Gives typed, non-null access to the six id-bearing views of the fragment_phone_number layout: an
 * input field, error text, apply control with arrow and progress bar, and a licence text. The
 * static inflate and bind overloads create the layout or wrap an existing root through the
 * library. The versions that take no component use the default component. The concrete subclass
 * fills the fields through the protected constructor.
 */
package com.cyravia.azs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyravia.azs.R;

public abstract class FragmentPhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout apply;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final EditText input;

  @NonNull
  public final TextView licence;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The two TextView parameters, errorText and licence, share a type, so the caller must keep this
   * order exactly.
   */
  protected FragmentPhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout apply, ImageView arrow, TextView errorText, EditText input, TextView licence, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apply = apply;
    this.arrow = arrow;
    this.errorText = errorText;
    this.input = input;
    this.licence = licence;
    this.progressBar = progressBar;
  }

  @NonNull
  public static FragmentPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_phone_number, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false, so the returned view has no parent layout
    // parameters.
    return ViewDataBinding.<FragmentPhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_phone_number, null, false, component);
  }

  /**
   * The view must be the root of a fragment_phone_number layout, or the cast of the looked-up
   * binding fails.
   */
  public static FragmentPhoneNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhoneNumberBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPhoneNumberBinding)bind(component, view, R.layout.fragment_phone_number);
  }
}
