/*
 * Declares the typed view fields for a square banner layout and the static entry points that
 * inflate it or bind it through androidx data binding. Every bind and inflate overload either
 * supplies DataBindingUtil.getDefaultComponent() or passes the caller's component on. Each one
 * ends in ViewDataBinding.bind or inflateInternal with this layout's resource id, and the result
 * is cast to this type. The concrete subclass fills the four fields through the protected
 * constructor.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garranix.garranix.R;
import com.telvilia.ads.view.banner.AdsBannerView;

public abstract class LayoutCoupangSquareBannerBinding extends ViewDataBinding {
  @NonNull
  public final AdsBannerView abvCoupang;

  @NonNull
  public final ConstraintLayout clNative;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivInfo;

  /**
   * _localFieldCount tells the base class how many observable fields to track, and the subclass
   * passes 0.
   */
  protected LayoutCoupangSquareBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdsBannerView abvCoupang, ConstraintLayout clNative,
      ConstraintLayout clParent, ImageView ivInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abvCoupang = abvCoupang;
    this.clNative = clNative;
    this.clParent = clParent;
    this.ivInfo = ivInfo;
  }

  public static LayoutCoupangSquareBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCoupangSquareBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCoupangSquareBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutCoupangSquareBannerBinding)bind(component, view, R.layout.layout_coupang_square_banner);
  }

  @Deprecated
  @NonNull
  public static LayoutCoupangSquareBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutCoupangSquareBannerBinding)inflateInternal(inflater, R.layout.layout_coupang_square_banner, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root stays detached and its XML
   * layout parameters are not applied. The caller must add it to a parent itself.
   */
  @NonNull
  public static LayoutCoupangSquareBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCoupangSquareBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutCoupangSquareBannerBinding)inflateInternal(inflater, R.layout.layout_coupang_square_banner, null, false, component);
  }
}
