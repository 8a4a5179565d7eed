/*
 * Gives typed access to the single text view of layout_car_section_selected, plus static factories
 * that inflate that layout or bind to an existing view of it. Overloads without a component use
 * DataBindingUtil's default and defer to the component-taking versions. Those versions call
 * ViewDataBinding's inflateInternal or bind with this layout's id and cast the result to this
 * type.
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
import com.cyravia.azs.rocketwash.R;

/**
 * Typed references to the views of layout_car_section_selected.
 */
public abstract class LayoutCarSectionSelectedBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the subclass's slot 1.
   */
  @NonNull
  public final TextView tvText;

  /**
   * The local field count comes from the subclass, where it is zero.
   */
  protected LayoutCarSectionSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
  }

  @NonNull
  public static LayoutCarSectionSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with root null, attachToRoot has no
    // effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCarSectionSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (LayoutCarSectionSelectedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_car_section_selected, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCarSectionSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCarSectionSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching the view.
    return (LayoutCarSectionSelectedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_car_section_selected, null, false, component);
  }

  public static LayoutCarSectionSelectedBinding bind(@NonNull View view) {
    // Binds to an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCarSectionSelectedBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCarSectionSelectedBinding)bind(component, view, R.layout.layout_car_section_selected);
  }
}
