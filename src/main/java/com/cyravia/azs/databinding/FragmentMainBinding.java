/*
 * Gives typed, non-null access to the three parts of the fragment_main layout: a bottom navigation
 * bar, an included layout held as its own binding, and a view pager. The static inflate and bind
 * overloads either create the layout or wrap an existing root. All of them go to the library with
 * R.layout.fragment_main, and the version without a component uses the default component. The
 * concrete subclass, chosen by the library, supplies the views.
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
import com.cyravia.azs.ui.views.viewpager.NoSwipeViewPager;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationViewEx bottomNavigation;

  @NonNull
  public final LayoutPickAzsBinding pickAzsLayout;

  @NonNull
  public final NoSwipeViewPager viewPager;

  /**
   * The local field count tells the library how many observed fields the subclass tracks.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationViewEx bottomNavigation, LayoutPickAzsBinding pickAzsLayout,
      NoSwipeViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.pickAzsLayout = pickAzsLayout;
    // Marks this binding as the container of the included binding, so that the child's rebind
    // requests go through this one.
    setContainedBinding(this.pickAzsLayout);
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent layout parameters and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  /**
   * The view must be the root of a fragment_main layout, or the cast of the looked-up binding
   * fails.
   */
  public static FragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
