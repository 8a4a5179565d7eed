/*
 * Holds the four views of the fragment_card_details layout as final fields: recycler, empty-data
 * text, progress bar and pull-to-refresh container. It also supplies the entry points that create
 * the binding. Inflate overloads end in ViewDataBinding.inflateInternal for that layout and bind
 * overloads end in the library's bind with the same layout id. The overloads without a component
 * substitute DataBindingUtil's default one.
 */
package com.cyravia.azs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyravia.azs.R;

public abstract class FragmentCardDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cardRecycler;

  @NonNull
  public final TextView noDataError;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * Each field is assigned once here from views the subclass pulled out of the inflated tree.
   */
  protected FragmentCardDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView cardRecycler, TextView noDataError, ProgressBar progress, SwipeRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRecycler = cardRecycler;
    this.noDataError = noDataError;
    this.progress = progress;
    this.refresh = refresh;
  }

  @NonNull
  public static FragmentCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the returned
    // root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_card_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the layout_ attributes of the XML root are dropped until the view is
    // placed in a container.
    return ViewDataBinding.<FragmentCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_card_details, null, false, component);
  }

  public static FragmentCardDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCardDetailsBinding)bind(component, view, R.layout.fragment_card_details);
  }
}
