/*
 * Declares typed handles for the dialog_birthday layout, a DatePicker with cancel and ok buttons.
 * It also provides static factories that inflate that layout or bind an existing root view.
 * Factories without a component argument forward to their overload with DataBindingUtil's default
 * component, and the Impl subclass passes the views to the protected constructor.
 */
package com.cyravia.azs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyravia.azs.R;

public abstract class DialogBirthdayBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final Button ok;

  /**
   * Views are stored as given, and the Impl passes _localFieldCount 0.
   */
  protected DialogBirthdayBinding(Object _bindingComponent, View _root, int _localFieldCount, Button cancel, DatePicker datePicker, Button ok) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.datePicker = datePicker;
    this.ok = ok;
  }

  @NonNull
  public static DialogBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is null, attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null and is passed through unchanged.
    return ViewDataBinding.<DialogBirthdayBinding>inflateInternal(inflater, R.layout.dialog_birthday, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller places the returned root view.
    return ViewDataBinding.<DialogBirthdayBinding>inflateInternal(inflater, R.layout.dialog_birthday, null, false, component);
  }

  public static DialogBirthdayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBirthdayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of dialog_birthday.
    return (DialogBirthdayBinding)bind(component, view, R.layout.dialog_birthday);
  }
}
