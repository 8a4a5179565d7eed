/*
 * Declares the typed binding for item_string_radio_check. It holds an item of any type and a
 * Boolean checked flag, and a subclass implements both setters. No view fields are exposed, so
 * callers work through these variables and getRoot. The getters return only the last stored
 * values.
 */
package com.cyravia.azs.rocketwash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyravia.azs.rocketwash.R;

public abstract class ItemStringRadioCheckBinding extends ViewDataBinding {
  /**
   * Typed as Object, so nothing at compile time limits what is passed, and callers reading it back
   * through getItem must cast it.
   */
  @Bindable
  protected Object mItem;

  /**
   * Boxed, so the getter can return null as a third state besides true and false.
   */
  @Bindable
  protected Boolean mChecked;

  /**
   * The count is the number of observable fields ViewDataBinding watches, and it is passed
   * straight to the parent.
   */
  protected ItemStringRadioCheckBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable Object item);

  @Nullable
  public Object getItem() {
    return mItem;
  }

  public abstract void setChecked(@Nullable Boolean checked);

  @Nullable
  public Boolean getChecked() {
    return mChecked;
  }

  @NonNull
  public static ItemStringRadioCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. As with LayoutInflater, attachToRoot true adds the new
    // view to root, while false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by rare exceptions and is not recommended. Instead use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static ItemStringRadioCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemStringRadioCheckBinding)ViewDataBinding.<ItemStringRadioCheckBinding>inflateInternal(inflater, R.layout.item_string_radio_check, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemStringRadioCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by rare exceptions and is not recommended. Instead use
   * {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static ItemStringRadioCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemStringRadioCheckBinding)ViewDataBinding.<ItemStringRadioCheckBinding>inflateInternal(inflater, R.layout.item_string_radio_check, null, false, bindingComponent);
  }

  public static ItemStringRadioCheckBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_string_radio_check instead of inflating a new one,
    // using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by rare exceptions and is not recommended. Instead use
   * {@link #bind(View)}.
   */
  @Deprecated
  public static ItemStringRadioCheckBinding bind(@NonNull View view, @Nullable Object bindingComponent
      ) {
    return (ItemStringRadioCheckBinding)bind(bindingComponent, view, R.layout.item_string_radio_check);
  }
}
