/*
 * Declares the data-binding contract for the quiz list screen. It holds typed fields for the
 * toolbar binding, the banner pager, the live and timer sections, both lists, and the error and
 * progress views, plus a bindable CpqViewModel slot. A concrete subclass supplies the views
 * through the protected constructor and implements setViewModel. getViewModel returns whatever
 * mViewModel holds. As in the other data bindings, each inflate or bind overload without a
 * component uses DataBindingUtil's default component and forwards to the deprecated variant that
 * names activity_cpq_quiz_list.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.garranix.garranix.R;
import com.garranix.garranix.v2.vm.CpqViewModel;

public abstract class ActivityCpqQuizListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutBaseToolbarBinding baseToolbar;

  @NonNull
  public final ConstraintLayout clCpqBanner;

  @NonNull
  public final ConstraintLayout clLiveImageContainer;

  @NonNull
  public final ConstraintLayout clTimer;

  @NonNull
  public final FrameLayout flErrorView;

  @NonNull
  public final ImageView ivLiveBadge;

  @NonNull
  public final ImageView ivLiveCurrent;

  @NonNull
  public final ImageView ivLivePlay;

  @NonNull
  public final ImageView ivTimer;

  @NonNull
  public final LinearLayout llLiveContainer;

  @NonNull
  public final LinearLayout llLivePointContainer;

  @NonNull
  public final NestedScrollView nsvScroll;

  @NonNull
  public final ProgressBar progressBarQuizList;

  @NonNull
  public final RecyclerView rvLiveCurrent;

  @NonNull
  public final RecyclerView rvQuizList;

  @NonNull
  public final TextView tvCpqBannerPageState;

  @NonNull
  public final TextView tvLiveComing;

  @NonNull
  public final TextView tvLiveCurrentPoint;

  @NonNull
  public final TextView tvLivePast;

  @NonNull
  public final TextView tvLiveTitle;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTimerText;

  @NonNull
  public final ViewPager2 vpCpqBanner;

  @Bindable
  protected CpqViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches; the
   * views arrive already resolved and are stored as given.
   */
  protected ActivityCpqQuizListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBaseToolbarBinding baseToolbar, ConstraintLayout clCpqBanner,
      ConstraintLayout clLiveImageContainer, ConstraintLayout clTimer, FrameLayout flErrorView,
      ImageView ivLiveBadge, ImageView ivLiveCurrent, ImageView ivLivePlay, ImageView ivTimer,
      LinearLayout llLiveContainer, LinearLayout llLivePointContainer, NestedScrollView nsvScroll,
      ProgressBar progressBarQuizList, RecyclerView rvLiveCurrent, RecyclerView rvQuizList,
      TextView tvCpqBannerPageState, TextView tvLiveComing, TextView tvLiveCurrentPoint,
      TextView tvLivePast, TextView tvLiveTitle, TextView tvTimer, TextView tvTimerText,
      ViewPager2 vpCpqBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolbar = baseToolbar;
    this.clCpqBanner = clCpqBanner;
    this.clLiveImageContainer = clLiveImageContainer;
    this.clTimer = clTimer;
    this.flErrorView = flErrorView;
    this.ivLiveBadge = ivLiveBadge;
    this.ivLiveCurrent = ivLiveCurrent;
    this.ivLivePlay = ivLivePlay;
    this.ivTimer = ivTimer;
    this.llLiveContainer = llLiveContainer;
    this.llLivePointContainer = llLivePointContainer;
    this.nsvScroll = nsvScroll;
    this.progressBarQuizList = progressBarQuizList;
    this.rvLiveCurrent = rvLiveCurrent;
    this.rvQuizList = rvQuizList;
    this.tvCpqBannerPageState = tvCpqBannerPageState;
    this.tvLiveComing = tvLiveComing;
    this.tvLiveCurrentPoint = tvLiveCurrentPoint;
    this.tvLivePast = tvLivePast;
    this.tvLiveTitle = tvLiveTitle;
    this.tvTimer = tvTimer;
    this.tvTimerText = tvTimerText;
    this.vpCpqBanner = vpCpqBanner;
  }

  /**
   * Abstract, so the concrete subclass defines how an assigned view model is stored and applied to
   * the views.
   */
  public abstract void setViewModel(@Nullable CpqViewModel viewModel);

  @Nullable
  public CpqViewModel getViewModel() {
    // Returns the field as held, which is null if no view model has been stored.
    return mViewModel;
  }

  @NonNull
  public static ActivityCpqQuizListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers without a custom component need not
    // pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCpqQuizListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCpqQuizListBinding>inflateInternal(inflater, R.layout.activity_cpq_quiz_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCpqQuizListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCpqQuizListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root has no layout params from a parent until the
    // caller adds it.
    return ViewDataBinding.<ActivityCpqQuizListBinding>inflateInternal(inflater, R.layout.activity_cpq_quiz_list, null, false, component);
  }

  public static ActivityCpqQuizListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCpqQuizListBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for activity_cpq_quiz_list over the view; the cast assumes the result
    // is of this class.
    return (ActivityCpqQuizListBinding)bind(component, view, R.layout.activity_cpq_quiz_list);
  }
}
