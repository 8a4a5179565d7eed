/*
 * Declares the typed binding for item_service_detailed_check. It exposes the checkbox, three text
 * views and a barrier as public fields, alongside the WashService item and Boolean checked
 * variables. The view fields are set once in the constructor from views the subclass has located,
 * and they never change afterwards. Values reach the views only through the abstract setters,
 * which the subclass implements and uses to schedule rebinds.
 */
package com.cyravia.azs.rocketwash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyravia.azs.rocketwash.R;
import com.cyravia.azs.rocketwash.api.models.WashService;

public abstract class ItemServiceDetailedCheckBinding extends ViewDataBinding {
  @NonNull
  public final Barrier bDescription;

  /**
   * Callers may attach listeners to cbService directly; its checked state is also written by the
   * subclass whenever the checked variable or a full invalidate is bound.
   */
  @NonNull
  public final CheckBox cbService;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected WashService mItem;

  @Bindable
  protected Boolean mChecked;

  /**
   * The subclass passes the views in this parameter order after mapping them from the inflated
   * tree, so any reordering must match on both sides.
   */
  protected ItemServiceDetailedCheckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier bDescription, CheckBox cbService, TextView tvDescription,
      TextView tvPrice, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bDescription = bDescription;
    this.cbService = cbService;
    this.tvDescription = tvDescription;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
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
  public static ItemServiceDetailedCheckBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemServiceDetailedCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemServiceDetailedCheckBinding)ViewDataBinding.<ItemServiceDetailedCheckBinding>inflateInternal(inflater, R.layout.item_service_detailed_check, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemServiceDetailedCheckBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemServiceDetailedCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemServiceDetailedCheckBinding)ViewDataBinding.<ItemServiceDetailedCheckBinding>inflateInternal(inflater, R.layout.item_service_detailed_check, null, false, bindingComponent);
  }

  public static ItemServiceDetailedCheckBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_service_detailed_check instead of inflating a new
    // one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by rare exceptions and is not recommended. Instead use
   * {@link #bind(View)}.
   */
  @Deprecated
  public static ItemServiceDetailedCheckBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemServiceDetailedCheckBinding)bind(bindingComponent, view, R.layout.item_service_detailed_check);
  }
}
