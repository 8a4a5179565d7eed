/*
 * Gives typed access to the order-processing screen. There are four step sections (auth, car,
 * service and date), each with an OrderStepView, a title TextView and a FrameLayout container. The
 * auth section also has its own header and container LinearLayouts, and a ready control is made of
 * a LinearLayout, a ProgressBar and a TextView. The constructor only stores the views it is given,
 * with no contained binding to link. The factories without a component argument use
 * DataBindingUtil's default component, and their deprecated twins inflate or bind
 * R.layout.fragment_order_processing and cast the result.
 */
package com.cyravia.azs.rocketwash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyravia.azs.rocketwash.R;
import com.cyravia.azs.rocketwash.washorder.OrderStepView;

/**
 * Typed references to the views of fragment_order_processing.
 */
public abstract class FragmentOrderProcessingBinding extends ViewDataBinding {
  /**
   * Typed as a LinearLayout, so only LinearLayout and View methods are available on it without a
   * cast.
   */
  @NonNull
  public final LinearLayout btnReady;

  /**
   * Each section's FrameLayout is only stored here; this class never adds children to it.
   */
  @NonNull
  public final FrameLayout flAuthSectionContainer;

  @NonNull
  public final FrameLayout flCarSectionContainer;

  @NonNull
  public final FrameLayout flDateSectionContainer;

  @NonNull
  public final FrameLayout flServiceSectionContainer;

  /**
   * Only the auth section has these extra container and header LinearLayouts; the other three
   * sections have just a marker, a title and a frame.
   */
  @NonNull
  public final LinearLayout llAuthSectionContainer;

  @NonNull
  public final LinearLayout llAuthSectionHeader;

  /**
   * Each section has its own OrderStepView from the washorder package, held under its exact type
   * so its own methods can be called without a cast.
   */
  @NonNull
  public final OrderStepView osvSectionAuth;

  @NonNull
  public final OrderStepView osvSectionCar;

  @NonNull
  public final OrderStepView osvSectionDate;

  @NonNull
  public final OrderStepView osvSectionService;

  /**
   * The ready control's ProgressBar, kept alongside the button layout and its text.
   */
  @NonNull
  public final ProgressBar pbReady;

  @NonNull
  public final TextView tvReady;

  @NonNull
  public final TextView tvSectionAuth;

  @NonNull
  public final TextView tvSectionCar;

  @NonNull
  public final TextView tvSectionDate;

  @NonNull
  public final TextView tvSectionService;

  /**
   * All seventeen view arguments are positional. The subclass fills them from its slot array, so
   * reordering parameters here means changing those slot indexes too.
   */
  protected FragmentOrderProcessingBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout btnReady, FrameLayout flAuthSectionContainer, FrameLayout flCarSectionContainer, FrameLayout flDateSectionContainer, FrameLayout flServiceSectionContainer, LinearLayout llAuthSectionContainer, LinearLayout llAuthSectionHeader, OrderStepView osvSectionAuth, OrderStepView osvSectionCar, OrderStepView osvSectionDate, OrderStepView osvSectionService, ProgressBar pbReady, TextView tvReady, TextView tvSectionAuth, TextView tvSectionCar, TextView tvSectionDate, TextView tvSectionService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReady = btnReady;
    this.flAuthSectionContainer = flAuthSectionContainer;
    this.flCarSectionContainer = flCarSectionContainer;
    this.flDateSectionContainer = flDateSectionContainer;
    this.flServiceSectionContainer = flServiceSectionContainer;
    this.llAuthSectionContainer = llAuthSectionContainer;
    this.llAuthSectionHeader = llAuthSectionHeader;
    this.osvSectionAuth = osvSectionAuth;
    this.osvSectionCar = osvSectionCar;
    this.osvSectionDate = osvSectionDate;
    this.osvSectionService = osvSectionService;
    this.pbReady = pbReady;
    this.tvReady = tvReady;
    this.tvSectionAuth = tvSectionAuth;
    this.tvSectionCar = tvSectionCar;
    this.tvSectionDate = tvSectionDate;
    this.tvSectionService = tvSectionService;
  }

  @NonNull
  public static FragmentOrderProcessingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the view is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderProcessingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (FragmentOrderProcessingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_processing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderProcessingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the view is returned detached.
    return (FragmentOrderProcessingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_processing, null, false, component);
  }

  public static FragmentOrderProcessingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderProcessingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for the view belongs to fragment_order_processing.
    return (FragmentOrderProcessingBinding)bind(component, view, R.layout.fragment_order_processing);
  }
}
