/*
 * Gives typed access to the tab strip and pager of the fragment_all_azses layout and offers the
 * ways to obtain the binding. Each inflate overload funnels into ViewDataBinding.inflateInternal
 * with that layout's id, and each bind overload funnels into the library's bind lookup. When the
 * caller gives no component, both fill in DataBindingUtil's default one, and the library picks the
 * concrete instance that comes back for this layout.
 */
package com.cyravia.azs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cyravia.azs.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentAllAzsesBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Called from subclasses with both views already located in the inflated tree; the fields are
   * assigned once and never change.
   */
  protected FragmentAllAzsesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentAllAzsesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentAllAzsesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAllAzsesBinding>inflateInternal(inflater, R.layout.fragment_all_azses, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached; the caller must add the returned root itself.
   */
  @NonNull
  public static FragmentAllAzsesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentAllAzsesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAllAzsesBinding>inflateInternal(inflater, R.layout.fragment_all_azses, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_all_azses layout, because the library's
   * result is cast to this type.
   */
  public static FragmentAllAzsesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentAllAzsesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAllAzsesBinding)bind(component, view, R.layout.fragment_all_azses);
  }
}
