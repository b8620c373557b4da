/*
 * Declares the typed handle for the benefit attendance fragment layout: seven view fields fixed at
 * construction and three bindable view model fields. The view models are set through abstract
 * setters, so a concrete subclass must store them and schedule rebinding. The getters here only
 * return the protected fields, which are null until set. The inflate and bind overloads all
 * resolve to ViewDataBinding with the fragment_benefit_attendance layout id, using
 * DataBindingUtil's default component when none is passed.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garranix.garranix.R;
import com.garranix.garranix.benefit.view.ColorSpannableTextView;
import com.garranix.garranix.benefit.view.vm.AttendanceViewModel;
import com.garranix.garranix.benefit.view.vm.BenefitViewModel;
import com.garranix.garranix.main.presentation.vm.HomeViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class FragmentBenefitAttendanceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayoutBenefitAttendance;

  /**
   * Holds the binding of an included layout rather than a view; that layout's own views are
   * reached through this object.
   */
  @NonNull
  public final LayoutBenefitAttendanceFinishedBinding layoutBenefitAttendanceFinished;

  @NonNull
  public final LinearLayout linearLayoutBenefitAttendance;

  @NonNull
  public final RecyclerView recyclerViewBenefitAttendance;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayoutBenefitAttendance;

  @NonNull
  public final ColorSpannableTextView textViewBenefitAttendanceSubtitle;

  @NonNull
  public final TextView textViewBenefitAttendanceTitle;

  @Bindable
  protected BenefitViewModel mBenefitViewModel;

  @Bindable
  protected HomeViewModel mHomeViewModel;

  @Bindable
  protected AttendanceViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. Each view argument is stored into the
   * field of the same name.
   */
  protected FragmentBenefitAttendanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayoutBenefitAttendance,
      LayoutBenefitAttendanceFinishedBinding layoutBenefitAttendanceFinished,
      LinearLayout linearLayoutBenefitAttendance, RecyclerView recyclerViewBenefitAttendance,
      ShimmerFrameLayout shimmerFrameLayoutBenefitAttendance,
      ColorSpannableTextView textViewBenefitAttendanceSubtitle,
      TextView textViewBenefitAttendanceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutBenefitAttendance = constraintLayoutBenefitAttendance;
    this.layoutBenefitAttendanceFinished = layoutBenefitAttendanceFinished;
    this.linearLayoutBenefitAttendance = linearLayoutBenefitAttendance;
    this.recyclerViewBenefitAttendance = recyclerViewBenefitAttendance;
    this.shimmerFrameLayoutBenefitAttendance = shimmerFrameLayoutBenefitAttendance;
    this.textViewBenefitAttendanceSubtitle = textViewBenefitAttendanceSubtitle;
    this.textViewBenefitAttendanceTitle = textViewBenefitAttendanceTitle;
  }

  /**
   * Abstract: the implementing binding decides how the value is stored and when the views rebind.
   */
  public abstract void setBenefitViewModel(@Nullable BenefitViewModel benefitViewModel);

  @Nullable
  public BenefitViewModel getBenefitViewModel() {
    // Returns the field directly, so the result is null until a setter has stored a model.
    return mBenefitViewModel;
  }

  public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

  @Nullable
  public HomeViewModel getHomeViewModel() {
    return mHomeViewModel;
  }

  public abstract void setViewModel(@Nullable AttendanceViewModel viewModel);

  @Nullable
  public AttendanceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBenefitAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBenefitAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and its layout parameters are not resolved
    // against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBenefitAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, with the fragment layout id and an explicit component.
    return ViewDataBinding.<FragmentBenefitAttendanceBinding>inflateInternal(inflater, R.layout.fragment_benefit_attendance, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBenefitAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBenefitAttendanceBinding>inflateInternal(inflater, R.layout.fragment_benefit_attendance, null, false, component);
  }

  public static FragmentBenefitAttendanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBenefitAttendanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that bind returns a binding for this layout.
    return (FragmentBenefitAttendanceBinding)bind(component, view, R.layout.fragment_benefit_attendance);
  }
}
