/*
 * Holds direct references to the views of the listitem_disable_coupon layout: an ImageView, four
 * TextViews and a divider View under a ConstraintLayout root. The inflate overloads create the
 * layout and pass its root to bind. bind looks up each child by id and builds the binding only
 * when all six are present. A missing view stops the lookup at the first absent id and raises a
 * NullPointerException naming that id's resource.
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

public final class ListitemDisableCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivCouponGoodsImage;

  @NonNull
  public final TextView tvCouponExpireDay;

  @NonNull
  public final TextView tvCouponExpired;

  @NonNull
  public final TextView tvCouponGoodsBrand;

  @NonNull
  public final TextView tvCouponGoodsName;

  @NonNull
  public final View vDisableCouponDivider;

  /**
   * Private, so every instance comes from bind, which has already confirmed that each view is
   * non-null.
   */
  private ListitemDisableCouponBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView ivCouponGoodsImage, @NonNull TextView tvCouponExpireDay,
      @NonNull TextView tvCouponExpired, @NonNull TextView tvCouponGoodsBrand,
      @NonNull TextView tvCouponGoodsName, @NonNull View vDisableCouponDivider) {
    this.root = root;
    this.ivCouponGoodsImage = ivCouponGoodsImage;
    this.tvCouponExpireDay = tvCouponExpireDay;
    this.tvCouponExpired = tvCouponExpired;
    this.tvCouponGoodsBrand = tvCouponGoodsBrand;
    this.tvCouponGoodsName = tvCouponGoodsName;
    this.vDisableCouponDivider = vDisableCouponDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view bind received, never the parent it may have been added to.
    return root;
  }

  @NonNull
  public static ListitemDisableCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not applied until it is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemDisableCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent, and the view is attached by hand below; attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.listitem_disable_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind then checks every required child of the new root.
    return bind(root);
  }

  @NonNull
  public static ListitemDisableCouponBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that after a break it holds the missing view's id; views are
    // checked in this order, so if two are absent the earlier one is reported.
    missingId: {
      id = R.id.iv_coupon_goods_image;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself.
      ImageView ivCouponGoodsImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponGoodsImage == null) {
        break missingId;
      }

      id = R.id.tv_coupon_expire_day;
      TextView tvCouponExpireDay = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponExpireDay == null) {
        break missingId;
      }

      id = R.id.tv_coupon_expired;
      TextView tvCouponExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponExpired == null) {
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

      id = R.id.v_disable_coupon_divider;
      View vDisableCouponDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDisableCouponDivider == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other view type throws ClassCastException
      // here.
      return new ListitemDisableCouponBinding((ConstraintLayout) rootView, ivCouponGoodsImage,
          tvCouponExpireDay, tvCouponExpired, tvCouponGoodsBrand, tvCouponGoodsName,
          vDisableCouponDivider);
    }
    // getResourceName gives the full name, for example "com.garranix.garranix:id/tv_coupon_expired".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, with id still naming the view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
