package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garranix.garranix.R;
import com.igaworks.ssp.part.nativead.AdPopcornSSPNativeAd;
import com.kakao.adfit.ads.na.AdFitBizBoardAdTemplateLayout;

/**
 * A data binding object instance that has a reference to the views this object
 * represents.
 * <p>
 * To bind:
 * <pre>
 *     LayoutKakaoHomeBannerBinding binding = LayoutKakaoHomeBannerBinding.inflate(getLayoutInflater());
 *     View view = binding.getRoot();
 * </pre>
 *
 * <p>
 *   (or)
 * </p>
 *
 * <pre>
 *     LayoutKakaoHomeBannerBinding binding = LayoutKakaoHomeBannerBinding.bind(viewRoot);
 * </pre>
 */
@SuppressWarnings("unused")
public abstract class LayoutKakaoHomeBannerBinding extends ViewDataBinding {
  /**
   * This view is the layout root itself (slot 0 in the subclass), so it is the view returned by
   * getRoot().
   */
  @NonNull
  public final AdPopcornSSPNativeAd adPopcornAdContainer;

  /**
   * A child of the root, found through its id during binding.
   */
  @NonNull
  public final AdFitBizBoardAdTemplateLayout kakaoAd;

  /**
   * Argument order matches the subclass casts: root first, then the nested ad layout.
   */
  protected LayoutKakaoHomeBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdPopcornSSPNativeAd adPopcornAdContainer,
      AdFitBizBoardAdTemplateLayout kakaoAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adPopcornAdContainer = adPopcornAdContainer;
    this.kakaoAd = kakaoAd;
  }

  /**
   * Inflates the layout without a parent, using the default binding component.
   *
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @return The binding for the inflated layout.
   */
  @NonNull
  public static LayoutKakaoHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload so inflation always goes through inflateInternal with
    // layout_kakao_home_banner.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout without a parent.
   *
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param component The DataBindingComponent to use for this binding.
   * @return The binding for the inflated layout.
   */
  @Deprecated
  @NonNull
  public static LayoutKakaoHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, XML root layout parameters are not resolved.
    return ViewDataBinding.<LayoutKakaoHomeBannerBinding>inflateInternal(inflater, R.layout.layout_kakao_home_banner, null, false, component);
  }

  /**
   * Inflates the layout with the same inputs as
   * {@link LayoutInflater#inflate(int, ViewGroup, boolean)}.
   *
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param container The container the view will be attached to, if attachToContainer is true.
   * @param attachToContainer A flag to control attaching to the container.
   * @param component The DataBindingComponent to use for this binding.
   * @return The binding for the inflated layout.
   */
  @Deprecated
  @NonNull
  public static LayoutKakaoHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToContainer, @Nullable Object component) {
    // When attachToContainer is true, the container must be non-null.
    return ViewDataBinding.<LayoutKakaoHomeBannerBinding>inflateInternal(inflater, R.layout.layout_kakao_home_banner, container, attachToContainer, component);
  }

  /**
   * Inflates the layout with the same inputs as
   * {@link LayoutInflater#inflate(int, ViewGroup, boolean)}.
   *
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param container The container the view will be attached to, if attachToContainer is true.
   * @param attachToContainer A flag to control attaching to the container.
   * @return The binding for the inflated layout.
   */
  @NonNull
  public static LayoutKakaoHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToContainer) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, container, attachToContainer, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view of this layout.
   *
   * @param view The root view of the layout.
   * @param component The DataBindingComponent to use for this binding.
   * @return The binding for the view.
   */
  @Deprecated
  public static LayoutKakaoHomeBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from layout_kakao_home_banner; the cast relies on that
    // layout id.
    return (LayoutKakaoHomeBannerBinding)bind(component, view, R.layout.layout_kakao_home_banner);
  }

  /**
   * Binds an already inflated view of this layout, using the default binding component.
   *
   * @param view The root view of the layout.
   * @return The binding for the view.
   */
  public static LayoutKakaoHomeBannerBinding bind(@NonNull View view) {
    // Binds an existing view tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
