/*
 * Declares the banner layout's binding type. It holds final references to the banner's
 * ConstraintLayout, its page-state TextView and its ViewPager2, plus the bindable item and
 * view-model fields that a concrete subclass fills. The static inflate and bind methods create an
 * instance for the banner layout resource, either by inflating it or by wrapping an existing view.
 * Each method without a component argument passes the default binding component from
 * DataBindingUtil.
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
import androidx.viewpager2.widget.ViewPager2;

import com.garranix.garranix.R;
import com.garranix.garranix.cpq.presentation.vm.CpqQuizListItem;
import com.garranix.garranix.cpq.presentation.vm.CpqViewModel;

public abstract class LayoutCpqQuizBannerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCpqBanner;

  @NonNull
  public final TextView tvCpqBannerPageState;

  @NonNull
  public final ViewPager2 vpCpqBanner;

  @Bindable
  protected CpqQuizListItem.Banner mItem;

  @Bindable
  protected CpqViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks. The three
   * views arrive already found and cast by the subclass.
   */
  protected LayoutCpqQuizBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCpqBanner, TextView tvCpqBannerPageState, ViewPager2 vpCpqBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCpqBanner = clCpqBanner;
    this.tvCpqBannerPageState = tvCpqBannerPageState;
    this.vpCpqBanner = vpCpqBanner;
  }

  public abstract void setItem(@Nullable CpqQuizListItem.Banner item);

  @Nullable
  public CpqQuizListItem.Banner getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable CpqViewModel viewModel);

  @Nullable
  public CpqViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutCpqQuizBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCpqQuizBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_cpq_quiz_banner, null, false, _bindingComponent);
  }

  @NonNull
  public static LayoutCpqQuizBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters, and the caller adds the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCpqQuizBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_cpq_quiz_banner, root, attachToRoot, _bindingComponent);
  }

  public static LayoutCpqQuizBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCpqQuizBannerBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // Looks up the binding for this existing view and layout id, then casts it to this type.
    return (LayoutCpqQuizBannerBinding)bind(_bindingComponent, view, R.layout.layout_cpq_quiz_banner);
  }
}
