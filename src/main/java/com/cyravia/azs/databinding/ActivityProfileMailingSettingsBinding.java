/*
 * Declares the typed view handles for the mailing-settings layout: one included toolbar binding
 * and four SwitchCompat controls. It also provides static factories that either inflate that
 * layout or bind a view that is already inflated. Each factory without a component argument
 * forwards to its overload, passing DataBindingUtil's default component.
 * ActivityProfileMailingSettingsBindingImpl fills the fields through the protected constructor.
 */
package com.cyravia.azs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyravia.azs.R;
import com.cyravia.azs.core.databinding.LayoutToolbarWhiteBinding;

public abstract class ActivityProfileMailingSettingsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarWhiteBinding appbar;

  @NonNull
  public final SwitchCompat emailMsgSwitch;

  @NonNull
  public final SwitchCompat marketingPushSwitch;

  @NonNull
  public final SwitchCompat servicePushSwitch;

  @NonNull
  public final SwitchCompat smsMsgSwitch;

  /**
   * _localFieldCount goes to the base class; the Impl passes 1, for the observed appbar include.
   */
  protected ActivityProfileMailingSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarWhiteBinding appbar, SwitchCompat emailMsgSwitch, SwitchCompat marketingPushSwitch, SwitchCompat servicePushSwitch, SwitchCompat smsMsgSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    // Links the included toolbar binding to this one as its container, right after the field is
    // set.
    setContainedBinding(this.appbar);
    this.emailMsgSwitch = emailMsgSwitch;
    this.marketingPushSwitch = marketingPushSwitch;
    this.servicePushSwitch = servicePushSwitch;
    this.smsMsgSwitch = smsMsgSwitch;
  }

  @NonNull
  public static ActivityProfileMailingSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, in which case LayoutInflater ignores attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileMailingSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileMailingSettingsBinding>inflateInternal(inflater, R.layout.activity_profile_mailing_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileMailingSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileMailingSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityProfileMailingSettingsBinding>inflateInternal(inflater, R.layout.activity_profile_mailing_settings, null, false, component);
  }

  public static ActivityProfileMailingSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileMailingSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of activity_profile_mailing_settings, looked up by that
    // layout id.
    return (ActivityProfileMailingSettingsBinding)bind(component, view, R.layout.activity_profile_mailing_settings);
  }
}
