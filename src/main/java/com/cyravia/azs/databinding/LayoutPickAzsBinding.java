/*
 * Declares the typed handle for the layout_pick_azs view tree, with the directions button and the
 * info bottom-sheet frame as final fields and a PickAzsViewModel slot that concrete subclasses
 * fill through setViewModel. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.layout_pick_azs. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). Callers hold only this abstract
 * type; the library decides which concrete binding to create for the layout id.
 */
package com.cyravia.azs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyravia.azs.R;
import com.cyravia.azs.ui.fragments.map.PickAzsViewModel;
import com.cyravia.azs.ui.views.HidesFloatingActionButton;

public abstract class LayoutPickAzsBinding extends ViewDataBinding {
  @NonNull
  public final HidesFloatingActionButton fabDirections;

  @NonNull
  public final FrameLayout infoBottomSheet;

  @Bindable
  protected PickAzsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected LayoutPickAzsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HidesFloatingActionButton fabDirections, FrameLayout infoBottomSheet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabDirections = fabDirections;
    this.infoBottomSheet = infoBottomSheet;
  }

  public abstract void setViewModel(@Nullable PickAzsViewModel viewModel);

  @Nullable
  public PickAzsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutPickAzsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout params, and a null root supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutPickAzsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPickAzsBinding>inflateInternal(inflater, R.layout.layout_pick_azs, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPickAzsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutPickAzsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<LayoutPickAzsBinding>inflateInternal(inflater, R.layout.layout_pick_azs, null, false, component);
  }

  public static LayoutPickAzsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutPickAzsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a layout_pick_azs tree.
    return (LayoutPickAzsBinding)bind(component, view, R.layout.layout_pick_azs);
  }
}
