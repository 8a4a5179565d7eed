/*
 * Holds typed references to the wash-info screen's ProgressBar and RecyclerView, and provides
 * static factories to inflate fragment_wash_info or attach to an inflated view. The factories
 * without a component argument supply DataBindingUtil's default component to their deprecated
 * twins. Those twins call ViewDataBinding.inflateInternal or bind with the layout id and cast the
 * result.
 */
package com.cyravia.azs.rocketwash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cyravia.azs.rocketwash.R;

/**
 * Typed references to the views of fragment_wash_info.
 */
public abstract class FragmentWashInfoBinding extends ViewDataBinding {
  /**
   * Only stored here; nothing in this class changes its visibility or progress.
   */
  @NonNull
  public final ProgressBar pbProgress;

  /**
   * Held as a RecyclerView from androidx, so its adapter and layout manager are set on this
   * reference by the caller.
   */
  @NonNull
  public final RecyclerView rvList;

  /**
   * The two views are positional and must come from this layout; no contained binding is linked
   * because the layout includes none.
   */
  protected FragmentWashInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar pbProgress, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbProgress = pbProgress;
    this.rvList = rvList;
  }

  @NonNull
  public static FragmentWashInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWashInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (FragmentWashInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wash_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWashInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWashInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view is returned detached and without parent layout
    // parameters.
    return (FragmentWashInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wash_info, null, false, component);
  }

  public static FragmentWashInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWashInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for the view belongs to fragment_wash_info.
    return (FragmentWashInfoBinding)bind(component, view, R.layout.fragment_wash_info);
  }
}
