/*
 * Declares the typed handle for the smiles_bar layout, exposing one CheckBox, button1, and no
 * bindable variables. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.smiles_bar. DataBindingUtil.getDefaultComponent() is supplied when the caller
 * passes no component.
 */
package com.cyravia.azs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyravia.azs.R;

public abstract class SmilesBarBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox button1;

  /**
   * _localFieldCount is the number of observable slots the concrete subclass registers; button1
   * arrives already cast from its bindings array.
   */
  protected SmilesBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox button1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button1 = button1;
  }

  @NonNull
  public static SmilesBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated bar is added to root; with false, root is used only for
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SmilesBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SmilesBarBinding>inflateInternal(inflater, R.layout.smiles_bar, root, attachToRoot, component);
  }

  @NonNull
  public static SmilesBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SmilesBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates standalone with no parent, so the caller adds getRoot() to a container.
    return ViewDataBinding.<SmilesBarBinding>inflateInternal(inflater, R.layout.smiles_bar, null, false, component);
  }

  public static SmilesBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SmilesBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a smiles_bar tree.
    return (SmilesBarBinding)bind(component, view, R.layout.smiles_bar);
  }
}
