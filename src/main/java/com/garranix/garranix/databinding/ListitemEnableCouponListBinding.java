/*
 * Wraps the coupon-list item layout so callers reach its views through typed fields instead of
 * repeated ID lookups. Either inflate overload builds the view tree from
 * listitem_enable_coupon_list and passes its root to bind. bind looks up seven child views by ID
 * and calls the private constructor only once all of them are found, so a constructed binding
 * never has an empty field. getRoot returns the ConstraintLayout at the top of that tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garranix.garranix.R;

public final class ListitemEnableCouponListBinding implements ViewBinding {
  /**
   * Top of the inflated tree; it is the view given to bind, cast to ConstraintLayout, and what
   * getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group gEnableCouponEmpty;

  @NonNull
  public final ImageView ivCouponEnableEmptyIcon;

  @NonNull
  public final RecyclerView rvEnableCouponList;

  @NonNull
  public final SwipeRefreshLayout srlEnableCouponRefresh;

  @NonNull
  public final TextView tvBuyCoupon;

  @NonNull
  public final TextView tvCouponEnableEmptyContent;

  @NonNull
  public final TextView tvCouponEnableEmptyTitle;

  private ListitemEnableCouponListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group gEnableCouponEmpty, @NonNull ImageView ivCouponEnableEmptyIcon,
      @NonNull RecyclerView rvEnableCouponList,
      @NonNull SwipeRefreshLayout srlEnableCouponRefresh, @NonNull TextView tvBuyCoupon,
      @NonNull TextView tvCouponEnableEmptyContent, @NonNull TextView tvCouponEnableEmptyTitle) {
    this.rootView = rootView;
    this.gEnableCouponEmpty = gEnableCouponEmpty;
    this.ivCouponEnableEmptyIcon = ivCouponEnableEmptyIcon;
    this.rvEnableCouponList = rvEnableCouponList;
    this.srlEnableCouponRefresh = srlEnableCouponRefresh;
    this.tvBuyCoupon = tvBuyCoupon;
    this.tvCouponEnableEmptyContent = tvCouponEnableEmptyContent;
    this.tvCouponEnableEmptyTitle = tvCouponEnableEmptyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemEnableCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container until someone adds
    // it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemEnableCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // attaching the view. Attaching happens below only when asked, so a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.listitem_enable_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemEnableCouponListBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that after a break it still holds the ID whose
    // lookup returned null. The lookups run in field order and stop at the first miss. For
    // example, if rv_enable_coupon_list is absent, the later lookups never run and the message
    // names that ID.
    int id;
    missingId: {
      id = R.id.g_enable_coupon_empty;
      Group gEnableCouponEmpty = ViewBindings.findChildViewById(rootView, id);
      if (gEnableCouponEmpty == null) {
        break missingId;
      }

      id = R.id.iv_coupon_enable_empty_icon;
      ImageView ivCouponEnableEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponEnableEmptyIcon == null) {
        break missingId;
      }

      id = R.id.rv_enable_coupon_list;
      RecyclerView rvEnableCouponList = ViewBindings.findChildViewById(rootView, id);
      if (rvEnableCouponList == null) {
        break missingId;
      }

      id = R.id.srl_enable_coupon_refresh;
      SwipeRefreshLayout srlEnableCouponRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlEnableCouponRefresh == null) {
        break missingId;
      }

      id = R.id.tv_buy_coupon;
      TextView tvBuyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_enable_empty_content;
      TextView tvCouponEnableEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponEnableEmptyContent == null) {
        break missingId;
      }

      id = R.id.tv_coupon_enable_empty_title;
      TextView tvCouponEnableEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponEnableEmptyTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast needs the passed view itself to be
      // a ConstraintLayout; any other view type throws ClassCastException here.
      return new ListitemEnableCouponListBinding((ConstraintLayout) rootView, gEnableCouponEmpty,
          ivCouponEnableEmptyIcon, rvEnableCouponList, srlEnableCouponRefresh, tvBuyCoupon,
          tvCouponEnableEmptyContent, tvCouponEnableEmptyTitle);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message can
    // name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
