/*
 * Holds typed, final references to the views of the layout_bottom_sheet_list layout: an included
 * toolbar and a list. It also offers static factories that inflate that layout or attach to a view
 * already inflated from it. The overloads without a component argument pass DataBindingUtil's
 * default component to the component-taking overloads, which do the work through ViewDataBinding.
 * A concrete subclass fills the fields through the protected constructor.
 */
package com.cyravia.azs.rocketwash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cyravia.azs.core.databinding.LayoutToolbarWhiteBinding;
import com.cyravia.azs.rocketwash.R;

/**
 * Typed references to the views of layout_bottom_sheet_list.
 */
public abstract class LayoutBottomSheetListBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included toolbar layout rather than a plain view, so the toolbar's
   * own binding cycle can be driven from here.
   */
  @NonNull
  public final LayoutToolbarWhiteBinding bar;

  @NonNull
  public final RecyclerView rvList;

  protected LayoutBottomSheetListBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarWhiteBinding bar, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    // Makes this binding the container of the toolbar binding, so a rebind request from the
    // toolbar is routed through this binding instead of being scheduled on its own.
    setContainedBinding(this.bar);
    this.rvList = rvList;
  }

  @NonNull
  public static LayoutBottomSheetListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with root null, attachToRoot has
    // no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBottomSheetListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (LayoutBottomSheetListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_bottom_sheet_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomSheetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBottomSheetListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and false, so the root view is returned detached and gets no
    // layout params from a container.
    return (LayoutBottomSheetListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_bottom_sheet_list, null, false, component);
  }

  public static LayoutBottomSheetListBinding bind(@NonNull View view) {
    // The view is expected to be the root of a layout_bottom_sheet_list view tree, since that
    // layout id is what bind is given.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomSheetListBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBottomSheetListBinding)bind(component, view, R.layout.layout_bottom_sheet_list);
  }
}
