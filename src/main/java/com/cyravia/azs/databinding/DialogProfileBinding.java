/*
 * Holds typed references to the views of the dialog_profile layout: a title TextView, an EditText,
 * an info TextView, and cancel and ok Buttons. The protected constructor receives these views from
 * a subclass and keeps them in final fields. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and bind attaches to a root view that already exists. Variants
 * without a component argument fall back to DataBindingUtil.getDefaultComponent().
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

public abstract class DialogProfileBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final Button ok;

  @NonNull
  public final TextView title;

  /**
   * The argument order here is not the slot order. DialogProfileBindingImpl passes title from slot
   * 1 last, editText from slot 2 second and infoText from slot 3 third.
   */
  protected DialogProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, Button cancel, EditText editText, TextView infoText, Button ok, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.editText = editText;
    this.infoText = infoText;
    this.ok = ok;
    this.title = title;
  }

  @NonNull
  public static DialogProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is only used for layout parameters unless attachToRoot is true, in which case the new
    // view is added to it.
    return ViewDataBinding.<DialogProfileBinding>inflateInternal(inflater, R.layout.dialog_profile, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the root view is returned unattached and without parent
    // layout parameters.
    return ViewDataBinding.<DialogProfileBinding>inflateInternal(inflater, R.layout.dialog_profile, null, false, component);
  }

  public static DialogProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result; view must be the root of an R.layout.dialog_profile inflation for the cast
    // to hold.
    return (DialogProfileBinding)bind(component, view, R.layout.dialog_profile);
  }
}
