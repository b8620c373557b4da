/*
 * Holds typed references to the views of the best-of-best goods list item: its root
 * ConstraintLayout, one image and one text view. inflate builds the view tree and passes it to
 * bind. bind finds each child by ID in a fixed order and throws a NullPointerException naming the
 * first ID it cannot find.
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

public final class ListitemBestOfBestGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBestOfBestGoodsImage;

  @NonNull
  public final TextView tvBestOfBestGoodsName;

  private ListitemBestOfBestGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBestOfBestGoodsImage, @NonNull TextView tvBestOfBestGoodsName) {
    this.rootView = rootView;
    this.ivBestOfBestGoodsImage = ivBestOfBestGoodsImage;
    this.tvBestOfBestGoodsName = tvBestOfBestGoodsName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemBestOfBestGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemBestOfBestGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout parameters; attaching is
    // done below, and only when asked.
    View root = inflater.inflate(R.layout.listitem_best_of_best_goods, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemBestOfBestGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this block with id still holding the ID that was not found, skipping the
    // constructor.
    missingId: {
      id = R.id.iv_best_of_best_goods_image;
      ImageView ivBestOfBestGoodsImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBestOfBestGoodsImage == null) {
        break missingId;
      }

      id = R.id.tv_best_of_best_goods_name;
      TextView tvBestOfBestGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvBestOfBestGoodsName == null) {
        break missingId;
      }

      return new ListitemBestOfBestGoodsBinding((ConstraintLayout) rootView, ivBestOfBestGoodsImage, tvBestOfBestGoodsName);
    }
    // getResourceName turns the numeric ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
