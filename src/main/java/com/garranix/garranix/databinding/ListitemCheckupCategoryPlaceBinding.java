/*
 * Binds the listitem_checkup_category_place layout, a ConstraintLayout root holding a category and
 * a place TextView. bind casts the root first, then resolves both texts by ID and passes the root
 * twice to the private constructor, once as rootView and once as clCheckupCategoryPlaceParent, so
 * the two fields always refer to the same view.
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

public final class ListitemCheckupCategoryPlaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCheckupCategoryPlaceParent;

  @NonNull
  public final TextView tvCheckupCategory;

  @NonNull
  public final TextView tvCheckupPlace;

  private ListitemCheckupCategoryPlaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCheckupCategoryPlaceParent, @NonNull TextView tvCheckupCategory,
      @NonNull TextView tvCheckupPlace) {
    this.rootView = rootView;
    this.clCheckupCategoryPlaceParent = clCheckupCategoryPlaceParent;
    this.tvCheckupCategory = tvCheckupCategory;
    this.tvCheckupPlace = tvCheckupPlace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached with default layout params.
   */
  @NonNull
  public static ListitemCheckupCategoryPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemCheckupCategoryPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps parent-based layout params while
    // making attachment depend on attachToParent alone.
    View root = inflater.inflate(R.layout.listitem_checkup_category_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemCheckupCategoryPlaceBinding bind(@NonNull View rootView) {
    // The root itself serves as the clCheckupCategoryPlaceParent field, so it is cast before any
    // child lookup; a root of another type fails here with ClassCastException before any ID is
    // checked.
    ConstraintLayout clCheckupCategoryPlaceParent = (ConstraintLayout) rootView;

    int id;
    // Category is looked up before place, and id keeps whichever ID was last tried, so a break
    // reports the first one missing.
    missingId: {
      id = R.id.tv_checkup_category;
      TextView tvCheckupCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckupCategory == null) {
        break missingId;
      }

      id = R.id.tv_checkup_place;
      TextView tvCheckupPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckupPlace == null) {
        break missingId;
      }

      return new ListitemCheckupCategoryPlaceBinding((ConstraintLayout) rootView,
          clCheckupCategoryPlaceParent, tvCheckupCategory, tvCheckupPlace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
