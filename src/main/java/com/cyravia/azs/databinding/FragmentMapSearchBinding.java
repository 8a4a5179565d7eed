/*
 * Defines typed, non-null fields for the fourteen views of the fragment_map_search layout that
 * carry ids: map containers, search box and text field, zoom and location buttons, a fuel selector
 * and a list button. It also holds one bindable MapViewModel variable. The static inflate and bind
 * overloads create the layout or wrap an existing root through the library. The concrete subclass
 * supplies the views in constructor order and implements setViewModel. Code reads the current
 * model through getViewModel.
 */
package com.cyravia.azs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyravia.azs.R;
import com.cyravia.azs.ui.fragments.map.MapViewModel;
import com.cyravia.azs.ui.views.DelayAutoCompleteTextView;
import com.cyravia.azs.ui.views.FuelSelector;
import com.cyravia.azs.ui.views.HidesFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentMapSearchBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout azsGoMap;

  @NonNull
  public final TextView azsGoMapSwitch;

  @NonNull
  public final HidesFloatingActionButton fabAzsList;

  @NonNull
  public final FloatingActionButton fabMapGps;

  @NonNull
  public final FloatingActionButton fabMapMinus;

  @NonNull
  public final FloatingActionButton fabMapPlus;

  @NonNull
  public final FuelSelector fuelSelector;

  @NonNull
  public final FrameLayout map;

  @NonNull
  public final ImageView mapSearchBut;

  @NonNull
  public final ImageView mapSearchRightButton;

  @NonNull
  public final DelayAutoCompleteTextView mapSearchText;

  @NonNull
  public final RelativeLayout searchBox;

  @NonNull
  public final CardView searchLayout;

  @NonNull
  public final View statusBarView;

  @Bindable
  protected MapViewModel mViewModel;

  /**
   * Parameters follow the field names in alphabetical order; the subclass must pass the views in
   * this exact order because several share a type, such as the four FloatingActionButton-typed
   * buttons.
   */
  protected FragmentMapSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout azsGoMap, TextView azsGoMapSwitch, HidesFloatingActionButton fabAzsList,
      FloatingActionButton fabMapGps, FloatingActionButton fabMapMinus,
      FloatingActionButton fabMapPlus, FuelSelector fuelSelector, FrameLayout map,
      ImageView mapSearchBut, ImageView mapSearchRightButton,
      DelayAutoCompleteTextView mapSearchText, RelativeLayout searchBox, CardView searchLayout,
      View statusBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.azsGoMap = azsGoMap;
    this.azsGoMapSwitch = azsGoMapSwitch;
    this.fabAzsList = fabAzsList;
    this.fabMapGps = fabMapGps;
    this.fabMapMinus = fabMapMinus;
    this.fabMapPlus = fabMapPlus;
    this.fuelSelector = fuelSelector;
    this.map = map;
    this.mapSearchBut = mapSearchBut;
    this.mapSearchRightButton = mapSearchRightButton;
    this.mapSearchText = mapSearchText;
    this.searchBox = searchBox;
    this.searchLayout = searchLayout;
    this.statusBarView = statusBarView;
  }

  /**
   * Implemented by the subclass, which stores the model in mViewModel and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable MapViewModel viewModel);

  @Nullable
  public MapViewModel getViewModel() {
    // Returns whatever was last set, or null before the first call.
    return mViewModel;
  }

  @NonNull
  public static FragmentMapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false the parent only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentMapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMapSearchBinding>inflateInternal(inflater, R.layout.fragment_map_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMapSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view is not attached and gets no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentMapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMapSearchBinding>inflateInternal(inflater, R.layout.fragment_map_search, null, false, component);
  }

  /**
   * The view must be the root of a fragment_map_search layout; the cast fails for a binding of any
   * other layout.
   */
  public static FragmentMapSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentMapSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMapSearchBinding)bind(component, view, R.layout.fragment_map_search);
  }
}
