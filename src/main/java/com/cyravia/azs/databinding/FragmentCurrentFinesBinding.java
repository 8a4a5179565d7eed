/*
 * Gives typed access to the views of the fragment_current_fines layout: a RecyclerView for the
 * list and a LinearLayout stub holding an image and a FontTextView. It declares no bound
 * variables, so callers fill the list and switch between the list and the stub through these
 * fields directly. inflate overloads build the layout through ViewDataBinding.inflateInternal and
 * bind overloads attach to an existing root. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.cyravia.azs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyravia.azs.R;
import com.cyravia.azs.ui.views.FontTextView;

public abstract class FragmentCurrentFinesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView currentFinesList;

  @NonNull
  public final LinearLayout currentFinesStub;

  @NonNull
  public final ImageView finesStubImage;

  @NonNull
  public final FontTextView finesStubText;

  /**
   * Subclasses pass the four views they located, in this parameter order, and stored fields never
   * change afterwards.
   */
  protected FragmentCurrentFinesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView currentFinesList, LinearLayout currentFinesStub, ImageView finesStubImage,
      FontTextView finesStubText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentFinesList = currentFinesList;
    this.currentFinesStub = currentFinesStub;
    this.finesStubImage = finesStubImage;
    this.finesStubText = finesStubText;
  }

  @NonNull
  public static FragmentCurrentFinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, LayoutInflater adds the new root to root; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCurrentFinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCurrentFinesBinding>inflateInternal(inflater, R.layout.fragment_current_fines, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCurrentFinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCurrentFinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<FragmentCurrentFinesBinding>inflateInternal(inflater, R.layout.fragment_current_fines, null, false, component);
  }

  public static FragmentCurrentFinesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCurrentFinesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a fragment_current_fines layout.
    return (FragmentCurrentFinesBinding)bind(component, view, R.layout.fragment_current_fines);
  }
}
