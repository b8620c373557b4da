/*
 * Holds the views of the listitem_enable_coupon layout: an ImageView, TextViews for expiry, brand,
 * name and state, and a divider View, all under a ConstraintLayout root. Its inflate overloads
 * create the layout detached, attach it when asked and pass it to bind. bind checks the six
 * children in a fixed order and returns a binding only if all are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class ListitemEnableCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivCouponGoodsImage;

  @NonNull
  public final TextView tvCouponExpireDay;

  @NonNull
  public final TextView tvCouponGoodsBrand;

  @NonNull
  public final TextView tvCouponGoodsName;

  @NonNull
  public final TextView tvEnableCouponState;

  @NonNull
  public final View vEnableCouponDivider;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ListitemEnableCouponBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView ivCouponGoodsImage, @NonNull TextView tvCouponExpireDay,
      @NonNull TextView tvCouponGoodsBrand, @NonNull TextView tvCouponGoodsName,
      @NonNull TextView tvEnableCouponState, @NonNull View vEnableCouponDivider) {
    this.root = root;
    this.ivCouponGoodsImage = ivCouponGoodsImage;
    this.tvCouponExpireDay = tvCouponExpireDay;
    this.tvCouponGoodsBrand = tvCouponGoodsBrand;
    this.tvCouponGoodsName = tvCouponGoodsName;
    this.tvEnableCouponState = tvEnableCouponState;
    this.vEnableCouponDivider = vEnableCouponDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Gives the inflated ConstraintLayout itself, never the parent it may have been added to.
    return root;
  }

  @NonNull
  public static ListitemEnableCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout params are ignored until the view is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemEnableCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return this layout's root, and the manual
    // addView below attaches it; attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.listitem_enable_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind verifies every child, so a returned binding never holds a null view.
    return bind(root);
  }

  @NonNull
  public static ListitemEnableCouponBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id first so a break leaves id on the view that failed; e.g. if both
    // tv_coupon_goods_brand and tv_enable_coupon_state are absent, the brand id is reported
    // because it is checked first.
    missingId: {
      id = R.id.iv_coupon_goods_image;
      // ViewBindings.findChildViewById searches the descendants of rootView, so a view nested
      // deeper than one level is still found.
      ImageView ivCouponGoodsImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponGoodsImage == null) {
        break missingId;
      }

      id = R.id.tv_coupon_expire_day;
      TextView tvCouponExpireDay = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponExpireDay == null) {
        break missingId;
      }

      id = R.id.tv_coupon_goods_brand;
      TextView tvCouponGoodsBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponGoodsBrand == null) {
        break missingId;
      }

      id = R.id.tv_coupon_goods_name;
      TextView tvCouponGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_enable_coupon_state;
      TextView tvEnableCouponState = ViewBindings.findChildViewById(rootView, id);
      if (tvEnableCouponState == null) {
        break missingId;
      }

      id = R.id.v_enable_coupon_divider;
      View vEnableCouponDivider = ViewBindings.findChildViewById(rootView, id);
      if (vEnableCouponDivider == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new ListitemEnableCouponBinding((ConstraintLayout) rootView, ivCouponGoodsImage,
          tvCouponExpireDay, tvCouponGoodsBrand, tvCouponGoodsName, tvEnableCouponState,
          vEnableCouponDivider);
    }
    // For example, this yields "com.garranix.garranix:id/tv_enable_coupon_state" when that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break, with id still set to the absent view's id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
