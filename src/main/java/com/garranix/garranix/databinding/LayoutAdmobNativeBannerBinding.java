/*
 * Declares a data-binding class for a native banner ad layout, holding ten final references to the
 * layout's views, with static factories that produce a concrete binding. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with the same layout resource. Every bind overload ends
 * in the base class bind with that same resource. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The subclass decides which view fills which field, so
 * this constructor's parameter order is the contract between the two classes.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garranix.garranix.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public abstract class LayoutAdmobNativeBannerBinding extends ViewDataBinding {
  @NonNull
  public final TextView adText;

  @NonNull
  public final ConstraintLayout admobBanner;

  @NonNull
  public final ImageView arrowIconImageView;

  @NonNull
  public final Barrier barrierMainText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final TextView titleText;

  protected LayoutAdmobNativeBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView adText, ConstraintLayout admobBanner,
      ImageView arrowIconImageView, Barrier barrierMainText, TextView descriptionText,
      ImageView logoImageView, MediaView mediaView, TextView moreText, NativeAdView nativeAdView,
      TextView titleText) {
    // _localFieldCount is the number of observable fields the binding tracks; the concrete
    // subclass passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.adText = adText;
    this.admobBanner = admobBanner;
    this.arrowIconImageView = arrowIconImageView;
    this.barrierMainText = barrierMainText;
    this.descriptionText = descriptionText;
    this.logoImageView = logoImageView;
    this.mediaView = mediaView;
    this.moreText = moreText;
    this.nativeAdView = nativeAdView;
    this.titleText = titleText;
  }

  @NonNull
  public static LayoutAdmobNativeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAdmobNativeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAdmobNativeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAdmobNativeBannerBinding>inflateInternal(inflater, R.layout.layout_admob_native_banner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutAdmobNativeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated views are left unattached, so the
    // caller must add getRoot() to a parent itself.
    return ViewDataBinding.<LayoutAdmobNativeBannerBinding>inflateInternal(inflater, R.layout.layout_admob_native_banner, null, false, component);
  }

  public static LayoutAdmobNativeBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAdmobNativeBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout. Unlike the
    // inflate factories, the result carries no @NonNull annotation.
    return (LayoutAdmobNativeBannerBinding)bind(component, view, R.layout.layout_admob_native_banner);
  }
}
