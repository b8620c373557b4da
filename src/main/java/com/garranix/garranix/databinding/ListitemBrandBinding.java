/*
 * Gives typed access to the brand list item's views: the root ConstraintLayout, an inner
 * ConstraintLayout, two images and a name label. inflate creates the tree without attaching it,
 * optionally adds it to the parent, and then hands it to bind. bind checks the four children in
 * the order declared and throws on the first one absent from the tree.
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

public final class ListitemBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clConnectListBrand;

  @NonNull
  public final ImageView ivBrandSelected;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this constructor, after every argument has been found non-null.
   */
  private ListitemBrandBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clConnectListBrand, @NonNull ImageView ivBrandSelected, @NonNull ImageView ivLogo, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clConnectListBrand = clConnectListBrand;
    this.ivBrandSelected = ivBrandSelected;
    this.ivLogo = ivLogo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_brand, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must be non-null then, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemBrandBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block on any missing view falls through to the exception below, with id
    // naming that view.
    missingId: {
      id = R.id.cl_connect_list_brand;
      ConstraintLayout clConnectListBrand = ViewBindings.findChildViewById(rootView, id);
      if (clConnectListBrand == null) {
        break missingId;
      }

      id = R.id.iv_brand_selected;
      ImageView ivBrandSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandSelected == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout whose root is another view type would fail
      // here with ClassCastException.
      return new ListitemBrandBinding((ConstraintLayout) rootView, clConnectListBrand, ivBrandSelected, ivLogo, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
