/*
 * Declares a data-binding base for a layout: ten final view fields and static factories that all
 * resolve against R.layout.layout_base_toolbar. The inflate overloads without a component use
 * DataBindingUtil's default one and delegate to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal. The bind overloads likewise end in ViewDataBinding.bind, whose
 * result is cast to this type.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garranix.garranix.R;

/**
 * Exposes the ten toolbar views. The constructor assigns each field once.
 */
public abstract class LayoutBaseToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clToolbar;

  /**
   * The only FrameLayout field, a container rather than a text or image view.
   */
  @NonNull
  public final FrameLayout flToolbarRightView;

  @NonNull
  public final ImageView ivToolbarLeftImage;

  @NonNull
  public final ImageView ivToolbarRightImage;

  @NonNull
  public final ImageView ivToolbarTitleImage;

  @NonNull
  public final TextView tvToolbarLeftText;

  @NonNull
  public final TextView tvToolbarLeftWord;

  @NonNull
  public final TextView tvToolbarRightText;

  @NonNull
  public final TextView tvToolbarRightWord;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Subclasses pass views in this parameter order. The three ImageViews and five TextViews each
   * share a type, so a swapped pair compiles but binds the wrong views.
   */
  protected LayoutBaseToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ConstraintLayout clToolbar, @NonNull FrameLayout flToolbarRightView,
      @NonNull ImageView ivToolbarLeftImage, @NonNull ImageView ivToolbarRightImage,
      @NonNull ImageView ivToolbarTitleImage, @NonNull TextView tvToolbarLeftText,
      @NonNull TextView tvToolbarLeftWord, @NonNull TextView tvToolbarRightText,
      @NonNull TextView tvToolbarRightWord, @NonNull TextView tvToolbarTitle) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.clToolbar = clToolbar;
    this.flToolbarRightView = flToolbarRightView;
    this.ivToolbarLeftImage = ivToolbarLeftImage;
    this.ivToolbarRightImage = ivToolbarRightImage;
    this.ivToolbarTitleImage = ivToolbarTitleImage;
    this.tvToolbarLeftText = tvToolbarLeftText;
    this.tvToolbarLeftWord = tvToolbarLeftWord;
    this.tvToolbarRightText = tvToolbarRightText;
    this.tvToolbarRightWord = tvToolbarRightWord;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @NonNull
  public static LayoutBaseToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false) with the default component: no parent, and
    // nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBaseToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through, so with true the inflated views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBaseToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding inflateInternal builds; the explicit type argument sets
    // the result's type.
    return ViewDataBinding.<LayoutBaseToolbarBinding>inflateInternal(inflater, R.layout.layout_base_toolbar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutBaseToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBaseToolbarBinding>inflateInternal(inflater, R.layout.layout_base_toolbar, null, false, component);
  }

  public static LayoutBaseToolbarBinding bind(@NonNull View view) {
    // The default component may be null if none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBaseToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding by layout id, so the view must come from
    // layout_base_toolbar for this cast to hold.
    return (LayoutBaseToolbarBinding)bind(component, view, R.layout.layout_base_toolbar);
  }
}
