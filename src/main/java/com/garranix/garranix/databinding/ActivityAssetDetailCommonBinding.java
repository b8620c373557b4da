/*
 * Binds the common asset detail layout: a toolbar sub-binding, a LinearLayout of detail rows, and
 * a menu with delete and edit text views, under a ConstraintLayout root. inflate passes its root
 * to bind. bind looks up each view by id in order, builds the nested toolbar binding from the
 * first view, and throws an exception naming the first id that has no matching view.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garranix.garranix.R;

public final class ActivityAssetDetailCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a separate binding object. It is built from the view found with R.id.base_toolbar.
   */
  @NonNull
  public final LayoutBaseToolbarBinding baseToolbar;

  @NonNull
  public final LinearLayout liAssetDetailCommonRows;

  /**
   * The container for the two menu text views below. It is looked up separately so callers can
   * handle the menu as a whole.
   */
  @NonNull
  public final LinearLayout llAssetDetailMenu;

  @NonNull
  public final TextView tvAssetDetailMenuDelete;

  @NonNull
  public final TextView tvAssetDetailMenuEdit;

  private ActivityAssetDetailCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBaseToolbarBinding baseToolbar,
      @NonNull LinearLayout liAssetDetailCommonRows, @NonNull LinearLayout llAssetDetailMenu,
      @NonNull TextView tvAssetDetailMenuDelete, @NonNull TextView tvAssetDetailMenuEdit) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.liAssetDetailCommonRows = liAssetDetailCommonRows;
    this.llAssetDetailMenu = llAssetDetailMenu;
    this.tvAssetDetailMenuDelete = tvAssetDetailMenuDelete;
    this.tvAssetDetailMenuEdit = tvAssetDetailMenuEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssetDetailCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetDetailCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root reaches bind. Attaching is handled
    // below.
    View root = inflater.inflate(R.layout.activity_asset_detail_common, parent, false);
    if (attachToParent) {
      // This throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssetDetailCommonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Unlike the other asset layouts, this one uses the snake_case id base_toolbar.
      id = R.id.base_toolbar;
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      // The toolbar binding is built right away. If it throws for its own missing view, the
      // lookups that follow are never reached.
      LayoutBaseToolbarBinding binding_baseToolbar = LayoutBaseToolbarBinding.bind(baseToolbar);

      // This is the holder for the detail rows.
      id = R.id.li_asset_detail_common_rows;
      LinearLayout liAssetDetailCommonRows = ViewBindings.findChildViewById(rootView, id);
      if (liAssetDetailCommonRows == null) {
        break missingId;
      }

      id = R.id.ll_asset_detail_menu;
      LinearLayout llAssetDetailMenu = ViewBindings.findChildViewById(rootView, id);
      if (llAssetDetailMenu == null) {
        break missingId;
      }

      id = R.id.tv_asset_detail_menu_delete;
      TextView tvAssetDetailMenuDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetDetailMenuDelete == null) {
        break missingId;
      }

      id = R.id.tv_asset_detail_menu_edit;
      TextView tvAssetDetailMenuEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetDetailMenuEdit == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ActivityAssetDetailCommonBinding((ConstraintLayout) rootView, binding_baseToolbar,
          liAssetDetailCommonRows, llAssetDetailMenu, tvAssetDetailMenuDelete,
          tvAssetDetailMenuEdit);
    }
    // id still refers to the first lookup that failed. For example, if the edit item is missing,
    // every earlier check passes and the message names R.id.tv_asset_detail_menu_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
