/*
 * Holds a row layout's root LinearLayout and its two TextViews, found by id. The inflate overloads
 * inflate the row and hand its root to bind. bind looks up each child and throws an exception
 * naming the first id it cannot find.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garranix.garranix.R;

public final class LayoutAssetDetailCommonRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDetailCommonRowContent;

  @NonNull
  public final TextView tvDetailCommonRowTitle;

  private LayoutAssetDetailCommonRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDetailCommonRowContent, @NonNull TextView tvDetailCommonRowTitle) {
    this.rootView = rootView;
    this.tvDetailCommonRowContent = tvDetailCommonRowContent;
    this.tvDetailCommonRowTitle = tvDetailCommonRowTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAssetDetailCommonRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAssetDetailCommonRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching happens below,
    // so bind receives the row root rather than the parent. With attachToParent true, a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.layout_asset_detail_common_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAssetDetailCommonRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // Checks run in this order, so when both views are missing the content id is the one
      // reported.
      id = R.id.tv_detail_common_row_content;
      TextView tvDetailCommonRowContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailCommonRowContent == null) {
        break missingId;
      }

      id = R.id.tv_detail_common_row_title;
      TextView tvDetailCommonRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailCommonRowTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new LayoutAssetDetailCommonRowBinding((LinearLayout) rootView,
          tvDetailCommonRowContent, tvDetailCommonRowTitle);
    }
    // getResourceName gives the id in package:type/entry form, so a missing content view is
    // reported with a name ending in id/tv_detail_common_row_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
