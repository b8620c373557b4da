/*
 * Holds typed references to the debug push layout: a LinearLayout root, a toolbar with back image
 * and title, and two text views. inflate inflates the layout detached and hands it to bind, which
 * requires every child id to resolve. bind stops at the first child that is not found and throws
 * NullPointerException with that id's resource name. The root is exposed twice, as getRoot and as
 * the main field.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garranix.garranix.R;

public final class ActivityDebugPushBinding implements ViewBinding {
  /**
   * The same object as main; both point to the layout's top-level LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutToolbar;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView textViewCashLotto;

  @NonNull
  public final TextView textViewRoulette;

  @NonNull
  public final TextView textViewToolbarTitle;

  private ActivityDebugPushBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayoutToolbar, @NonNull ImageView imageViewBack,
      @NonNull LinearLayout main, @NonNull TextView textViewCashLotto,
      @NonNull TextView textViewRoulette, @NonNull TextView textViewToolbarTitle) {
    this.rootView = rootView;
    this.constraintLayoutToolbar = constraintLayoutToolbar;
    this.imageViewBack = imageViewBack;
    this.main = main;
    this.textViewCashLotto = textViewCashLotto;
    this.textViewRoulette = textViewRoulette;
    this.textViewToolbarTitle = textViewToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the returned view as the layout root; attaching happens
    // afterwards through addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_debug_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugPushBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order, and id is updated before each one so the error after the block
    // names the view that failed.
    missingId: {
      id = R.id.constraintLayout_toolbar;
      ConstraintLayout constraintLayoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutToolbar == null) {
        break missingId;
      }

      id = R.id.imageView_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      // main is the root cast directly, not found by id, so it cannot trigger the missing-id path.
      // A root that is not a LinearLayout throws ClassCastException instead.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.textView_cashLotto;
      TextView textViewCashLotto = ViewBindings.findChildViewById(rootView, id);
      if (textViewCashLotto == null) {
        break missingId;
      }

      id = R.id.textView_roulette;
      TextView textViewRoulette = ViewBindings.findChildViewById(rootView, id);
      if (textViewRoulette == null) {
        break missingId;
      }

      id = R.id.textView_toolbarTitle;
      TextView textViewToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewToolbarTitle == null) {
        break missingId;
      }

      // Reached only when all five looked-up children were found; the root is passed both as
      // rootView and as main.
      return new ActivityDebugPushBinding((LinearLayout) rootView, constraintLayoutToolbar,
          imageViewBack, main, textViewCashLotto, textViewRoulette, textViewToolbarTitle);
    }
    // Reached only by a break. For example, if textView_roulette is missing, id holds that id and
    // the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
