/*
 * Holds the eight views of the second square banner layout as public final fields, including an
 * image area typed as MainAdView. Its static factories either inflate
 * R.layout.layout_adpie_square_banner or attach to a view inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which produce the concrete subclass and
 * pass it the views found in the layout. clParent and clNative are two separate ConstraintLayouts.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garranix.garranix.R;
import com.gomfactory.adpie.sdk.nativeads.MainAdView;

public abstract class LayoutAdpieSquareBannerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNative;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Declared as MainAdView, not ImageView, so only MainAdView's API applies to it.
   */
  @NonNull
  public final MainAdView ivImage;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final Button tvButton;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores the views handed over by the subclass, and the argument order must line up with
   * the field each one fills.
   */
  protected LayoutAdpieSquareBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clNative, ConstraintLayout clParent, ImageView ivIcon, MainAdView ivImage, ImageView ivInfo, Button tvButton, TextView tvDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNative = clNative;
    this.clParent = clParent;
    this.ivIcon = ivIcon;
    this.ivImage = ivImage;
    this.ivInfo = ivInfo;
    this.tvButton = tvButton;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static LayoutAdpieSquareBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, leaving the caller to add getRoot() to a container.
   */
  @NonNull
  public static LayoutAdpieSquareBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAdpieSquareBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload lands here with the layout id, so the library can choose the binding
    // class for this layout.
    return ViewDataBinding.<LayoutAdpieSquareBannerBinding>inflateInternal(inflater, R.layout.layout_adpie_square_banner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutAdpieSquareBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAdpieSquareBannerBinding>inflateInternal(inflater, R.layout.layout_adpie_square_banner, null, false, component);
  }

  /**
   * Binds to an existing view inflated from this layout rather than creating a new one.
   */
  public static LayoutAdpieSquareBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAdpieSquareBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutAdpieSquareBannerBinding)bind(component, view, R.layout.layout_adpie_square_banner);
  }
}
