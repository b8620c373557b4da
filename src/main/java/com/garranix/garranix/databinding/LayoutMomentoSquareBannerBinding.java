/*
 * Gives typed access to the views of the layout_momento_square_banner layout, with one final field
 * per bound view and static factories that build a binding by inflating the layout or by attaching
 * to a view that already exists. Every overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() on to its sibling that takes one. That sibling hands the
 * layout id to ViewDataBinding, which builds the concrete subclass, and the result comes back cast
 * to this type.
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

public abstract class LayoutMomentoSquareBannerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNative;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive already resolved, in the order the concrete subclass passes them, and
   * _localFieldCount goes to ViewDataBinding unchanged; the fields are final, so a binding never
   * points at other views later.
   */
  protected LayoutMomentoSquareBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clNative, ConstraintLayout clParent, ImageView ivIcon, ImageView ivImage,
      ImageView ivInfo, TextView tvButton, TextView tvDescription, TextView tvTitle) {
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

  public static LayoutMomentoSquareBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMomentoSquareBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves as LayoutInflater does: root supplies layout parameters, and attachToRoot decides
    // whether the new tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMomentoSquareBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutMomentoSquareBannerBinding)bind(component, view, R.layout.layout_momento_square_banner);
  }

  @Deprecated
  @NonNull
  public static LayoutMomentoSquareBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMomentoSquareBannerBinding>inflateInternal(inflater, R.layout.layout_momento_square_banner, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMomentoSquareBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the returned root has no layout
    // parameters from a container until a caller adds it to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMomentoSquareBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMomentoSquareBannerBinding>inflateInternal(inflater, R.layout.layout_momento_square_banner, null, false, component);
  }
}
