/*
 * Typed handles for the dialog_code layout: one EditText and one TextView. There are no included
 * layouts, so nothing is registered with setContainedBinding. The static inflate and bind
 * overloads resolve R.layout.dialog_code and let ViewDataBinding return the concrete subclass; the
 * overloads without a component use DataBindingUtil.getDefaultComponent().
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
import com.cyravia.azs.rocketwash.R;

/**
 * Typed references to the views of dialog_code.
 */
public abstract class DialogCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView tvError;

  /**
   * Subclasses pass the two views found in the tree; both are stored as given.
   */
  protected DialogCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etCode, TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.tvError = tvError;
  }

  @NonNull
  public static DialogCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast holds since each concrete binding for dialog_code extends this class.
    return (DialogCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_code, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root view comes back detached.
    return (DialogCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_code, null, false, component);
  }

  public static DialogCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view, which must come from dialog_code.
    return (DialogCodeBinding)bind(component, view, R.layout.dialog_code);
  }
}
