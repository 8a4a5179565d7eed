/*
 * Holds typed references to the views of the dialog_password layout: a cancel and an ok Button, an
 * error TextView and two EditText inputs for the password and its repeat. A subclass finds these
 * views and passes them to the protected constructor, which stores each one once in a final field.
 * The inflate overloads create the layout through ViewDataBinding.inflateInternal, and bind wraps
 * a view that is already inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.cyravia.azs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyravia.azs.R;

public abstract class DialogPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final Button ok;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText repeatPassword;

  /**
   * Stores each view exactly as passed. _localFieldCount goes to ViewDataBinding and sets how many
   * observable fields it tracks; DialogPasswordBindingImpl passes zero.
   */
  protected DialogPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, Button cancel, TextView errorText, Button ok, EditText password, EditText repeatPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.errorText = errorText;
    this.ok = ok;
    this.password = password;
    this.repeatPassword = repeatPassword;
  }

  @NonNull
  public static DialogPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned root view itself.
    return ViewDataBinding.<DialogPasswordBinding>inflateInternal(inflater, R.layout.dialog_password, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view gets no parent layout parameters and stays
    // detached.
    return ViewDataBinding.<DialogPasswordBinding>inflateInternal(inflater, R.layout.dialog_password, null, false, component);
  }

  public static DialogPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an R.layout.dialog_password inflation.
    return (DialogPasswordBinding)bind(component, view, R.layout.dialog_password);
  }
}
