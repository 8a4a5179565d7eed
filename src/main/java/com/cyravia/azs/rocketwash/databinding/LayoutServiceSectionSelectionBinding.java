/*
 * Binding for the service section selection layout: it holds typed references to three text views
 * and to the binding of an included selected-section layout, and offers inflate and bind entry
 * points. Each overload without a component argument fetches DataBindingUtil's default component
 * and forwards to the overload that takes one. That overload inflates or binds against
 * R.layout.layout_service_section_selection. The protected constructor is the only place the four
 * references are set, so subclasses must pass them already resolved from the view tree.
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

public abstract class LayoutServiceSectionSelectionBinding extends ViewDataBinding {
  @NonNull
  public final LayoutServiceSectionSelectedBinding resultList;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvNext;

  protected LayoutServiceSectionSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutServiceSectionSelectedBinding resultList, TextView tvAction,
      TextView tvBack, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultList = resultList;
    // Links the included binding to this one as its container, so rebind requests raised by the
    // child go through this binding.
    setContainedBinding(this.resultList);
    this.tvAction = tvAction;
    this.tvBack = tvBack;
    this.tvNext = tvNext;
  }

  @NonNull
  public static LayoutServiceSectionSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutServiceSectionSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutServiceSectionSelectionBinding>inflateInternal(inflater, R.layout.layout_service_section_selection, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutServiceSectionSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutServiceSectionSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root has no parent
    // layout params and the caller must add it to a container itself.
    return ViewDataBinding.<LayoutServiceSectionSelectionBinding>inflateInternal(inflater, R.layout.layout_service_section_selection, null, false, component);
  }

  public static LayoutServiceSectionSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutServiceSectionSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout on an existing view; the cast narrows the general
    // ViewDataBinding result to this type.
    return (LayoutServiceSectionSelectionBinding)bind(component, view, R.layout.layout_service_section_selection);
  }
}
