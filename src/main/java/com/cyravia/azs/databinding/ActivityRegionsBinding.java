/*
 * Typed handle for the activity_regions layout, holding the included white toolbar as a nested
 * binding and a RecyclerView for regions. Every inflate and bind factory resolves to
 * ViewDataBinding with that layout id, and a subclass supplies both views through the protected
 * constructor.
 */
package com.cyravia.azs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyravia.azs.R;
import com.cyravia.azs.core.databinding.LayoutToolbarWhiteBinding;

public abstract class ActivityRegionsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarWhiteBinding appbar;

  @NonNull
  public final RecyclerView regionsRecycler;

  /**
   * The toolbar comes before the recycler here, and a subclass must pass them in that order.
   */
  protected ActivityRegionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarWhiteBinding appbar, RecyclerView regionsRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    // Registers the toolbar as a child binding; it reads the field assigned just above, so the
    // order matters.
    setContainedBinding(this.appbar);
    this.regionsRecycler = regionsRecycler;
  }

  @NonNull
  public static ActivityRegionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegionsBinding>inflateInternal(inflater, R.layout.activity_regions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegionsBinding>inflateInternal(inflater, R.layout.activity_regions, null, false, component);
  }

  public static ActivityRegionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_regions.
    return (ActivityRegionsBinding)bind(component, view, R.layout.activity_regions);
  }
}
