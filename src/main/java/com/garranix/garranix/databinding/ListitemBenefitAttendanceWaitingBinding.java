/*
 * Declares the binding for the waiting-state attendance list item: three views from the layout
 * plus three bindable values, the attendance, a click listener and a time count, each with an
 * abstract setter and a getter that returns the stored field. The static factories mirror the
 * other data-bound items: short overloads fill in the default binding component and delegate to
 * overloads that inflate or bind listitem_benefit_attendance_waiting through ViewDataBinding. The
 * subclass formats the time count into textViewGetReward and forwards root clicks to the listener.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garranix.garranix.R;
import com.garranix.garranix.benefit.view.BenefitAttendance;
import com.garranix.garranix.benefit.view.OnBenefitAttendanceClickListener;

public abstract class ListitemBenefitAttendanceWaitingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayoutGetReward;

  @NonNull
  public final TextView textViewGetReward;

  @NonNull
  public final TextView textViewStep;

  @Bindable
  protected BenefitAttendance mBenefitAttendance;

  /**
   * Called with the current attendance when the item's root is clicked; a null listener means
   * clicks do nothing.
   */
  @Bindable
  protected OnBenefitAttendanceClickListener mOnBenefitAttendanceClickListener;

  /**
   * A count in seconds that the subclass splits into minutes and seconds; null is unboxed as 0
   * when formatted.
   */
  @Bindable
  protected Long mTimeCount;

  /**
   * Views arrive already located by the subclass; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ListitemBenefitAttendanceWaitingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayoutGetReward, TextView textViewGetReward,
      TextView textViewStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutGetReward = constraintLayoutGetReward;
    this.textViewGetReward = textViewGetReward;
    this.textViewStep = textViewStep;
  }

  public abstract void setBenefitAttendance(@Nullable BenefitAttendance benefitAttendance);

  @Nullable
  public BenefitAttendance getBenefitAttendance() {
    return mBenefitAttendance;
  }

  /**
   * A new listener needs no view update, because the click callback reads this field at the moment
   * of the click.
   */
  public abstract void setOnBenefitAttendanceClickListener(
      @Nullable OnBenefitAttendanceClickListener onBenefitAttendanceClickListener);

  @Nullable
  public OnBenefitAttendanceClickListener getOnBenefitAttendanceClickListener() {
    return mOnBenefitAttendanceClickListener;
  }

  /**
   * Each call makes the next binding pass reformat the reward text from this value.
   */
  public abstract void setTimeCount(@Nullable Long timeCount);

  @Nullable
  public Long getTimeCount() {
    return mTimeCount;
  }

  @NonNull
  public static ListitemBenefitAttendanceWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListitemBenefitAttendanceWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListitemBenefitAttendanceWaitingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemBenefitAttendanceWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the shimmer item, attaching to root is left to ViewDataBinding.inflateInternal via
    // attachToRoot.
    return ViewDataBinding.<ListitemBenefitAttendanceWaitingBinding>inflateInternal(inflater, R.layout.listitem_benefit_attendance_waiting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListitemBenefitAttendanceWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemBenefitAttendanceWaitingBinding>inflateInternal(inflater, R.layout.listitem_benefit_attendance_waiting, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ListitemBenefitAttendanceWaitingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the waiting layout.
    return (ListitemBenefitAttendanceWaitingBinding)bind(component, view, R.layout.listitem_benefit_attendance_waiting);
  }
}
