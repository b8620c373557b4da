/*
 * Binds a layout whose two ad views are inflated straight into a caller-supplied parent, so the
 * parent itself becomes the binding's root. inflate adds the layout's children to the parent and
 * then passes the parent to bind. bind looks up both ad views by id and fails with the missing
 * view's resource name if either is absent.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garranix.garranix.R;
import com.igaworks.ssp.part.nativead.AdPopcornSSPNativeAd;
import com.kakao.adfit.ads.na.AdFitBizBoardAdTemplateLayout;

public final class LayoutAdPopcornKakaoBizBoardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AdPopcornSSPNativeAd adPopcornAdContainer;

  @NonNull
  public final AdFitBizBoardAdTemplateLayout kakaoAd;

  private LayoutAdPopcornKakaoBizBoardBinding(@NonNull View rootView,
      @NonNull AdPopcornSSPNativeAd adPopcornAdContainer,
      @NonNull AdFitBizBoardAdTemplateLayout kakaoAd) {
    this.rootView = rootView;
    this.adPopcornAdContainer = adPopcornAdContainer;
    this.kakaoAd = kakaoAd;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdPopcornKakaoBizBoardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path. id always holds the last id
    // tried, so if kakaoAd is missing the message names the resource for R.id.kakaoAd, not the
    // container's.
    missingId: {
      id = R.id.adPopcornAdContainer;
      AdPopcornSSPNativeAd adPopcornAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (adPopcornAdContainer == null) {
        break missingId;
      }

      id = R.id.kakaoAd;
      AdFitBizBoardAdTemplateLayout kakaoAd = ViewBindings.findChildViewById(rootView, id);
      if (kakaoAd == null) {
        break missingId;
      }

      return new LayoutAdPopcornKakaoBizBoardBinding(rootView, adPopcornAdContainer, kakaoAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutAdPopcornKakaoBizBoardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout's views are added directly into it, and bind then
    // searches parent for them.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_ad_popcorn_kakao_biz_board, parent);
    return bind(parent);
  }
}
