/*
 * Gives typed access to the views of the fragment_consultation layout and to the
 * ConsultationViewModel bound to it. The static inflate overloads build that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view that is already
 * inflated. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to
 * the overload that takes one. A subclass passes the located views into the constructor and
 * implements setViewModel, which does the actual binding work.
 */
package com.cyravia.azs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyravia.azs.R;
import com.cyravia.azs.ui.fragments.consultation.ConsultationViewModel;

public abstract class FragmentConsultationBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvBanner;

  @NonNull
  public final LinearLayout llDescription;

  @NonNull
  public final Button requestCall;

  @NonNull
  public final ScrollView svContent;

  /**
   * Only the subclass's setViewModel writes this field, so getViewModel returns null until a view
   * model has been set.
   */
  @Bindable
  protected ConsultationViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the consultation
   * subclass passes 2, one for the view model and one for its loading flag.
   */
  protected FragmentConsultationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvBanner, LinearLayout llDescription, Button requestCall, ScrollView svContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvBanner = cvBanner;
    this.llDescription = llDescription;
    this.requestCall = requestCall;
    this.svContent = svContent;
  }

  /**
   * Implementations store the view model, observe it and schedule a rebind, so views reflect it
   * only after the next binding pass.
   */
  public abstract void setViewModel(@Nullable ConsultationViewModel viewModel);

  @Nullable
  public ConsultationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, LayoutInflater adds the inflated root to root; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is built; the result is cast to this type.
    return ViewDataBinding.<FragmentConsultationBinding>inflateInternal(inflater, R.layout.fragment_consultation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConsultationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a view hierarchy
    // itself.
    return ViewDataBinding.<FragmentConsultationBinding>inflateInternal(inflater, R.layout.fragment_consultation, null, false, component);
  }

  public static FragmentConsultationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConsultationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a fragment_consultation layout, and the binding found
    // for it is returned under this type.
    return (FragmentConsultationBinding)bind(component, view, R.layout.fragment_consultation);
  }
}
