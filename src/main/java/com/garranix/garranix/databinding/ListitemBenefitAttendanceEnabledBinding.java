/*
 * Declares the binding type for the enabled attendance list item. It exposes the reward container,
 * icon and label, the step text view, and two bindable variables: a BenefitAttendance and the
 * click listener that receives it. As with the other item bindings, every inflate overload
 * resolves to inflateInternal with R.layout.listitem_benefit_attendance_enabled. The overloads
 * without a component use DataBindingUtil.getDefaultComponent(). The concrete subclass implements
 * both setters, and its click path reads both fields when a click happens.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garranix.garranix.R;
import com.garranix.garranix.benefit.view.BenefitAttendance;
import com.garranix.garranix.benefit.view.OnBenefitAttendanceClickListener;

public abstract class ListitemBenefitAttendanceEnabledBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayoutGetReward;

  @NonNull
  public final ImageView imageViewGetReward;

  @NonNull
  public final TextView textViewGetReward;

  @NonNull
  public final TextView textViewStep;

  /**
   * Read at click time, so replacing it later takes effect on the next click without a rebind.
   */
  @Bindable
  protected OnBenefitAttendanceClickListener mOnBenefitAttendanceClickListener;

  /**
   * Passed as-is to the listener on click, even when it is null.
   */
  @Bindable
  protected BenefitAttendance mBenefitAttendance;

  /**
   * Receives views already located by the subclass, in this parameter order. Swapping two
   * arguments of the same type, such as the two TextViews, would silently bind the wrong view.
   */
  protected ListitemBenefitAttendanceEnabledBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayoutGetReward,
      ImageView imageViewGetReward, TextView textViewGetReward, TextView textViewStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutGetReward = constraintLayoutGetReward;
    this.imageViewGetReward = imageViewGetReward;
    this.textViewGetReward = textViewGetReward;
    this.textViewStep = textViewStep;
  }

  /**
   * Implementations store the value in mOnBenefitAttendanceClickListener. Null is allowed and
   * turns clicks into no-ops.
   */
  public abstract void setOnBenefitAttendanceClickListener(
      @Nullable OnBenefitAttendanceClickListener onBenefitAttendanceClickListener);

  @Nullable
  public OnBenefitAttendanceClickListener getOnBenefitAttendanceClickListener() {
    return mOnBenefitAttendanceClickListener;
  }

  /**
   * Implementations store the value in mBenefitAttendance and schedule a rebind of the step text.
   */
  public abstract void setBenefitAttendance(@Nullable BenefitAttendance benefitAttendance);

  @Nullable
  public BenefitAttendance getBenefitAttendance() {
    return mBenefitAttendance;
  }

  @NonNull
  public static ListitemBenefitAttendanceEnabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListitemBenefitAttendanceEnabledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemBenefitAttendanceEnabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must add the root view to a parent.
    return ViewDataBinding.<ListitemBenefitAttendanceEnabledBinding>inflateInternal(inflater, R.layout.listitem_benefit_attendance_enabled, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ListitemBenefitAttendanceEnabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemBenefitAttendanceEnabledBinding>inflateInternal(inflater, R.layout.listitem_benefit_attendance_enabled, root, attachToRoot, component);
  }

  @Deprecated
  public static ListitemBenefitAttendanceEnabledBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view of this layout rather than inflating a new one.
    return (ListitemBenefitAttendanceEnabledBinding)bind(component, view, R.layout.listitem_benefit_attendance_enabled);
  }

  public static ListitemBenefitAttendanceEnabledBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
