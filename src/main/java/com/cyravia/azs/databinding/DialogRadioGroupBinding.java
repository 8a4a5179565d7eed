/*
 * Holds typed references to the dialog_radio_group layout: a title TextView, a RadioGroup, and
 * cancel and ok Buttons. A subclass supplies the four views to the protected constructor, which
 * stores them in final fields. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and bind wraps an existing root view. Calls without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.cyravia.azs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyravia.azs.R;

public abstract class DialogRadioGroupBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final Button ok;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView title;

  /**
   * The views arrive from DialogRadioGroupBindingImpl in field order: cancel from slot 3, ok from
   * 4, radioGroup from 2 and title from 1.
   */
  protected DialogRadioGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, Button cancel, Button ok, RadioGroup radioGroup, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.ok = ok;
    this.radioGroup = radioGroup;
    this.title = title;
  }

  @NonNull
  public static DialogRadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends its layout parameters, and the caller adds the
    // returned root view to a parent.
    return ViewDataBinding.<DialogRadioGroupBinding>inflateInternal(inflater, R.layout.dialog_radio_group, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRadioGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and left detached, without parent layout parameters.
    return ViewDataBinding.<DialogRadioGroupBinding>inflateInternal(inflater, R.layout.dialog_radio_group, null, false, component);
  }

  public static DialogRadioGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRadioGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an R.layout.dialog_radio_group inflation for this cast to hold.
    return (DialogRadioGroupBinding)bind(component, view, R.layout.dialog_radio_group);
  }
}
