/*
 * Exposes the views of the settings screen as typed fields: region and start-screen rows with
 * their texts, chat, call, share and terms texts, an appeals row with a dot view, and a status-bar
 * spacer view. The static factories inflate or bind R.layout.fragment_settings through
 * ViewDataBinding. The shorter overloads only supply the default binding component. The subclass
 * passes the located views into the protected constructor, and each field keeps that view for the
 * binding's life.
 */
package com.cyravia.azs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyravia.azs.R;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout appeals;

  /**
   * A plain View rather than a text or layout, so only generic View calls apply to it.
   */
  @NonNull
  public final View appealsDot;

  @NonNull
  public final TextView call;

  @NonNull
  public final TextView chat;

  @NonNull
  public final LinearLayout region;

  @NonNull
  public final TextView regionText;

  @NonNull
  public final TextView share;

  @NonNull
  public final LinearLayout startScreen;

  @NonNull
  public final TextView startScreenText;

  /**
   * Also a plain View.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView termsConditions;

  /**
   * The parameters are in alphabetical field order, which callers must match; the subclass maps
   * each one to its array slot.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout appeals, View appealsDot, TextView call, TextView chat, LinearLayout region, TextView regionText, TextView share, LinearLayout startScreen, TextView startScreenText, View statusBarView, TextView termsConditions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appeals = appeals;
    this.appealsDot = appealsDot;
    this.call = call;
    this.chat = chat;
    this.region = region;
    this.regionText = regionText;
    this.share = share;
    this.startScreen = startScreen;
    this.startScreenText = startScreenText;
    this.statusBarView = statusBarView;
    this.termsConditions = termsConditions;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is supplied; attachToRoot false applies the parent's layout params
    // without adding the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    // Binds a view that already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_settings.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
