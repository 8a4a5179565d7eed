/*
 * Exposes the rvList and tvOverall views of layout_service_section_selected through one binding
 * object. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout's
 * resource id, and every bind overload ends in ViewDataBinding.bind with the same id. Variants
 * that take no component fetch the default one from DataBindingUtil first.
 */
package com.cyravia.azs.rocketwash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cyravia.azs.rocketwash.R;

/**
 * Typed references to the views of layout_service_section_selected.
 */
public abstract class LayoutServiceSectionSelectedBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvOverall;

  protected LayoutServiceSectionSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvList, TextView tvOverall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvOverall = tvOverall;
  }

  @NonNull
  public static LayoutServiceSectionSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root right away; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutServiceSectionSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (LayoutServiceSectionSelectedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_service_section_selected, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutServiceSectionSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutServiceSectionSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent, so the root view comes back detached and without layout parameters
    // from a parent.
    return (LayoutServiceSectionSelectedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_service_section_selected, null, false, component);
  }

  public static LayoutServiceSectionSelectedBinding bind(@NonNull View view) {
    // Wraps a view tree that was already inflated from layout_service_section_selected, rather
    // than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutServiceSectionSelectedBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutServiceSectionSelectedBinding)bind(component, view, R.layout.layout_service_section_selected);
  }
}
