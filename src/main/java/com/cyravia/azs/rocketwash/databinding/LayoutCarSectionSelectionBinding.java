/*
 * Gives typed access to a list and a text view of layout_car_section_selection, together with
 * static factories that inflate that layout or bind to a view already inflated from it. The
 * non-deprecated overloads add DataBindingUtil's default component and delegate. The
 * component-taking overloads call ViewDataBinding with R.layout.layout_car_section_selection and
 * cast the result. A concrete subclass passes the looked-up views into the protected constructor.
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
 * Typed references to the views of layout_car_section_selection.
 */
public abstract class LayoutCarSectionSelectionBinding extends ViewDataBinding {
  /**
   * The RecyclerView from the layout; this binding sets neither its adapter nor its layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvNext;

  /**
   * The fields are final, so these views stay fixed for the life of the binding.
   */
  protected LayoutCarSectionSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvList, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvNext = tvNext;
  }

  @NonNull
  public static LayoutCarSectionSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot keep their usual LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCarSectionSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (LayoutCarSectionSelectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_car_section_selection, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCarSectionSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCarSectionSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the view is returned detached, with no parent layout params.
    return (LayoutCarSectionSelectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_car_section_selection, null, false, component);
  }

  public static LayoutCarSectionSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCarSectionSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which layout the view is expected to come from.
    return (LayoutCarSectionSelectionBinding)bind(component, view, R.layout.layout_car_section_selection);
  }
}
