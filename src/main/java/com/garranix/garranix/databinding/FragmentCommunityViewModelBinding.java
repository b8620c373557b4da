/*
 * Declares the abstract data-binding holder for the fragment_community_view_model layout. It
 * exposes four views: a container frame, a Lottie loading animation, a swipe-to-refresh layout and
 * a CommonWebView. It declares no layout variable, so it exposes views only. The inflate overloads
 * end in ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, each
 * keyed by this layout id.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.garranix.garranix.R;
import com.garranix.garranix.v2.common.CommonWebView;

public abstract class FragmentCommunityViewModelBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flCommunityContainer;

  @NonNull
  public final LottieAnimationView lavCommunityLoading;

  @NonNull
  public final SwipeRefreshLayout srlCommunityRefresh;

  @NonNull
  public final CommonWebView wvCommunity;

  /**
   * The views arrive in the order the subclass reads them from its binding array, and each field
   * is assigned once.
   */
  protected FragmentCommunityViewModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flCommunityContainer,
      LottieAnimationView lavCommunityLoading, SwipeRefreshLayout srlCommunityRefresh,
      CommonWebView wvCommunity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCommunityContainer = flCommunityContainer;
    this.lavCommunityLoading = lavCommunityLoading;
    this.srlCommunityRefresh = srlCommunityRefresh;
    this.wvCommunity = wvCommunity;
  }

  /**
   * parent may be null. attachToParent decides whether the inflated root is added to it.
   */
  @NonNull
  public static FragmentCommunityViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent layout parameters.
   */
  @NonNull
  public static FragmentCommunityViewModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommunityViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every public inflate path ends here or in the next method, and the layout id decides what is
    // inflated.
    return ViewDataBinding.<FragmentCommunityViewModelBinding>inflateInternal(inflater, R.layout.fragment_community_view_model, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCommunityViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunityViewModelBinding>inflateInternal(inflater, R.layout.fragment_community_view_model, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_community_view_model tree using the default component.
   */
  public static FragmentCommunityViewModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunityViewModelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding that belongs to this layout id.
    return (FragmentCommunityViewModelBinding)bind(component, view, R.layout.fragment_community_view_model);
  }
}
