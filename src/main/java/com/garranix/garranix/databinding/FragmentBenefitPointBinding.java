/*
 * Declares the typed handle for the fragment_benefit_point layout: four view fields (a container,
 * a RecyclerView, a shimmer layout and a title text) and one @Bindable PointViewModel. Static
 * inflate and bind methods create the instance. The view model then goes in through the abstract
 * setViewModel, whose implementation decides what is redrawn, and getViewModel returns the last
 * stored reference.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garranix.garranix.R;
import com.garranix.garranix.benefit.view.vm.PointViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class FragmentBenefitPointBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayoutBenefitPoint;

  @NonNull
  public final RecyclerView recyclerViewBenefitPoint;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayoutBenefitPoint;

  @NonNull
  public final TextView textViewBenefitPointTitle;

  /**
   * Protected so the implementation of setViewModel can assign it; it stays null until that setter
   * runs.
   */
  @Bindable
  protected PointViewModel mViewModel;

  /**
   * View fields are set once here from the views the subclass maps out of the layout;
   * _localFieldCount sizes the base class's table of observed values.
   */
  protected FragmentBenefitPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayoutBenefitPoint, RecyclerView recyclerViewBenefitPoint,
      ShimmerFrameLayout shimmerFrameLayoutBenefitPoint, TextView textViewBenefitPointTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayoutBenefitPoint = linearLayoutBenefitPoint;
    this.recyclerViewBenefitPoint = recyclerViewBenefitPoint;
    this.shimmerFrameLayoutBenefitPoint = shimmerFrameLayoutBenefitPoint;
    this.textViewBenefitPointTitle = textViewBenefitPointTitle;
  }

  public abstract void setViewModel(@Nullable PointViewModel viewModel);

  @Nullable
  public PointViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component; attachToRoot adds the inflated root to root when
   * true.
   */
  @NonNull
  public static FragmentBenefitPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBenefitPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBenefitPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate overload ends in inflateInternal with the fragment_benefit_point layout id.
    return ViewDataBinding.<FragmentBenefitPointBinding>inflateInternal(inflater, R.layout.fragment_benefit_point, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentBenefitPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the root's layout params from XML are not applied and the caller must
    // attach the view.
    return ViewDataBinding.<FragmentBenefitPointBinding>inflateInternal(inflater, R.layout.fragment_benefit_point, null, false, bindingComponent);
  }

  /**
   * Binds a view hierarchy of this layout that already exists instead of inflating a new one.
   */
  public static FragmentBenefitPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBenefitPointBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id lets the base class pick the binding class, and the result is cast to this
    // type.
    return (FragmentBenefitPointBinding)bind(bindingComponent, view, R.layout.fragment_benefit_point);
  }
}
