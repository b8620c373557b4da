/*
 * Declares a data-binding class for the attendance-finished layout, exposing its ConstraintLayout
 * root and its one TextView as final fields. Its static inflate and bind overloads all resolve to
 * the same layout resource. Those without a component argument use
 * DataBindingUtil.getDefaultComponent(), so a caller only chooses the parent and whether to attach
 * to it.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garranix.garranix.R;

public abstract class LayoutBenefitAttendanceFinishedBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAttendanceFinished;

  @NonNull
  public final TextView tvAttendanceFinished;

  protected LayoutBenefitAttendanceFinishedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAttendanceFinished, TextView tvAttendanceFinished) {
    // The concrete subclass passes zero here, since the layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAttendanceFinished = clAttendanceFinished;
    this.tvAttendanceFinished = tvAttendanceFinished;
  }

  @NonNull
  public static LayoutBenefitAttendanceFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBenefitAttendanceFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBenefitAttendanceFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot on to the inflater, so when attachToRoot is true the new views
    // are added to root.
    return ViewDataBinding.<LayoutBenefitAttendanceFinishedBinding>inflateInternal(inflater, R.layout.layout_benefit_attendance_finished, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutBenefitAttendanceFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBenefitAttendanceFinishedBinding>inflateInternal(inflater, R.layout.layout_benefit_attendance_finished, null, false, component);
  }

  public static LayoutBenefitAttendanceFinishedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBenefitAttendanceFinishedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from this same layout; the binding is looked up or created for it
    // with the given component.
    return (LayoutBenefitAttendanceFinishedBinding)bind(component, view, R.layout.layout_benefit_attendance_finished);
  }
}
