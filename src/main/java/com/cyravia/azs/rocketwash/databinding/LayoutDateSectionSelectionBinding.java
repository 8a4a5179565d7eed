/*
 * Gives typed access to the seven views of layout_date_section_selection: previous and next day
 * images, the current day text, a list, an error text, and back and next texts. Static factories
 * inflate that layout or bind to a view already inflated from it. Overloads without a component
 * pass DataBindingUtil's default to the deprecated component-taking overloads. Those call
 * ViewDataBinding with R.layout.layout_date_section_selection and cast the result. The protected
 * constructor takes the views in alphabetical field order from a concrete subclass.
 */
package com.cyravia.azs.rocketwash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cyravia.azs.rocketwash.R;

/**
 * Typed references to the views of layout_date_section_selection.
 */
public abstract class LayoutDateSectionSelectionBinding extends ViewDataBinding {
  /**
   * The subclass fills this from slot 3, though it is the first constructor argument.
   */
  @NonNull
  public final ImageView ivNextDay;

  /**
   * The subclass fills this from slot 1.
   */
  @NonNull
  public final ImageView ivPrevDay;

  /**
   * The list view; this binding sets no adapter on it.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCurrentDay;

  /**
   * A text view for error output; this binding never writes to it.
   */
  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvNext;

  /**
   * All seven fields are final and set only here, so callers can hold them for the binding's life.
   */
  protected LayoutDateSectionSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivNextDay, ImageView ivPrevDay, RecyclerView rvList, TextView tvBack, TextView tvCurrentDay, TextView tvError, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNextDay = ivNextDay;
    this.ivPrevDay = ivPrevDay;
    this.rvList = rvList;
    this.tvBack = tvBack;
    this.tvCurrentDay = tvCurrentDay;
    this.tvError = tvError;
    this.tvNext = tvNext;
  }

  @NonNull
  public static LayoutDateSectionSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the view to root; with root null, the view is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDateSectionSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (LayoutDateSectionSelectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_date_section_selection, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDateSectionSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDateSectionSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and no attaching: the caller must add the returned root view itself.
    return (LayoutDateSectionSelectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_date_section_selection, null, false, component);
  }

  public static LayoutDateSectionSelectionBinding bind(@NonNull View view) {
    // The view is expected to be the root of a layout_date_section_selection view tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDateSectionSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding that bind returns being of this type.
    return (LayoutDateSectionSelectionBinding)bind(component, view, R.layout.layout_date_section_selection);
  }
}
