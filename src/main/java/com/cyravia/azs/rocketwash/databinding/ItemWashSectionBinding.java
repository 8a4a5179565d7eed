/*
 * Base binding type for the item_wash_section layout. It exposes the title TextView as tvTitle and
 * keeps the bound SectionState in mItem. Static factories inflate or bind
 * R.layout.item_wash_section through ViewDataBinding.inflateInternal or bind and cast the result
 * to this type. Overloads without a component use DataBindingUtil.getDefaultComponent(). The
 * subclass resolves tvTitle from the view tree and passes it to the constructor, and it also
 * implements setItem.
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
import com.cyravia.azs.rocketwash.washes.SectionState;

/**
 * Typed references to the views of item_wash_section.
 */
public abstract class ItemWashSectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected SectionState mItem;

  protected ItemWashSectionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored once at construction and never replaced for the lifetime of this binding.
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable SectionState item);

  @Nullable
  public SectionState getItem() {
    return mItem;
  }

  @NonNull
  public static ItemWashSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only contributes layout parameters to the inflated section
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWashSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemWashSectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_wash_section, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWashSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWashSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent container. The caller attaches the returned root.
    return (ItemWashSectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_wash_section, null, false, component);
  }

  public static ItemWashSectionBinding bind(@NonNull View view) {
    // Wraps an item_wash_section view that already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWashSectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWashSectionBinding)bind(component, view, R.layout.item_wash_section);
  }
}
