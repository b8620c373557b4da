/*
 * Declares the typed view fields of the home banner data-binding layout and its static entry
 * points. Each inflate overload funnels into ViewDataBinding.inflateInternal with
 * layout_momento_home_banner, and each bind into ViewDataBinding.bind. Both use DataBindingUtil's
 * default component when none is given. The class is abstract: the library builds the concrete
 * subclass that fills these fields.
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

import com.garranix.garranix.R;

public abstract class LayoutMomentoHomeBannerBinding extends ViewDataBinding {
  @NonNull
  public final TextView adText;

  @NonNull
  public final ImageView arrowIconImageView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final ImageView mainImageView;

  @NonNull
  public final ConstraintLayout momentoHomeBanner;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView titleText;

  /**
   * Fields are final and set only here. The root arrives separately as _root, and the subclass
   * also passes it as momentoHomeBanner.
   */
  protected LayoutMomentoHomeBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView adText, ImageView arrowIconImageView, TextView descriptionText,
      ImageView logoImageView, ImageView mainImageView, ConstraintLayout momentoHomeBanner,
      TextView moreText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adText = adText;
    this.arrowIconImageView = arrowIconImageView;
    this.descriptionText = descriptionText;
    this.logoImageView = logoImageView;
    this.mainImageView = mainImageView;
    this.momentoHomeBanner = momentoHomeBanner;
    this.moreText = moreText;
    this.titleText = titleText;
  }

  @NonNull
  public static LayoutMomentoHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, through the deprecated two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMomentoHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMomentoHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal hands root and attachToRoot to the inflater, so attaching happens there and
    // not in this class.
    return ViewDataBinding.<LayoutMomentoHomeBannerBinding>inflateInternal(inflater, R.layout.layout_momento_home_banner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutMomentoHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMomentoHomeBannerBinding>inflateInternal(inflater, R.layout.layout_momento_home_banner, null, false, component);
  }

  public static LayoutMomentoHomeBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMomentoHomeBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the matching binding. The cast assumes the view came from
    // layout_momento_home_banner.
    return (LayoutMomentoHomeBannerBinding)bind(component, view, R.layout.layout_momento_home_banner);
  }
}
