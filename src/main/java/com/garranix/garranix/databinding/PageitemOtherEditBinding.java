/*
 * Binds the pageitem_other_edit layout, whose only required child is the rv_other_category_list
 * RecyclerView. Both inflate methods end in bind, which checks that child and throws with its id
 * if it is absent, so a constructed binding always holds a non-null list.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garranix.garranix.R;

public final class PageitemOtherEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvOtherCategoryList;

  private PageitemOtherEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvOtherCategoryList) {
    this.rootView = rootView;
    this.rvOtherCategoryList = rvOtherCategoryList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageitemOtherEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageitemOtherEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment is done by hand below so the
    // returned root is the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.pageitem_other_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageitemOtherEditBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets the single failing lookup jump straight to the error path with id
    // still set.
    missingId: {
      id = R.id.rv_other_category_list;
      RecyclerView rvOtherCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (rvOtherCategoryList == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new PageitemOtherEditBinding((ConstraintLayout) rootView, rvOtherCategoryList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
