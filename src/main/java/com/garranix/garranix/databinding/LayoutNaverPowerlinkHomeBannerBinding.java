/*
 * Gives typed access to the views of the layout_naver_powerlink_home_banner layout: three text
 * labels plus a title, an image, a container and a RecyclerView for sublinks. The static factories
 * either inflate that layout or attach to an existing view. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones that take a component pass the
 * layout id to ViewDataBinding, which creates the concrete subclass.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garranix.garranix.R;

public abstract class LayoutNaverPowerlinkHomeBannerBinding extends ViewDataBinding {
  @NonNull
  public final TextView adText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout naverKeywordHomeBanner;

  @NonNull
  public final TextView powerLinkText;

  /**
   * A RecyclerView has no rows of its own, so the sublinks shown here depend entirely on the
   * adapter and layout manager a caller attaches.
   */
  @NonNull
  public final RecyclerView sublinkList;

  @NonNull
  public final TextView titleText;

  /**
   * Receives the views already looked up by the subclass and keeps them in final fields, so one
   * binding always refers to the same view tree.
   */
  protected LayoutNaverPowerlinkHomeBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView adText, TextView descriptionText, ImageView imageView,
      ConstraintLayout naverKeywordHomeBanner, TextView powerLinkText, RecyclerView sublinkList,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adText = adText;
    this.descriptionText = descriptionText;
    this.imageView = imageView;
    this.naverKeywordHomeBanner = naverKeywordHomeBanner;
    this.powerLinkText = powerLinkText;
    this.sublinkList = sublinkList;
    this.titleText = titleText;
  }

  public static LayoutNaverPowerlinkHomeBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNaverPowerlinkHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated tree is added
    // to it, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNaverPowerlinkHomeBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutNaverPowerlinkHomeBannerBinding)bind(component, view, R.layout.layout_naver_powerlink_home_banner);
  }

  @Deprecated
  @NonNull
  public static LayoutNaverPowerlinkHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNaverPowerlinkHomeBannerBinding>inflateInternal(inflater, R.layout.layout_naver_powerlink_home_banner, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNaverPowerlinkHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToRoot false, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNaverPowerlinkHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNaverPowerlinkHomeBannerBinding>inflateInternal(inflater, R.layout.layout_naver_powerlink_home_banner, null, false, component);
  }
}
