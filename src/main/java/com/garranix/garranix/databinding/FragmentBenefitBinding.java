/*
 * Declares the binding type for the fragment_benefit layout. Public final fields hold the views
 * and the included toolbar binding, and three bindable fields hold the benefit, home and main view
 * models. The constructor only stores the views it receives; a subclass supplies the abstract
 * setters and decides which of them cause a rebind. Static inflate and bind methods create an
 * instance, either by inflating R.layout.fragment_benefit or by binding an existing view, using
 * the default binding component unless one is passed in.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.garranix.garranix.R;
import com.garranix.garranix.benefit.view.vm.BenefitViewModel;
import com.garranix.garranix.main.presentation.vm.HomeViewModel;
import com.garranix.garranix.v2.vm.MainViewModel;

public abstract class FragmentBenefitBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentBenefitAdBanner;

  @NonNull
  public final FragmentContainerView fragmentBenefitAttendance;

  @NonNull
  public final FragmentContainerView fragmentBenefitCashLotto;

  @NonNull
  public final FragmentContainerView fragmentBenefitPoint;

  @NonNull
  public final Guideline guidelineBegin;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final ImageView imageViewCashLottoToolTipTail;

  @NonNull
  public final LottieAnimationView lottieAnimationViewCashLotto;

  @NonNull
  public final NestedScrollView nestedScrollViewBenefit;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutBenefit;

  @NonNull
  public final TextView textViewCashLottoToolTipBody;

  /**
   * This is a binding for the included toolbar layout rather than a plain view, so it carries its
   * own variables and pending state.
   */
  @NonNull
  public final LayoutToolbarBenefitBinding toolbarBenefit;

  /**
   * Backing fields returned by the getters below. They are set through the abstract setters.
   */
  @Bindable
  protected BenefitViewModel mViewModel;

  @Bindable
  protected HomeViewModel mHomeViewModel;

  @Bindable
  protected MainViewModel mMainViewModel;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass registers. The
   * views arrive already looked up, and the constructor stores them unchanged.
   */
  protected FragmentBenefitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentBenefitAdBanner, FragmentContainerView fragmentBenefitAttendance,
      FragmentContainerView fragmentBenefitCashLotto, FragmentContainerView fragmentBenefitPoint,
      Guideline guidelineBegin, Guideline guidelineEnd, ImageView imageViewCashLottoToolTipTail,
      LottieAnimationView lottieAnimationViewCashLotto, NestedScrollView nestedScrollViewBenefit,
      SwipeRefreshLayout swipeRefreshLayoutBenefit, TextView textViewCashLottoToolTipBody,
      LayoutToolbarBenefitBinding toolbarBenefit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentBenefitAdBanner = fragmentBenefitAdBanner;
    this.fragmentBenefitAttendance = fragmentBenefitAttendance;
    this.fragmentBenefitCashLotto = fragmentBenefitCashLotto;
    this.fragmentBenefitPoint = fragmentBenefitPoint;
    this.guidelineBegin = guidelineBegin;
    this.guidelineEnd = guidelineEnd;
    this.imageViewCashLottoToolTipTail = imageViewCashLottoToolTipTail;
    this.lottieAnimationViewCashLotto = lottieAnimationViewCashLotto;
    this.nestedScrollViewBenefit = nestedScrollViewBenefit;
    this.swipeRefreshLayoutBenefit = swipeRefreshLayoutBenefit;
    this.textViewCashLottoToolTipBody = textViewCashLottoToolTipBody;
    this.toolbarBenefit = toolbarBenefit;
  }

  /**
   * Each abstract setter is implemented by the subclass, which chooses whether the new value marks
   * bindings dirty.
   */
  public abstract void setViewModel(@Nullable BenefitViewModel viewModel);

  @Nullable
  public BenefitViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHomeViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getHomeViewModel() {
    return mHomeViewModel;
  }

  public abstract void setMainViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  /**
   * Inflates with the default component. attachToRoot decides whether the new view is added to
   * root.
   */
  @NonNull
  public static FragmentBenefitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.fragment_benefit under root and wraps the resulting view,
   * using the given component.
   */
  @Deprecated
  @NonNull
  public static FragmentBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBenefitBinding>inflateInternal(inflater, R.layout.fragment_benefit, root, attachToRoot, component);
  }

  /**
   * With no parent, the view is not attached and gets no layout params from a parent.
   */
  @NonNull
  public static FragmentBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument inflate with a null root and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static FragmentBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBenefitBinding>inflateInternal(inflater, R.layout.fragment_benefit, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_benefit, using the default component.
   */
  public static FragmentBenefitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBenefitBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBenefitBinding)bind(component, view, R.layout.fragment_benefit);
  }
}
