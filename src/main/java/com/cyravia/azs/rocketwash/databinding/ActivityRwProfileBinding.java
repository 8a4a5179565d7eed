/*
 * Abstract data-binding class for the activity_rw_profile layout. Each view with an id is a final,
 * non-null field, including the name and phone edit texts, and the white toolbar and car input are
 * nested bindings. inflate and bind work as they do in the register binding: they use
 * DataBindingUtil's default component when none is given and cast the base result to this type.
 */
package com.cyravia.azs.rocketwash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyravia.azs.core.databinding.LayoutToolbarWhiteBinding;
import com.cyravia.azs.rocketwash.R;

public abstract class ActivityRwProfileBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarWhiteBinding bar;

  @NonNull
  public final TextView btnLeave;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final LayoutCarInputBinding carInput;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final View fakeViewForRetrievingFirstFocus;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ProgressBar pbSave;

  protected ActivityRwProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarWhiteBinding bar, TextView btnLeave, TextView btnSave,
      LayoutCarInputBinding carInput, EditText etName, EditText etPhone,
      View fakeViewForRetrievingFirstFocus, ImageView ivAvatar, ProgressBar pbSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    // The toolbar and car input are registered as contained bindings so their rebind requests go
    // through this binding; the other views are plain references.
    setContainedBinding(this.bar);
    this.btnLeave = btnLeave;
    this.btnSave = btnSave;
    this.carInput = carInput;
    setContainedBinding(this.carInput);
    this.etName = etName;
    this.etPhone = etPhone;
    this.fakeViewForRetrievingFirstFocus = fakeViewForRetrievingFirstFocus;
    this.ivAvatar = ivAvatar;
    this.pbSave = pbSave;
  }

  @NonNull
  public static ActivityRwProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRwProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal returns the binding built for activity_rw_profile.
    return (ActivityRwProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_rw_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRwProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRwProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityRwProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_rw_profile, null, false, component);
  }

  public static ActivityRwProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRwProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an already inflated activity_rw_profile view tree onto this binding.
    return (ActivityRwProfileBinding)bind(component, view, R.layout.activity_rw_profile);
  }
}
