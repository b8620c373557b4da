/*
 * Wraps the views of R.layout.activity_health_simple_auth_select in typed, final fields so callers
 * need no findViewById calls or casts. Both inflate methods create the view tree and end in bind,
 * which looks up every required child by id, wraps the included toolbar in its own
 * LayoutBaseToolbarBinding and passes the results to the private constructor. A binding exists
 * only when all lookups succeed; the first id that is not found stops the search and is named in a
 * NullPointerException. The root must be a ConstraintLayout, and it serves as both getRoot() and
 * clHealthSimpleSelect.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garranix.garranix.R;

/**
 * Instances never change: every field is set once in the constructor, and only bind creates one,
 * so each field refers to a view that was present when binding ran.
 */
public final class ActivityHealthSimpleAuthSelectBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(); it is the same object as clHealthSimpleSelect.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view: bind builds it from the view with id base_toolbar, so the
   * toolbar's own children are reached through it.
   */
  @NonNull
  public final LayoutBaseToolbarBinding baseToolbar;

  /**
   * Not a separate child: bind assigns it the root view itself, so it equals getRoot().
   */
  @NonNull
  public final ConstraintLayout clHealthSimpleSelect;

  /**
   * Each of the eight image fields from here to ivHealthSimpleSelectToss has a text field with the
   * same suffix further down; every one of them is required and has its own id.
   */
  @NonNull
  public final ImageView ivHealthSimpleSelectKakao;

  @NonNull
  public final ImageView ivHealthSimpleSelectKb;

  @NonNull
  public final ImageView ivHealthSimpleSelectNaver;

  @NonNull
  public final ImageView ivHealthSimpleSelectPass;

  @NonNull
  public final ImageView ivHealthSimpleSelectPayco;

  @NonNull
  public final ImageView ivHealthSimpleSelectSamsung;

  @NonNull
  public final ImageView ivHealthSimpleSelectSinhan;

  @NonNull
  public final ImageView ivHealthSimpleSelectToss;

  @NonNull
  public final TextView tvHealthSimpleSelectKakao;

  @NonNull
  public final TextView tvHealthSimpleSelectKb;

  @NonNull
  public final TextView tvHealthSimpleSelectNaver;

  @NonNull
  public final TextView tvHealthSimpleSelectNext;

  @NonNull
  public final TextView tvHealthSimpleSelectPass;

  @NonNull
  public final TextView tvHealthSimpleSelectPassSub;

  @NonNull
  public final TextView tvHealthSimpleSelectPayco;

  @NonNull
  public final TextView tvHealthSimpleSelectSamsung;

  @NonNull
  public final TextView tvHealthSimpleSelectSinhan;

  @NonNull
  public final TextView tvHealthSimpleSelectTitle;

  @NonNull
  public final TextView tvHealthSimpleSelectToss;

  /**
   * Private, so bind is the only way to get an instance; it stores views that are already resolved
   * and makes no lookups or checks of its own.
   */
  private ActivityHealthSimpleAuthSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBaseToolbarBinding baseToolbar,
      @NonNull ConstraintLayout clHealthSimpleSelect, @NonNull ImageView ivHealthSimpleSelectKakao,
      @NonNull ImageView ivHealthSimpleSelectKb, @NonNull ImageView ivHealthSimpleSelectNaver,
      @NonNull ImageView ivHealthSimpleSelectPass, @NonNull ImageView ivHealthSimpleSelectPayco,
      @NonNull ImageView ivHealthSimpleSelectSamsung, @NonNull ImageView ivHealthSimpleSelectSinhan,
      @NonNull ImageView ivHealthSimpleSelectToss, @NonNull TextView tvHealthSimpleSelectKakao,
      @NonNull TextView tvHealthSimpleSelectKb, @NonNull TextView tvHealthSimpleSelectNaver,
      @NonNull TextView tvHealthSimpleSelectNext, @NonNull TextView tvHealthSimpleSelectPass,
      @NonNull TextView tvHealthSimpleSelectPassSub, @NonNull TextView tvHealthSimpleSelectPayco,
      @NonNull TextView tvHealthSimpleSelectSamsung, @NonNull TextView tvHealthSimpleSelectSinhan,
      @NonNull TextView tvHealthSimpleSelectTitle, @NonNull TextView tvHealthSimpleSelectToss) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.clHealthSimpleSelect = clHealthSimpleSelect;
    this.ivHealthSimpleSelectKakao = ivHealthSimpleSelectKakao;
    this.ivHealthSimpleSelectKb = ivHealthSimpleSelectKb;
    this.ivHealthSimpleSelectNaver = ivHealthSimpleSelectNaver;
    this.ivHealthSimpleSelectPass = ivHealthSimpleSelectPass;
    this.ivHealthSimpleSelectPayco = ivHealthSimpleSelectPayco;
    this.ivHealthSimpleSelectSamsung = ivHealthSimpleSelectSamsung;
    this.ivHealthSimpleSelectSinhan = ivHealthSimpleSelectSinhan;
    this.ivHealthSimpleSelectToss = ivHealthSimpleSelectToss;
    this.tvHealthSimpleSelectKakao = tvHealthSimpleSelectKakao;
    this.tvHealthSimpleSelectKb = tvHealthSimpleSelectKb;
    this.tvHealthSimpleSelectNaver = tvHealthSimpleSelectNaver;
    this.tvHealthSimpleSelectNext = tvHealthSimpleSelectNext;
    this.tvHealthSimpleSelectPass = tvHealthSimpleSelectPass;
    this.tvHealthSimpleSelectPassSub = tvHealthSimpleSelectPassSub;
    this.tvHealthSimpleSelectPayco = tvHealthSimpleSelectPayco;
    this.tvHealthSimpleSelectSamsung = tvHealthSimpleSelectSamsung;
    this.tvHealthSimpleSelectSinhan = tvHealthSimpleSelectSinhan;
    this.tvHealthSimpleSelectTitle = tvHealthSimpleSelectTitle;
    this.tvHealthSimpleSelectToss = tvHealthSimpleSelectToss;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthSimpleAuthSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthSimpleAuthSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true the inflater would return
    // the parent rather than the layout root and bind would get the wrong view; the parent is
    // still used to build layout params, and the view is added by hand below.
    View root = inflater.inflate(R.layout.activity_health_simple_auth_select, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthSimpleAuthSelectBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this labeled block to the error code after it; reaching the
    // return inside means every required view was found.
    missingId: {
      id = R.id.base_toolbar;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, which is why the root is cast below instead of looked up.
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      // Binding the toolbar can itself throw if the toolbar layout lacks one of its required
      // views, before any of the lookups below run.
      LayoutBaseToolbarBinding binding_baseToolbar = LayoutBaseToolbarBinding.bind(baseToolbar);

      // A cast, not a lookup: it throws ClassCastException if the layout's root is anything other
      // than a ConstraintLayout.
      ConstraintLayout clHealthSimpleSelect = (ConstraintLayout) rootView;

      // The generic result is assigned straight to an ImageView, so a view of another class with
      // this id fails with ClassCastException here rather than at first use.
      id = R.id.iv_health_simple_select_kakao;
      ImageView ivHealthSimpleSelectKakao = ViewBindings.findChildViewById(rootView, id);
      if (ivHealthSimpleSelectKakao == null) {
        break missingId;
      }

      id = R.id.iv_health_simple_select_kb;
      ImageView ivHealthSimpleSelectKb = ViewBindings.findChildViewById(rootView, id);
      if (ivHealthSimpleSelectKb == null) {
        break missingId;
      }

      id = R.id.iv_health_simple_select_naver;
      ImageView ivHealthSimpleSelectNaver = ViewBindings.findChildViewById(rootView, id);
      if (ivHealthSimpleSelectNaver == null) {
        break missingId;
      }

      id = R.id.iv_health_simple_select_pass;
      ImageView ivHealthSimpleSelectPass = ViewBindings.findChildViewById(rootView, id);
      if (ivHealthSimpleSelectPass == null) {
        break missingId;
      }

      id = R.id.iv_health_simple_select_payco;
      ImageView ivHealthSimpleSelectPayco = ViewBindings.findChildViewById(rootView, id);
      if (ivHealthSimpleSelectPayco == null) {
        break missingId;
      }

      id = R.id.iv_health_simple_select_samsung;
      ImageView ivHealthSimpleSelectSamsung = ViewBindings.findChildViewById(rootView, id);
      if (ivHealthSimpleSelectSamsung == null) {
        break missingId;
      }

      id = R.id.iv_health_simple_select_sinhan;
      ImageView ivHealthSimpleSelectSinhan = ViewBindings.findChildViewById(rootView, id);
      if (ivHealthSimpleSelectSinhan == null) {
        break missingId;
      }

      id = R.id.iv_health_simple_select_toss;
      ImageView ivHealthSimpleSelectToss = ViewBindings.findChildViewById(rootView, id);
      if (ivHealthSimpleSelectToss == null) {
        break missingId;
      }

      id = R.id.tv_health_simple_select_kakao;
      TextView tvHealthSimpleSelectKakao = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthSimpleSelectKakao == null) {
        break missingId;
      }

      id = R.id.tv_health_simple_select_kb;
      TextView tvHealthSimpleSelectKb = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthSimpleSelectKb == null) {
        break missingId;
      }

      id = R.id.tv_health_simple_select_naver;
      TextView tvHealthSimpleSelectNaver = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthSimpleSelectNaver == null) {
        break missingId;
      }

      // The lookup order only decides which id is named when several are missing: if both
      // tv_health_simple_select_next and tv_health_simple_select_title are absent, the error names
      // the _next id because it is checked first.
      id = R.id.tv_health_simple_select_next;
      TextView tvHealthSimpleSelectNext = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthSimpleSelectNext == null) {
        break missingId;
      }

      id = R.id.tv_health_simple_select_pass;
      TextView tvHealthSimpleSelectPass = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthSimpleSelectPass == null) {
        break missingId;
      }

      id = R.id.tv_health_simple_select_pass_sub;
      TextView tvHealthSimpleSelectPassSub = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthSimpleSelectPassSub == null) {
        break missingId;
      }

      id = R.id.tv_health_simple_select_payco;
      TextView tvHealthSimpleSelectPayco = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthSimpleSelectPayco == null) {
        break missingId;
      }

      id = R.id.tv_health_simple_select_samsung;
      TextView tvHealthSimpleSelectSamsung = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthSimpleSelectSamsung == null) {
        break missingId;
      }

      id = R.id.tv_health_simple_select_sinhan;
      TextView tvHealthSimpleSelectSinhan = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthSimpleSelectSinhan == null) {
        break missingId;
      }

      id = R.id.tv_health_simple_select_title;
      TextView tvHealthSimpleSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthSimpleSelectTitle == null) {
        break missingId;
      }

      id = R.id.tv_health_simple_select_toss;
      TextView tvHealthSimpleSelectToss = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthSimpleSelectToss == null) {
        break missingId;
      }

      // rootView is cast again for the root field; the earlier cast already succeeded, so both
      // fields hold the same object.
      return new ActivityHealthSimpleAuthSelectBinding((ConstraintLayout) rootView,
          binding_baseToolbar, clHealthSimpleSelect, ivHealthSimpleSelectKakao,
          ivHealthSimpleSelectKb, ivHealthSimpleSelectNaver, ivHealthSimpleSelectPass,
          ivHealthSimpleSelectPayco, ivHealthSimpleSelectSamsung, ivHealthSimpleSelectSinhan,
          ivHealthSimpleSelectToss, tvHealthSimpleSelectKakao, tvHealthSimpleSelectKb,
          tvHealthSimpleSelectNaver, tvHealthSimpleSelectNext, tvHealthSimpleSelectPass,
          tvHealthSimpleSelectPassSub, tvHealthSimpleSelectPayco, tvHealthSimpleSelectSamsung,
          tvHealthSimpleSelectSinhan, tvHealthSimpleSelectTitle, tvHealthSimpleSelectToss);
    }
    // Reached only after a break, with id holding the first missing view; getResourceName turns it
    // into package:type/name form, so the message names the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
