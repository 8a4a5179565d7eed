/*
 * Base binding type for the layout_auth_section_selection layout. It offers typed access to the
 * phone EditText and the back TextView. It declares no bindable variables, so callers work with
 * etPhone and tvBack directly. Static factories inflate or bind
 * R.layout.layout_auth_section_selection via ViewDataBinding.inflateInternal or bind and cast the
 * result to this type. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.cyravia.azs.rocketwash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyravia.azs.rocketwash.R;

/**
 * Typed references to the views of layout_auth_section_selection.
 */
public abstract class LayoutAuthSectionSelectionBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvBack;

  protected LayoutAuthSectionSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etPhone, TextView tvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    // Both references are fixed for the binding's lifetime because the fields are final.
    this.tvBack = tvBack;
  }

  @NonNull
  public static LayoutAuthSectionSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated section is added to root. With false, root is used
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAuthSectionSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (LayoutAuthSectionSelectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_auth_section_selection, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAuthSectionSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAuthSectionSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with a null parent.
    return (LayoutAuthSectionSelectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_auth_section_selection, null, false, component);
  }

  public static LayoutAuthSectionSelectionBinding bind(@NonNull View view) {
    // Creates the binding for an existing view tree of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAuthSectionSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutAuthSectionSelectionBinding)bind(component, view, R.layout.layout_auth_section_selection);
  }
}
