/*
 * Declares the binding type for the disabled attendance list item. It holds the reward button and
 * step text view from that layout, plus a bindable BenefitAttendance. Every inflate overload ends
 * in inflateInternal with R.layout.listitem_benefit_attendance_disabled, and the overloads without
 * a component pass DataBindingUtil.getDefaultComponent(). The concrete subclass supplies
 * setBenefitAttendance, which stores the value and schedules a rebind.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garranix.garranix.R;
import com.garranix.garranix.benefit.view.BenefitAttendance;

public abstract class ListitemBenefitAttendanceDisabledBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonGetReward;

  @NonNull
  public final TextView textViewStep;

  @Bindable
  protected BenefitAttendance mBenefitAttendance;

  /**
   * Receives views the concrete subclass has already located, and passes _localFieldCount straight
   * to ViewDataBinding.
   */
  protected ListitemBenefitAttendanceDisabledBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton buttonGetReward, TextView textViewStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonGetReward = buttonGetReward;
    this.textViewStep = textViewStep;
  }

  /**
   * Implementations must store the value in mBenefitAttendance so that getBenefitAttendance
   * returns it, and null is accepted.
   */
  public abstract void setBenefitAttendance(@Nullable BenefitAttendance benefitAttendance);

  @Nullable
  public BenefitAttendance getBenefitAttendance() {
    return mBenefitAttendance;
  }

  @NonNull
  public static ListitemBenefitAttendanceDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListitemBenefitAttendanceDisabledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemBenefitAttendanceDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ListitemBenefitAttendanceDisabledBinding>inflateInternal(inflater, R.layout.listitem_benefit_attendance_disabled, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ListitemBenefitAttendanceDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed to the inflater unchanged.
    return ViewDataBinding.<ListitemBenefitAttendanceDisabledBinding>inflateInternal(inflater, R.layout.listitem_benefit_attendance_disabled, root, attachToRoot, component);
  }

  @Deprecated
  public static ListitemBenefitAttendanceDisabledBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from this layout instead of inflating a new one.
    return (ListitemBenefitAttendanceDisabledBinding)bind(component, view, R.layout.listitem_benefit_attendance_disabled);
  }

  public static ListitemBenefitAttendanceDisabledBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
