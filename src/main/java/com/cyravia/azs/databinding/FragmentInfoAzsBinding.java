/*
 * Wraps the fragment_info_azs layout and exposes each of its views as a typed field, alongside a
 * bindable InfoAzsViewModel reference. The class is abstract, so a subclass supplies setViewModel
 * and the binding logic. Each static inflate overload builds the view tree through
 * ViewDataBinding.inflateInternal with this layout's id. Each bind overload attaches to a view
 * that already exists. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated Object-typed variants.
 */
package com.cyravia.azs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyravia.azs.R;
import com.cyravia.azs.ui.fragments.infoazs.InfoAzsViewModel;
import com.cyravia.azs.ui.views.FontTextView;

public abstract class FragmentInfoAzsBinding extends ViewDataBinding {
  /**
   * Every view field below is final and assigned only in the constructor, so each keeps pointing
   * at the same view for the life of the binding.
   */
  @NonNull
  public final FontTextView azsInfoOpti;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final FontTextView infoAzsAddressCollapsed;

  @NonNull
  public final FontTextView infoAzsAddressExpanded;

  @NonNull
  public final ImageView infoAzsBack;

  @NonNull
  public final ImageView infoAzsFavorite;

  @NonNull
  public final FontTextView infoAzsFuelPricesCollapsed;

  @NonNull
  public final RecyclerView infoAzsFuels;

  /**
   * The collapsed and expanded headers are both held at once; nothing in this class chooses which
   * one is visible.
   */
  @NonNull
  public final LinearLayout infoAzsHeaderCollapsed;

  @NonNull
  public final LinearLayout infoAzsHeaderExpanded;

  @NonNull
  public final ImageView infoAzsMessage;

  @NonNull
  public final RecyclerView infoAzsServices;

  @NonNull
  public final FontTextView infoAzsTitleCollapsed;

  @NonNull
  public final FontTextView infoAzsTitleExpanded;

  @NonNull
  public final FontTextView pricesInfo;

  /**
   * Protected so a subclass's setViewModel can store the model here; it stays null until a model
   * is set.
   */
  @Bindable
  protected InfoAzsViewModel mViewModel;

  protected FragmentInfoAzsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView azsInfoOpti, LinearLayout bottomSheet, FontTextView infoAzsAddressCollapsed,
      FontTextView infoAzsAddressExpanded, ImageView infoAzsBack, ImageView infoAzsFavorite,
      FontTextView infoAzsFuelPricesCollapsed, RecyclerView infoAzsFuels,
      LinearLayout infoAzsHeaderCollapsed, LinearLayout infoAzsHeaderExpanded,
      ImageView infoAzsMessage, RecyclerView infoAzsServices, FontTextView infoAzsTitleCollapsed,
      FontTextView infoAzsTitleExpanded, FontTextView pricesInfo) {
    // The component, root view and local field count go unchanged to ViewDataBinding before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.azsInfoOpti = azsInfoOpti;
    this.bottomSheet = bottomSheet;
    this.infoAzsAddressCollapsed = infoAzsAddressCollapsed;
    this.infoAzsAddressExpanded = infoAzsAddressExpanded;
    this.infoAzsBack = infoAzsBack;
    this.infoAzsFavorite = infoAzsFavorite;
    this.infoAzsFuelPricesCollapsed = infoAzsFuelPricesCollapsed;
    this.infoAzsFuels = infoAzsFuels;
    this.infoAzsHeaderCollapsed = infoAzsHeaderCollapsed;
    this.infoAzsHeaderExpanded = infoAzsHeaderExpanded;
    this.infoAzsMessage = infoAzsMessage;
    this.infoAzsServices = infoAzsServices;
    this.infoAzsTitleCollapsed = infoAzsTitleCollapsed;
    this.infoAzsTitleExpanded = infoAzsTitleExpanded;
    this.pricesInfo = pricesInfo;
  }

  /**
   * Nullable, so passing null clears the model reference rather than being rejected.
   */
  public abstract void setViewModel(@Nullable InfoAzsViewModel viewModel);

  @Nullable
  public InfoAzsViewModel getViewModel() {
    // Returns whatever setViewModel last stored, which may be null.
    return mViewModel;
  }

  @NonNull
  public static FragmentInfoAzsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentInfoAzsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<FragmentInfoAzsBinding>inflateInternal(inflater, R.layout.fragment_info_azs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInfoAzsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentInfoAzsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree is detached and gets no layout
    // parameters from a container.
    return ViewDataBinding.<FragmentInfoAzsBinding>inflateInternal(inflater, R.layout.fragment_info_azs, null, false, component);
  }

  public static FragmentInfoAzsBinding bind(@NonNull View view) {
    // Meant for a view already inflated from fragment_info_azs, for example the one a fragment
    // received.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentInfoAzsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed is always fragment_info_azs.
    return (FragmentInfoAzsBinding)bind(component, view, R.layout.fragment_info_azs);
  }
}
