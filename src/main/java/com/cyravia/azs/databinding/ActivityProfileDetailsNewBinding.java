/*
 * Base binding for activity_profile_details_new, exposing the included toolbar binding, the
 * rounded avatar and six text views as public final fields. Its static helpers inflate that
 * layout, or bind an already inflated view, through the library.
 */
package com.cyravia.azs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyravia.azs.R;
import com.cyravia.azs.core.databinding.LayoutToolbarWhiteBinding;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityProfileDetailsNewBinding extends ViewDataBinding {
  /**
   * This holds the binding of the included toolbar layout, not a view, and the constructor
   * registers it as a contained binding.
   */
  @NonNull
  public final LayoutToolbarWhiteBinding appbar;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView notifications;

  @NonNull
  public final TextView onlineFuel;

  @NonNull
  public final TextView personalInfo;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final TextView yourCar;

  /**
   * Stores the views handed over by the concrete binding. appbar becomes a contained binding at
   * once, so its rebind requests go through this one.
   */
  protected ActivityProfileDetailsNewBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarWhiteBinding appbar, RoundedImageView avatar, TextView name, TextView notifications, TextView onlineFuel, TextView personalInfo, TextView phoneNumber, TextView yourCar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    setContainedBinding(this.appbar);
    this.avatar = avatar;
    this.name = name;
    this.notifications = notifications;
    this.onlineFuel = onlineFuel;
    this.personalInfo = personalInfo;
    this.phoneNumber = phoneNumber;
    this.yourCar = yourCar;
  }

  /**
   * Uses the default DataBindingComponent. root and attachToRoot follow LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityProfileDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileDetailsNewBinding>inflateInternal(inflater, R.layout.activity_profile_details_new, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so layout params from a parent are not applied.
   */
  @NonNull
  public static ActivityProfileDetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileDetailsNewBinding>inflateInternal(inflater, R.layout.activity_profile_details_new, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_profile_details_new layout.
   */
  public static ActivityProfileDetailsNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever the library binds for this layout id to this type.
   */
  @Deprecated
  public static ActivityProfileDetailsNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProfileDetailsNewBinding)bind(component, view, R.layout.activity_profile_details_new);
  }
}
