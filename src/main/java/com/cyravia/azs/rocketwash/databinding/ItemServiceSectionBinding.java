/*
 * Declares the typed binding for item_service_section, a header row whose title TextView is
 * exposed. It holds a String item and a Boolean collapsed flag. The subclass implements both
 * setters and decides how the flag is shown. The getters return the last stored value, which is
 * null until set.
 */
package com.cyravia.azs.rocketwash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyravia.azs.rocketwash.R;

public abstract class ItemServiceSectionBinding extends ViewDataBinding {
  /**
   * The title text is driven by item, so text set here directly is overwritten by the next bind
   * that covers item.
   */
  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected String mItem;

  /**
   * Null is allowed; the subclass unboxes it as false.
   */
  @Bindable
  protected Boolean mCollapsed;

  /**
   * The subclass passes 0 observable fields and supplies tvTitle from the views it has mapped.
   */
  protected ItemServiceSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  public abstract void setCollapsed(@Nullable Boolean collapsed);

  @Nullable
  public Boolean getCollapsed() {
    return mCollapsed;
  }

  @NonNull
  public static ItemServiceSectionBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemServiceSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemServiceSectionBinding)ViewDataBinding.<ItemServiceSectionBinding>inflateInternal(inflater, R.layout.item_service_section, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemServiceSectionBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemServiceSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemServiceSectionBinding)ViewDataBinding.<ItemServiceSectionBinding>inflateInternal(inflater, R.layout.item_service_section, null, false, bindingComponent);
  }

  public static ItemServiceSectionBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_service_section, using the default binding
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by rare exceptions and is not recommended. Instead use
   * {@link #bind(View)}.
   */
  @Deprecated
  public static ItemServiceSectionBinding bind(@NonNull View view, @Nullable Object bindingComponent
      ) {
    return (ItemServiceSectionBinding)bind(bindingComponent, view, R.layout.item_service_section);
  }
}
