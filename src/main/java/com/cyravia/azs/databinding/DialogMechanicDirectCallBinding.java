/*
 * Declares typed handles for the dialog_mechanic_direct_call layout, a cancel and an ok button. It
 * also provides static factories that inflate that layout or bind an existing root view. Factories
 * without a component argument forward to their overload with DataBindingUtil's default component,
 * and DialogMechanicDirectCallBindingImpl supplies the buttons through the protected constructor.
 */
package com.cyravia.azs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyravia.azs.R;

public abstract class DialogMechanicDirectCallBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final Button ok;

  /**
   * The buttons are stored as given, and the Impl passes _localFieldCount 0.
   */
  protected DialogMechanicDirectCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel, Button ok) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.ok = ok;
  }

  @NonNull
  public static DialogMechanicDirectCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is null, LayoutInflater ignores attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMechanicDirectCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null and is passed through unchanged.
    return ViewDataBinding.<DialogMechanicDirectCallBinding>inflateInternal(inflater, R.layout.dialog_mechanic_direct_call, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMechanicDirectCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMechanicDirectCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root.
    return ViewDataBinding.<DialogMechanicDirectCallBinding>inflateInternal(inflater, R.layout.dialog_mechanic_direct_call, null, false, component);
  }

  public static DialogMechanicDirectCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMechanicDirectCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of dialog_mechanic_direct_call.
    return (DialogMechanicDirectCallBinding)bind(component, view, R.layout.dialog_mechanic_direct_call);
  }
}
