/*
 * Declares the item_wash binding type, which exposes nine child views as public final fields and
 * one bindable CarWashState called item. The implementing class passes the views into the
 * constructor, already cast from the mapped slots, and they do not change afterwards. item is kept
 * in a protected field that getItem returns and that the abstract setItem writes. Static inflate
 * and bind methods create or wrap item_wash and cast the result to this type, supplying the
 * default DataBindingComponent when none is passed.
 */
package com.cyravia.azs.rocketwash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyravia.azs.rocketwash.R;
import com.cyravia.azs.rocketwash.washes.CarWashState;

/**
 * Typed references to the views of item_wash.
 */
public abstract class ItemWashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDistance;

  @NonNull
  public final LinearLayout llNearestTime;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvNearestTime;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so callers need a cast to use anything more specific.
   */
  @NonNull
  public final View vBookedPlate;

  /**
   * The implementing class does not write this state to any view; it is returned by getItem.
   */
  @Bindable
  protected CarWashState mItem;

  /**
   * The view parameters come in alphabetical order of field name, and the implementing class must
   * pass its slots in this same order; several of them are TextView, so a swap still compiles but
   * wires the wrong view to a field.
   */
  protected ItemWashBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDistance, LinearLayout llNearestTime, TextView tvAddress, TextView tvDay, TextView tvDistance, TextView tvNearestTime, TextView tvOther, TextView tvTitle, View vBookedPlate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDistance = ivDistance;
    this.llNearestTime = llNearestTime;
    this.tvAddress = tvAddress;
    this.tvDay = tvDay;
    this.tvDistance = tvDistance;
    this.tvNearestTime = tvNearestTime;
    this.tvOther = tvOther;
    this.tvTitle = tvTitle;
    this.vBookedPlate = vBookedPlate;
  }

  public abstract void setItem(@Nullable CarWashState item);

  @Nullable
  public CarWashState getItem() {
    return mItem;
  }

  @NonNull
  public static ItemWashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated view, and it becomes its parent too when
    // attachToRoot is true.
    return (ItemWashBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_wash, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned root is detached and has no parent layout parameters.
    return (ItemWashBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_wash, null, false, component);
  }

  public static ItemWashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWashBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_wash layout for the cast to this type to hold.
    return (ItemWashBinding)bind(component, view, R.layout.item_wash);
  }
}
