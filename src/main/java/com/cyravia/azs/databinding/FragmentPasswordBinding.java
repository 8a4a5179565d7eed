/*
 * Gives typed, non-null access to the eight id-bearing views of the fragment_password layout:
 * title, password input with its underline, error text, apply control with arrow and progress bar,
 * and an SMS button. The static inflate and bind overloads either create the layout or wrap an
 * existing root view through the library. The versions that take no component use the default
 * component. The concrete subclass, picked by the library for R.layout.fragment_password, fills
 * the fields through the protected constructor.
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

public abstract class FragmentPasswordBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout apply;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final EditText password;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView smsButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final View underline;

  /**
   * The caller must pass the views in this exact parameter order, since three of them share the
   * TextView type and a mix-up would not be caught by the compiler.
   */
  protected FragmentPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout apply, ImageView arrow, TextView errorText, EditText password, ProgressBar progressBar, TextView smsButton, TextView title, View underline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apply = apply;
    this.arrow = arrow;
    this.errorText = errorText;
    this.password = password;
    this.progressBar = progressBar;
    this.smsButton = smsButton;
    this.title = title;
    this.underline = underline;
  }

  @NonNull
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPasswordBinding>inflateInternal(inflater, R.layout.fragment_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout parameters apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPasswordBinding>inflateInternal(inflater, R.layout.fragment_password, null, false, component);
  }

  /**
   * The view must be the root of a fragment_password layout, or the cast of the looked-up binding
   * fails.
   */
  public static FragmentPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPasswordBinding)bind(component, view, R.layout.fragment_password);
  }
}
