/*
 * Binds the lucky cash screen's layout, including two included sub-layouts that are wrapped in
 * their own binding objects. inflate builds the view tree and then defers to bind, which searches
 * the tree for each required view in turn, stops at the first one missing and reports it by
 * resource name. Only when all are found does the private constructor receive them, so every field
 * of an instance is set and final.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garranix.garranix.R;

public final class ActivityLuckyCashBinding implements ViewBinding {
  /**
   * Same object as clRouletteParent; bind casts the root view once for each.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout clRouletteInnerBody;

  @NonNull
  public final ConstraintLayout clRouletteParent;

  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final ImageView ivRouletteBackground;

  @NonNull
  public final ImageView ivRouletteBody;

  @NonNull
  public final ImageView ivRoulettePlayButton;

  @NonNull
  public final ImageView ivRouletteTitle;

  @NonNull
  public final ImageView ivRouletteTouch;

  @NonNull
  public final LottieAnimationView lavProgress;

  /**
   * A binding built on the included toolbar layout's root, not a view itself, so the toolbar's
   * child views are reached through its fields.
   */
  @NonNull
  public final LayoutBaseToolbarBinding layoutBaseToolbar;

  @NonNull
  public final LayoutRouletteWinnerBinding layoutRouletteWinner;

  @NonNull
  public final LinearLayout liRouletteTop;

  @NonNull
  public final TextView logTextView;

  @NonNull
  public final ScrollView svLog;

  private ActivityLuckyCashBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout clRouletteInnerBody,
      @NonNull ConstraintLayout clRouletteParent, @NonNull FrameLayout flProgress,
      @NonNull ImageView ivRouletteBackground, @NonNull ImageView ivRouletteBody,
      @NonNull ImageView ivRoulettePlayButton, @NonNull ImageView ivRouletteTitle,
      @NonNull ImageView ivRouletteTouch, @NonNull LottieAnimationView lavProgress,
      @NonNull LayoutBaseToolbarBinding layoutBaseToolbar,
      @NonNull LayoutRouletteWinnerBinding layoutRouletteWinner,
      @NonNull LinearLayout liRouletteTop, @NonNull TextView logTextView, @NonNull ScrollView svLog) {
    this.rootLayout = rootLayout;
    this.clRouletteInnerBody = clRouletteInnerBody;
    this.clRouletteParent = clRouletteParent;
    this.flProgress = flProgress;
    this.ivRouletteBackground = ivRouletteBackground;
    this.ivRouletteBody = ivRouletteBody;
    this.ivRoulettePlayButton = ivRoulettePlayButton;
    this.ivRouletteTitle = ivRouletteTitle;
    this.ivRouletteTouch = ivRouletteTouch;
    this.lavProgress = lavProgress;
    this.layoutBaseToolbar = layoutBaseToolbar;
    this.layoutRouletteWinner = layoutRouletteWinner;
    this.liRouletteTop = liRouletteTop;
    this.logTextView = logTextView;
    this.svLog = svLog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityLuckyCashBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must place the returned root
    // itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLuckyCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for its layout params but never attached by the
    // inflater; attaching is done once below, and a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_lucky_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLuckyCashBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup in this labeled block writes its id first, so a break leaves id on the view
    // that was not found, and the code after the block turns it into an exception.
    missingId: {
      id = R.id.cl_roulette_inner_body;
      ConstraintLayout clRouletteInnerBody = ViewBindings.findChildViewById(rootView, id);
      if (clRouletteInnerBody == null) {
        break missingId;
      }

      // The root is taken as cl_roulette_parent without a lookup; a root of another type makes
      // this cast throw before any later view is checked.
      ConstraintLayout clRouletteParent = (ConstraintLayout) rootView;

      id = R.id.fl_progress;
      FrameLayout flProgress = ViewBindings.findChildViewById(rootView, id);
      if (flProgress == null) {
        break missingId;
      }

      id = R.id.iv_roulette_background;
      ImageView ivRouletteBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivRouletteBackground == null) {
        break missingId;
      }

      id = R.id.iv_roulette_body;
      ImageView ivRouletteBody = ViewBindings.findChildViewById(rootView, id);
      if (ivRouletteBody == null) {
        break missingId;
      }

      id = R.id.iv_roulette_play_button;
      ImageView ivRoulettePlayButton = ViewBindings.findChildViewById(rootView, id);
      if (ivRoulettePlayButton == null) {
        break missingId;
      }

      id = R.id.iv_roulette_title;
      ImageView ivRouletteTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivRouletteTitle == null) {
        break missingId;
      }

      id = R.id.iv_roulette_touch;
      ImageView ivRouletteTouch = ViewBindings.findChildViewById(rootView, id);
      if (ivRouletteTouch == null) {
        break missingId;
      }

      id = R.id.lav_progress;
      LottieAnimationView lavProgress = ViewBindings.findChildViewById(rootView, id);
      if (lavProgress == null) {
        break missingId;
      }

      id = R.id.layout_base_toolbar;
      // Included layouts are found as plain Views by the include's id; the nested bind then
      // resolves the toolbar's own children inside that subtree.
      View layoutBaseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutBaseToolbar == null) {
        break missingId;
      }
      LayoutBaseToolbarBinding binding_layoutBaseToolbar = LayoutBaseToolbarBinding.bind(layoutBaseToolbar);

      id = R.id.layout_roulette_winner;
      View layoutRouletteWinner = ViewBindings.findChildViewById(rootView, id);
      if (layoutRouletteWinner == null) {
        break missingId;
      }
      // Same pattern as the toolbar: a null above breaks with layout_roulette_winner as the
      // reported id, and this nested bind runs only once the included root exists.
      LayoutRouletteWinnerBinding binding_layoutRouletteWinner = LayoutRouletteWinnerBinding.bind(layoutRouletteWinner);

      id = R.id.li_roulette_top;
      LinearLayout liRouletteTop = ViewBindings.findChildViewById(rootView, id);
      if (liRouletteTop == null) {
        break missingId;
      }

      id = R.id.logTextView;
      TextView logTextView = ViewBindings.findChildViewById(rootView, id);
      if (logTextView == null) {
        break missingId;
      }

      id = R.id.sv_log;
      ScrollView svLog = ViewBindings.findChildViewById(rootView, id);
      if (svLog == null) {
        break missingId;
      }

      return new ActivityLuckyCashBinding((ConstraintLayout) rootView, clRouletteInnerBody,
          clRouletteParent, flProgress, ivRouletteBackground, ivRouletteBody, ivRoulettePlayButton,
          ivRouletteTitle, ivRouletteTouch, lavProgress, binding_layoutBaseToolbar,
          binding_layoutRouletteWinner, liRouletteTop, logTextView, svLog);
    }
    // The first missing view in lookup order is the one named; for example, if both sv_log and
    // lav_progress were absent, lav_progress is reported because it is searched earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
