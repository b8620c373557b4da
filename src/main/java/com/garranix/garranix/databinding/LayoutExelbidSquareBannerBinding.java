/*
 * Declares the typed view fields of a square banner layout and the static inflate and bind entry
 * points for it under androidx data binding. The non-deprecated overloads fill in
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones pass the caller's component on.
 * Each ends in ViewDataBinding.bind or inflateInternal with this layout's resource id before
 * casting the result to this type. The concrete subclass supplies the views through the protected
 * constructor, which stores them in final fields.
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

public abstract class LayoutExelbidSquareBannerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNative;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvDescription;

  /**
   * Holds an ImageView despite its tv prefix, so only ImageView methods apply to it.
   */
  @NonNull
  public final ImageView tvInfo;

  @NonNull
  public final TextView tvTitle;

  protected LayoutExelbidSquareBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clNative, ConstraintLayout clParent, ImageView ivIcon,
      ImageView ivImage, TextView tvButton, TextView tvDescription, ImageView tvInfo,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNative = clNative;
    this.clParent = clParent;
    this.ivIcon = ivIcon;
    this.ivImage = ivImage;
    this.tvButton = tvButton;
    this.tvDescription = tvDescription;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  public static LayoutExelbidSquareBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutExelbidSquareBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExelbidSquareBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind returns a ViewDataBinding found or created for the view and this layout id, and the
    // cast narrows it to this type.
    return (LayoutExelbidSquareBannerBinding)bind(component, view, R.layout.layout_exelbid_square_banner);
  }

  @Deprecated
  @NonNull
  public static LayoutExelbidSquareBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutExelbidSquareBannerBinding)inflateInternal(inflater, R.layout.layout_exelbid_square_banner, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutExelbidSquareBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutExelbidSquareBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutExelbidSquareBannerBinding)inflateInternal(inflater, R.layout.layout_exelbid_square_banner, null, false, component);
  }
}
