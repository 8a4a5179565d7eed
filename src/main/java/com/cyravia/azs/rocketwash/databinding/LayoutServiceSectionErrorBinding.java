/*
 * Gives callers one typed entry point for layout_service_section_error. The inflate overloads
 * build the tree from the layout resource, and the bind overloads wrap a tree that already exists;
 * both return a binding whose llPhone and tvPhone point into that tree. Overloads without a
 * component fetch the default one from DataBindingUtil and forward to the component-taking
 * variants.
 */
package com.cyravia.azs.rocketwash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyravia.azs.rocketwash.R;

/**
 * Typed references to the views of layout_service_section_error.
 */
public abstract class LayoutServiceSectionErrorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView tvPhone;

  /**
   * Both fields are final and set only here, so they stay tied to the views found when the binding
   * was created.
   */
  protected LayoutServiceSectionErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llPhone, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPhone = llPhone;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static LayoutServiceSectionErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutServiceSectionErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (LayoutServiceSectionErrorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_service_section_error, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutServiceSectionErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutServiceSectionErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return (LayoutServiceSectionErrorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_service_section_error, null, false, component);
  }

  public static LayoutServiceSectionErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutServiceSectionErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view tree inflated from this layout resource.
    return (LayoutServiceSectionErrorBinding)bind(component, view, R.layout.layout_service_section_error);
  }
}
