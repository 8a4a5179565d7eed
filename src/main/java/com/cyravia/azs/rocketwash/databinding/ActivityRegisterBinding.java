/*
 * Abstract data-binding class for the activity_register layout. Each view with an id is exposed as
 * a final, non-null field, and the two included layouts, the white toolbar and the car input, are
 * exposed as nested bindings. The inflate methods build the layout through
 * ViewDataBinding.inflateInternal, while bind attaches to a view tree that is already inflated.
 * The overloads without a component fall back to DataBindingUtil's default component, and a
 * concrete subclass supplies the views to the constructor.
 */
package com.cyravia.azs.rocketwash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyravia.azs.core.databinding.LayoutToolbarWhiteBinding;
import com.cyravia.azs.rocketwash.R;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarWhiteBinding bar;

  @NonNull
  public final TextView btnAuth;

  @NonNull
  public final LinearLayout btnReady;

  @NonNull
  public final LayoutCarInputBinding carInput;

  @NonNull
  public final View fakeViewForRetrievingFirstFocus;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llAuth;

  @NonNull
  public final ProgressBar pbReady;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvReady;

  @NonNull
  public final View vAuthDivider;

  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarWhiteBinding bar, TextView btnAuth, LinearLayout btnReady,
      LayoutCarInputBinding carInput, View fakeViewForRetrievingFirstFocus, ImageView ivLogo,
      LinearLayout llAuth, ProgressBar pbReady, ProgressBar progress, ScrollView svContent,
      TextView tvReady, View vAuthDivider) {
    // _localFieldCount tells the base class how many observed local fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    // Registering the included toolbar as a contained binding makes this binding its parent, so
    // rebind requests from the toolbar are routed through here.
    setContainedBinding(this.bar);
    this.btnAuth = btnAuth;
    this.btnReady = btnReady;
    this.carInput = carInput;
    setContainedBinding(this.carInput);
    this.fakeViewForRetrievingFirstFocus = fakeViewForRetrievingFirstFocus;
    this.ivLogo = ivLogo;
    this.llAuth = llAuth;
    this.pbReady = pbReady;
    this.progress = progress;
    this.svContent = svContent;
    this.tvReady = tvReady;
    this.vAuthDivider = vAuthDivider;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent only supplies layout parameters; with true,
    // the inflated root is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityRegisterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the returned root gets no layout parameters
    // from a container.
    return (ActivityRegisterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the activity_register layout; the base bind maps its children onto
    // this binding's fields.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
