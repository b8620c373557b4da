/*
 * Binds a list item layout whose root ConstraintLayout holds one custom ad view. inflate always
 * inflates without attaching, adds the root to parent itself when asked, and then calls bind. bind
 * finds the ad view by id and casts the root to ConstraintLayout.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garranix.garranix.R;
import com.garranix.garranix.ad.cpqAd.custom_view.AdPopcornKakaoBizBoardAdView;

public final class LayoutCpqListAdPopcornKakaoBizBoardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdPopcornKakaoBizBoardAdView adView;

  private LayoutCpqListAdPopcornKakaoBizBoardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdPopcornKakaoBizBoardAdView adView) {
    this.rootView = rootView;
    this.adView = adView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCpqListAdPopcornKakaoBizBoardItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCpqListAdPopcornKakaoBizBoardItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_cpq_list_ad_popcorn_kakao_biz_board_item, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCpqListAdPopcornKakaoBizBoardItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the labeled block to the shared error path, which reports the
    // resource name of id.
    missingId: {
      id = R.id.ad_view;
      AdPopcornKakaoBizBoardAdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // The cast assumes rootView is this layout's ConstraintLayout root; any other view type
      // throws ClassCastException.
      return new LayoutCpqListAdPopcornKakaoBizBoardItemBinding((ConstraintLayout) rootView, adView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
