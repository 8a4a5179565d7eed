/*
 * Abstract binding for the fine history details layout. It exposes the layout's views as public
 * final fields, set once in the constructor. Static inflate and bind methods hand
 * R.layout.activity_fine_history_details to ViewDataBinding, and a concrete subclass maps the
 * views. The constructor calls no setContainedBinding, unlike the base bindings for the appeals
 * and fine screens.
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

/**
 * Each field mirrors a view id in the layout, so renaming an id in the XML renames the field and
 * breaks its callers.
 */
public abstract class ActivityFineHistoryDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView comission;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView division;

  @NonNull
  public final TextView divisionText;

  @NonNull
  public final TextView finalPrice;

  /**
   * imageView5 is the only ImageView; the other fields are TextView, except view to view4.
   */
  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView koap;

  @NonNull
  public final TextView koapText;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView orderDateText;

  @NonNull
  public final TextView payDate;

  @NonNull
  public final TextView payerName;

  @NonNull
  public final TextView price;

  /**
   * receiptButton is typed as a TextView, so callers get TextView methods, not Button ones.
   */
  @NonNull
  public final TextView receiptButton;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView totalSumText;

  @NonNull
  public final TextView uin;

  @NonNull
  public final TextView uinText;

  /**
   * view through view4 are plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Parameters arrive in alphabetical order of field name, and the subclass must pass views in
   * exactly that order. Swapping two TextView arguments still compiles but fills the wrong fields.
   */
  protected ActivityFineHistoryDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView comission, TextView date, TextView dateText,
      TextView description, TextView division, TextView divisionText, TextView finalPrice,
      ImageView imageView5, TextView koap, TextView koapText, TextView location,
      TextView locationText, TextView orderDate, TextView orderDateText, TextView payDate,
      TextView payerName, TextView price, TextView receiptButton, TextView textView2,
      TextView textView3, TextView textView4, TextView textView5, TextView totalSumText,
      TextView uin, TextView uinText, View view, View view2, View view3, View view4) {
    // The subclass supplies _localFieldCount, the number of observed fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.comission = comission;
    this.date = date;
    this.dateText = dateText;
    this.description = description;
    this.division = division;
    this.divisionText = divisionText;
    this.finalPrice = finalPrice;
    this.imageView5 = imageView5;
    this.koap = koap;
    this.koapText = koapText;
    this.location = location;
    this.locationText = locationText;
    this.orderDate = orderDate;
    this.orderDateText = orderDateText;
    this.payDate = payDate;
    this.payerName = payerName;
    this.price = price;
    this.receiptButton = receiptButton;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.totalSumText = totalSumText;
    this.uin = uin;
    this.uinText = uinText;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @NonNull
  public static ActivityFineHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default DataBindingComponent, then takes the full overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFineHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: if true the view joins root, otherwise root only
    // provides layout params.
    return ViewDataBinding.<ActivityFineHistoryDetailsBinding>inflateInternal(inflater, R.layout.activity_fine_history_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFineHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFineHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is created detached.
    return ViewDataBinding.<ActivityFineHistoryDetailsBinding>inflateInternal(inflater, R.layout.activity_fine_history_details, null, false, component);
  }

  public static ActivityFineHistoryDetailsBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFineHistoryDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from activity_fine_history_details.
    return (ActivityFineHistoryDetailsBinding)bind(component, view, R.layout.activity_fine_history_details);
  }
}
