/*
 * Binds the closing banner item layout listitem_fame_banner_last to typed fields. inflate builds
 * the tree and hands its root to bind. bind requires both iv_more and ll_more before it calls the
 * constructor. The root ConstraintLayout is cast once and stored both as rootView and as
 * clBannerLayout.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garranix.garranix.R;

public final class ListitemFameBannerLastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBannerLayout;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llMore;

  private ListitemFameBannerLastBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBannerLayout, @NonNull ImageView ivMore,
      @NonNull LinearLayout llMore) {
    this.rootView = rootView;
    this.clBannerLayout = clBannerLayout;
    this.ivMore = ivMore;
    this.llMore = llMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemFameBannerLastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemFameBannerLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only supplies layout params. A true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.listitem_fame_banner_last, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemFameBannerLastBinding bind(@NonNull View rootView) {
    // The same root view is used as clBannerLayout, so no lookup is needed. A root that is not a
    // ConstraintLayout throws ClassCastException before any lookup runs.
    ConstraintLayout clBannerLayout = (ConstraintLayout) rootView;

    int id;
    // Lookups run in field order. If iv_more is missing, ll_more is never looked up and the error
    // names iv_more.
    missingId: {
      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      // Reached only after both lookups returned views.
      return new ListitemFameBannerLastBinding((ConstraintLayout) rootView, clBannerLayout, ivMore,
          llMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
