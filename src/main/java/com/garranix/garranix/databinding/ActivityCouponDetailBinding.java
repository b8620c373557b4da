/*
 * Binds the views of the coupon detail layout to typed, final fields, so callers reach each one
 * without repeated id lookups. Both inflate methods inflate the layout and delegate to bind. bind
 * checks each required id under the root, throws at the first one not found, and otherwise builds
 * the object through the private constructor. The included toolbar is held as its own binding, and
 * the root layout is available both from getRoot and as clCouponDetailParent.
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

import com.garranix.garranix.R;

public final class ActivityCouponDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind stores this same object in clCouponDetailParent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the included toolbar, created in bind from the view under base_toolbar.
   */
  @NonNull
  public final LayoutBaseToolbarBinding baseToolbar;

  @NonNull
  public final ConstraintLayout clCouponDetailParent;

  @NonNull
  public final TextView couponDetailGoodsBrand;

  /**
   * Visibility set on this ConstraintLayout Group is applied to every view it references, so one
   * call shows or hides that whole set.
   */
  @NonNull
  public final Group gCouponBarcode;

  @NonNull
  public final ImageView ivCouponDetailBarcodeCopy;

  @NonNull
  public final ImageView ivCouponDetailBarcodeImage;

  @NonNull
  public final ImageView ivCouponDetailGoodsImage;

  @NonNull
  public final TextView tvCouponDelayBefore;

  @NonNull
  public final TextView tvCouponDetailBarcodeNumber;

  @NonNull
  public final TextView tvCouponDetailDescription;

  @NonNull
  public final TextView tvCouponDetailExpireDay;

  @NonNull
  public final TextView tvCouponDetailGoodsExplanation;

  @NonNull
  public final TextView tvCouponDetailGoodsName;

  @NonNull
  public final View vCouponDetailBarcodeBackground;

  @NonNull
  public final View vDivider;

  private ActivityCouponDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBaseToolbarBinding baseToolbar,
      @NonNull ConstraintLayout clCouponDetailParent, @NonNull TextView couponDetailGoodsBrand,
      @NonNull Group gCouponBarcode, @NonNull ImageView ivCouponDetailBarcodeCopy,
      @NonNull ImageView ivCouponDetailBarcodeImage, @NonNull ImageView ivCouponDetailGoodsImage,
      @NonNull TextView tvCouponDelayBefore, @NonNull TextView tvCouponDetailBarcodeNumber,
      @NonNull TextView tvCouponDetailDescription, @NonNull TextView tvCouponDetailExpireDay,
      @NonNull TextView tvCouponDetailGoodsExplanation, @NonNull TextView tvCouponDetailGoodsName,
      @NonNull View vCouponDetailBarcodeBackground, @NonNull View vDivider) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.clCouponDetailParent = clCouponDetailParent;
    this.couponDetailGoodsBrand = couponDetailGoodsBrand;
    this.gCouponBarcode = gCouponBarcode;
    this.ivCouponDetailBarcodeCopy = ivCouponDetailBarcodeCopy;
    this.ivCouponDetailBarcodeImage = ivCouponDetailBarcodeImage;
    this.ivCouponDetailGoodsImage = ivCouponDetailGoodsImage;
    this.tvCouponDelayBefore = tvCouponDelayBefore;
    this.tvCouponDetailBarcodeNumber = tvCouponDetailBarcodeNumber;
    this.tvCouponDetailDescription = tvCouponDetailDescription;
    this.tvCouponDetailExpireDay = tvCouponDetailExpireDay;
    this.tvCouponDetailGoodsExplanation = tvCouponDetailGoodsExplanation;
    this.tvCouponDetailGoodsName = tvCouponDetailGoodsName;
    this.vCouponDetailBarcodeBackground = vCouponDetailBarcodeBackground;
    this.vDivider = vDivider;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, which the cast in bind guarantees.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and without layout params from a container.
   */
  @NonNull
  public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, because LayoutInflater returns the parent rather than the new
    // view when it attaches, and bind must receive the layout's own root.
    View root = inflater.inflate(R.layout.activity_coupon_detail, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, so with both coupon_detail_goods_brand and v_divider missing,
   * the error names coupon_detail_goods_brand, the id held when the first break happens.
   */
  @NonNull
  public static ActivityCouponDetailBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.base_toolbar;
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      // The toolbar view goes to LayoutBaseToolbarBinding.bind, and the resulting binding is
      // stored instead of the view.
      LayoutBaseToolbarBinding binding_baseToolbar = LayoutBaseToolbarBinding.bind(baseToolbar);

      // A root that is not a ConstraintLayout fails here with ClassCastException, not with the
      // missing-view error.
      ConstraintLayout clCouponDetailParent = (ConstraintLayout) rootView;

      id = R.id.coupon_detail_goods_brand;
      TextView couponDetailGoodsBrand = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailGoodsBrand == null) {
        break missingId;
      }

      id = R.id.g_coupon_barcode;
      Group gCouponBarcode = ViewBindings.findChildViewById(rootView, id);
      if (gCouponBarcode == null) {
        break missingId;
      }

      id = R.id.iv_coupon_detail_barcode_copy;
      ImageView ivCouponDetailBarcodeCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponDetailBarcodeCopy == null) {
        break missingId;
      }

      id = R.id.iv_coupon_detail_barcode_image;
      ImageView ivCouponDetailBarcodeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponDetailBarcodeImage == null) {
        break missingId;
      }

      id = R.id.iv_coupon_detail_goods_image;
      ImageView ivCouponDetailGoodsImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponDetailGoodsImage == null) {
        break missingId;
      }

      id = R.id.tv_coupon_delay_before;
      TextView tvCouponDelayBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDelayBefore == null) {
        break missingId;
      }

      id = R.id.tv_coupon_detail_barcode_number;
      TextView tvCouponDetailBarcodeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDetailBarcodeNumber == null) {
        break missingId;
      }

      id = R.id.tv_coupon_detail_description;
      TextView tvCouponDetailDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDetailDescription == null) {
        break missingId;
      }

      id = R.id.tv_coupon_detail_expire_day;
      TextView tvCouponDetailExpireDay = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDetailExpireDay == null) {
        break missingId;
      }

      id = R.id.tv_coupon_detail_goods_explanation;
      TextView tvCouponDetailGoodsExplanation = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDetailGoodsExplanation == null) {
        break missingId;
      }

      id = R.id.tv_coupon_detail_goods_name;
      TextView tvCouponDetailGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDetailGoodsName == null) {
        break missingId;
      }

      id = R.id.v_coupon_detail_barcode_background;
      View vCouponDetailBarcodeBackground = ViewBindings.findChildViewById(rootView, id);
      if (vCouponDetailBarcodeBackground == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Only reached when every required view was found, so no argument is null.
      return new ActivityCouponDetailBinding((ConstraintLayout) rootView, binding_baseToolbar,
          clCouponDetailParent, couponDetailGoodsBrand, gCouponBarcode, ivCouponDetailBarcodeCopy,
          ivCouponDetailBarcodeImage, ivCouponDetailGoodsImage, tvCouponDelayBefore,
          tvCouponDetailBarcodeNumber, tvCouponDetailDescription, tvCouponDetailExpireDay,
          tvCouponDetailGoodsExplanation, tvCouponDetailGoodsName, vCouponDetailBarcodeBackground,
          vDivider);
    }
    // Turns the id left by the last break into its package:type/name form, so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent required view is reported as NullPointerException; any layout variant lacking one
    // of these ids ends here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
