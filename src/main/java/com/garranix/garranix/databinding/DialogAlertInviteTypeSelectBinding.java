/*
 * Binds the invite type selection dialog layout, whose root is a LinearLayout, to fifteen typed
 * child fields: five ConstraintLayout containers, seven image views and three text views. Static
 * inflate overloads create the view tree from dialog_alert_invite_type_select and hand its root to
 * bind. bind finds every child by ID and constructs the holder only when all fifteen lookups
 * succeed. Instances do not change after construction and expose the root through getRoot.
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

public final class DialogAlertInviteTypeSelectBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the inflated root to that class; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootLayout;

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
  public final TextView tvAlertButtonClose;

  @NonNull
  public final TextView tvInviteSelectDescription;

  @NonNull
  public final TextView tvInviteSelectTitle;

  /**
   * Private, so bind is the single place that checks all views exist before an instance is made.
   * Argument order must match the call at the end of bind: several parameters share a type, so a
   * swap would still compile but wire the wrong view to a field.
   */
  private DialogAlertInviteTypeSelectBinding(@NonNull LinearLayout rootLayout,
      @NonNull ConstraintLayout clBand, @NonNull ConstraintLayout clFacebook,
      @NonNull ConstraintLayout clKakao, @NonNull ConstraintLayout clMore,
      @NonNull ConstraintLayout clShare, @NonNull ImageView ivBandBackground,
      @NonNull ImageView ivBandIcon, @NonNull ImageView ivFacebookBackground,
      @NonNull ImageView ivFacebookIcon, @NonNull ImageView ivKakaoBackground,
      @NonNull ImageView ivKakaoIcon, @NonNull ImageView ivMoreBackground,
      @NonNull TextView tvAlertButtonClose, @NonNull TextView tvInviteSelectDescription,
      @NonNull TextView tvInviteSelectTitle) {
    this.rootLayout = rootLayout;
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
    this.tvAlertButtonClose = tvAlertButtonClose;
    this.tvInviteSelectDescription = tvInviteSelectDescription;
    this.tvInviteSelectTitle = tvInviteSelectTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogAlertInviteTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertInviteTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent keeps its layout parameters on the root, while false defers attaching to
    // the explicit addView. That call runs only when attachToParent is true, and then it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_alert_invite_type_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertInviteTypeSelectBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up so the shared error path after the block can report
    // it.
    int id;
    missingId: {
      // Lookups run in this order, and only the first missing ID is reported, even if later ones
      // are also absent.
      id = R.id.cl_band;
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

      id = R.id.tv_alert_button_close;
      TextView tvAlertButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertButtonClose == null) {
        break missingId;
      }

      id = R.id.tv_invite_select_description;
      TextView tvInviteSelectDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteSelectDescription == null) {
        break missingId;
      }

      id = R.id.tv_invite_select_title;
      TextView tvInviteSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteSelectTitle == null) {
        break missingId;
      }

      // Reached only when none of the fifteen lookups returned null; the root cast requires a
      // LinearLayout at the top of the layout.
      return new DialogAlertInviteTypeSelectBinding((LinearLayout) rootView, clBand, clFacebook,
          clKakao, clMore, clShare, ivBandBackground, ivBandIcon, ivFacebookBackground,
          ivFacebookIcon, ivKakaoBackground, ivKakaoIcon, ivMoreBackground, tvAlertButtonClose,
          tvInviteSelectDescription, tvInviteSelectTitle);
    }
    // Example: if cl_more alone is absent, the first three lookups pass and the fourth breaks out
    // with id set to R.id.cl_more, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
