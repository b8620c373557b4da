/*
 * Declares the typed handle for the reward dialog layout, with one final field for each of its
 * nineteen views. DialogMissionSavePlaceRewardBindingImpl fills these fields once through the
 * constructor after mapping the inflated tree. The static inflate and bind methods are the entry
 * points. Every overload ends in ViewDataBinding's inflateInternal or bind with the same layout
 * id, and the overloads without a component use DataBindingUtil's default one. No bindable
 * variables are declared, so the object holds only view references.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.garranix.garranix.R;
import com.garranix.garranix.benefit.view.ColorSpannableTextView;

public abstract class DialogMissionSavePlaceRewardBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier helper. It sits at slot 10 of the implementation's array.
   */
  @NonNull
  public final Barrier barrierRewardLineDialogAttendance;

  @NonNull
  public final ConstraintLayout clAttendanceCoinConatainer;

  /**
   * DialogMissionSavePlaceRewardBindingImpl fills this with slot 0, the layout root. It is the
   * only view whose tag that class clears.
   */
  @NonNull
  public final ConstraintLayout clAttendanceRewardContainer;

  @NonNull
  public final ImageView ivAttendanceBox;

  @NonNull
  public final ImageView ivAttendanceClose;

  @NonNull
  public final ImageView ivAttendanceIcon;

  /**
   * The two Lottie animation views: the finish one takes slot 9 and the rolling one slot 8.
   */
  @NonNull
  public final LottieAnimationView lavAttendanceFinish;

  @NonNull
  public final LottieAnimationView lavAttendanceRolling;

  @NonNull
  public final TextView textViewRewardRateContentDialogAttendance;

  @NonNull
  public final TextView textViewRewardRateTitleDialogAttendance;

  /**
   * Typed as the app's ColorSpannableTextView rather than a plain TextView, so callers get that
   * class's methods without a cast.
   */
  @NonNull
  public final ColorSpannableTextView tvAttendanceDesc;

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

  /**
   * vAttendanceFinished and viewDividerButton are held only as plain View references.
   */
  @NonNull
  public final View vAttendanceFinished;

  @NonNull
  public final View viewDividerButton;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the implementation
   * passes 0. The view parameters must arrive in field order, because each one is stored unchanged
   * into the field of the same name.
   */
  protected DialogMissionSavePlaceRewardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierRewardLineDialogAttendance,
      ConstraintLayout clAttendanceCoinConatainer, ConstraintLayout clAttendanceRewardContainer,
      ImageView ivAttendanceBox, ImageView ivAttendanceClose, ImageView ivAttendanceIcon,
      LottieAnimationView lavAttendanceFinish, LottieAnimationView lavAttendanceRolling,
      TextView textViewRewardRateContentDialogAttendance,
      TextView textViewRewardRateTitleDialogAttendance, ColorSpannableTextView tvAttendanceDesc,
      TextView tvAttendanceFinished, TextView tvAttendanceLoading, TextView tvAttendancePoint,
      TextView tvAttendancePointText, TextView tvAttendanceRewardDouble, TextView tvAttendanceTitle,
      View vAttendanceFinished, View viewDividerButton) {
    // The base class is set up first. The final fields are then assigned once and never change for
    // the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierRewardLineDialogAttendance = barrierRewardLineDialogAttendance;
    this.clAttendanceCoinConatainer = clAttendanceCoinConatainer;
    this.clAttendanceRewardContainer = clAttendanceRewardContainer;
    this.ivAttendanceBox = ivAttendanceBox;
    this.ivAttendanceClose = ivAttendanceClose;
    this.ivAttendanceIcon = ivAttendanceIcon;
    this.lavAttendanceFinish = lavAttendanceFinish;
    this.lavAttendanceRolling = lavAttendanceRolling;
    this.textViewRewardRateContentDialogAttendance = textViewRewardRateContentDialogAttendance;
    this.textViewRewardRateTitleDialogAttendance = textViewRewardRateTitleDialogAttendance;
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
  public static DialogMissionSavePlaceRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMissionSavePlaceRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and its layout parameters are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMissionSavePlaceRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the reward dialog layout id so that the returned binding is for that layout.
    return ViewDataBinding.<DialogMissionSavePlaceRewardBinding>inflateInternal(inflater, R.layout.dialog_mission_save_place_reward, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogMissionSavePlaceRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMissionSavePlaceRewardBinding>inflateInternal(inflater, R.layout.dialog_mission_save_place_reward, null, false, component);
  }

  public static DialogMissionSavePlaceRewardBinding bind(@NonNull View view) {
    // For a view already inflated from dialog_mission_save_place_reward; uses the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMissionSavePlaceRewardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind to this type.
    return (DialogMissionSavePlaceRewardBinding)bind(component, view, R.layout.dialog_mission_save_place_reward);
  }
}
