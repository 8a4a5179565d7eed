/*
 * Exposes the container FrameLayout of the fragment_card_main layout and the static ways to
 * inflate or bind it. Every overload ends in inflateInternal or bind with
 * R.layout.fragment_card_main, and uses DataBindingUtil.getDefaultComponent() when no component is
 * passed.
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

public abstract class FragmentCardMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mainCardContainer;

  /**
   * mainCardContainer is taken from the subclass's mapped views and never reassigned.
   */
  protected FragmentCardMainBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout mainCardContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainCardContainer = mainCardContainer;
  }

  @NonNull
  public static FragmentCardMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, in which case nothing is attached whatever attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCardMainBinding>inflateInternal(inflater, R.layout.fragment_card_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCardMainBinding>inflateInternal(inflater, R.layout.fragment_card_main, null, false, component);
  }

  /**
   * The view must already be the root of an inflated fragment_card_main layout, because the
   * library's lookup result is cast to this type.
   */
  public static FragmentCardMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCardMainBinding)bind(component, view, R.layout.fragment_card_main);
  }
}
