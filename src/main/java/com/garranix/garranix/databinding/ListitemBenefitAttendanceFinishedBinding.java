/*
 * Declares the binding type for the finished attendance list item. It exposes two constraint
 * groups that switch between a "point with lotto" and a "point only" arrangement, along with their
 * images and texts and the step text. Its single bindable variable is a BenefitAttendance. All
 * inflate overloads resolve to inflateInternal with R.layout.listitem_benefit_attendance_finished,
 * and the overloads without a component use DataBindingUtil.getDefaultComponent(). The concrete
 * subclass decides which group is visible and fills the texts from the attendance values.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garranix.garranix.R;
import com.garranix.garranix.benefit.view.BenefitAttendance;

public abstract class ListitemBenefitAttendanceFinishedBinding extends ViewDataBinding {
  /**
   * Visible when the attendance lotto value is non-zero.
   */
  @NonNull
  public final Group groupPointLotto;

  /**
   * Visible when the lotto value is zero, so at most one of the two groups is shown after a bind.
   */
  @NonNull
  public final Group groupPointNoLotto;

  @NonNull
  public final ImageView imageViewLotto;

  @NonNull
  public final ImageView imageViewPoint;

  @NonNull
  public final ImageView imageViewPointNoLotto;

  @NonNull
  public final TextView textViewLotto;

  @NonNull
  public final TextView textViewPoint;

  @NonNull
  public final TextView textViewPointNoLotto;

  @NonNull
  public final TextView textViewStep;

  @Bindable
  protected BenefitAttendance mBenefitAttendance;

  /**
   * Views arrive already located and in this exact order. Several parameters share a type, so a
   * swapped argument would bind the wrong view without any error.
   */
  protected ListitemBenefitAttendanceFinishedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group groupPointLotto, Group groupPointNoLotto, ImageView imageViewLotto,
      ImageView imageViewPoint, ImageView imageViewPointNoLotto, TextView textViewLotto,
      TextView textViewPoint, TextView textViewPointNoLotto, TextView textViewStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupPointLotto = groupPointLotto;
    this.groupPointNoLotto = groupPointNoLotto;
    this.imageViewLotto = imageViewLotto;
    this.imageViewPoint = imageViewPoint;
    this.imageViewPointNoLotto = imageViewPointNoLotto;
    this.textViewLotto = textViewLotto;
    this.textViewPoint = textViewPoint;
    this.textViewPointNoLotto = textViewPointNoLotto;
    this.textViewStep = textViewStep;
  }

  /**
   * Implementations store the value and schedule a rebind of every group and text in the item.
   */
  public abstract void setBenefitAttendance(@Nullable BenefitAttendance benefitAttendance);

  @Nullable
  public BenefitAttendance getBenefitAttendance() {
    return mBenefitAttendance;
  }

  @NonNull
  public static ListitemBenefitAttendanceFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListitemBenefitAttendanceFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemBenefitAttendanceFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must attach the root view.
    return ViewDataBinding.<ListitemBenefitAttendanceFinishedBinding>inflateInternal(inflater, R.layout.listitem_benefit_attendance_finished, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ListitemBenefitAttendanceFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemBenefitAttendanceFinishedBinding>inflateInternal(inflater, R.layout.listitem_benefit_attendance_finished, root, attachToRoot, component);
  }

  @Deprecated
  public static ListitemBenefitAttendanceFinishedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view of this layout instead of inflating one.
    return (ListitemBenefitAttendanceFinishedBinding)bind(component, view, R.layout.listitem_benefit_attendance_finished);
  }

  public static ListitemBenefitAttendanceFinishedBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
