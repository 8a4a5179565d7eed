/*
 * Typed handle for the activity_statistics layout: public final fields for its views with ids,
 * with the included white toolbar kept as its own nested binding. The views cover a
 * SwipeRefreshLayout and a chart RecyclerView, start and end date TextViews each with an underline
 * View, a date error text, a ProgressBar, and a stub image and text, plus views named only by
 * widget type and number. Every inflate and bind factory goes through ViewDataBinding with the
 * activity_statistics layout id, and a subclass finds the views and hands them to the protected
 * constructor.
 */
package com.cyravia.azs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyravia.azs.R;
import com.cyravia.azs.core.databinding.LayoutToolbarWhiteBinding;

public abstract class ActivityStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarWhiteBinding appbar;

  @NonNull
  public final SwipeRefreshLayout chartsContainer;

  @NonNull
  public final RecyclerView chartsRecycler;

  @NonNull
  public final TextView dateEnd;

  @NonNull
  public final View dateEndUnderline;

  @NonNull
  public final TextView dateError;

  @NonNull
  public final TextView dateStart;

  @NonNull
  public final View dateStartUnderline;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView stubImage;

  @NonNull
  public final TextView stubText;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final View view6;

  /**
   * Parameters arrive in alphabetical field order, which a subclass must match exactly: ImageView,
   * TextView and View each appear several times, so a misordered argument would still compile.
   */
  protected ActivityStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarWhiteBinding appbar, SwipeRefreshLayout chartsContainer,
      RecyclerView chartsRecycler, TextView dateEnd, View dateEndUnderline, TextView dateError,
      TextView dateStart, View dateStartUnderline, ImageView imageView6, ImageView imageView7,
      ProgressBar progress, ImageView stubImage, TextView stubText, TextView textView8, View view6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    // Registers the toolbar as a child binding right after it is assigned, because the call reads
    // that field.
    setContainedBinding(this.appbar);
    this.chartsContainer = chartsContainer;
    this.chartsRecycler = chartsRecycler;
    this.dateEnd = dateEnd;
    this.dateEndUnderline = dateEndUnderline;
    this.dateError = dateError;
    this.dateStart = dateStart;
    this.dateStartUnderline = dateStartUnderline;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.progress = progress;
    this.stubImage = stubImage;
    this.stubText = stubText;
    this.textView8 = textView8;
    this.view6 = view6;
  }

  @NonNull
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which XML is inflated; the result is typed as this binding.
    return ViewDataBinding.<ActivityStatisticsBinding>inflateInternal(inflater, R.layout.activity_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStatisticsBinding>inflateInternal(inflater, R.layout.activity_statistics, null, false, component);
  }

  public static ActivityStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_statistics.
    return (ActivityStatisticsBinding)bind(component, view, R.layout.activity_statistics);
  }
}
