/*
 * Base binding type for the item_wash_error layout. It keeps the bound GroupPlaceholder in mItem
 * and offers static factories that inflate or bind that layout and return the concrete subclass.
 * Every factory ends in ViewDataBinding.inflateInternal or bind with R.layout.item_wash_error. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). setItem is abstract,
 * so the subclass decides how a new item reaches the views.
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
import com.cyravia.azs.rocketwash.washorder.state.GroupPlaceholder;

/**
 * Typed references to the views of item_wash_error.
 */
public abstract class ItemWashErrorBinding extends ViewDataBinding {
  /**
   * Read by getItem and by the subclass when it rebinds. It stays null until setItem is called.
   */
  @Bindable
  protected GroupPlaceholder mItem;

  protected ItemWashErrorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable GroupPlaceholder item);

  @Nullable
  public GroupPlaceholder getItem() {
    return mItem;
  }

  @NonNull
  public static ItemWashErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWashErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemWashErrorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_wash_error, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWashErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWashErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return (ItemWashErrorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_wash_error, null, false, component);
  }

  public static ItemWashErrorBinding bind(@NonNull View view) {
    // Wraps an already inflated item_wash_error view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWashErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWashErrorBinding)bind(component, view, R.layout.item_wash_error);
  }
}
