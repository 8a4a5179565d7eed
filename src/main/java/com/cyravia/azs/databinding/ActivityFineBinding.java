/*
 * Abstract binding for the fine screen, whose only exposed view is a FrameLayout named
 * fineContainer. All static inflate and bind overloads pass R.layout.activity_fine to
 * ViewDataBinding. The concrete subclass does the view mapping and keeps the toolbar binding.
 */
package com.cyravia.azs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyravia.azs.R;

public abstract class ActivityFineBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fineContainer;

  protected ActivityFineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fineContainer) {
    // No toolbar binding is stored here, so this constructor calls no setContainedBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.fineContainer = fineContainer;
  }

  @NonNull
  public static ActivityFineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default DataBindingComponent before taking the full overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view joins root; when false, root only supplies layout params.
    return ViewDataBinding.<ActivityFineBinding>inflateInternal(inflater, R.layout.activity_fine, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view starts detached.
    return ViewDataBinding.<ActivityFineBinding>inflateInternal(inflater, R.layout.activity_fine, null, false, component);
  }

  public static ActivityFineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from activity_fine.
    return (ActivityFineBinding)bind(component, view, R.layout.activity_fine);
  }
}
