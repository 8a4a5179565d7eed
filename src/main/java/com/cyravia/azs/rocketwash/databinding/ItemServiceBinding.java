/*
 * Declares the typed binding for the item_service layout. It holds a WashService item and a
 * nullable Boolean checked value, and a subclass implements both setters. Static factories either
 * inflate the layout or wrap a view that already exists. Callers get an instance from inflate or
 * bind, then push values through setItem and setChecked. The getters return only what was last
 * stored, which is null until the first set.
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
import com.cyravia.azs.rocketwash.api.models.WashService;

public abstract class ItemServiceBinding extends ViewDataBinding {
  @Bindable
  protected WashService mItem;

  @Bindable
  protected Boolean mChecked;

  /**
   * The count goes to ViewDataBinding as the number of observable fields to watch; the subclass
   * passes 0 because it watches none.
   */
  protected ItemServiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable WashService item);

  @Nullable
  public WashService getItem() {
    return mItem;
  }

  public abstract void setChecked(@Nullable Boolean checked);

  @Nullable
  public Boolean getChecked() {
    return mChecked;
  }

  @NonNull
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. As with LayoutInflater, attachToRoot true adds
    // the new view to root, while false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by rare exceptions and is not recommended. Instead use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemServiceBinding)ViewDataBinding.<ItemServiceBinding>inflateInternal(inflater, R.layout.item_service, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by rare exceptions and is not recommended. Instead use
   * {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemServiceBinding)ViewDataBinding.<ItemServiceBinding>inflateInternal(inflater, R.layout.item_service, null, false, bindingComponent);
  }

  public static ItemServiceBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_service instead of inflating a new one, using the
    // default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by rare exceptions and is not recommended. Instead use
   * {@link #bind(View)}.
   */
  @Deprecated
  public static ItemServiceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemServiceBinding)bind(bindingComponent, view, R.layout.item_service);
  }
}
