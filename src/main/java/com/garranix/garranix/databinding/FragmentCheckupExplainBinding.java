/*
 * Declares the abstract data-binding holder for the fragment_checkup_explain layout, with eighteen
 * view references and a bindable HealthViewModel slot. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. Every bind overload ends in
 * ViewDataBinding.bind with that id. Callers therefore get a concrete binding back through the
 * abstract type. The constructor sets the view fields once and they never change afterwards. Only
 * the view model reference can change, through the subclass's setViewModel.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.garranix.garranix.R;
import com.garranix.garranix.ui.menu_health.HealthViewModel;

public abstract class FragmentCheckupExplainBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group, so changing its visibility changes the visibility of every view it
   * references at once.
   */
  @NonNull
  public final Group gCheckupExplainExpandableDescs;

  @NonNull
  public final ImageView ivCheckupExplainExpandableArrow;

  @NonNull
  public final ImageView ivCheckupExplainMain;

  @NonNull
  public final LinearLayout llCheckupExplainDesc;

  @NonNull
  public final ConstraintLayout llCheckupExplainExpandable;

  @NonNull
  public final ConstraintLayout llCheckupExplainTopTextNew;

  @NonNull
  public final ConstraintLayout llCheckupExplainTopTextUsed;

  @NonNull
  public final ScrollView svCheckupExplain;

  @NonNull
  public final TextView tvCheckupExplainBannerPageState;

  @NonNull
  public final TextView tvCheckupExplainExpandableDescFirst;

  @NonNull
  public final TextView tvCheckupExplainExpandableDescSecond;

  @NonNull
  public final TextView tvCheckupExplainExpandableDescThird;

  @NonNull
  public final TextView tvCheckupExplainExpandableTitle;

  @NonNull
  public final TextView tvCheckupExplainMain;

  @NonNull
  public final TextView tvCheckupExplainNext;

  @NonNull
  public final TextView tvCheckupExplainTopTextNew;

  @NonNull
  public final TextView tvCheckupExplainTopTextUsed;

  @NonNull
  public final ViewPager2 vpCheckupExplain;

  @Bindable
  protected HealthViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The views arrive in
   * a fixed positional order, so adding or removing a view in the layout changes this signature
   * and the subclass call that feeds it.
   */
  protected FragmentCheckupExplainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group gCheckupExplainExpandableDescs, ImageView ivCheckupExplainExpandableArrow,
      ImageView ivCheckupExplainMain, LinearLayout llCheckupExplainDesc,
      ConstraintLayout llCheckupExplainExpandable, ConstraintLayout llCheckupExplainTopTextNew,
      ConstraintLayout llCheckupExplainTopTextUsed, ScrollView svCheckupExplain,
      TextView tvCheckupExplainBannerPageState, TextView tvCheckupExplainExpandableDescFirst,
      TextView tvCheckupExplainExpandableDescSecond, TextView tvCheckupExplainExpandableDescThird,
      TextView tvCheckupExplainExpandableTitle, TextView tvCheckupExplainMain,
      TextView tvCheckupExplainNext, TextView tvCheckupExplainTopTextNew,
      TextView tvCheckupExplainTopTextUsed, ViewPager2 vpCheckupExplain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gCheckupExplainExpandableDescs = gCheckupExplainExpandableDescs;
    this.ivCheckupExplainExpandableArrow = ivCheckupExplainExpandableArrow;
    this.ivCheckupExplainMain = ivCheckupExplainMain;
    this.llCheckupExplainDesc = llCheckupExplainDesc;
    this.llCheckupExplainExpandable = llCheckupExplainExpandable;
    this.llCheckupExplainTopTextNew = llCheckupExplainTopTextNew;
    this.llCheckupExplainTopTextUsed = llCheckupExplainTopTextUsed;
    this.svCheckupExplain = svCheckupExplain;
    this.tvCheckupExplainBannerPageState = tvCheckupExplainBannerPageState;
    this.tvCheckupExplainExpandableDescFirst = tvCheckupExplainExpandableDescFirst;
    this.tvCheckupExplainExpandableDescSecond = tvCheckupExplainExpandableDescSecond;
    this.tvCheckupExplainExpandableDescThird = tvCheckupExplainExpandableDescThird;
    this.tvCheckupExplainExpandableTitle = tvCheckupExplainExpandableTitle;
    this.tvCheckupExplainMain = tvCheckupExplainMain;
    this.tvCheckupExplainNext = tvCheckupExplainNext;
    this.tvCheckupExplainTopTextNew = tvCheckupExplainTopTextNew;
    this.tvCheckupExplainTopTextUsed = tvCheckupExplainTopTextUsed;
    this.vpCheckupExplain = vpCheckupExplain;
  }

  /**
   * Declared here so that code holding only the abstract type can still attach the view model.
   */
  public abstract void setViewModel(@Nullable HealthViewModel viewModel);

  @Nullable
  public HealthViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the library's default binding component. parent may be null, and attachToParent decides
   * whether the inflated root is added to it.
   */
  @NonNull
  public static FragmentCheckupExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is passed, so the root is inflated detached and gets no parent layout parameters.
   */
  @NonNull
  public static FragmentCheckupExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every public inflate path ends here or in the next method. The layout id fixes both which XML
   * is inflated and which binding type comes back.
   */
  @Deprecated
  @NonNull
  public static FragmentCheckupExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckupExplainBinding>inflateInternal(inflater, R.layout.fragment_checkup_explain, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCheckupExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToParent false.
    return ViewDataBinding.<FragmentCheckupExplainBinding>inflateInternal(inflater, R.layout.fragment_checkup_explain, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from fragment_checkup_explain instead of inflating
   * a new one.
   */
  public static FragmentCheckupExplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckupExplainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCheckupExplainBinding)bind(component, view, R.layout.fragment_checkup_explain);
  }
}
