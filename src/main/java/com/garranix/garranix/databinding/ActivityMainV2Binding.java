/*
 * Declares the data-binding class for the main v2 layout: it exposes the layout's views as final
 * fields and a MainViewModel variable, and leaves setViewModel to a concrete subclass. The static
 * inflate and bind overloads go through the data-binding runtime with either the default component
 * or one the caller supplies, and the runtime returns the binding for R.layout.activity_main_v2.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.garranix.garranix.R;
import com.garranix.garranix.v2.vm.MainViewModel;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityMainV2Binding extends ViewDataBinding {
  @NonNull
  public final BottomAppBar babMain;

  /**
   * An included layout's binding rather than a view; the subclass registers it so its changes and
   * pending bindings carry over to this binding.
   */
  @NonNull
  public final LayoutMainToolbarBinding baseToolbar;

  @NonNull
  public final BottomNavigationView bnvMain;

  @NonNull
  public final ConstraintLayout clHoneyTipTooltipContainer;

  @NonNull
  public final ConstraintLayout clMainContainer;

  @NonNull
  public final ConstraintLayout clMainLottoTooltip;

  @NonNull
  public final CoordinatorLayout clMainTabContainer;

  @NonNull
  public final FloatingActionButton fabMainLottoButton;

  @NonNull
  public final ImageView ivHoneyTipClose;

  @NonNull
  public final ImageView ivMainLottoTooltip;

  @NonNull
  public final LottieAnimationView lavLottoLottie;

  @NonNull
  public final TextView logTextView;

  @NonNull
  public final ScrollView svLog;

  @NonNull
  public final TextView tvHoneyTipToolTipText;

  @NonNull
  public final TextView tvLottoBadge;

  @NonNull
  public final TextView tvMainLottoTooltip;

  @NonNull
  public final ViewPager2 vpMainContainer;

  /**
   * Backing field for the viewModel variable, marked Bindable; the subclass's setViewModel writes
   * it and getViewModel reads it back.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views arrive
   * already resolved by the subclass from its mapped bindings array.
   */
  protected ActivityMainV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomAppBar babMain, LayoutMainToolbarBinding baseToolbar, BottomNavigationView bnvMain,
      ConstraintLayout clHoneyTipTooltipContainer, ConstraintLayout clMainContainer,
      ConstraintLayout clMainLottoTooltip, CoordinatorLayout clMainTabContainer,
      FloatingActionButton fabMainLottoButton, ImageView ivHoneyTipClose,
      ImageView ivMainLottoTooltip, LottieAnimationView lavLottoLottie, TextView logTextView,
      ScrollView svLog, TextView tvHoneyTipToolTipText, TextView tvLottoBadge,
      TextView tvMainLottoTooltip, ViewPager2 vpMainContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.babMain = babMain;
    this.baseToolbar = baseToolbar;
    this.bnvMain = bnvMain;
    this.clHoneyTipTooltipContainer = clHoneyTipTooltipContainer;
    this.clMainContainer = clMainContainer;
    this.clMainLottoTooltip = clMainLottoTooltip;
    this.clMainTabContainer = clMainTabContainer;
    this.fabMainLottoButton = fabMainLottoButton;
    this.ivHoneyTipClose = ivHoneyTipClose;
    this.ivMainLottoTooltip = ivMainLottoTooltip;
    this.lavLottoLottie = lavLottoLottie;
    this.logTextView = logTextView;
    this.svLog = svLog;
    this.tvHoneyTipToolTipText = tvHoneyTipToolTipText;
    this.tvLottoBadge = tvLottoBadge;
    this.tvMainLottoTooltip = tvMainLottoTooltip;
    this.vpMainContainer = vpMainContainer;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both non-deprecated inflate overloads fill in DataBindingUtil's default component and
    // forward to the deprecated variants, which do the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_main_v2 and binds it through the data-binding
    // runtime; this overload never attaches, since it passes a null root and false.
    return ViewDataBinding.<ActivityMainV2Binding>inflateInternal(inflater, R.layout.activity_main_v2, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMainV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainV2Binding>inflateInternal(inflater, R.layout.activity_main_v2, root, attachToRoot, component);
  }

  /**
   * Binding an existing view defers to the runtime with the default component; view lookup happens
   * in the subclass constructor, not in this method.
   */
  public static ActivityMainV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime returning a binding for R.layout.activity_main_v2, which is
    // passed so the runtime can choose the matching class.
    return (ActivityMainV2Binding)bind(component, view, R.layout.activity_main_v2);
  }
}
