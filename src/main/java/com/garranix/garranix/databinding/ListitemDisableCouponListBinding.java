/*
 * Binds the listitem_disable_coupon_list layout: a Group, an empty-state ImageView and TextView, a
 * RecyclerView and a SwipeRefreshLayout under a ConstraintLayout root. Inflation creates the view
 * detached, adds it to the parent when asked, and hands it to bind. bind resolves all five
 * children by id in a fixed order. The first child that cannot be found ends the lookup and
 * becomes a NullPointerException carrying that id's resource name, so a binding exists only when
 * every view is present.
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

public final class ListitemDisableCouponListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Group gDisableCouponEnable;

  @NonNull
  public final ImageView ivCouponDisableEmptyIcon;

  @NonNull
  public final RecyclerView rvDisableCouponList;

  @NonNull
  public final SwipeRefreshLayout srlDisableCouponRefresh;

  @NonNull
  public final TextView tvCouponDisableEmptyTitle;

  /**
   * Private: only bind creates instances, after confirming all five views exist.
   */
  private ListitemDisableCouponListBinding(@NonNull ConstraintLayout root,
      @NonNull Group gDisableCouponEnable, @NonNull ImageView ivCouponDisableEmptyIcon,
      @NonNull RecyclerView rvDisableCouponList,
      @NonNull SwipeRefreshLayout srlDisableCouponRefresh,
      @NonNull TextView tvCouponDisableEmptyTitle) {
    this.root = root;
    this.gDisableCouponEnable = gDisableCouponEnable;
    this.ivCouponDisableEmptyIcon = ivCouponDisableEmptyIcon;
    this.rvDisableCouponList = rvDisableCouponList;
    this.srlDisableCouponRefresh = srlDisableCouponRefresh;
    this.tvCouponDisableEmptyTitle = tvCouponDisableEmptyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the inflated ConstraintLayout, even when inflate also added it to a parent.
    return root;
  }

  @NonNull
  public static ListitemDisableCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's XML layout params are dropped until the caller attaches the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemDisableCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, and attaching is done below;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.listitem_disable_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemDisableCouponListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so a break leaves it naming the missing view; e.g. if
    // only the RecyclerView is absent, id equals rv_disable_coupon_list when the block exits.
    missingId: {
      id = R.id.g_disable_coupon_enable;
      Group gDisableCouponEnable = ViewBindings.findChildViewById(rootView, id);
      if (gDisableCouponEnable == null) {
        break missingId;
      }

      id = R.id.iv_coupon_disable_empty_icon;
      ImageView ivCouponDisableEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponDisableEmptyIcon == null) {
        break missingId;
      }

      id = R.id.rv_disable_coupon_list;
      // The lookup covers every descendant of rootView, not only direct children, but never
      // rootView itself.
      RecyclerView rvDisableCouponList = ViewBindings.findChildViewById(rootView, id);
      if (rvDisableCouponList == null) {
        break missingId;
      }

      id = R.id.srl_disable_coupon_refresh;
      SwipeRefreshLayout srlDisableCouponRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlDisableCouponRefresh == null) {
        break missingId;
      }

      id = R.id.tv_coupon_disable_empty_title;
      TextView tvCouponDisableEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDisableEmptyTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ListitemDisableCouponListBinding((ConstraintLayout) rootView, gDisableCouponEnable,
          ivCouponDisableEmptyIcon, rvDisableCouponList, srlDisableCouponRefresh,
          tvCouponDisableEmptyTitle);
    }
    // Only reached by a break; id still holds the missing view's id, which is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
