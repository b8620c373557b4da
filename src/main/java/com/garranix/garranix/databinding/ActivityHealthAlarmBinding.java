/*
 * Wraps the activity_health_alarm layout as a data binding that exposes one WebView and carries a
 * HealthAlarmViewModel reference. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and both bind overloads go through ViewDataBinding.bind. The overloads
 * without a component argument fill in DataBindingUtil's default component. The concrete subclass
 * supplies setViewModel, and getViewModel returns whatever it last stored.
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
import com.garranix.garranix.v2.view.alarm.HealthAlarmViewModel;

public abstract class ActivityHealthAlarmBinding extends ViewDataBinding {
  @NonNull
  public final WebView webViewMain;

  /**
   * Read back by getViewModel; it stays null until setViewModel stores something.
   */
  @Bindable
  protected HealthAlarmViewModel mViewModel;

  /**
   * The concrete subclass calls this with views already looked up from the inflated layout;
   * _localFieldCount is the number of observed fields the base class tracks.
   */
  protected ActivityHealthAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webViewMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webViewMain = webViewMain;
  }

  public abstract void setViewModel(@Nullable HealthAlarmViewModel viewModel);

  @Nullable
  public HealthAlarmViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHealthAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHealthAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding is created for the inflated view tree, so every inflate
    // overload must pass this same id.
    return ViewDataBinding.<ActivityHealthAlarmBinding>inflateInternal(inflater, R.layout.activity_health_alarm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHealthAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHealthAlarmBinding>inflateInternal(inflater, R.layout.activity_health_alarm, null, false, component);
  }

  public static ActivityHealthAlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHealthAlarmBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHealthAlarmBinding)bind(component, view, R.layout.activity_health_alarm);
  }
}
