/*
 * Holds typed references to the fragment_add_card layout: a ViewPager cards slider, a TabLayout
 * indicator, a TextSwitcher slider button, a status-bar View and a Toolbar. The protected
 * constructor takes these views from a subclass and keeps them in final fields. The inflate
 * overloads create the layout through ViewDataBinding.inflateInternal, and bind attaches to an
 * existing root view. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.cyravia.azs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cyravia.azs.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentAddCardBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager cardsSlider;

  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final TextSwitcher sliderButton;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * FragmentAddCardBindingImpl passes the views in field order, not slot order: cardsSlider from
   * slot 3, indicator from 4, sliderButton from 5, statusBarView from 1 and toolbar from 2.
   */
  protected FragmentAddCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager cardsSlider, TabLayout indicator, TextSwitcher sliderButton, View statusBarView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardsSlider = cardsSlider;
    this.indicator = indicator;
    this.sliderButton = sliderButton;
    this.statusBarView = statusBarView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only contributes layout parameters, and the caller adds the
    // returned view itself.
    return ViewDataBinding.<FragmentAddCardBinding>inflateInternal(inflater, R.layout.fragment_add_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<FragmentAddCardBinding>inflateInternal(inflater, R.layout.fragment_add_card, null, false, component);
  }

  public static FragmentAddCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when view is the root of an R.layout.fragment_add_card inflation; otherwise the
    // cast cannot hold.
    return (FragmentAddCardBinding)bind(component, view, R.layout.fragment_add_card);
  }
}
