/*
 * Declares typed view fields for the time-stamp share layout on top of ViewDataBinding. The fields
 * cover a photo with a dim overlay, a template area, a bottom area with a share label, four
 * ShareImageView views and an included toolbar binding. The class is abstract; a concrete subclass
 * fills the fields through the protected constructor. The static inflate and bind methods reach
 * ViewDataBinding.inflateInternal and ViewDataBinding.bind with
 * R.layout.activity_time_stamp_share. Overloads without a component argument pass
 * DataBindingUtil's default component.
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
import com.garranix.garranix.utils.ShareImageView;

public abstract class ActivityTimeStampShareBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout activityTimeStampShare;

  @NonNull
  public final LayoutBaseToolbarBinding baseToolbar;

  @NonNull
  public final ConstraintLayout clBottomArea;

  @NonNull
  public final ConstraintLayout clTemplate;

  @NonNull
  public final ShareImageView ivCafe;

  @NonNull
  public final ShareImageView ivEtc;

  @NonNull
  public final ShareImageView ivInstagram;

  @NonNull
  public final ShareImageView ivKakao;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivPhotoDim;

  @NonNull
  public final TextView tvShare;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed local fields;
   * ActivityTimeStampShareBindingImpl passes 1, for the included toolbar.
   */
  protected ActivityTimeStampShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout activityTimeStampShare, LayoutBaseToolbarBinding baseToolbar,
      ConstraintLayout clBottomArea, ConstraintLayout clTemplate, ShareImageView ivCafe,
      ShareImageView ivEtc, ShareImageView ivInstagram, ShareImageView ivKakao, ImageView ivPhoto,
      ImageView ivPhotoDim, TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityTimeStampShare = activityTimeStampShare;
    this.baseToolbar = baseToolbar;
    this.clBottomArea = clBottomArea;
    this.clTemplate = clTemplate;
    this.ivCafe = ivCafe;
    this.ivEtc = ivEtc;
    this.ivInstagram = ivInstagram;
    this.ivKakao = ivKakao;
    this.ivPhoto = ivPhoto;
    this.ivPhotoDim = ivPhotoDim;
    this.tvShare = tvShare;
  }

  @NonNull
  public static ActivityTimeStampShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload with the default component, which inflates with a null
    // parent and no attach.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTimeStampShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form using the default component; with attachToRoot true the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTimeStampShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets the generic inflateInternal result be returned without a
    // cast.
    return ViewDataBinding.<ActivityTimeStampShareBinding>inflateInternal(inflater, R.layout.activity_time_stamp_share, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTimeStampShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the result is detached and has no layout params from a
    // container.
    return ViewDataBinding.<ActivityTimeStampShareBinding>inflateInternal(inflater, R.layout.activity_time_stamp_share, null, false, component);
  }

  public static ActivityTimeStampShareBinding bind(@NonNull View view) {
    // Uses the default component, so no explicit component needs to be supplied.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTimeStampShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data-binding framework which binding to build for this view; the
    // result is cast because that call returns a ViewDataBinding.
    return (ActivityTimeStampShareBinding)bind(component, view, R.layout.activity_time_stamp_share);
  }
}
