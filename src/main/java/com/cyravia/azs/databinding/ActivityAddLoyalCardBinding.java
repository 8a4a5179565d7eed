/*
 * Typed binding for activity_add_loyal_card, giving direct fields for its auth container
 * FrameLayout, its Toolbar and the FontTextView inside the toolbar. Callers get an instance
 * through inflate, which inflates the layout, or through bind, which wraps a view already
 * inflated; both defer to ViewDataBinding and fall back to DataBindingUtil.getDefaultComponent()
 * when no component is given.
 */
package com.cyravia.azs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyravia.azs.R;
import com.cyravia.azs.ui.views.FontTextView;

public abstract class ActivityAddLoyalCardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout authContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FontTextView toolbarText;

  /**
   * The three views arrive already resolved by the subclass constructor from its bindings array.
   */
  protected ActivityAddLoyalCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout authContainer, Toolbar toolbar, FontTextView toolbarText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authContainer = authContainer;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
  }

  @NonNull
  public static ActivityAddLoyalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddLoyalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_add_loyal_card into root and returns the binding
    // created for it; attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<ActivityAddLoyalCardBinding>inflateInternal(inflater, R.layout.activity_add_loyal_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddLoyalCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddLoyalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityAddLoyalCardBinding>inflateInternal(inflater, R.layout.activity_add_loyal_card, null, false, component);
  }

  public static ActivityAddLoyalCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddLoyalCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddLoyalCardBinding)bind(component, view, R.layout.activity_add_loyal_card);
  }
}
