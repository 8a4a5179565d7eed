/*
 * Exposes the views of the layout_car_input layout as final, non-null fields: three text inputs,
 * two frames and three error texts. Static factories inflate that layout or bind to a view already
 * inflated from it. The short inflate and bind overloads supply DataBindingUtil's default
 * component and delegate to the deprecated component-taking ones, which call ViewDataBinding with
 * this layout's id and cast the result. The fields are set once by the protected constructor,
 * which a concrete subclass calls with views it has looked up by id.
 */
package com.cyravia.azs.rocketwash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyravia.azs.rocketwash.R;

/**
 * Typed references to the views of layout_car_input.
 */
public abstract class LayoutCarInputBinding extends ViewDataBinding {
  /**
   * Marked non-null; the field is set once in the constructor and never reassigned.
   */
  @NonNull
  public final EditText etBrand;

  /**
   * Unlike brand and model, the licence plate input has no frame field wrapping it in this
   * binding.
   */
  @NonNull
  public final EditText etLicencePlate;

  @NonNull
  public final EditText etModel;

  @NonNull
  public final FrameLayout flBrand;

  @NonNull
  public final FrameLayout flModel;

  /**
   * An error text exists for each of the three inputs, and its name matches the name of its input.
   */
  @NonNull
  public final TextView tvBrandError;

  @NonNull
  public final TextView tvLicencePlateError;

  @NonNull
  public final TextView tvModelError;

  /**
   * The views arrive in alphabetical field order, not in layout order; the subclass supplies each
   * one from its own slot.
   */
  protected LayoutCarInputBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etBrand, EditText etLicencePlate, EditText etModel, FrameLayout flBrand, FrameLayout flModel, TextView tvBrandError, TextView tvLicencePlateError, TextView tvModelError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBrand = etBrand;
    this.etLicencePlate = etLicencePlate;
    this.etModel = etModel;
    this.flBrand = flBrand;
    this.flModel = flModel;
    this.tvBrandError = tvBrandError;
    this.tvLicencePlateError = tvLicencePlateError;
    this.tvModelError = tvModelError;
  }

  @NonNull
  public static LayoutCarInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only to build layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCarInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_car_input and returns the binding created for it,
    // which is cast to this type.
    return (LayoutCarInputBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_car_input, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCarInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCarInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view gets no container layout params and is not attached.
    return (LayoutCarInputBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_car_input, null, false, component);
  }

  public static LayoutCarInputBinding bind(@NonNull View view) {
    // The view is expected to be the root of a layout_car_input view tree, since that layout id is
    // what bind is given.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCarInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCarInputBinding)bind(component, view, R.layout.layout_car_input);
  }
}
