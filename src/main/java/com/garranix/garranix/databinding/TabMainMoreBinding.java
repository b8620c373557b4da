/*
 * Holds typed references to the views of the tab_main_more layout so callers reach them without
 * repeated lookups. inflate builds the layout from a LayoutInflater and passes the root to bind.
 * bind looks up each of the twenty required children by id in a fixed order, and only when all are
 * found does it call the private constructor, which just stores them. If any lookup returns null,
 * bind stops at that view and throws a NullPointerException naming its resource, so a layout that
 * drops or renames one of these ids fails at binding time rather than later at use. The fields are
 * final and set once.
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

public final class TabMainMoreBinding implements ViewBinding {
  /**
   * The layout root is not looked up among the children; bind receives it directly and casts it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMoreCash;

  @NonNull
  public final ConstraintLayout clMoreCoupon;

  @NonNull
  public final ConstraintLayout clMoreInvite;

  @NonNull
  public final ConstraintLayout clMoreProfile;

  @NonNull
  public final ImageView ivMoreMyPhoto;

  @NonNull
  public final LinearLayout llMoreAppLock;

  @NonNull
  public final LinearLayout llMoreDebug;

  @NonNull
  public final LinearLayout llMoreFaq;

  @NonNull
  public final LinearLayout llMoreNotice;

  @NonNull
  public final LinearLayout llMoreNotification;

  @NonNull
  public final LinearLayout llMorePrivacy;

  @NonNull
  public final LinearLayout llMoreTerms;

  @NonNull
  public final TextView tvAppLockState;

  @NonNull
  public final TextView tvMoreAppUpdate;

  @NonNull
  public final TextView tvMoreCash;

  @NonNull
  public final TextView tvMoreCouponCount;

  @NonNull
  public final TextView tvMoreMyCode;

  @NonNull
  public final TextView tvMoreMyEmail;

  @NonNull
  public final TextView tvMoreMyName;

  @NonNull
  public final TextView tvMoreRecentVersion;

  /**
   * Private, so instances come only from bind or inflate; every argument has already passed bind's
   * null checks, which makes every field non-null.
   */
  private TabMainMoreBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clMoreCash, @NonNull ConstraintLayout clMoreCoupon, @NonNull ConstraintLayout clMoreInvite, @NonNull ConstraintLayout clMoreProfile, @NonNull ImageView ivMoreMyPhoto, @NonNull LinearLayout llMoreAppLock, @NonNull LinearLayout llMoreDebug, @NonNull LinearLayout llMoreFaq, @NonNull LinearLayout llMoreNotice, @NonNull LinearLayout llMoreNotification, @NonNull LinearLayout llMorePrivacy, @NonNull LinearLayout llMoreTerms, @NonNull TextView tvAppLockState, @NonNull TextView tvMoreAppUpdate, @NonNull TextView tvMoreCash, @NonNull TextView tvMoreCouponCount, @NonNull TextView tvMoreMyCode, @NonNull TextView tvMoreMyEmail, @NonNull TextView tvMoreMyName, @NonNull TextView tvMoreRecentVersion) {
    this.rootView = rootView;
    this.clMoreCash = clMoreCash;
    this.clMoreCoupon = clMoreCoupon;
    this.clMoreInvite = clMoreInvite;
    this.clMoreProfile = clMoreProfile;
    this.ivMoreMyPhoto = ivMoreMyPhoto;
    this.llMoreAppLock = llMoreAppLock;
    this.llMoreDebug = llMoreDebug;
    this.llMoreFaq = llMoreFaq;
    this.llMoreNotice = llMoreNotice;
    this.llMoreNotification = llMoreNotification;
    this.llMorePrivacy = llMorePrivacy;
    this.llMoreTerms = llMoreTerms;
    this.tvAppLockState = tvAppLockState;
    this.tvMoreAppUpdate = tvMoreAppUpdate;
    this.tvMoreCash = tvMoreCash;
    this.tvMoreCouponCount = tvMoreCouponCount;
    this.tvMoreMyCode = tvMoreMyCode;
    this.tvMoreMyEmail = tvMoreMyEmail;
    this.tvMoreMyName = tvMoreMyName;
    this.tvMoreRecentVersion = tvMoreRecentVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabMainMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's LayoutParams from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabMainMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses false for attaching, even when attachToParent is true, so that addView
    // below can attach the view while bind still receives the layout root; passing parent still
    // lets the inflater build LayoutParams that fit it.
    View root = inflater.inflate(R.layout.tab_main_more, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabMainMoreBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the missing resource; the success path returns from inside the block.
    missingId: {
      // Lookups run in this order, so when several ids are missing the first in this sequence is
      // reported: if both cl_more_coupon and tv_more_cash are absent, the message names
      // cl_more_coupon.
      id = R.id.cl_more_cash;
      ConstraintLayout clMoreCash = ViewBindings.findChildViewById(rootView, id);
      if (clMoreCash == null) {
        break missingId;
      }

      id = R.id.cl_more_coupon;
      ConstraintLayout clMoreCoupon = ViewBindings.findChildViewById(rootView, id);
      if (clMoreCoupon == null) {
        break missingId;
      }

      id = R.id.cl_more_invite;
      ConstraintLayout clMoreInvite = ViewBindings.findChildViewById(rootView, id);
      if (clMoreInvite == null) {
        break missingId;
      }

      id = R.id.cl_more_profile;
      ConstraintLayout clMoreProfile = ViewBindings.findChildViewById(rootView, id);
      if (clMoreProfile == null) {
        break missingId;
      }

      id = R.id.iv_more_my_photo;
      ImageView ivMoreMyPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreMyPhoto == null) {
        break missingId;
      }

      id = R.id.ll_more_app_lock;
      LinearLayout llMoreAppLock = ViewBindings.findChildViewById(rootView, id);
      if (llMoreAppLock == null) {
        break missingId;
      }

      id = R.id.ll_more_debug;
      LinearLayout llMoreDebug = ViewBindings.findChildViewById(rootView, id);
      if (llMoreDebug == null) {
        break missingId;
      }

      id = R.id.ll_more_faq;
      LinearLayout llMoreFaq = ViewBindings.findChildViewById(rootView, id);
      if (llMoreFaq == null) {
        break missingId;
      }

      id = R.id.ll_more_notice;
      LinearLayout llMoreNotice = ViewBindings.findChildViewById(rootView, id);
      if (llMoreNotice == null) {
        break missingId;
      }

      id = R.id.ll_more_notification;
      LinearLayout llMoreNotification = ViewBindings.findChildViewById(rootView, id);
      if (llMoreNotification == null) {
        break missingId;
      }

      id = R.id.ll_more_privacy;
      LinearLayout llMorePrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llMorePrivacy == null) {
        break missingId;
      }

      id = R.id.ll_more_terms;
      LinearLayout llMoreTerms = ViewBindings.findChildViewById(rootView, id);
      if (llMoreTerms == null) {
        break missingId;
      }

      id = R.id.tv_app_lock_state;
      TextView tvAppLockState = ViewBindings.findChildViewById(rootView, id);
      if (tvAppLockState == null) {
        break missingId;
      }

      id = R.id.tv_more_app_update;
      TextView tvMoreAppUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreAppUpdate == null) {
        break missingId;
      }

      id = R.id.tv_more_cash;
      TextView tvMoreCash = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreCash == null) {
        break missingId;
      }

      id = R.id.tv_more_coupon_count;
      TextView tvMoreCouponCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreCouponCount == null) {
        break missingId;
      }

      id = R.id.tv_more_my_code;
      TextView tvMoreMyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreMyCode == null) {
        break missingId;
      }

      id = R.id.tv_more_my_email;
      TextView tvMoreMyEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreMyEmail == null) {
        break missingId;
      }

      id = R.id.tv_more_my_name;
      TextView tvMoreMyName = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreMyName == null) {
        break missingId;
      }

      id = R.id.tv_more_recent_version;
      TextView tvMoreRecentVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreRecentVersion == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new TabMainMoreBinding((ConstraintLayout) rootView, clMoreCash, clMoreCoupon, clMoreInvite, clMoreProfile, ivMoreMyPhoto, llMoreAppLock, llMoreDebug, llMoreFaq, llMoreNotice, llMoreNotification, llMorePrivacy, llMoreTerms, tvAppLockState, tvMoreAppUpdate, tvMoreCash, tvMoreCouponCount, tvMoreMyCode, tvMoreMyEmail, tvMoreMyName, tvMoreRecentVersion);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
