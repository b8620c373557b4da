/*
 * Wraps the invite screen layout, whose root is a ConstraintLayout, and exposes typed references
 * to the included toolbar and to each child view that screen code reads or updates. The two
 * inflate methods produce the root view and hand it to bind, which can also be called on a view
 * inflated elsewhere. bind checks the required ids in a fixed order, binding the toolbar include
 * first, and builds the instance only after every lookup succeeds. A missing view stops the
 * lookups and raises an exception naming that view's resource id.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garranix.garranix.R;

/**
 * Built only through bind, because the private constructor takes references that bind has already
 * resolved, so no field is null after construction.
 */
public final class ActivityInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed binding of the included toolbar, looked up under the id baseToolbar.
   */
  @NonNull
  public final LayoutBaseToolbarBinding baseToolbar;

  @NonNull
  public final ConstraintLayout clCode;

  @NonNull
  public final ConstraintLayout clInvite20Over;

  /**
   * Same object as rootView, filled by casting the root in bind.
   */
  @NonNull
  public final ConstraintLayout clInviteParent;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivFriend;

  @NonNull
  public final TextView offerTitle;

  @NonNull
  public final RelativeLayout rlInvite1;

  @NonNull
  public final RelativeLayout rlOffer;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCodeTitle;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvInfoContent;

  @NonNull
  public final TextView tvIniviteFriend;

  @NonNull
  public final TextView tvInvite10Point;

  @NonNull
  public final TextView tvInvite1Point;

  @NonNull
  public final TextView tvInvite20Over;

  @NonNull
  public final TextView tvInvite20OverDesc;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusCurrent;

  @NonNull
  public final TextView tvStatusCurrentText;

  @NonNull
  public final TextView tvStatusMaxCount;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vInviteDivider;

  /**
   * Only assigns fields, because all lookups and null checks have already happened in bind.
   */
  private ActivityInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBaseToolbarBinding baseToolbar, @NonNull ConstraintLayout clCode,
      @NonNull ConstraintLayout clInvite20Over, @NonNull ConstraintLayout clInviteParent,
      @NonNull ConstraintLayout clTop, @NonNull ImageView ivCode, @NonNull ImageView ivFriend,
      @NonNull TextView offerTitle, @NonNull RelativeLayout rlInvite1,
      @NonNull RelativeLayout rlOffer, @NonNull TextView tvCode, @NonNull TextView tvCodeTitle,
      @NonNull TextView tvInfo, @NonNull TextView tvInfoContent, @NonNull TextView tvIniviteFriend,
      @NonNull TextView tvInvite10Point, @NonNull TextView tvInvite1Point,
      @NonNull TextView tvInvite20Over, @NonNull TextView tvInvite20OverDesc,
      @NonNull TextView tvStatus, @NonNull TextView tvStatusCurrent,
      @NonNull TextView tvStatusCurrentText, @NonNull TextView tvStatusMaxCount,
      @NonNull View vDivider, @NonNull View vInviteDivider) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.clCode = clCode;
    this.clInvite20Over = clInvite20Over;
    this.clInviteParent = clInviteParent;
    this.clTop = clTop;
    this.ivCode = ivCode;
    this.ivFriend = ivFriend;
    this.offerTitle = offerTitle;
    this.rlInvite1 = rlInvite1;
    this.rlOffer = rlOffer;
    this.tvCode = tvCode;
    this.tvCodeTitle = tvCodeTitle;
    this.tvInfo = tvInfo;
    this.tvInfoContent = tvInfoContent;
    this.tvIniviteFriend = tvIniviteFriend;
    this.tvInvite10Point = tvInvite10Point;
    this.tvInvite1Point = tvInvite1Point;
    this.tvInvite20Over = tvInvite20Over;
    this.tvInvite20OverDesc = tvInvite20OverDesc;
    this.tvStatus = tvStatus;
    this.tvStatusCurrent = tvStatusCurrent;
    this.tvStatusCurrentText = tvStatusCurrentText;
    this.tvStatusMaxCount = tvStatusMaxCount;
    this.vDivider = vDivider;
    this.vInviteDivider = vInviteDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the view is added afterwards with addView, so
    // attachToParent true needs a non-null parent. Either way the binding wraps the inflated root,
    // not the parent.
    View root = inflater.inflate(R.layout.activity_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is then reported.
    int id;
    // Labeled block: each failed lookup breaks out with id still set to the id just searched. Code
    // after the block runs only on a miss, because success returns from inside the block.
    missingId: {
      id = R.id.baseToolbar;
      // findChildViewById searches below rootView and returns null, rather than throwing, when no
      // view has the id.
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      // Binding the include right away makes a toolbar problem surface before the other children
      // are examined.
      LayoutBaseToolbarBinding binding_baseToolbar = LayoutBaseToolbarBinding.bind(baseToolbar);

      id = R.id.cl_code;
      ConstraintLayout clCode = ViewBindings.findChildViewById(rootView, id);
      if (clCode == null) {
        break missingId;
      }

      id = R.id.cl_invite_20_over;
      ConstraintLayout clInvite20Over = ViewBindings.findChildViewById(rootView, id);
      if (clInvite20Over == null) {
        break missingId;
      }

      // No lookup and no change to id here, because the root itself fills this field. The cast
      // throws ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout clInviteParent = (ConstraintLayout) rootView;

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_friend;
      ImageView ivFriend = ViewBindings.findChildViewById(rootView, id);
      if (ivFriend == null) {
        break missingId;
      }

      id = R.id.offer_title;
      TextView offerTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerTitle == null) {
        break missingId;
      }

      id = R.id.rl_invite_1;
      RelativeLayout rlInvite1 = ViewBindings.findChildViewById(rootView, id);
      if (rlInvite1 == null) {
        break missingId;
      }

      id = R.id.rl_offer;
      RelativeLayout rlOffer = ViewBindings.findChildViewById(rootView, id);
      if (rlOffer == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_code_title;
      TextView tvCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_info_content;
      TextView tvInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoContent == null) {
        break missingId;
      }

      // The lookup uses the R.id constant, so this id name has to match the layout's id exactly as
      // written there.
      id = R.id.tv_inivite_friend;
      TextView tvIniviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvIniviteFriend == null) {
        break missingId;
      }

      id = R.id.tv_invite_10_point;
      TextView tvInvite10Point = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite10Point == null) {
        break missingId;
      }

      id = R.id.tv_invite_1_point;
      TextView tvInvite1Point = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite1Point == null) {
        break missingId;
      }

      id = R.id.tv_invite_20_over;
      TextView tvInvite20Over = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite20Over == null) {
        break missingId;
      }

      id = R.id.tv_invite_20_over_desc;
      TextView tvInvite20OverDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite20OverDesc == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_current;
      TextView tvStatusCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusCurrent == null) {
        break missingId;
      }

      id = R.id.tv_status_current_text;
      TextView tvStatusCurrentText = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusCurrentText == null) {
        break missingId;
      }

      id = R.id.tv_status_max_count;
      TextView tvStatusMaxCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusMaxCount == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Last required lookup; once it passes, the constructor receives the toolbar binding and
      // every found view.
      id = R.id.v_invite_divider;
      View vInviteDivider = ViewBindings.findChildViewById(rootView, id);
      if (vInviteDivider == null) {
        break missingId;
      }

      return new ActivityInviteBinding((ConstraintLayout) rootView, binding_baseToolbar, clCode,
          clInvite20Over, clInviteParent, clTop, ivCode, ivFriend, offerTitle, rlInvite1, rlOffer,
          tvCode, tvCodeTitle, tvInfo, tvInfoContent, tvIniviteFriend, tvInvite10Point,
          tvInvite1Point, tvInvite20Over, tvInvite20OverDesc, tvStatus, tvStatusCurrent,
          tvStatusCurrentText, tvStatusMaxCount, vDivider, vInviteDivider);
    }
    // If both tv_status and v_divider were missing, only tv_status would be reported, because it
    // is searched first and the break skips the rest. The message is then the fixed prefix
    // followed by the package:id/tv_status name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
