/*
 * Holds the single RecyclerView of the shop category list item under its ConstraintLayout root.
 * The inflate overloads build the layout and call bind. bind requires that RecyclerView by id and
 * throws if it is absent.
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

public final class ListitemShopCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvShopCateogryList;

  private ListitemShopCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvShopCateogryList) {
    this.rootView = rootView;
    this.rvShopCateogryList = rvShopCateogryList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemShopCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemShopCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does so on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_shop_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemShopCategoryBinding bind(@NonNull View rootView) {
    int id;
    // With only one required child, the break can come only from rv_shop_cateogry_list, so id
    // always names it in the error.
    missingId: {
      id = R.id.rv_shop_cateogry_list;
      RecyclerView rvShopCateogryList = ViewBindings.findChildViewById(rootView, id);
      if (rvShopCateogryList == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout.
      return new ListitemShopCategoryBinding((ConstraintLayout) rootView, rvShopCateogryList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
