/*
 * Base binding for a list item whose text is driven by one nullable Integer variable, item.
 * Callers set the value through the abstract setItem, and the subclass implements it to store the
 * value, set its dirty bit and request a rebind. getItem returns whatever was stored last, which
 * may be null. The static factories inflate or bind R.layout.item_fine_add_document, and the
 * shorter forms add the default binding component.
 */
package com.cyravia.azs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyravia.azs.R;

public abstract class ItemFineAddDocumentBinding extends ViewDataBinding {
  @Bindable
  protected Integer mItem;

  /**
   * The layout has no id'd views, so only the base state is passed on.
   */
  protected ItemFineAddDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract because the dirty bit for this variable lives in the subclass.
   */
  public abstract void setItem(@Nullable Integer item);

  @Nullable
  public Integer getItem() {
    // Returns the stored value without triggering a rebind.
    return mItem;
  }

  @NonNull
  public static ItemFineAddDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false applies the parent's layout params without adding the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFineAddDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFineAddDocumentBinding>inflateInternal(inflater, R.layout.item_fine_add_document, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFineAddDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFineAddDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFineAddDocumentBinding>inflateInternal(inflater, R.layout.item_fine_add_document, null, false, component);
  }

  public static ItemFineAddDocumentBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFineAddDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFineAddDocumentBinding)bind(component, view, R.layout.item_fine_add_document);
  }
}
