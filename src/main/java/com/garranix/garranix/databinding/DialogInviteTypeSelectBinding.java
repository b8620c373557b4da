/*
 * Binds the tree inflated from R.layout.dialog_invite_type_select to typed fields for thirteen
 * required views under a ConstraintLayout root. inflate creates the tree, can add it to a parent,
 * and then delegates to bind. bind resolves each ID in declaration order and stops at the first
 * one not found. Only a fully resolved tree yields an instance. Any gap ends in a
 * NullPointerException that carries the resource name of that ID.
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

public final class DialogInviteTypeSelectBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind obtains it by casting the passed view, which therefore must itself
   * be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBand;

  @NonNull
  public final ConstraintLayout clFacebook;

  @NonNull
  public final ConstraintLayout clKakao;

  @NonNull
  public final ConstraintLayout clMore;

  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final ImageView ivBandBackground;

  @NonNull
  public final ImageView ivBandIcon;

  @NonNull
  public final ImageView ivFacebookBackground;

  @NonNull
  public final ImageView ivFacebookIcon;

  @NonNull
  public final ImageView ivKakaoBackground;

  @NonNull
  public final ImageView ivKakaoIcon;

  @NonNull
  public final ImageView ivMoreBackground;

  @NonNull
  public final TextView tvInviteSelectTitle;

  private DialogInviteTypeSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBand, @NonNull ConstraintLayout clFacebook,
      @NonNull ConstraintLayout clKakao, @NonNull ConstraintLayout clMore,
      @NonNull ConstraintLayout clShare, @NonNull ImageView ivBandBackground,
      @NonNull ImageView ivBandIcon, @NonNull ImageView ivFacebookBackground,
      @NonNull ImageView ivFacebookIcon, @NonNull ImageView ivKakaoBackground,
      @NonNull ImageView ivKakaoIcon, @NonNull ImageView ivMoreBackground,
      @NonNull TextView tvInviteSelectTitle) {
    this.rootView = rootView;
    this.clBand = clBand;
    this.clFacebook = clFacebook;
    this.clKakao = clKakao;
    this.clMore = clMore;
    this.clShare = clShare;
    this.ivBandBackground = ivBandBackground;
    this.ivBandIcon = ivBandIcon;
    this.ivFacebookBackground = ivFacebookBackground;
    this.ivFacebookIcon = ivFacebookIcon;
    this.ivKakaoBackground = ivKakaoBackground;
    this.ivKakaoIcon = ivKakaoIcon;
    this.ivMoreBackground = ivMoreBackground;
    this.tvInviteSelectTitle = tvInviteSelectTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree with no parent to resolve layout parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so the inflater always returns the layout's own root and
    // bind receives that view, never the parent.
    View root = inflater.inflate(R.layout.dialog_invite_type_select, parent, false);
    // Calling this with attachToParent true and a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteTypeSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookup order decides which ID is reported when several views are missing. If iv_kakao_icon
    // is absent, ten lookups succeed, the eleventh breaks, and iv_more_background and
    // tv_invite_select_title are never searched.
    missingId: {
      id = R.id.cl_band;
      // Yields null instead of throwing when nothing beneath rootView has this ID, which lets the
      // chain break out cleanly.
      ConstraintLayout clBand = ViewBindings.findChildViewById(rootView, id);
      if (clBand == null) {
        break missingId;
      }

      id = R.id.cl_facebook;
      ConstraintLayout clFacebook = ViewBindings.findChildViewById(rootView, id);
      if (clFacebook == null) {
        break missingId;
      }

      id = R.id.cl_kakao;
      ConstraintLayout clKakao = ViewBindings.findChildViewById(rootView, id);
      if (clKakao == null) {
        break missingId;
      }

      id = R.id.cl_more;
      ConstraintLayout clMore = ViewBindings.findChildViewById(rootView, id);
      if (clMore == null) {
        break missingId;
      }

      id = R.id.cl_share;
      ConstraintLayout clShare = ViewBindings.findChildViewById(rootView, id);
      if (clShare == null) {
        break missingId;
      }

      id = R.id.iv_band_background;
      ImageView ivBandBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBandBackground == null) {
        break missingId;
      }

      id = R.id.iv_band_icon;
      ImageView ivBandIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBandIcon == null) {
        break missingId;
      }

      id = R.id.iv_facebook_background;
      ImageView ivFacebookBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivFacebookBackground == null) {
        break missingId;
      }

      id = R.id.iv_facebook_icon;
      ImageView ivFacebookIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFacebookIcon == null) {
        break missingId;
      }

      id = R.id.iv_kakao_background;
      ImageView ivKakaoBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivKakaoBackground == null) {
        break missingId;
      }

      id = R.id.iv_kakao_icon;
      ImageView ivKakaoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivKakaoIcon == null) {
        break missingId;
      }

      id = R.id.iv_more_background;
      ImageView ivMoreBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreBackground == null) {
        break missingId;
      }

      id = R.id.tv_invite_select_title;
      TextView tvInviteSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteSelectTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen views were found. The argument order must match the
      // constructor's parameter order, since several parameters share a type and a swap would not
      // fail to compile.
      return new DialogInviteTypeSelectBinding((ConstraintLayout) rootView, clBand, clFacebook,
          clKakao, clMore, clShare, ivBandBackground, ivBandIcon, ivFacebookBackground,
          ivFacebookIcon, ivKakaoBackground, ivKakaoIcon, ivMoreBackground, tvInviteSelectTitle);
    }
    // Turns the numeric ID into its package:type/entry name, so the message identifies the view by
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only a missing view reaches this line, because the success path returns from inside the
    // labelled block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
