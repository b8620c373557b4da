/*
 * Binds a layout with a ConstraintLayout root, four ImageViews, a ProgressBar and three TextViews.
 * inflate creates the view tree detached, adds it to the parent only on request, and passes the
 * root to bind. bind resolves the eight children one by one with findChildViewById. The first null
 * ends the labeled block, and its id is turned into a resource name for the exception, so a
 * binding is built only when all eight views exist.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garranix.garranix.R;

/**
 * Each public field is final and set once in the private constructor; instances come only from
 * bind.
 */
public final class LayoutAssetPointAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAssetPointAdClose;

  @NonNull
  public final ImageView ivAssetPointAdImage;

  @NonNull
  public final ImageView ivAssetPointAdPointRight;

  @NonNull
  public final ImageView ivAssetPointAdTotalLeft;

  @NonNull
  public final ProgressBar pbAssetPointAd;

  @NonNull
  public final TextView tvAssetPointAdText;

  @NonNull
  public final TextView tvCurrentCash;

  @NonNull
  public final TextView tvTotalCash;

  private LayoutAssetPointAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAssetPointAdClose, @NonNull ImageView ivAssetPointAdImage,
      @NonNull ImageView ivAssetPointAdPointRight, @NonNull ImageView ivAssetPointAdTotalLeft,
      @NonNull ProgressBar pbAssetPointAd, @NonNull TextView tvAssetPointAdText,
      @NonNull TextView tvCurrentCash, @NonNull TextView tvTotalCash) {
    this.rootView = rootView;
    this.ivAssetPointAdClose = ivAssetPointAdClose;
    this.ivAssetPointAdImage = ivAssetPointAdImage;
    this.ivAssetPointAdPointRight = ivAssetPointAdPointRight;
    this.ivAssetPointAdTotalLeft = ivAssetPointAdTotalLeft;
    this.pbAssetPointAd = pbAssetPointAd;
    this.tvAssetPointAdText = tvAssetPointAdText;
    this.tvCurrentCash = tvCurrentCash;
    this.tvTotalCash = tvTotalCash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAssetPointAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling inflate with a null parent and false, so the root is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAssetPointAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching separately means the returned binding's root is
    // the inflated layout rather than parent.
    View root = inflater.inflate(R.layout.layout_asset_point_ad, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAssetPointAdBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // Order matters for errors: if the close icon and the progress bar are both absent, the
      // close icon's id is reported.
      id = R.id.iv_asset_point_ad_close;
      ImageView ivAssetPointAdClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAssetPointAdClose == null) {
        break missingId;
      }

      id = R.id.iv_asset_point_ad_image;
      ImageView ivAssetPointAdImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAssetPointAdImage == null) {
        break missingId;
      }

      id = R.id.iv_asset_point_ad_point_right;
      ImageView ivAssetPointAdPointRight = ViewBindings.findChildViewById(rootView, id);
      if (ivAssetPointAdPointRight == null) {
        break missingId;
      }

      id = R.id.iv_asset_point_ad_total_left;
      ImageView ivAssetPointAdTotalLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivAssetPointAdTotalLeft == null) {
        break missingId;
      }

      id = R.id.pb_asset_point_ad;
      // findChildViewById takes its type from the variable, so a view with this id but of another
      // class fails the cast.
      ProgressBar pbAssetPointAd = ViewBindings.findChildViewById(rootView, id);
      if (pbAssetPointAd == null) {
        break missingId;
      }

      id = R.id.tv_asset_point_ad_text;
      TextView tvAssetPointAdText = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetPointAdText == null) {
        break missingId;
      }

      id = R.id.tv_current_cash;
      TextView tvCurrentCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCash == null) {
        break missingId;
      }

      id = R.id.tv_total_cash;
      TextView tvTotalCash = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCash == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutAssetPointAdBinding((ConstraintLayout) rootView, ivAssetPointAdClose,
          ivAssetPointAdImage, ivAssetPointAdPointRight, ivAssetPointAdTotalLeft, pbAssetPointAd,
          tvAssetPointAdText, tvCurrentCash, tvTotalCash);
    }
    // Converts the int id into its package:id/name form so the message names the view, for example
    // a name ending in id/tv_total_cash when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
