/*
 * Holds the five views of the square banner layout (a button, two texts, an icon and a frame) as
 * public final fields. Its static factories either inflate R.layout.layout_admixer_square_banner
 * or attach to a view inflated from it. Each factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, which create the concrete subclass. The root view has no field here and is
 * reached through getRoot().
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garranix.garranix.R;

public abstract class LayoutAdmixerSquareBannerBinding extends ViewDataBinding {
  @NonNull
  public final Button adButton;

  @NonNull
  public final TextView adDescription;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final FrameLayout mainAdView;

  /**
   * Only stores the views the subclass located, and the parameter order must match the casts made
   * there.
   */
  protected LayoutAdmixerSquareBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, Button adButton, TextView adDescription, TextView adTitle, ImageView iconView, FrameLayout mainAdView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adButton = adButton;
    this.adDescription = adDescription;
    this.adTitle = adTitle;
    this.iconView = iconView;
    this.mainAdView = mainAdView;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the inflated view is added to
   * root or root only supplies layout parameters.
   */
  @NonNull
  public static LayoutAdmixerSquareBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, so the caller must add getRoot() to a container.
   */
  @NonNull
  public static LayoutAdmixerSquareBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAdmixerSquareBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAdmixerSquareBannerBinding>inflateInternal(inflater, R.layout.layout_admixer_square_banner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutAdmixerSquareBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAdmixerSquareBannerBinding>inflateInternal(inflater, R.layout.layout_admixer_square_banner, null, false, component);
  }

  /**
   * Attaches to an existing view from this layout instead of inflating a new one.
   */
  public static LayoutAdmixerSquareBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's result to this type, keyed by this layout's id.
   */
  @Deprecated
  public static LayoutAdmixerSquareBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutAdmixerSquareBannerBinding)bind(component, view, R.layout.layout_admixer_square_banner);
  }
}
