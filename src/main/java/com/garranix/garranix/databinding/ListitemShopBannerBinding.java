/*
 * Holds the tv_banner_page_state TextView and the ViewPager2 of the shop banner list item under
 * its ConstraintLayout root. inflate creates the layout and hands it to bind. bind requires both
 * children by id and throws when either cannot be found.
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
import androidx.viewpager2.widget.ViewPager2;
import com.garranix.garranix.R;

public final class ListitemShopBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBannerPageState;

  @NonNull
  public final ViewPager2 vpShopBanner;

  private ListitemShopBannerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvBannerPageState, @NonNull ViewPager2 vpShopBanner) {
    this.rootView = rootView;
    this.tvBannerPageState = tvBannerPageState;
    this.vpShopBanner = vpShopBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemShopBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemShopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does so when requested, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.listitem_shop_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemShopBannerBinding bind(@NonNull View rootView) {
    int id;
    // The TextView is searched first, so a layout missing both views reports tv_banner_page_state.
    missingId: {
      id = R.id.tv_banner_page_state;
      TextView tvBannerPageState = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerPageState == null) {
        break missingId;
      }

      id = R.id.vp_shop_banner;
      ViewPager2 vpShopBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpShopBanner == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new ListitemShopBannerBinding((ConstraintLayout) rootView, tvBannerPageState, vpShopBanner);
    }
    // Names the missing id in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
