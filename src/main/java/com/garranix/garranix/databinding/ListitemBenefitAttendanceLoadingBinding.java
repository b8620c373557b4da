/*
 * Binds the loading-state attendance list item layout: it holds four views found in that layout
 * and one bindable BenefitAttendance, and offers static factories that either inflate the layout
 * or attach to a view already inflated from it. The short inflate and bind overloads fill in
 * DataBindingUtil's default binding component and delegate to the component-taking overloads,
 * which pass R.layout.listitem_benefit_attendance_loading to ViewDataBinding; a concrete subclass
 * supplies setBenefitAttendance and the rebinding.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garranix.garranix.R;
import com.garranix.garranix.benefit.view.BenefitAttendance;

public abstract class ListitemBenefitAttendanceLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayoutGetReward;

  @NonNull
  public final ProgressBar progressBarGetReward;

  @NonNull
  public final TextView textViewGetReward;

  @NonNull
  public final TextView textViewStep;

  /**
   * Written only through the subclass's setBenefitAttendance; stays null until that is called, and
   * the getter returns it unchanged.
   */
  @Bindable
  protected BenefitAttendance mBenefitAttendance;

  /**
   * The subclass passes views it has already located in the inflated hierarchy, and
   * _localFieldCount is the number of observable fields it tracks, handed straight to
   * ViewDataBinding.
   */
  protected ListitemBenefitAttendanceLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayoutGetReward,
      ProgressBar progressBarGetReward, TextView textViewGetReward, TextView textViewStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutGetReward = constraintLayoutGetReward;
    this.progressBarGetReward = progressBarGetReward;
    this.textViewGetReward = textViewGetReward;
    this.textViewStep = textViewStep;
  }

  /**
   * The implementation stores the value, marks the step text dirty and requests a rebind, so the
   * view changes on the next binding pass rather than at once.
   */
  public abstract void setBenefitAttendance(@Nullable BenefitAttendance benefitAttendance);

  @Nullable
  public BenefitAttendance getBenefitAttendance() {
    return mBenefitAttendance;
  }

  @NonNull
  public static ListitemBenefitAttendanceLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListitemBenefitAttendanceLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListitemBenefitAttendanceLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemBenefitAttendanceLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemBenefitAttendanceLoadingBinding>inflateInternal(inflater, R.layout.listitem_benefit_attendance_loading, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListitemBenefitAttendanceLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemBenefitAttendanceLoadingBinding>inflateInternal(inflater, R.layout.listitem_benefit_attendance_loading, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ListitemBenefitAttendanceLoadingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout; ViewDataBinding.bind picks the
    // binding class by the layout id passed here.
    return (ListitemBenefitAttendanceLoadingBinding)bind(component, view, R.layout.listitem_benefit_attendance_loading);
  }
}
