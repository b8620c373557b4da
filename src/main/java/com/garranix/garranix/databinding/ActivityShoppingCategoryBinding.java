/*
 * Holds direct references to the views of the shopping category layout, found by id once when the
 * binding is created. inflate turns the layout into a view tree and passes its root to bind. bind
 * checks each required id in turn inside a labeled block. The first absent id breaks out and is
 * reported by resource name in a NullPointerException; otherwise all views go into the private
 * constructor. Beyond those final references the object keeps no state.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garranix.garranix.R;

public final class ActivityShoppingCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutBaseToolbarBinding baseToolbar;

  /**
   * Same object as rootView: bind casts the root itself rather than looking up a child.
   */
  @NonNull
  public final RelativeLayout clCategoryParent;

  @NonNull
  public final ImageView ivCashIcon;

  @NonNull
  public final ImageView ivUserProfileImage;

  @NonNull
  public final RecyclerView rvBrandList;

  @NonNull
  public final RecyclerView rvCategoryDetailList;

  @NonNull
  public final TextView tvUserCash;

  @NonNull
  public final TextView tvUserProfileName;

  @NonNull
  public final View vDivider;

  private ActivityShoppingCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutBaseToolbarBinding baseToolbar, @NonNull RelativeLayout clCategoryParent,
      @NonNull ImageView ivCashIcon, @NonNull ImageView ivUserProfileImage,
      @NonNull RecyclerView rvBrandList, @NonNull RecyclerView rvCategoryDetailList,
      @NonNull TextView tvUserCash, @NonNull TextView tvUserProfileName, @NonNull View vDivider) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.clCategoryParent = clCategoryParent;
    this.ivCashIcon = ivCashIcon;
    this.ivUserProfileImage = ivUserProfileImage;
    this.rvBrandList = rvBrandList;
    this.rvCategoryDetailList = rvCategoryDetailList;
    this.tvUserCash = tvUserCash;
    this.tvUserProfileName = tvUserProfileName;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind was given, which is also clCategoryParent.
    return rootView;
  }

  @NonNull
  public static ActivityShoppingCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout's own root, which bind needs;
    // attaching happens afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_shopping_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoppingCategoryBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still names the id that failed; if rv_brand_list
    // is missing, the message uses that name and not the toolbar's.
    int id;
    missingId: {
      id = R.id.base_toolbar;
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      // The found toolbar view is wrapped in its own binding before the other lookups run.
      LayoutBaseToolbarBinding binding_baseToolbar = LayoutBaseToolbarBinding.bind(baseToolbar);

      // The root must be a RelativeLayout, or this cast throws ClassCastException before any
      // further lookup.
      RelativeLayout clCategoryParent = (RelativeLayout) rootView;

      id = R.id.iv_cash_icon;
      ImageView ivCashIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCashIcon == null) {
        break missingId;
      }

      id = R.id.iv_user_profile_image;
      ImageView ivUserProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserProfileImage == null) {
        break missingId;
      }

      id = R.id.rv_brand_list;
      RecyclerView rvBrandList = ViewBindings.findChildViewById(rootView, id);
      if (rvBrandList == null) {
        break missingId;
      }

      id = R.id.rv_category_detail_list;
      RecyclerView rvCategoryDetailList = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryDetailList == null) {
        break missingId;
      }

      id = R.id.tv_user_cash;
      TextView tvUserCash = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCash == null) {
        break missingId;
      }

      id = R.id.tv_user_profile_name;
      TextView tvUserProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProfileName == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new ActivityShoppingCategoryBinding((RelativeLayout) rootView, binding_baseToolbar,
          clCategoryParent, ivCashIcon, ivUserProfileImage, rvBrandList, rvCategoryDetailList,
          tvUserCash, tvUserProfileName, vDivider);
    }
    // Turns the failing numeric id into its package:type/entry resource name, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
