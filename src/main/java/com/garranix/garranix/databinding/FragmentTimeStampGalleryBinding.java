/*
 * Holds the seventeen views of the time-stamp gallery layout as public final fields and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_time_stamp_gallery, which build the concrete subclass and hand it the views.
 * Callers then read the fields directly instead of looking views up by id.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garranix.garranix.R;
import com.garranix.garranix.utils.timestamp.TimeStampVerticalSeekBar;

public abstract class FragmentTimeStampGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTemplate;

  @NonNull
  public final ConstraintLayout clTimeStampGalleryParent;

  @NonNull
  public final FrameLayout flDefaultGray;

  @NonNull
  public final FrameLayout flDefaultImage;

  @NonNull
  public final FrameLayout flDefaultYellow;

  @NonNull
  public final FrameLayout flGallery;

  @NonNull
  public final FrameLayout flNight;

  @NonNull
  public final FrameLayout flTemplate;

  @NonNull
  public final ImageView ivDefaultGray;

  @NonNull
  public final ImageView ivDefaultImage;

  @NonNull
  public final ImageView ivDefaultYellow;

  @NonNull
  public final ImageView ivGallery;

  @NonNull
  public final ImageView ivGalleryDim;

  @NonNull
  public final ImageView ivNight;

  @NonNull
  public final ImageView ivTemplate;

  @NonNull
  public final RecyclerView rvTemplate;

  /**
   * Typed as the app's own TimeStampVerticalSeekBar, so the layout must declare that exact class
   * for the cast in the subclass to succeed.
   */
  @NonNull
  public final TimeStampVerticalSeekBar sbBrightness;

  /**
   * Receives the views the subclass has already located and only stores them. _localFieldCount
   * goes to the base class so it can size its table of observed fields, and the subclass passes
   * zero.
   */
  protected FragmentTimeStampGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clTemplate, ConstraintLayout clTimeStampGalleryParent, FrameLayout flDefaultGray, FrameLayout flDefaultImage, FrameLayout flDefaultYellow, FrameLayout flGallery, FrameLayout flNight, FrameLayout flTemplate, ImageView ivDefaultGray, ImageView ivDefaultImage, ImageView ivDefaultYellow, ImageView ivGallery, ImageView ivGalleryDim, ImageView ivNight, ImageView ivTemplate, RecyclerView rvTemplate, TimeStampVerticalSeekBar sbBrightness) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTemplate = clTemplate;
    this.clTimeStampGalleryParent = clTimeStampGalleryParent;
    this.flDefaultGray = flDefaultGray;
    this.flDefaultImage = flDefaultImage;
    this.flDefaultYellow = flDefaultYellow;
    this.flGallery = flGallery;
    this.flNight = flNight;
    this.flTemplate = flTemplate;
    this.ivDefaultGray = ivDefaultGray;
    this.ivDefaultImage = ivDefaultImage;
    this.ivDefaultYellow = ivDefaultYellow;
    this.ivGallery = ivGallery;
    this.ivGalleryDim = ivGalleryDim;
    this.ivNight = ivNight;
    this.ivTemplate = ivTemplate;
    this.rvTemplate = rvTemplate;
    this.sbBrightness = sbBrightness;
  }

  /**
   * Inflates under the optional parent using the app-wide default binding component. When
   * attachToRoot is true the new view is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentTimeStampGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentTimeStampGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here, passing the layout id so the library can pick the matching
   * binding class for the inflated view.
   */
  @Deprecated
  @NonNull
  public static FragmentTimeStampGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTimeStampGalleryBinding>inflateInternal(inflater, R.layout.fragment_time_stamp_gallery, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTimeStampGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTimeStampGalleryBinding>inflateInternal(inflater, R.layout.fragment_time_stamp_gallery, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from R.layout.fragment_time_stamp_gallery instead of
   * inflating a new one.
   */
  public static FragmentTimeStampGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTimeStampGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTimeStampGalleryBinding)bind(component, view, R.layout.fragment_time_stamp_gallery);
  }
}
