/*
 * Declares the typed handle for the activity_profile_personal_info layout: one public final field
 * per view with an id, plus the included white toolbar as its own nested binding. Every inflate
 * and bind factory goes through ViewDataBinding with that layout's resource id, and a concrete
 * subclass finds the views and passes them to the protected constructor, which stores each one
 * once. The views come in row groups for name, email, bday, password, sex, age range, children and
 * communication, each with a LinearLayout row, a TextView value and a ProgressBar. The avatar has
 * an image, a tint overlay and its own progress bar, and email also has tempEmailImage.
 */
package com.cyravia.azs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyravia.azs.R;
import com.cyravia.azs.core.databinding.LayoutToolbarWhiteBinding;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityProfilePersonalInfoBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar ageProgress;

  @NonNull
  public final TextView ageRange;

  @NonNull
  public final LinearLayout ageRangeButton;

  /**
   * Held as a nested binding rather than a plain View, so the toolbar's own views are reached
   * through this field.
   */
  @NonNull
  public final LayoutToolbarWhiteBinding appbar;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final ProgressBar avatarProgress;

  @NonNull
  public final View avatarTint;

  @NonNull
  public final TextView bday;

  @NonNull
  public final LinearLayout bdayButton;

  @NonNull
  public final ProgressBar bdayProgress;

  @NonNull
  public final TextView children;

  @NonNull
  public final LinearLayout childrenButton;

  @NonNull
  public final ProgressBar childrenProgress;

  @NonNull
  public final LinearLayout communicationButton;

  @NonNull
  public final ProgressBar communicationProgress;

  @NonNull
  public final TextView email;

  @NonNull
  public final LinearLayout emailButton;

  @NonNull
  public final ProgressBar emailProgress;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout nameButton;

  @NonNull
  public final ProgressBar nameProgress;

  @NonNull
  public final TextView password;

  @NonNull
  public final LinearLayout passwordButton;

  @NonNull
  public final ProgressBar passwordProgress;

  @NonNull
  public final TextView preferredCommunication;

  @NonNull
  public final TextView sex;

  @NonNull
  public final LinearLayout sexButton;

  @NonNull
  public final ProgressBar sexProgress;

  @NonNull
  public final ImageView tempEmailImage;

  /**
   * Arguments arrive in alphabetical field order, which the subclass must match exactly: many
   * parameters share a type, so a swapped pair would still compile and bind the wrong view.
   */
  protected ActivityProfilePersonalInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar ageProgress, TextView ageRange,
      LinearLayout ageRangeButton, LayoutToolbarWhiteBinding appbar, RoundedImageView avatarImage,
      ProgressBar avatarProgress, View avatarTint, TextView bday, LinearLayout bdayButton,
      ProgressBar bdayProgress, TextView children, LinearLayout childrenButton,
      ProgressBar childrenProgress, LinearLayout communicationButton,
      ProgressBar communicationProgress, TextView email, LinearLayout emailButton,
      ProgressBar emailProgress, TextView name, LinearLayout nameButton, ProgressBar nameProgress,
      TextView password, LinearLayout passwordButton, ProgressBar passwordProgress,
      TextView preferredCommunication, TextView sex, LinearLayout sexButton,
      ProgressBar sexProgress, ImageView tempEmailImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageProgress = ageProgress;
    this.ageRange = ageRange;
    this.ageRangeButton = ageRangeButton;
    this.appbar = appbar;
    // Registers the toolbar as a child binding of this one; it reads the field assigned just
    // above, so it must come after that line.
    setContainedBinding(this.appbar);
    this.avatarImage = avatarImage;
    this.avatarProgress = avatarProgress;
    this.avatarTint = avatarTint;
    this.bday = bday;
    this.bdayButton = bdayButton;
    this.bdayProgress = bdayProgress;
    this.children = children;
    this.childrenButton = childrenButton;
    this.childrenProgress = childrenProgress;
    this.communicationButton = communicationButton;
    this.communicationProgress = communicationProgress;
    this.email = email;
    this.emailButton = emailButton;
    this.emailProgress = emailProgress;
    this.name = name;
    this.nameButton = nameButton;
    this.nameProgress = nameProgress;
    this.password = password;
    this.passwordButton = passwordButton;
    this.passwordProgress = passwordProgress;
    this.preferredCommunication = preferredCommunication;
    this.sex = sex;
    this.sexButton = sexButton;
    this.sexProgress = sexProgress;
    this.tempEmailImage = tempEmailImage;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout params
   * and the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static ActivityProfilePersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfilePersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation ends here: the layout id picks which XML is inflated, and the result is typed
    // as this binding.
    return ViewDataBinding.<ActivityProfilePersonalInfoBinding>inflateInternal(inflater, R.layout.activity_profile_personal_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is detached until the
   * caller attaches getRoot().
   */
  @NonNull
  public static ActivityProfilePersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfilePersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProfilePersonalInfoBinding>inflateInternal(inflater, R.layout.activity_profile_personal_info, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static ActivityProfilePersonalInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfilePersonalInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind works from the layout id, and the cast holds only if the view came from
    // activity_profile_personal_info.
    return (ActivityProfilePersonalInfoBinding)bind(component, view, R.layout.activity_profile_personal_info);
  }
}
