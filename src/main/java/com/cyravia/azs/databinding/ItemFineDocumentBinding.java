/*
 * Base binding for a document list item that shows a title text and a close image and holds one
 * nullable FineUser variable, item. The subclass implements setItem to store the value and
 * schedule a rebind; getItem returns whatever was stored last. Each inflate and bind overload
 * resolves R.layout.item_fine_document through ViewDataBinding, and the shorter ones add the
 * default binding component.
 */
package com.cyravia.azs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyravia.azs.R;
import com.cyravia.azs.partners.fines.FineUser;

public abstract class ItemFineDocumentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected FineUser mItem;

  /**
   * The two views arrive from the subclass's mapped tree and stay fixed for the binding's life.
   */
  protected ItemFineDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  /**
   * Left abstract so that the dirty-bit handling and rebind request live alongside the subclass's
   * flags.
   */
  public abstract void setItem(@Nullable FineUser item);

  @Nullable
  public FineUser getItem() {
    // Returns the last value set, possibly null, and does not trigger a rebind.
    return mItem;
  }

  @NonNull
  public static ItemFineDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false uses the parent only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFineDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFineDocumentBinding>inflateInternal(inflater, R.layout.item_fine_document, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFineDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFineDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFineDocumentBinding>inflateInternal(inflater, R.layout.item_fine_document, null, false, component);
  }

  public static ItemFineDocumentBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFineDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_fine_document.
    return (ItemFineDocumentBinding)bind(component, view, R.layout.item_fine_document);
  }
}
