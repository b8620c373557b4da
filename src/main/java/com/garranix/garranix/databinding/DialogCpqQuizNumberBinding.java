/*
 * Binds the number-quiz dialog layout by resolving eleven child views once into final fields.
 * These are a frame layout, two image views, two Lottie animation views, five text views and a
 * divider view. inflate always ends in bind, which resolves the ids in a fixed order and stops at
 * the first absent one. In that case it throws with that id's resource name, so any object it does
 * return has every field non-null. getRoot hands back the ConstraintLayout root.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garranix.garranix.R;

public final class DialogCpqQuizNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flNumberLayout;

  @NonNull
  public final ImageView ivBox;

  @NonNull
  public final ImageView ivCashIcon;

  @NonNull
  public final LottieAnimationView lavCoinRolling;

  @NonNull
  public final LottieAnimationView lavCoindrop;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvCloseButton;

  @NonNull
  public final TextView tvCoinRollingFinish;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  private DialogCpqQuizNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flNumberLayout, @NonNull ImageView ivBox, @NonNull ImageView ivCashIcon,
      @NonNull LottieAnimationView lavCoinRolling, @NonNull LottieAnimationView lavCoindrop,
      @NonNull TextView tvAnswer, @NonNull TextView tvCloseButton,
      @NonNull TextView tvCoinRollingFinish, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle, @NonNull View vDivider) {
    this.rootView = rootView;
    this.flNumberLayout = flNumberLayout;
    this.ivBox = ivBox;
    this.ivCashIcon = ivCashIcon;
    this.lavCoinRolling = lavCoinRolling;
    this.lavCoindrop = lavCoindrop;
    this.tvAnswer = tvAnswer;
    this.tvCloseButton = tvCloseButton;
    this.tvCoinRollingFinish = tvCoinRollingFinish;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCpqQuizNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates detached, with no parent and no layout params taken from
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCpqQuizNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attaching, addView below adds the layout root to
    // parent, so bind receives that root and not parent.
    View root = inflater.inflate(R.layout.dialog_cpq_quiz_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCpqQuizNumberBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup so that, on a break, id names the view that was not
    // found.
    missingId: {
      id = R.id.fl_number_layout;
      FrameLayout flNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (flNumberLayout == null) {
        break missingId;
      }

      id = R.id.iv_box;
      ImageView ivBox = ViewBindings.findChildViewById(rootView, id);
      if (ivBox == null) {
        break missingId;
      }

      id = R.id.iv_cash_icon;
      ImageView ivCashIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCashIcon == null) {
        break missingId;
      }

      id = R.id.lav_coin_rolling;
      // findChildViewById takes its result type from the variable, so a view of another class
      // under this id fails with ClassCastException here rather than at the null check.
      LottieAnimationView lavCoinRolling = ViewBindings.findChildViewById(rootView, id);
      if (lavCoinRolling == null) {
        break missingId;
      }

      id = R.id.lav_coindrop;
      LottieAnimationView lavCoindrop = ViewBindings.findChildViewById(rootView, id);
      if (lavCoindrop == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_close_button;
      TextView tvCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseButton == null) {
        break missingId;
      }

      id = R.id.tv_coin_rolling_finish;
      TextView tvCoinRollingFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinRollingFinish == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, which matches the lookup order; the root
      // cast requires the layout root to be a ConstraintLayout.
      return new DialogCpqQuizNumberBinding((ConstraintLayout) rootView, flNumberLayout, ivBox,
          ivCashIcon, lavCoinRolling, lavCoindrop, tvAnswer, tvCloseButton, tvCoinRollingFinish,
          tvDescription, tvTitle, vDivider);
    }
    // Reached only through a break. For example, if lav_coindrop is absent, the four earlier
    // lookups succeed, id holds R.id.lav_coindrop, and the exception message ends with that id's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
