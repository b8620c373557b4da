/*
 * Declares the data-binding base for a layout: eight final view fields set by a protected
 * constructor, plus static factories. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.layout_attendance_box. Both bind overloads reach
 * ViewDataBinding.bind with the same layout. DataBindingUtil's default component is used when none
 * is given. The object returned is of a subclass, and the Impl in this package is the one that
 * fills the fields.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garranix.garranix.R;

public abstract class LayoutAttendanceBoxBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAttendanceContainer;

  @NonNull
  public final ImageView ivAttendance;

  @NonNull
  public final ImageView ivAttendanceDone;

  @NonNull
  public final ImageView ivAttendanceEnabled;

  @NonNull
  public final ProgressBar pbAttendanceLoading;

  @NonNull
  public final TextView tvAttendance;

  @NonNull
  public final TextView tvAttendanceCount;

  @NonNull
  public final TextView tvAttendancePoint;

  /**
   * _localFieldCount is passed to ViewDataBinding; the subclass shown passes 0 because it observes
   * no fields. View parameters follow this order, not the order of their slot numbers.
   */
  protected LayoutAttendanceBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ConstraintLayout clAttendanceContainer, @NonNull ImageView ivAttendance,
      @NonNull ImageView ivAttendanceDone, @NonNull ImageView ivAttendanceEnabled,
      @NonNull ProgressBar pbAttendanceLoading, @NonNull TextView tvAttendance,
      @NonNull TextView tvAttendanceCount, @NonNull TextView tvAttendancePoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAttendanceContainer = clAttendanceContainer;
    this.ivAttendance = ivAttendance;
    this.ivAttendanceDone = ivAttendanceDone;
    this.ivAttendanceEnabled = ivAttendanceEnabled;
    this.pbAttendanceLoading = pbAttendanceLoading;
    this.tvAttendance = tvAttendance;
    this.tvAttendanceCount = tvAttendanceCount;
    this.tvAttendancePoint = tvAttendancePoint;
  }

  @NonNull
  public static LayoutAttendanceBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so it inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAttendanceBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the view-only bindings, attachToRoot is handed to inflateInternal as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAttendanceBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAttendanceBoxBinding>inflateInternal(inflater, R.layout.layout_attendance_box, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutAttendanceBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAttendanceBoxBinding>inflateInternal(inflater, R.layout.layout_attendance_box, null, false, component);
  }

  public static LayoutAttendanceBoxBinding bind(@NonNull View view) {
    // The default component may be null when none was set, and the deprecated overload accepts
    // null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAttendanceBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is layout_attendance_box, the id that
    // ViewDataBinding.bind uses to pick the binding class.
    return (LayoutAttendanceBoxBinding)bind(component, view, R.layout.layout_attendance_box);
  }
}
