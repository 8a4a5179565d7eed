/*
 * Typed handles and static factories for the fragment_code layout: an EditText, a LinearLayout, a
 * ProgressBar, four TextViews and the included toolbar binding bar from the core module. Each
 * inflate or bind overload resolves R.layout.fragment_code and lets ViewDataBinding return the
 * concrete subclass that fills these final fields. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.cyravia.azs.rocketwash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyravia.azs.core.databinding.LayoutToolbarWhiteBinding;
import com.cyravia.azs.rocketwash.R;

/**
 * Typed references to the views of fragment_code.
 */
public abstract class FragmentCodeBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarWhiteBinding bar;

  @NonNull
  public final LinearLayout btnProceed;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ProgressBar pbProceed;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvProceed;

  @NonNull
  public final TextView tvResendCode;

  @NonNull
  public final TextView tvResendLabel;

  /**
   * Only bar is an included binding, so only bar is registered with setContainedBinding and
   * rebinds through this binding. The other seven fields are plain views.
   */
  protected FragmentCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarWhiteBinding bar, LinearLayout btnProceed, EditText etCode, ProgressBar pbProceed, TextView tvError, TextView tvProceed, TextView tvResendCode, TextView tvResendLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    setContainedBinding(this.bar);
    this.btnProceed = btnProceed;
    this.etCode = etCode;
    this.pbProceed = pbProceed;
    this.tvError = tvError;
    this.tvProceed = tvProceed;
    this.tvResendCode = tvResendCode;
    this.tvResendLabel = tvResendLabel;
  }

  @NonNull
  public static FragmentCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; attachToRoot behaves as it does with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast holds since each concrete binding for fragment_code extends this class.
    return (FragmentCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the returned root is detached and gets no parent layout parameters.
    return (FragmentCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_code, null, false, component);
  }

  public static FragmentCodeBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_code, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCodeBinding)bind(component, view, R.layout.fragment_code);
  }
}
