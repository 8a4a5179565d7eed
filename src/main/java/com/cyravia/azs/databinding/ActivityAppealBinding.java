/*
 * Typed binding for activity_appeal, holding ten TextViews, two plain Views, one ImageView and the
 * binding of an included toolbar layout. The constructor stores every view and registers the
 * nested toolbar binding; static inflate and bind overloads create instances from
 * R.layout.activity_appeal, using DataBindingUtil.getDefaultComponent() when no component is
 * passed.
 */
package com.cyravia.azs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyravia.azs.R;
import com.cyravia.azs.core.databinding.LayoutToolbarWhiteBinding;

public abstract class ActivityAppealBinding extends ViewDataBinding {
  @NonNull
  public final TextView answerDate;

  @NonNull
  public final TextView answerText;

  @NonNull
  public final TextView answerTitle;

  /**
   * A nested binding rather than a view, because the toolbar is an included layout with its own
   * binding class.
   */
  @NonNull
  public final LayoutToolbarWhiteBinding appbar;

  @NonNull
  public final TextView appealId;

  @NonNull
  public final TextView azsAndDate;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView source;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final TextView waitingAnswerText;

  @NonNull
  public final ImageView watingAnswerImage;

  protected ActivityAppealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView answerDate, TextView answerText, TextView answerTitle,
      LayoutToolbarWhiteBinding appbar, TextView appealId, TextView azsAndDate,
      TextView description, TextView source, TextView status, TextView title, View view7, View view8,
      TextView waitingAnswerText, ImageView watingAnswerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerDate = answerDate;
    this.answerText = answerText;
    this.answerTitle = answerTitle;
    this.appbar = appbar;
    // Makes this binding the container of appbar, so a rebind requested by the toolbar binding is
    // routed through this one.
    setContainedBinding(this.appbar);
    this.appealId = appealId;
    this.azsAndDate = azsAndDate;
    this.description = description;
    this.source = source;
    this.status = status;
    this.title = title;
    this.view7 = view7;
    this.view8 = view8;
    this.waitingAnswerText = waitingAnswerText;
    this.watingAnswerImage = watingAnswerImage;
  }

  @NonNull
  public static ActivityAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_appeal, optionally attaching it to root, and returns the binding generated
    // for it.
    return ViewDataBinding.<ActivityAppealBinding>inflateInternal(inflater, R.layout.activity_appeal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the returned root view is detached.
    return ViewDataBinding.<ActivityAppealBinding>inflateInternal(inflater, R.layout.activity_appeal, null, false, component);
  }

  public static ActivityAppealBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_appeal, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppealBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic binding returned for this layout id.
    return (ActivityAppealBinding)bind(component, view, R.layout.activity_appeal);
  }
}
