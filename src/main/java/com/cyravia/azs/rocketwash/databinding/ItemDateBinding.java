/*
 * Declares the item_date binding type with two bindable values, a String item and a Boolean
 * checked, each kept in a protected field that a getter returns. The setters are abstract, so
 * writes go through the implementing class, which also marks the view for refresh. Static inflate
 * methods build the view tree from item_date, under a given parent or detached, and the bind
 * methods wrap an existing view; every overload casts the result to this type.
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

/**
 * Typed references to the views of item_date.
 */
public abstract class ItemDateBinding extends ViewDataBinding {
  /**
   * Raw text that the implementing class formats with getDayTime before showing it; null leaves
   * the view with no text.
   */
  @Bindable
  protected String mItem;

  /**
   * Boxed so it can be null, which the implementing class shows as unchecked.
   */
  @Bindable
  protected Boolean mChecked;

  protected ItemDateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  public abstract void setChecked(@Nullable Boolean checked);

  @Nullable
  public Boolean getChecked() {
    return mChecked;
  }

  @NonNull
  public static ItemDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent, which may be null when the app has not set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemDateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_date, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no parent layout parameters.
    return (ItemDateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_date, null, false, component);
  }

  public static ItemDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_date layout for the cast to this type to hold.
    return (ItemDateBinding)bind(component, view, R.layout.item_date);
  }
}
