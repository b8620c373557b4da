/*
 * Holds final references to the views of the fragment_time_stamp_camera layout. These are the
 * CameraView preview; the flash, night, template, camera-switch and shutter frames with their
 * icons; a template RecyclerView and its ConstraintLayout; and a vertical brightness seek bar. The
 * concrete class fills clTimeStampCameraParent with the layout's root view. Instances are created
 * by inflating the layout through the inflate overloads or by binding an inflated root through
 * bind. Overloads without a component argument supply DataBindingUtil's default and forward to the
 * forms that call ViewDataBinding with the layout id.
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
import com.otaliastudios.cameraview.CameraView;

public abstract class FragmentTimeStampCameraBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTemplate;

  @NonNull
  public final ConstraintLayout clTimeStampCameraParent;

  @NonNull
  public final CameraView cvTimeStamp;

  @NonNull
  public final FrameLayout flCameraChange;

  @NonNull
  public final FrameLayout flCameraShutter;

  @NonNull
  public final FrameLayout flFlash;

  @NonNull
  public final FrameLayout flNight;

  @NonNull
  public final FrameLayout flTemplate;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ImageView ivNight;

  @NonNull
  public final ImageView ivTemplate;

  @NonNull
  public final RecyclerView rvTemplate;

  @NonNull
  public final TimeStampVerticalSeekBar sbBrightness;

  /**
   * Arguments arrive in the order in which the concrete class reads its slots; reordering fields
   * of the same type would still compile but would assign views to the wrong fields.
   */
  protected FragmentTimeStampCameraBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clTemplate, ConstraintLayout clTimeStampCameraParent, CameraView cvTimeStamp, FrameLayout flCameraChange, FrameLayout flCameraShutter, FrameLayout flFlash, FrameLayout flNight, FrameLayout flTemplate, ImageView ivFlash, ImageView ivNight, ImageView ivTemplate, RecyclerView rvTemplate, TimeStampVerticalSeekBar sbBrightness) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTemplate = clTemplate;
    this.clTimeStampCameraParent = clTimeStampCameraParent;
    this.cvTimeStamp = cvTimeStamp;
    this.flCameraChange = flCameraChange;
    this.flCameraShutter = flCameraShutter;
    this.flFlash = flFlash;
    this.flNight = flNight;
    this.flTemplate = flTemplate;
    this.ivFlash = ivFlash;
    this.ivNight = ivNight;
    this.ivTemplate = ivTemplate;
    this.rvTemplate = rvTemplate;
    this.sbBrightness = sbBrightness;
  }

  @NonNull
  public static FragmentTimeStampCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTimeStampCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, leaving it to the caller to place the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTimeStampCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTimeStampCameraBinding>inflateInternal(inflater, R.layout.fragment_time_stamp_camera, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTimeStampCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTimeStampCameraBinding>inflateInternal(inflater, R.layout.fragment_time_stamp_camera, null, false, component);
  }

  public static FragmentTimeStampCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTimeStampCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of fragment_time_stamp_camera, since the layout id selects the
    // binding class.
    return (FragmentTimeStampCameraBinding)bind(component, view, R.layout.fragment_time_stamp_camera);
  }
}
