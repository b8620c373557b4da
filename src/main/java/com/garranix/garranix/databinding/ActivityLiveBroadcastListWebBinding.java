/*
 * Declares the data binding class for the live broadcast list layout, which exposes one WebView
 * and a LiveBroadcastListViewModel variable. The static inflate and bind methods all resolve the
 * layout resource through ViewDataBinding helpers. The non-deprecated overloads delegate to the
 * deprecated ones, passing DataBindingUtil's default component. A concrete subclass supplies
 * setViewModel.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garranix.garranix.R;
import com.garranix.garranix.v2.vm.LiveBroadcastListViewModel;

public abstract class ActivityLiveBroadcastListWebBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
   * model is set.
   */
  @Bindable
  protected LiveBroadcastListViewModel mViewModel;

  @NonNull
  public final WebView wvCpqLiveList;

  /**
   * Stores only the WebView reference here; the component, root and local field count go to
   * ViewDataBinding.
   */
  protected ActivityLiveBroadcastListWebBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView wvCpqLiveList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wvCpqLiveList = wvCpqLiveList;
  }

  public abstract void setViewModel(@Nullable LiveBroadcastListViewModel viewModel);

  @Nullable
  public LiveBroadcastListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLiveBroadcastListWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLiveBroadcastListWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLiveBroadcastListWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveBroadcastListWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding registered for that layout,
    // typed here by the explicit type argument.
    return ViewDataBinding.<ActivityLiveBroadcastListWebBinding>inflateInternal(inflater, R.layout.activity_live_broadcast_list_web, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLiveBroadcastListWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveBroadcastListWebBinding>inflateInternal(inflater, R.layout.activity_live_broadcast_list_web, null, false, component);
  }

  @Deprecated
  public static ActivityLiveBroadcastListWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a plain ViewDataBinding, hence the cast to this type.
    return (ActivityLiveBroadcastListWebBinding)bind(component, view, R.layout.activity_live_broadcast_list_web);
  }
}
