/*
 * Provides the inflate and bind entry points for the fragment_card_menu layout; the binding itself
 * exposes no views and no variables. Each overload routes to inflateInternal or bind with
 * R.layout.fragment_card_menu, and uses DataBindingUtil's default component when none is supplied.
 */
package com.cyravia.azs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyravia.azs.R;

public abstract class FragmentCardMenuBinding extends ViewDataBinding {
  /**
   * Nothing is stored here beyond what ViewDataBinding keeps for the root.
   */
  protected FragmentCardMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentCardMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCardMenuBinding>inflateInternal(inflater, R.layout.fragment_card_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the returned root.
    return ViewDataBinding.<FragmentCardMenuBinding>inflateInternal(inflater, R.layout.fragment_card_menu, null, false, component);
  }

  public static FragmentCardMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_card_menu layout, since the result is cast
    // to this type.
    return (FragmentCardMenuBinding)bind(component, view, R.layout.fragment_card_menu);
  }
}
