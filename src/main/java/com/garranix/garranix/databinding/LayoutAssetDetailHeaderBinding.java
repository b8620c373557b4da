/*
 * Binds a header layout: a ConstraintLayout root holding a sub-title container, three TextViews
 * and two plain Views. The inflate overloads inflate the layout detached, optionally add it to a
 * parent, and pass the root to bind. bind finds each child by id in a fixed order. It either
 * builds the binding or throws an exception naming the first id it could not find.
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

public final class LayoutAssetDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llAssetDetailHeaderSubTitle;

  @NonNull
  public final TextView tvAssetDetailHeaderAmount;

  @NonNull
  public final TextView tvAssetDetailHeaderSubTitle;

  @NonNull
  public final TextView tvAssetDetailHeaderTitle;

  /**
   * vAssetDetailHeaderSubTitle and vGuid are typed as View, so a view of any class with those ids
   * passes bind.
   */
  @NonNull
  public final View vAssetDetailHeaderSubTitle;

  @NonNull
  public final View vGuid;

  private LayoutAssetDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llAssetDetailHeaderSubTitle,
      @NonNull TextView tvAssetDetailHeaderAmount, @NonNull TextView tvAssetDetailHeaderSubTitle,
      @NonNull TextView tvAssetDetailHeaderTitle, @NonNull View vAssetDetailHeaderSubTitle,
      @NonNull View vGuid) {
    this.rootView = rootView;
    this.llAssetDetailHeaderSubTitle = llAssetDetailHeaderSubTitle;
    this.tvAssetDetailHeaderAmount = tvAssetDetailHeaderAmount;
    this.tvAssetDetailHeaderSubTitle = tvAssetDetailHeaderSubTitle;
    this.tvAssetDetailHeaderTitle = tvAssetDetailHeaderTitle;
    this.vAssetDetailHeaderSubTitle = vAssetDetailHeaderSubTitle;
    this.vGuid = vGuid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAssetDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAssetDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false resolves layout params without attaching. The explicit addView
    // below keeps root, not parent, as the view given to bind.
    View root = inflater.inflate(R.layout.layout_asset_detail_header, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAssetDetailHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // Lookups go in this order; if the sub-title container and the amount view are both missing,
      // the container's id is the one reported.
      id = R.id.ll_asset_detail_header_sub_title;
      ConstraintLayout llAssetDetailHeaderSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (llAssetDetailHeaderSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_asset_detail_header_amount;
      TextView tvAssetDetailHeaderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetDetailHeaderAmount == null) {
        break missingId;
      }

      id = R.id.tv_asset_detail_header_sub_title;
      TextView tvAssetDetailHeaderSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetDetailHeaderSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_asset_detail_header_title;
      TextView tvAssetDetailHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetDetailHeaderTitle == null) {
        break missingId;
      }

      id = R.id.v_asset_detail_header_sub_title;
      View vAssetDetailHeaderSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (vAssetDetailHeaderSubTitle == null) {
        break missingId;
      }

      id = R.id.v_guid;
      View vGuid = ViewBindings.findChildViewById(rootView, id);
      if (vGuid == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast requires a ConstraintLayout root.
      return new LayoutAssetDetailHeaderBinding((ConstraintLayout) rootView,
          llAssetDetailHeaderSubTitle, tvAssetDetailHeaderAmount, tvAssetDetailHeaderSubTitle,
          tvAssetDetailHeaderTitle, vAssetDetailHeaderSubTitle, vGuid);
    }
    // getResourceName turns the int id into package:type/entry form, for example a name ending in
    // id/v_guid when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
