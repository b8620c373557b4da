/*
 * Declares typed view fields and a bindable view-model slot for the hospital-event layout. The
 * layout contains a WebView inside a swipe-to-refresh container, a Lottie loading animation, a
 * network-error group with an image, a title and retry text, and an included toolbar binding. Each
 * static inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with this
 * layout's id, and the returned binding is cast to this type. The overloads that take no component
 * use DataBindingUtil's default component. A subclass implements setViewModel and keeps mViewModel
 * current.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.garranix.garranix.R;
import com.garranix.garranix.hospital_event.presentation.vm.HospitalEventViewModel;

public abstract class FragmentHospitalEventBinding extends ViewDataBinding {
  @NonNull
  public final Group groupNetworkErrorHospitalEvent;

  @NonNull
  public final ImageView imageViewErrorImageHospitalEvent;

  @NonNull
  public final LottieAnimationView lottieAnimationViewLoading;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutHospitalEvent;

  @NonNull
  public final TextView textViewErrorRetryHospitalEvent;

  @NonNull
  public final TextView textViewErrorTitleHospitalEvent;

  /**
   * The toolbar comes from an included layout, so it is exposed as its own binding rather than as
   * a plain view.
   */
  @NonNull
  public final LayoutToolbarHospitalEventBinding toolbarHospitalEvent;

  @NonNull
  public final WebView webViewHospitalEvent;

  @Bindable
  protected HospitalEventViewModel mViewModel;

  /**
   * The local field count is the number of observable fields the subclass tracks. It is passed
   * through unchanged so the base class can size its observer slots.
   */
  protected FragmentHospitalEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupNetworkErrorHospitalEvent, ImageView imageViewErrorImageHospitalEvent,
      LottieAnimationView lottieAnimationViewLoading,
      SwipeRefreshLayout swipeRefreshLayoutHospitalEvent,
      TextView textViewErrorRetryHospitalEvent, TextView textViewErrorTitleHospitalEvent,
      LayoutToolbarHospitalEventBinding toolbarHospitalEvent, WebView webViewHospitalEvent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupNetworkErrorHospitalEvent = groupNetworkErrorHospitalEvent;
    this.imageViewErrorImageHospitalEvent = imageViewErrorImageHospitalEvent;
    this.lottieAnimationViewLoading = lottieAnimationViewLoading;
    this.swipeRefreshLayoutHospitalEvent = swipeRefreshLayoutHospitalEvent;
    this.textViewErrorRetryHospitalEvent = textViewErrorRetryHospitalEvent;
    this.textViewErrorTitleHospitalEvent = textViewErrorTitleHospitalEvent;
    this.toolbarHospitalEvent = toolbarHospitalEvent;
    this.webViewHospitalEvent = webViewHospitalEvent;
  }

  public abstract void setViewModel(@Nullable HospitalEventViewModel viewModel);

  @Nullable
  public HospitalEventViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHospitalEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHospitalEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHospitalEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_hospital_event and returns the binding created for that
    // layout. The cast assumes that binding extends this class.
    return ViewDataBinding.<FragmentHospitalEventBinding>inflateInternal(inflater, R.layout.fragment_hospital_event, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHospitalEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentHospitalEventBinding>inflateInternal(inflater, R.layout.fragment_hospital_event, null, false, component);
  }

  public static FragmentHospitalEventBinding bind(@NonNull View view) {
    // Uses the default component so that callers do not have to supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHospitalEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_hospital_event, since the
    // layout id decides which binding class is created.
    return (FragmentHospitalEventBinding)bind(component, view, R.layout.fragment_hospital_event);
  }
}
