/*
 * Abstract binding for the appeals list screen. It holds final references to the included toolbar
 * binding, a SwipeRefreshLayout, a RecyclerView, a ProgressBar and a LinearLayout named
 * noAppealsStub. Every static inflate and bind method ends in ViewDataBinding with
 * R.layout.activity_appeals, and a concrete subclass maps the views.
 */
package com.cyravia.azs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyravia.azs.R;
import com.cyravia.azs.core.databinding.LayoutToolbarWhiteBinding;

public abstract class ActivityAppealsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView appealsRecycler;

  @NonNull
  public final LayoutToolbarWhiteBinding appbar;

  @NonNull
  public final LinearLayout noAppealsStub;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SwipeRefreshLayout refresh;

  protected ActivityAppealsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarWhiteBinding appbar, RecyclerView appealsRecycler, LinearLayout noAppealsStub,
      ProgressBar progress, SwipeRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    // Links the toolbar binding to this one, so executing this binding also executes the toolbar's
    // pending bindings.
    setContainedBinding(this.appbar);
    this.appealsRecycler = appealsRecycler;
    this.noAppealsStub = noAppealsStub;
    this.progress = progress;
    this.refresh = refresh;
  }

  @NonNull
  public static ActivityAppealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default DataBindingComponent, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater. When it is true the inflated view is added to root;
    // when it is false root only supplies layout params.
    return ViewDataBinding.<ActivityAppealsBinding>inflateInternal(inflater, R.layout.activity_appeals, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppealsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is created detached and without parent layout params.
    return ViewDataBinding.<ActivityAppealsBinding>inflateInternal(inflater, R.layout.activity_appeals, null, false, component);
  }

  public static ActivityAppealsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppealsBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view already inflated from activity_appeals; the cast relies on that layout id.
    return (ActivityAppealsBinding)bind(component, view, R.layout.activity_appeals);
  }
}
