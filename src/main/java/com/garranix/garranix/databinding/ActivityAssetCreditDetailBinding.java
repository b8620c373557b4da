/*
 * Binds the asset credit detail layout: a toolbar sub-binding, an empty-state group with an image
 * and text, and a RecyclerView, all under a ConstraintLayout root. inflate hands its root to bind.
 * bind looks up each view by id in a fixed order and builds a nested LayoutBaseToolbarBinding from
 * the toolbar view. If a view is missing, bind throws an exception that names the first missing
 * id. Once built, an instance holds only these references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garranix.garranix.R;

public final class ActivityAssetCreditDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The toolbar is held as its own binding rather than as a view. Its children are reached through
   * this object.
   */
  @NonNull
  public final LayoutBaseToolbarBinding baseToolbar;

  @NonNull
  public final ConstraintLayout clAssetCreditDetailEmpty;

  @NonNull
  public final ImageView ivAssetCreditDetailEmpty;

  @NonNull
  public final RecyclerView rvAssetCreditDetail;

  @NonNull
  public final TextView tvCreditDetailEmpty;

  private ActivityAssetCreditDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBaseToolbarBinding baseToolbar,
      @NonNull ConstraintLayout clAssetCreditDetailEmpty,
      @NonNull ImageView ivAssetCreditDetailEmpty, @NonNull RecyclerView rvAssetCreditDetail,
      @NonNull TextView tvCreditDetailEmpty) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.clAssetCreditDetailEmpty = clAssetCreditDetailEmpty;
    this.ivAssetCreditDetailEmpty = ivAssetCreditDetailEmpty;
    this.rvAssetCreditDetail = rvAssetCreditDetail;
    this.tvCreditDetailEmpty = tvCreditDetailEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssetCreditDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetCreditDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets this layout's own root, not the parent. Attachment
    // happens by hand below.
    View root = inflater.inflate(R.layout.activity_asset_credit_detail, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssetCreditDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // This layout looks up R.id.baseToolbar, while ActivityAssetDetailCommonBinding uses
      // R.id.base_toolbar. The two id constants are separate, so the toolbar in this layout must
      // carry this one.
      id = R.id.baseToolbar;
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. If it throws for one of its own views,
      // that exception propagates and the later ids are never checked.
      LayoutBaseToolbarBinding binding_baseToolbar = LayoutBaseToolbarBinding.bind(baseToolbar);

      id = R.id.cl_asset_credit_detail_empty;
      ConstraintLayout clAssetCreditDetailEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clAssetCreditDetailEmpty == null) {
        break missingId;
      }

      id = R.id.iv_asset_credit_detail_empty;
      ImageView ivAssetCreditDetailEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivAssetCreditDetailEmpty == null) {
        break missingId;
      }

      id = R.id.rv_asset_credit_detail;
      RecyclerView rvAssetCreditDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvAssetCreditDetail == null) {
        break missingId;
      }

      id = R.id.tv_credit_detail_empty;
      TextView tvCreditDetailEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditDetailEmpty == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout.
      return new ActivityAssetCreditDetailBinding((ConstraintLayout) rootView, binding_baseToolbar,
          clAssetCreditDetailEmpty, ivAssetCreditDetailEmpty, rvAssetCreditDetail,
          tvCreditDetailEmpty);
    }
    // id is the first lookup that returned null. For example, a missing RecyclerView leaves id as
    // R.id.rv_asset_credit_detail, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
