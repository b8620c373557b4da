/*
 * Binds the asset detail card layout, which holds a toolbar sub-binding and a RecyclerView under a
 * LinearLayout root. inflate passes the new root to bind. bind resolves the toolbar first, wraps
 * it in a LayoutBaseToolbarBinding, and then finds the list. It throws an exception naming the
 * first id it cannot find.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garranix.garranix.R;

public final class ActivityAssetDetailCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a nested binding, so toolbar views are reached through it and not as fields of this
   * class.
   */
  @NonNull
  public final LayoutBaseToolbarBinding baseToolbar;

  @NonNull
  public final RecyclerView rvAssetDetailCard;

  private ActivityAssetDetailCardBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutBaseToolbarBinding baseToolbar, @NonNull RecyclerView rvAssetDetailCard) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.rvAssetDetailCard = rvAssetDetailCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssetDetailCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps this layout's root as the view passed to bind. Attaching
    // to a non-null parent is done next.
    View root = inflater.inflate(R.layout.activity_asset_detail_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssetDetailCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.baseToolbar;
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      // The toolbar's own binding is built before the list is checked. A failure inside it
      // propagates first.
      LayoutBaseToolbarBinding binding_baseToolbar = LayoutBaseToolbarBinding.bind(baseToolbar);

      id = R.id.rv_asset_detail_card;
      RecyclerView rvAssetDetailCard = ViewBindings.findChildViewById(rootView, id);
      if (rvAssetDetailCard == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ActivityAssetDetailCardBinding((LinearLayout) rootView, binding_baseToolbar,
          rvAssetDetailCard);
    }
    // id is the failed lookup; for example, R.id.rv_asset_detail_card when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
