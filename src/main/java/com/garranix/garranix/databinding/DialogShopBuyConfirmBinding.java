/*
 * Holds typed references to the views of the dialog_shop_buy_confirm layout: a ConstraintLayout
 * root with nine TextViews and three divider Views. Both inflate overloads inflate that layout and
 * pass the root to bind. bind is the one place where references are resolved. It looks up every
 * child by id and throws if any is absent, and only then calls the private constructor, so every
 * public field is non-null once an instance exists. Callers read the fields directly and use
 * getRoot() as the view to show.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garranix.garranix.R;

public final class DialogShopBuyConfirmBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; it is exposed through getRoot rather than as
   * a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBuyCancel;

  @NonNull
  public final TextView tvBuyConfirm;

  @NonNull
  public final TextView tvCurrentCash;

  @NonNull
  public final TextView tvCurrentCashTitle;

  @NonNull
  public final TextView tvGoodsBrand;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvRemainCash;

  @NonNull
  public final TextView tvRemainCashTitle;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vDivider2;

  @NonNull
  public final View vDivider3;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it only stores the
   * references it is given.
   */
  private DialogShopBuyConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBuyCancel, @NonNull TextView tvBuyConfirm,
      @NonNull TextView tvCurrentCash, @NonNull TextView tvCurrentCashTitle,
      @NonNull TextView tvGoodsBrand, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvRemainCash,
      @NonNull TextView tvRemainCashTitle, @NonNull View vDivider, @NonNull View vDivider2,
      @NonNull View vDivider3) {
    this.rootView = rootView;
    this.tvBuyCancel = tvBuyCancel;
    this.tvBuyConfirm = tvBuyConfirm;
    this.tvCurrentCash = tvCurrentCash;
    this.tvCurrentCashTitle = tvCurrentCashTitle;
    this.tvGoodsBrand = tvGoodsBrand;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvRemainCash = tvRemainCash;
    this.tvRemainCashTitle = tvRemainCashTitle;
    this.vDivider = vDivider;
    this.vDivider2 = vDivider2;
    this.vDivider3 = vDivider3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; this is the same as inflate(inflater, null, false).
   */
  @NonNull
  public static DialogShopBuyConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShopBuyConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done by hand below, so both cases go through the same bind call.
    View root = inflater.inflate(R.layout.dialog_shop_buy_confirm, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree inflated from this layout, whatever created it. The root itself must be
   * a ConstraintLayout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static DialogShopBuyConfirmBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing id is reported below.
    int id;
    missingId: {
      // id is assigned before each lookup, so when a break leaves the block it still holds the id
      // that was not found.
      id = R.id.tv_buy_cancel;
      TextView tvBuyCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyCancel == null) {
        break missingId;
      }

      id = R.id.tv_buy_confirm;
      TextView tvBuyConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyConfirm == null) {
        break missingId;
      }

      id = R.id.tv_current_cash;
      TextView tvCurrentCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCash == null) {
        break missingId;
      }

      id = R.id.tv_current_cash_title;
      TextView tvCurrentCashTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCashTitle == null) {
        break missingId;
      }

      id = R.id.tv_goods_brand;
      TextView tvGoodsBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsBrand == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_remain_cash;
      TextView tvRemainCash = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainCash == null) {
        break missingId;
      }

      id = R.id.tv_remain_cash_title;
      TextView tvRemainCashTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainCashTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_divider2;
      View vDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider2 == null) {
        break missingId;
      }

      id = R.id.v_divider3;
      View vDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider3 == null) {
        break missingId;
      }

      // Reached only after all twelve lookups have returned non-null views.
      return new DialogShopBuyConfirmBinding((ConstraintLayout) rootView, tvBuyCancel, tvBuyConfirm,
          tvCurrentCash, tvCurrentCashTitle, tvGoodsBrand, tvGoodsName, tvGoodsPrice, tvRemainCash,
          tvRemainCashTitle, vDivider, vDivider2, vDivider3);
    }
    // Example: if tv_goods_name is absent, the break at its check leaves id equal to
    // R.id.tv_goods_name. getResourceName then returns its full package:id/name form, which goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
