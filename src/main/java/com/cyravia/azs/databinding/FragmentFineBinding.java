/*
 * Gives typed access to the views of the fragment_fine layout, mostly TextViews plus one ImageView
 * and two plain Views. It declares no bound variables, so callers set texts, visibility and click
 * handlers through these fields themselves. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a root view that is already
 * inflated. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to
 * the overload that takes one. A subclass hands the located views to the constructor, which stores
 * each in its field.
 */
package com.cyravia.azs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyravia.azs.R;

public abstract class FragmentFineBinding extends ViewDataBinding {
  @NonNull
  public final TextView comission;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView discountEndDate;

  @NonNull
  public final TextView division;

  @NonNull
  public final TextView divisionText;

  @NonNull
  public final TextView finalPrice;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView koap;

  @NonNull
  public final TextView koapText;

  @NonNull
  public final TextView leftPrice;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView orderDateText;

  /**
   * Typed as TextView, so a click handler is set on it the same way as on any other view.
   */
  @NonNull
  public final TextView payButton;

  @NonNull
  public final TextView payDate;

  @NonNull
  public final TextView rightPrice;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView totalSumText;

  @NonNull
  public final TextView uin;

  @NonNull
  public final TextView uinText;

  /**
   * Typed as plain View, so only methods common to all views, such as visibility, are available
   * without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Takes 26 views (23 TextViews, one ImageView, two Views) in a fixed order; a subclass must pass
   * them in exactly this order, because fields of the same type would otherwise silently get the
   * wrong views.
   */
  protected FragmentFineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView comission, TextView date, TextView dateText, TextView description,
      TextView discountEndDate, TextView division, TextView divisionText, TextView finalPrice,
      ImageView imageView5, TextView koap, TextView koapText, TextView leftPrice, TextView location,
      TextView locationText, TextView orderDate, TextView orderDateText, TextView payButton,
      TextView payDate, TextView rightPrice, TextView textView2, TextView textView3,
      TextView totalSumText, TextView uin, TextView uinText, View view, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comission = comission;
    this.date = date;
    this.dateText = dateText;
    this.description = description;
    this.discountEndDate = discountEndDate;
    this.division = division;
    this.divisionText = divisionText;
    this.finalPrice = finalPrice;
    this.imageView5 = imageView5;
    this.koap = koap;
    this.koapText = koapText;
    this.leftPrice = leftPrice;
    this.location = location;
    this.locationText = locationText;
    this.orderDate = orderDate;
    this.orderDateText = orderDateText;
    this.payButton = payButton;
    this.payDate = payDate;
    this.rightPrice = rightPrice;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.totalSumText = totalSumText;
    this.uin = uin;
    this.uinText = uinText;
    this.view = view;
    this.view2 = view2;
  }

  @NonNull
  public static FragmentFineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true, LayoutInflater adds the new root to
    // root, and with false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fragment_fine layout id fixes which layout is inflated, and the result is returned as
    // this type.
    return ViewDataBinding.<FragmentFineBinding>inflateInternal(inflater, R.layout.fragment_fine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a hierarchy itself.
    return ViewDataBinding.<FragmentFineBinding>inflateInternal(inflater, R.layout.fragment_fine, null, false, component);
  }

  public static FragmentFineBinding bind(@NonNull View view) {
    // Delegates with the default component to the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a fragment_fine layout, and the binding found for it
    // is returned as this type.
    return (FragmentFineBinding)bind(component, view, R.layout.fragment_fine);
  }
}
