/*
 * Base binding type for the item_wash_photo layout. It keeps the Photo bound to one row in mItem
 * and provides static inflate and bind factories for that layout. Each factory returns the result
 * of ViewDataBinding.inflateInternal or bind for R.layout.item_wash_photo, cast to this type.
 * Overloads lacking a component argument delegate with DataBindingUtil.getDefaultComponent(). The
 * subclass implements setItem and decides when the photo reaches the image view.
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
import com.cyravia.azs.rocketwash.api.models.Photo;

/**
 * Typed references to the views of item_wash_photo.
 */
public abstract class ItemWashPhotoBinding extends ViewDataBinding {
  /**
   * Holds the photo last given to setItem, or null before the first call. getItem returns it
   * unchanged.
   */
  @Bindable
  protected Photo mItem;

  protected ItemWashPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable Photo item);

  @Nullable
  public Photo getItem() {
    return mItem;
  }

  @NonNull
  public static ItemWashPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true attaches the result under root. With false, root is used only to build
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWashPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemWashPhotoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_wash_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWashPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWashPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null parent, leaving attachment to the caller.
    return (ItemWashPhotoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_wash_photo, null, false, component);
  }

  public static ItemWashPhotoBinding bind(@NonNull View view) {
    // Binds an existing view tree of item_wash_photo instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWashPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWashPhotoBinding)bind(component, view, R.layout.item_wash_photo);
  }
}
