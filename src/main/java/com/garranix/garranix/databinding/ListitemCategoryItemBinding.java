/*
 * Holds typed references to the icon ImageView and category name TextView of the
 * listitem_category_item layout. Inflation always ends in bind, which resolves both children by ID
 * before the private constructor stores them alongside the root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garranix.garranix.R;

public final class ListitemCategoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCateogryIcon;

  @NonNull
  public final TextView tvCategoryName;

  private ListitemCategoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCateogryIcon, @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.ivCateogryIcon = ivCateogryIcon;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that inflates detached, with no parent to supply layout params.
   */
  @NonNull
  public static ListitemCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand with addView rather than by the inflater, while parent
    // still shapes the generated layout params.
    View root = inflater.inflate(R.layout.listitem_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemCategoryItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run icon first, then name; whichever returns null first breaks out with its ID left
    // in id.
    missingId: {
      id = R.id.iv_cateogry_icon;
      ImageView ivCateogryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCateogryIcon == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      return new ListitemCategoryItemBinding((ConstraintLayout) rootView, ivCateogryIcon,
          tvCategoryName);
    }
    // getResourceName turns the numeric ID into a package:type/entry string, so a missing name
    // view gives a message ending in id/tv_category_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
