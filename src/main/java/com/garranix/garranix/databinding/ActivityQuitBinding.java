/*
 * Connects the quit screen's layout to typed fields: an included toolbar, the root
 * ConstraintLayout, an image, a LinearLayout and a set of text views. inflate loads the layout and
 * passes its root to bind. bind looks up each required child by id, delegates the included toolbar
 * to LayoutBaseToolbarBinding.bind, and stops at the first missing view. The root serves both as
 * getRoot and as the clQuitParent field.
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

public final class ActivityQuitBinding implements ViewBinding {
  /**
   * Same object as clQuitParent. bind passes the one root view into both constructor slots.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding of the included toolbar layout, not a plain view, so the toolbar's own
   * children are reached through it.
   */
  @NonNull
  public final LayoutBaseToolbarBinding baseToolbar;

  /**
   * Not a child lookup. bind assigns the root itself here.
   */
  @NonNull
  public final ConstraintLayout clQuitParent;

  @NonNull
  public final ImageView ivQuit;

  @NonNull
  public final LinearLayout llPoint;

  @NonNull
  public final TextView tvCta;

  @NonNull
  public final TextView tvQuitDescriptionFirst;

  @NonNull
  public final TextView tvQuitDescriptionFirstBar;

  @NonNull
  public final TextView tvQuitDescriptionSecond;

  @NonNull
  public final TextView tvQuitDescriptionSecondBar;

  @NonNull
  public final TextView tvQuitDescriptionThird;

  @NonNull
  public final TextView tvQuitDescriptionThirdBar;

  @NonNull
  public final TextView tvQuitPoint;

  @NonNull
  public final TextView tvQuitTitle;

  /**
   * Private. Only bind creates instances, and only after every lookup returned a view.
   */
  private ActivityQuitBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBaseToolbarBinding baseToolbar, @NonNull ConstraintLayout clQuitParent,
      @NonNull ImageView ivQuit, @NonNull LinearLayout llPoint, @NonNull TextView tvCta,
      @NonNull TextView tvQuitDescriptionFirst, @NonNull TextView tvQuitDescriptionFirstBar,
      @NonNull TextView tvQuitDescriptionSecond, @NonNull TextView tvQuitDescriptionSecondBar,
      @NonNull TextView tvQuitDescriptionThird, @NonNull TextView tvQuitDescriptionThirdBar,
      @NonNull TextView tvQuitPoint, @NonNull TextView tvQuitTitle) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.clQuitParent = clQuitParent;
    this.ivQuit = ivQuit;
    this.llPoint = llPoint;
    this.tvCta = tvCta;
    this.tvQuitDescriptionFirst = tvQuitDescriptionFirst;
    this.tvQuitDescriptionFirstBar = tvQuitDescriptionFirstBar;
    this.tvQuitDescriptionSecond = tvQuitDescriptionSecond;
    this.tvQuitDescriptionSecondBar = tvQuitDescriptionSecondBar;
    this.tvQuitDescriptionThird = tvQuitDescriptionThird;
    this.tvQuitDescriptionThirdBar = tvQuitDescriptionThirdBar;
    this.tvQuitPoint = tvQuitPoint;
    this.tvQuitTitle = tvQuitTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuitBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root; attaching, when
    // requested, happens with addView below.
    View root = inflater.inflate(R.layout.activity_quit, parent, false);
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuitBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks here to the exception path after the block. Reaching the end of the
    // block means every view was found.
    missingId: {
      // The toolbar is checked first, so if it and later views are all absent, the message names
      // baseToolbar.
      id = R.id.baseToolbar;
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      // Binds the included layout's own children. An exception thrown inside that call leaves this
      // method directly and does not pass through the missing-view message below.
      LayoutBaseToolbarBinding binding_baseToolbar = LayoutBaseToolbarBinding.bind(baseToolbar);

      // The root is used as clQuitParent without a lookup. A root that is not a ConstraintLayout
      // throws ClassCastException here, before the remaining lookups run.
      ConstraintLayout clQuitParent = (ConstraintLayout) rootView;

      id = R.id.iv_quit;
      ImageView ivQuit = ViewBindings.findChildViewById(rootView, id);
      if (ivQuit == null) {
        break missingId;
      }

      id = R.id.ll_point;
      LinearLayout llPoint = ViewBindings.findChildViewById(rootView, id);
      if (llPoint == null) {
        break missingId;
      }

      id = R.id.tv_cta;
      TextView tvCta = ViewBindings.findChildViewById(rootView, id);
      if (tvCta == null) {
        break missingId;
      }

      // Each of the three descriptions has a matching bar view. All six are required, and a
      // missing bar fails just like a missing description.
      id = R.id.tv_quit_description_first;
      TextView tvQuitDescriptionFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvQuitDescriptionFirst == null) {
        break missingId;
      }

      id = R.id.tv_quit_description_first_bar;
      TextView tvQuitDescriptionFirstBar = ViewBindings.findChildViewById(rootView, id);
      if (tvQuitDescriptionFirstBar == null) {
        break missingId;
      }

      id = R.id.tv_quit_description_second;
      TextView tvQuitDescriptionSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvQuitDescriptionSecond == null) {
        break missingId;
      }

      id = R.id.tv_quit_description_second_bar;
      TextView tvQuitDescriptionSecondBar = ViewBindings.findChildViewById(rootView, id);
      if (tvQuitDescriptionSecondBar == null) {
        break missingId;
      }

      id = R.id.tv_quit_description_third;
      TextView tvQuitDescriptionThird = ViewBindings.findChildViewById(rootView, id);
      if (tvQuitDescriptionThird == null) {
        break missingId;
      }

      id = R.id.tv_quit_description_third_bar;
      TextView tvQuitDescriptionThirdBar = ViewBindings.findChildViewById(rootView, id);
      if (tvQuitDescriptionThirdBar == null) {
        break missingId;
      }

      id = R.id.tv_quit_point;
      TextView tvQuitPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvQuitPoint == null) {
        break missingId;
      }

      id = R.id.tv_quit_title;
      TextView tvQuitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuitTitle == null) {
        break missingId;
      }

      // rootView and clQuitParent receive the same object, so changes through either affect one
      // view.
      return new ActivityQuitBinding((ConstraintLayout) rootView, binding_baseToolbar,
          clQuitParent, ivQuit, llPoint, tvCta, tvQuitDescriptionFirst, tvQuitDescriptionFirstBar,
          tvQuitDescriptionSecond, tvQuitDescriptionSecondBar, tvQuitDescriptionThird,
          tvQuitDescriptionThirdBar, tvQuitPoint, tvQuitTitle);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
