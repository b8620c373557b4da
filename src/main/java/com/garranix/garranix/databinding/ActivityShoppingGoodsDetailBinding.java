/*
 * Collects the views of the shopping goods detail layout into final fields, so callers reach them
 * without repeated lookups. inflate builds the view tree from
 * R.layout.activity_shopping_goods_detail and hands the root to bind. bind wraps the included
 * toolbar in its own binding, treats the root as clGoodsDetailParent, then finds fourteen more
 * views by id in a fixed order. Any missing id ends the search at once and throws a
 * NullPointerException naming that id, so a binding is never built with a null field.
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

public final class ActivityShoppingGoodsDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutBaseToolbarBinding baseToolbar;

  @NonNull
  public final ConstraintLayout clGoodsDetailParent;

  /**
   * A ConstraintLayout Group is found by id like any other view, so the layout must give it
   * g_error.
   */
  @NonNull
  public final Group gError;

  @NonNull
  public final ImageView ivCashIcon;

  @NonNull
  public final ImageView ivGoodsErrorIcon;

  @NonNull
  public final ImageView ivShopGoodsImage;

  @NonNull
  public final TextView tvGoodsBuy;

  @NonNull
  public final TextView tvGoodsErrorContent;

  @NonNull
  public final TextView tvGoodsFinsh;

  @NonNull
  public final TextView tvShopGoodsBrand;

  @NonNull
  public final TextView tvShopGoodsExpirationDate;

  @NonNull
  public final TextView tvShopGoodsExplanation;

  @NonNull
  public final TextView tvShopGoodsName;

  @NonNull
  public final TextView tvShopGoodsPrice;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vGoodsErrorBackground;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivityShoppingGoodsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBaseToolbarBinding baseToolbar,
      @NonNull ConstraintLayout clGoodsDetailParent, @NonNull Group gError,
      @NonNull ImageView ivCashIcon, @NonNull ImageView ivGoodsErrorIcon,
      @NonNull ImageView ivShopGoodsImage, @NonNull TextView tvGoodsBuy,
      @NonNull TextView tvGoodsErrorContent, @NonNull TextView tvGoodsFinsh,
      @NonNull TextView tvShopGoodsBrand, @NonNull TextView tvShopGoodsExpirationDate,
      @NonNull TextView tvShopGoodsExplanation, @NonNull TextView tvShopGoodsName,
      @NonNull TextView tvShopGoodsPrice, @NonNull View vDivider,
      @NonNull View vGoodsErrorBackground) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.clGoodsDetailParent = clGoodsDetailParent;
    this.gError = gError;
    this.ivCashIcon = ivCashIcon;
    this.ivGoodsErrorIcon = ivGoodsErrorIcon;
    this.ivShopGoodsImage = ivShopGoodsImage;
    this.tvGoodsBuy = tvGoodsBuy;
    this.tvGoodsErrorContent = tvGoodsErrorContent;
    this.tvGoodsFinsh = tvGoodsFinsh;
    this.tvShopGoodsBrand = tvShopGoodsBrand;
    this.tvShopGoodsExpirationDate = tvShopGoodsExpirationDate;
    this.tvShopGoodsExplanation = tvShopGoodsExplanation;
    this.tvShopGoodsName = tvShopGoodsName;
    this.tvShopGoodsPrice = tvShopGoodsPrice;
    this.vDivider = vDivider;
    this.vGoodsErrorBackground = vGoodsErrorBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityShoppingGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so inflate returns the layout's own root, which bind needs; attaching
    // afterwards calls parent.addView, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_shopping_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoppingGoodsDetailBinding bind(@NonNull View rootView) {
    // Holds the id currently being sought; the throw after the block reads it to name the view
    // that was absent.
    int id;
    missingId: {
      id = R.id.base_toolbar;
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      // The toolbar is bound before the remaining lookups, so a missing toolbar is reported ahead
      // of any other missing view.
      LayoutBaseToolbarBinding binding_baseToolbar = LayoutBaseToolbarBinding.bind(baseToolbar);

      // No lookup happens here: the root itself is this field, and a root that is not a
      // ConstraintLayout fails with ClassCastException at this point.
      ConstraintLayout clGoodsDetailParent = (ConstraintLayout) rootView;

      // Lookups run in this order, so when several ids are absent only the first one, here
      // g_error, is reported.
      id = R.id.g_error;
      Group gError = ViewBindings.findChildViewById(rootView, id);
      if (gError == null) {
        break missingId;
      }

      id = R.id.iv_cash_icon;
      ImageView ivCashIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCashIcon == null) {
        break missingId;
      }

      id = R.id.iv_goods_error_icon;
      ImageView ivGoodsErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsErrorIcon == null) {
        break missingId;
      }

      id = R.id.iv_shop_goods_image;
      ImageView ivShopGoodsImage = ViewBindings.findChildViewById(rootView, id);
      if (ivShopGoodsImage == null) {
        break missingId;
      }

      id = R.id.tv_goods_buy;
      TextView tvGoodsBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsBuy == null) {
        break missingId;
      }

      id = R.id.tv_goods_error_content;
      TextView tvGoodsErrorContent = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsErrorContent == null) {
        break missingId;
      }

      // The id is tv_goods_finsh as written, and the layout must use that same spelling for the
      // lookup to succeed.
      id = R.id.tv_goods_finsh;
      TextView tvGoodsFinsh = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsFinsh == null) {
        break missingId;
      }

      id = R.id.tv_shop_goods_brand;
      TextView tvShopGoodsBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvShopGoodsBrand == null) {
        break missingId;
      }

      id = R.id.tv_shop_goods_expiration_date;
      TextView tvShopGoodsExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvShopGoodsExpirationDate == null) {
        break missingId;
      }

      id = R.id.tv_shop_goods_explanation;
      TextView tvShopGoodsExplanation = ViewBindings.findChildViewById(rootView, id);
      if (tvShopGoodsExplanation == null) {
        break missingId;
      }

      id = R.id.tv_shop_goods_name;
      TextView tvShopGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_shop_goods_price;
      TextView tvShopGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvShopGoodsPrice == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_goods_error_background;
      View vGoodsErrorBackground = ViewBindings.findChildViewById(rootView, id);
      if (vGoodsErrorBackground == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned a view; the arguments follow the
      // constructor's parameter order.
      return new ActivityShoppingGoodsDetailBinding((ConstraintLayout) rootView, binding_baseToolbar,
          clGoodsDetailParent, gError, ivCashIcon, ivGoodsErrorIcon, ivShopGoodsImage, tvGoodsBuy,
          tvGoodsErrorContent, tvGoodsFinsh, tvShopGoodsBrand, tvShopGoodsExpirationDate,
          tvShopGoodsExplanation, tvShopGoodsName, tvShopGoodsPrice, vDivider,
          vGoodsErrorBackground);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_goods_buy appears in the
    // message ending in id/tv_goods_buy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
