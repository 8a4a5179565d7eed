/*
 * Holds typed references to the views of the profile-cards screen: two progress bars, an image
 * stub, a name text, a rounded profile image, a recycler and a swipe-refresh container. Every
 * static factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_profile_cards. The subclass then passes the views it found in the tree into
 * the protected constructor. The shorter overloads differ only in adding the default binding
 * component.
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
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FragmentProfileCardsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar imageProgress;

  @NonNull
  public final ImageView imageStub;

  @NonNull
  public final TextView name;

  @NonNull
  public final RoundedImageView profileImage;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * Each field is final and set once here, so a binding always refers to the views of the single
   * tree it was built from; _localFieldCount goes to ViewDataBinding, and the subclass passes 0
   * because nothing is observed.
   */
  protected FragmentProfileCardsBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar imageProgress, ImageView imageStub, TextView name, RoundedImageView profileImage, ProgressBar progress, RecyclerView recycler, SwipeRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageProgress = imageProgress;
    this.imageStub = imageStub;
    this.name = name;
    this.profileImage = profileImage;
    this.progress = progress;
    this.recycler = recycler;
    this.refresh = refresh;
  }

  @NonNull
  public static FragmentProfileCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false the parent only supplies layout
    // params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileCardsBinding>inflateInternal(inflater, R.layout.fragment_profile_cards, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileCardsBinding>inflateInternal(inflater, R.layout.fragment_profile_cards, null, false, component);
  }

  public static FragmentProfileCardsBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileCardsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_profile_cards.
    return (FragmentProfileCardsBinding)bind(component, view, R.layout.fragment_profile_cards);
  }
}
