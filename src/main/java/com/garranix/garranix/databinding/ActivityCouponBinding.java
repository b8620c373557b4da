/*
 * Binds the views of the coupon screen layout to typed, final fields, so callers reach each one
 * without repeated id lookups. Every instance comes from bind, which the two inflate methods call
 * after inflating the layout. bind looks up each required id under the root and stops at the first
 * one not found. It then throws; otherwise it passes every view to the private constructor. The
 * toolbar is stored as its own binding object rather than a plain view, and the root layout is
 * exposed both through getRoot and as clCouponParent.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garranix.garranix.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityCouponBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind stores the same object in
   * clCouponParent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included toolbar, built in bind from the view found under base_toolbar
   * rather than stored as a raw View.
   */
  @NonNull
  public final LayoutBaseToolbarBinding baseToolbar;

  /**
   * Not looked up by id: bind casts the root itself, so this field and rootView refer to one view.
   */
  @NonNull
  public final ConstraintLayout clCouponParent;

  /**
   * Setting visibility on a ConstraintLayout Group applies it to every view the group references,
   * so each of the three groups lets a caller show or hide a whole section with one call.
   */
  @NonNull
  public final Group gBanned;

  @NonNull
  public final Group gEmptyCoupon;

  @NonNull
  public final Group gError;

  @NonNull
  public final ImageView ivAllCouponEmptyIcon;

  @NonNull
  public final ImageView ivBannedIcon;

  @NonNull
  public final ImageView ivCouponErrorIcon;

  @NonNull
  public final TabLayout tlCouponTab;

  @NonNull
  public final TextView tvAllCouponEmptyContent;

  @NonNull
  public final TextView tvAllCouponEmptyTitle;

  @NonNull
  public final TextView tvBannedAsk;

  @NonNull
  public final TextView tvBannedContent;

  @NonNull
  public final TextView tvBannedTitle1;

  @NonNull
  public final TextView tvBannedTitle2;

  @NonNull
  public final TextView tvBuyCoupon;

  @NonNull
  public final TextView tvCouponErrorContent;

  @NonNull
  public final TextView tvCouponFinsh;

  @NonNull
  public final View vAllCouponEmptyBackground;

  @NonNull
  public final View vBannedBackground;

  @NonNull
  public final View vCouponErrorBackground;

  @NonNull
  public final View vDivier;

  /**
   * The binding only stores this pager; no adapter is set and no link to tlCouponTab is made here.
   */
  @NonNull
  public final ViewPager2 vpCouponPager;

  private ActivityCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBaseToolbarBinding baseToolbar, @NonNull ConstraintLayout clCouponParent,
      @NonNull Group gBanned, @NonNull Group gEmptyCoupon, @NonNull Group gError,
      @NonNull ImageView ivAllCouponEmptyIcon, @NonNull ImageView ivBannedIcon,
      @NonNull ImageView ivCouponErrorIcon, @NonNull TabLayout tlCouponTab,
      @NonNull TextView tvAllCouponEmptyContent, @NonNull TextView tvAllCouponEmptyTitle,
      @NonNull TextView tvBannedAsk, @NonNull TextView tvBannedContent,
      @NonNull TextView tvBannedTitle1, @NonNull TextView tvBannedTitle2,
      @NonNull TextView tvBuyCoupon, @NonNull TextView tvCouponErrorContent,
      @NonNull TextView tvCouponFinsh, @NonNull View vAllCouponEmptyBackground,
      @NonNull View vBannedBackground, @NonNull View vCouponErrorBackground,
      @NonNull View vDivier, @NonNull ViewPager2 vpCouponPager) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.clCouponParent = clCouponParent;
    this.gBanned = gBanned;
    this.gEmptyCoupon = gEmptyCoupon;
    this.gError = gError;
    this.ivAllCouponEmptyIcon = ivAllCouponEmptyIcon;
    this.ivBannedIcon = ivBannedIcon;
    this.ivCouponErrorIcon = ivCouponErrorIcon;
    this.tlCouponTab = tlCouponTab;
    this.tvAllCouponEmptyContent = tvAllCouponEmptyContent;
    this.tvAllCouponEmptyTitle = tvAllCouponEmptyTitle;
    this.tvBannedAsk = tvBannedAsk;
    this.tvBannedContent = tvBannedContent;
    this.tvBannedTitle1 = tvBannedTitle1;
    this.tvBannedTitle2 = tvBannedTitle2;
    this.tvBuyCoupon = tvBuyCoupon;
    this.tvCouponErrorContent = tvCouponErrorContent;
    this.tvCouponFinsh = tvCouponFinsh;
    this.vAllCouponEmptyBackground = vAllCouponEmptyBackground;
    this.vBannedBackground = vBannedBackground;
    this.vCouponErrorBackground = vCouponErrorBackground;
    this.vDivier = vDivier;
    this.vpCouponPager = vpCouponPager;
  }

  /**
   * Narrows the View return type declared by ViewBinding to ConstraintLayout, which bind's cast
   * guarantees.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root is not added to any container and gets no
   * layout params from one.
   */
  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, because LayoutInflater returns the parent instead of the
    // new view when it attaches, and bind needs the layout's own root. Passing parent still lets
    // the root's layout params be generated from it.
    View root = inflater.inflate(R.layout.activity_coupon, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in a fixed order and the first absent one decides the message; if both
   * g_banned and tv_buy_coupon are missing, only g_banned is reported, because id still holds it
   * at the break.
   */
  @NonNull
  public static ActivityCouponBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.base_toolbar;
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      // The found view is handed to LayoutBaseToolbarBinding.bind, and the resulting binding is
      // what gets stored.
      LayoutBaseToolbarBinding binding_baseToolbar = LayoutBaseToolbarBinding.bind(baseToolbar);

      // No lookup here; a root that is not a ConstraintLayout fails with ClassCastException rather
      // than the missing-view error below.
      ConstraintLayout clCouponParent = (ConstraintLayout) rootView;

      id = R.id.g_banned;
      Group gBanned = ViewBindings.findChildViewById(rootView, id);
      if (gBanned == null) {
        break missingId;
      }

      id = R.id.g_empty_coupon;
      Group gEmptyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (gEmptyCoupon == null) {
        break missingId;
      }

      id = R.id.g_error;
      Group gError = ViewBindings.findChildViewById(rootView, id);
      if (gError == null) {
        break missingId;
      }

      id = R.id.iv_all_coupon_empty_icon;
      ImageView ivAllCouponEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAllCouponEmptyIcon == null) {
        break missingId;
      }

      id = R.id.iv_banned_icon;
      ImageView ivBannedIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBannedIcon == null) {
        break missingId;
      }

      id = R.id.iv_coupon_error_icon;
      ImageView ivCouponErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponErrorIcon == null) {
        break missingId;
      }

      id = R.id.tl_coupon_tab;
      TabLayout tlCouponTab = ViewBindings.findChildViewById(rootView, id);
      if (tlCouponTab == null) {
        break missingId;
      }

      id = R.id.tv_all_coupon_empty_content;
      TextView tvAllCouponEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCouponEmptyContent == null) {
        break missingId;
      }

      id = R.id.tv_all_coupon_empty_title;
      TextView tvAllCouponEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCouponEmptyTitle == null) {
        break missingId;
      }

      id = R.id.tv_banned_ask;
      TextView tvBannedAsk = ViewBindings.findChildViewById(rootView, id);
      if (tvBannedAsk == null) {
        break missingId;
      }

      id = R.id.tv_banned_content;
      TextView tvBannedContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBannedContent == null) {
        break missingId;
      }

      id = R.id.tv_banned_title1;
      TextView tvBannedTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBannedTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_banned_title2;
      TextView tvBannedTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBannedTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_buy_coupon;
      TextView tvBuyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_error_content;
      TextView tvCouponErrorContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponErrorContent == null) {
        break missingId;
      }

      id = R.id.tv_coupon_finsh;
      TextView tvCouponFinsh = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponFinsh == null) {
        break missingId;
      }

      id = R.id.v_all_coupon_empty_background;
      View vAllCouponEmptyBackground = ViewBindings.findChildViewById(rootView, id);
      if (vAllCouponEmptyBackground == null) {
        break missingId;
      }

      id = R.id.v_banned_background;
      View vBannedBackground = ViewBindings.findChildViewById(rootView, id);
      if (vBannedBackground == null) {
        break missingId;
      }

      id = R.id.v_coupon_error_background;
      View vCouponErrorBackground = ViewBindings.findChildViewById(rootView, id);
      if (vCouponErrorBackground == null) {
        break missingId;
      }

      id = R.id.v_divier;
      View vDivier = ViewBindings.findChildViewById(rootView, id);
      if (vDivier == null) {
        break missingId;
      }

      id = R.id.vp_coupon_pager;
      ViewPager2 vpCouponPager = ViewBindings.findChildViewById(rootView, id);
      if (vpCouponPager == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so all constructor arguments are non-null.
      return new ActivityCouponBinding((ConstraintLayout) rootView, binding_baseToolbar,
          clCouponParent, gBanned, gEmptyCoupon, gError, ivAllCouponEmptyIcon, ivBannedIcon,
          ivCouponErrorIcon, tlCouponTab, tvAllCouponEmptyContent, tvAllCouponEmptyTitle,
          tvBannedAsk, tvBannedContent, tvBannedTitle1, tvBannedTitle2, tvBuyCoupon,
          tvCouponErrorContent, tvCouponFinsh, vAllCouponEmptyBackground, vBannedBackground,
          vCouponErrorBackground, vDivier, vpCouponPager);
    }
    // Converts the numeric id left by the last break into its package:type/name form, so the
    // message names the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view surfaces as NullPointerException; inflating a layout variant that
    // lacks any of these ids ends here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
