/*
 * Provides typed fields for the SMS code screen: a label, a PinEntryEditText for the code, an
 * error text, a time-left text, a resend text and a warning text. Every inflate and bind overload
 * resolves R.layout.fragment_sms through ViewDataBinding, and the shorter ones add the default
 * binding component. The subclass passes the located views to the protected constructor in
 * parameter order.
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

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.cyravia.azs.R;

public abstract class FragmentSmsBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorText;

  /**
   * Typed as the library's pin-entry field, so its API is available without casting.
   */
  @NonNull
  public final PinEntryEditText input;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView resend;

  @NonNull
  public final TextView timeLeft;

  @NonNull
  public final TextView warning;

  /**
   * The subclass fills these from its mapped array, and passes 0 for _localFieldCount because
   * nothing is observed.
   */
  protected FragmentSmsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView errorText, PinEntryEditText input, TextView label, TextView resend, TextView timeLeft, TextView warning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorText = errorText;
    this.input = input;
    this.label = label;
    this.resend = resend;
    this.timeLeft = timeLeft;
    this.warning = warning;
  }

  @NonNull
  public static FragmentSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false uses the parent only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSmsBinding>inflateInternal(inflater, R.layout.fragment_sms, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSmsBinding>inflateInternal(inflater, R.layout.fragment_sms, null, false, component);
  }

  public static FragmentSmsBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to fragment_sms.
    return (FragmentSmsBinding)bind(component, view, R.layout.fragment_sms);
  }
}
