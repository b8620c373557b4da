/*
 * Holds typed references to the fourteen views of the dialog_goods_buy_complete layout. These
 * include a ConstraintLayout Group, image views, text views and plain views used as background and
 * dividers. Both inflate overloads create the view tree and pass it to bind. bind looks up every
 * child by ID in a fixed order and constructs the binding only when all fourteen are present. A
 * missing view ends the lookup at once with an exception naming that ID, so any instance that
 * exists has every field set. getRoot returns the ConstraintLayout at the top of the layout.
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

public final class DialogGoodsBuyCompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references together, so toggling
   * this field shows or hides that set at once.
   */
  @NonNull
  public final Group gBoast;

  @NonNull
  public final ImageView ivBoastKakao;

  @NonNull
  public final ImageView ivBoastMore;

  @NonNull
  public final ImageView ivBuyCompleteDialogClose;

  @NonNull
  public final ImageView ivBuyCompleteImage;

  @NonNull
  public final TextView tvBuyCompleteBoast;

  @NonNull
  public final TextView tvBuyCompleteBrand;

  @NonNull
  public final TextView tvBuyCompleteContent;

  @NonNull
  public final TextView tvBuyCompleteCoupon;

  @NonNull
  public final TextView tvBuyCompleteName;

  @NonNull
  public final TextView tvBuyCompleteTitle;

  @NonNull
  public final View vBoastBackground;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vDivider2;

  /**
   * Reachable only from bind, after each lookup is checked for null, which keeps all non-null
   * annotations true.
   */
  private DialogGoodsBuyCompleteBinding(@NonNull ConstraintLayout rootView, @NonNull Group gBoast,
      @NonNull ImageView ivBoastKakao, @NonNull ImageView ivBoastMore,
      @NonNull ImageView ivBuyCompleteDialogClose, @NonNull ImageView ivBuyCompleteImage,
      @NonNull TextView tvBuyCompleteBoast, @NonNull TextView tvBuyCompleteBrand,
      @NonNull TextView tvBuyCompleteContent, @NonNull TextView tvBuyCompleteCoupon,
      @NonNull TextView tvBuyCompleteName, @NonNull TextView tvBuyCompleteTitle,
      @NonNull View vBoastBackground, @NonNull View vDivider, @NonNull View vDivider2) {
    this.rootView = rootView;
    this.gBoast = gBoast;
    this.ivBoastKakao = ivBoastKakao;
    this.ivBoastMore = ivBoastMore;
    this.ivBuyCompleteDialogClose = ivBuyCompleteDialogClose;
    this.ivBuyCompleteImage = ivBuyCompleteImage;
    this.tvBuyCompleteBoast = tvBuyCompleteBoast;
    this.tvBuyCompleteBrand = tvBuyCompleteBrand;
    this.tvBuyCompleteContent = tvBuyCompleteContent;
    this.tvBuyCompleteCoupon = tvBuyCompleteCoupon;
    this.tvBuyCompleteName = tvBuyCompleteName;
    this.tvBuyCompleteTitle = tvBuyCompleteTitle;
    this.vBoastBackground = vBoastBackground;
    this.vDivider = vDivider;
    this.vDivider2 = vDivider2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsBuyCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving the caller to place the root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsBuyCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards so that the returned root is the
    // inflated view, not the parent.
    View root = inflater.inflate(R.layout.dialog_goods_buy_complete, parent, false);
    // A null parent is allowed only when attachToParent is false; otherwise addView is called on
    // null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsBuyCompleteBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it names the view that failed.
    int id;
    // Each failed check breaks out to the single error path below the block instead of repeating
    // the throw.
    missingId: {
      id = R.id.g_boast;
      // A Group can be looked up like any other view because it is itself a View subclass in the
      // layout.
      Group gBoast = ViewBindings.findChildViewById(rootView, id);
      if (gBoast == null) {
        break missingId;
      }

      id = R.id.iv_boast_kakao;
      // The returned type is inferred from the variable, so a layout view of a different class
      // with this ID fails with ClassCastException here.
      ImageView ivBoastKakao = ViewBindings.findChildViewById(rootView, id);
      if (ivBoastKakao == null) {
        break missingId;
      }

      id = R.id.iv_boast_more;
      ImageView ivBoastMore = ViewBindings.findChildViewById(rootView, id);
      if (ivBoastMore == null) {
        break missingId;
      }

      id = R.id.iv_buy_complete_dialog_close;
      ImageView ivBuyCompleteDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBuyCompleteDialogClose == null) {
        break missingId;
      }

      id = R.id.iv_buy_complete_image;
      ImageView ivBuyCompleteImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBuyCompleteImage == null) {
        break missingId;
      }

      id = R.id.tv_buy_complete_boast;
      TextView tvBuyCompleteBoast = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyCompleteBoast == null) {
        break missingId;
      }

      id = R.id.tv_buy_complete_brand;
      TextView tvBuyCompleteBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyCompleteBrand == null) {
        break missingId;
      }

      id = R.id.tv_buy_complete_content;
      TextView tvBuyCompleteContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyCompleteContent == null) {
        break missingId;
      }

      id = R.id.tv_buy_complete_coupon;
      TextView tvBuyCompleteCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyCompleteCoupon == null) {
        break missingId;
      }

      id = R.id.tv_buy_complete_name;
      TextView tvBuyCompleteName = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyCompleteName == null) {
        break missingId;
      }

      id = R.id.tv_buy_complete_title;
      TextView tvBuyCompleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyCompleteTitle == null) {
        break missingId;
      }

      id = R.id.v_boast_background;
      // Fields typed as plain View need no specific widget class, so any view with this ID
      // satisfies the lookup.
      View vBoastBackground = ViewBindings.findChildViewById(rootView, id);
      if (vBoastBackground == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all fourteen views were found.
      id = R.id.v_divider2;
      View vDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider2 == null) {
        break missingId;
      }

      // Argument order must match the private constructor's parameters, and several neighbouring
      // ones share a type, so a swap would compile while wiring the wrong views.
      return new DialogGoodsBuyCompleteBinding((ConstraintLayout) rootView, gBoast, ivBoastKakao,
          ivBoastMore, ivBuyCompleteDialogClose, ivBuyCompleteImage, tvBuyCompleteBoast,
          tvBuyCompleteBrand, tvBuyCompleteContent, tvBuyCompleteCoupon, tvBuyCompleteName,
          tvBuyCompleteTitle, vBoastBackground, vDivider, vDivider2);
    }
    // getResourceName converts the numeric ID to a readable name, for example
    // com.garranix.garranix:id/g_boast when the group is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
