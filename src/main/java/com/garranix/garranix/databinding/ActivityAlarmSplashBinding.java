/*
 * Declares the binding contract for the alarm splash layout: three typed views and a bindable
 * HealthAlarmTutorialViewModel whose setter a subclass must implement. Each overload without a
 * component argument fills in DataBindingUtil's default component. All of them then pass the
 * activity_alarm_splash layout id into ViewDataBinding.inflateInternal or bind, and the data
 * binding library picks the concrete subclass to return from that id.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garranix.garranix.R;
import com.garranix.garranix.v2.view.alarm.tutorial.HealthAlarmTutorialViewModel;

public abstract class ActivityAlarmSplashBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonAddHealthAlarmActivityAlarmSplash;

  @NonNull
  public final ImageView imageViewIntro;

  @NonNull
  public final ScrollView scrollViewTutorial;

  /**
   * The subclass setter writes this field and getViewModel reads it. It stays null until a view
   * model is set.
   */
  @Bindable
  protected HealthAlarmTutorialViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will watch.
   * ActivityAlarmSplashBindingImpl passes 1, for its UI state flow.
   */
  protected ActivityAlarmSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonAddHealthAlarmActivityAlarmSplash, ImageView imageViewIntro,
      ScrollView scrollViewTutorial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAddHealthAlarmActivityAlarmSplash = buttonAddHealthAlarmActivityAlarmSplash;
    this.imageViewIntro = imageViewIntro;
    this.scrollViewTutorial = scrollViewTutorial;
  }

  public abstract void setViewModel(@Nullable HealthAlarmTutorialViewModel viewModel);

  @Nullable
  public HealthAlarmTutorialViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAlarmSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Here root only supplies layout params unless attachToRoot is true. The returned object is
    // the binding either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlarmSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here tells the library which binding class to build for this layout.
    return ViewDataBinding.<ActivityAlarmSplashBinding>inflateInternal(inflater, R.layout.activity_alarm_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlarmSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlarmSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAlarmSplashBinding>inflateInternal(inflater, R.layout.activity_alarm_splash, null, false, component);
  }

  /**
   * Binds to a view that is already inflated from activity_alarm_splash, using the default
   * component.
   */
  public static ActivityAlarmSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlarmSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id matching this binding's layout.
    return (ActivityAlarmSplashBinding)bind(component, view, R.layout.activity_alarm_splash);
  }
}
