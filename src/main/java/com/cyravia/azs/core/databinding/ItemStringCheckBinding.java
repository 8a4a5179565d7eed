/*
 * Declares the typed face of the check row binding: two bindable values, their getters, and static
 * entry points that either inflate R.layout.item_string_check or wrap a view already inflated from
 * it. The setters are abstract, so writing a value goes through the subclass, which stores it,
 * marks it dirty and asks for a rebind. The getters only read the protected fields that the
 * subclass fills.
 */
package com.cyravia.azs.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyravia.azs.core.R;
import com.cyravia.azs.core.Selectable;

/**
 * Binding for item_string_check: one row of a single-choice list, showing item's name, checked when checked is true.
 */
public abstract class ItemStringCheckBinding extends ViewDataBinding {
  /**
   * Written only through setItem; a null item leaves the row with a null text on the next binding
   * pass.
   */
  @Bindable
  protected Selectable mItem;

  /**
   * Boxed so it can be unset; the subclass unboxes it with safeUnbox, so null binds as unchecked.
   */
  @Bindable
  protected Boolean mChecked;

  protected ItemStringCheckBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable Selectable item);

  @Nullable
  public Selectable getItem() {
    return mItem;
  }

  public abstract void setChecked(@Nullable Boolean checked);

  @Nullable
  public Boolean getChecked() {
    return mChecked;
  }

  /**
   * Uses the default component from DataBindingUtil; with attachToRoot false, root only supplies
   * layout parameters and the caller adds the view itself.
   */
  @NonNull
  public static ItemStringCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStringCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStringCheckBinding>inflateInternal(inflater, R.layout.item_string_check, root, attachToRoot, component);
  }

  /**
   * With no parent, the row gets no layout parameters from a container and is returned unattached.
   */
  @NonNull
  public static ItemStringCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStringCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStringCheckBinding>inflateInternal(inflater, R.layout.item_string_check, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_string_check instead of inflating a new one.
   */
  public static ItemStringCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStringCheckBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStringCheckBinding)bind(component, view, R.layout.item_string_check);
  }
}
