/*
 * Holds the Group and the RecyclerView of the shop best list item under its ConstraintLayout root.
 * bind is reached from both inflate overloads. It finds the two children by id and returns the
 * holder, or throws naming the one it could not find.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garranix.garranix.R;

public final class ListitemShopBestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Setting visibility on this ConstraintLayout Group applies it to every view the Group
   * references in the layout.
   */
  @NonNull
  public final Group gShopBestMore;

  @NonNull
  public final RecyclerView rvShopBestList;

  private ListitemShopBestBinding(@NonNull ConstraintLayout rootView, @NonNull Group gShopBestMore, @NonNull RecyclerView rvShopBestList) {
    this.rootView = rootView;
    this.gShopBestMore = gShopBestMore;
    this.rvShopBestList = rvShopBestList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemShopBestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemShopBestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through the explicit addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.listitem_shop_best, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemShopBestBinding bind(@NonNull View rootView) {
    int id;
    // The Group is searched first and must be found as a view in the hierarchy like any other
    // child.
    missingId: {
      id = R.id.g_shop_best_more;
      Group gShopBestMore = ViewBindings.findChildViewById(rootView, id);
      if (gShopBestMore == null) {
        break missingId;
      }

      id = R.id.rv_shop_best_list;
      RecyclerView rvShopBestList = ViewBindings.findChildViewById(rootView, id);
      if (rvShopBestList == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout.
      return new ListitemShopBestBinding((ConstraintLayout) rootView, gShopBestMore, rvShopBestList);
    }
    // Reports the missing id by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
