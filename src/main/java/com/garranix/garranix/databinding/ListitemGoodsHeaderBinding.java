/*
 * Binds the header row layout listitem_goods_header, which exposes one TextView, tvBrandName.
 * inflate builds the tree and passes its root to bind. bind constructs the binding only when
 * tv_brand_name is found; otherwise it throws a NullPointerException carrying that ID's resource
 * name.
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

public final class ListitemGoodsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBrandName;

  private ListitemGoodsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBrandName) {
    this.rootView = rootView;
    this.tvBrandName = tvBrandName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemGoodsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemGoodsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_goods_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemGoodsHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_brand_name;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the passed view is a ConstraintLayout.
      return new ListitemGoodsHeaderBinding((ConstraintLayout) rootView, tvBrandName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
