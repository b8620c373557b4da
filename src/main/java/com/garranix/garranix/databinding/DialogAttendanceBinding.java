/*
 * Holds typed references to the sixteen views of the dialog_attendance layout and provides static
 * factories that either inflate that layout or wrap a view already inflated from it. Every factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_attendance,
 * and the library returns a binding of this type for that layout id. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). Whatever default was registered
 * there therefore applies to every binding made through them.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.garranix.garranix.R;

/**
 * Abstract, so callers hold this type while a subclass locates the views and keeps the rebind
 * bookkeeping. Every field is final and set once in the constructor, so a binding never points at
 * a different view later.
 */
public abstract class DialogAttendanceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAttendanceCoinConatainer;

  @NonNull
  public final ConstraintLayout clAttendanceRewardContainer;

  @NonNull
  public final ImageView ivAttendanceBox;

  @NonNull
  public final ImageView ivAttendanceClose;

  @NonNull
  public final ImageView ivAttendanceIcon;

  @NonNull
  public final LottieAnimationView lavAttendanceFinish;

  @NonNull
  public final LottieAnimationView lavAttendanceRolling;

  @NonNull
  public final TextView tvAttendanceDesc;

  @NonNull
  public final TextView tvAttendanceFinished;

  @NonNull
  public final TextView tvAttendanceLoading;

  @NonNull
  public final TextView tvAttendancePoint;

  @NonNull
  public final TextView tvAttendancePointText;

  @NonNull
  public final TextView tvAttendanceRewardDouble;

  @NonNull
  public final TextView tvAttendanceTitle;

  @NonNull
  public final View vAttendanceFinished;

  @NonNull
  public final View viewDividerButton;

  /**
   * Receives views the subclass has already located. _localFieldCount is the number of observable
   * fields the subclass tracks, and it is passed to the base class unchanged.
   */
  protected DialogAttendanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAttendanceCoinConatainer, ConstraintLayout clAttendanceRewardContainer,
      ImageView ivAttendanceBox, ImageView ivAttendanceClose, ImageView ivAttendanceIcon,
      LottieAnimationView lavAttendanceFinish, LottieAnimationView lavAttendanceRolling,
      TextView tvAttendanceDesc, TextView tvAttendanceFinished, TextView tvAttendanceLoading,
      TextView tvAttendancePoint, TextView tvAttendancePointText, TextView tvAttendanceRewardDouble,
      TextView tvAttendanceTitle, View vAttendanceFinished, View viewDividerButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAttendanceCoinConatainer = clAttendanceCoinConatainer;
    this.clAttendanceRewardContainer = clAttendanceRewardContainer;
    this.ivAttendanceBox = ivAttendanceBox;
    this.ivAttendanceClose = ivAttendanceClose;
    this.ivAttendanceIcon = ivAttendanceIcon;
    this.lavAttendanceFinish = lavAttendanceFinish;
    this.lavAttendanceRolling = lavAttendanceRolling;
    this.tvAttendanceDesc = tvAttendanceDesc;
    this.tvAttendanceFinished = tvAttendanceFinished;
    this.tvAttendanceLoading = tvAttendanceLoading;
    this.tvAttendancePoint = tvAttendancePoint;
    this.tvAttendancePointText = tvAttendancePointText;
    this.tvAttendanceRewardDouble = tvAttendanceRewardDouble;
    this.tvAttendanceTitle = tvAttendanceTitle;
    this.vAttendanceFinished = vAttendanceFinished;
    this.viewDividerButton = viewDividerButton;
  }

  @NonNull
  public static DialogAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null parent and attachToRoot
    // false. The returned root is therefore detached and has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null, LayoutInflater uses it to build the inflated view's layout parameters
    // even if attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only fixes the return type. The binding object itself is produced by the
    // library from R.layout.dialog_attendance.
    return ViewDataBinding.<DialogAttendanceBinding>inflateInternal(inflater, R.layout.dialog_attendance, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Hard-codes a null parent and no attaching, so the result must be added to a container by the
    // caller.
    return ViewDataBinding.<DialogAttendanceBinding>inflateInternal(inflater, R.layout.dialog_attendance, null, false, component);
  }

  public static DialogAttendanceBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one. The view must come from
    // dialog_attendance, because the lookup is keyed to that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAttendanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is typed as ViewDataBinding for any layout, hence the cast back to this class.
    return (DialogAttendanceBinding)bind(component, view, R.layout.dialog_attendance);
  }
}
