/*
 * Declares the typed handle for the activity_lock_alarm layout: minus, plus and re-register
 * Buttons, two LottieAnimationViews, a close control typed as Button, a title TextView, and a
 * bindable LockAlarmViewModel. The static inflate and bind entry points load that layout id and
 * return the matching binding, whose constructor fills these final fields. setViewModel is
 * implemented by the concrete subclass, which also reacts to the model's state.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.garranix.garranix.R;
import com.garranix.garranix.v2.view.alarm.lock.LockAlarmViewModel;

public abstract class ActivityLockAlarmBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonMinusTimeLockAlarmActivity;

  @NonNull
  public final Button buttonPlusTimeLockAlarmActivity;

  @NonNull
  public final Button buttonReRegisterAlarmLockAlarmActivity;

  @NonNull
  public final LottieAnimationView lottieAnimationViewIconLockAlarmActivity;

  @NonNull
  public final LottieAnimationView lottieAnimationViewSlideLockAlarmActivity;

  /**
   * Declared as a Button; the concrete binding attaches the close click listener to it.
   */
  @NonNull
  public final Button textViewCloseLockAlarmActivity;

  @NonNull
  public final TextView textViewTitleLockAlarmActivity;

  /**
   * Set by the subclass's setViewModel and read by its bindings and click handlers; null until
   * assigned.
   */
  @Bindable
  protected LockAlarmViewModel mViewModel;

  /**
   * The views arrive in this parameter order, which is not their slot order in the layout, and are
   * stored as given.
   */
  protected ActivityLockAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonMinusTimeLockAlarmActivity, Button buttonPlusTimeLockAlarmActivity,
      Button buttonReRegisterAlarmLockAlarmActivity,
      LottieAnimationView lottieAnimationViewIconLockAlarmActivity,
      LottieAnimationView lottieAnimationViewSlideLockAlarmActivity,
      Button textViewCloseLockAlarmActivity, TextView textViewTitleLockAlarmActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonMinusTimeLockAlarmActivity = buttonMinusTimeLockAlarmActivity;
    this.buttonPlusTimeLockAlarmActivity = buttonPlusTimeLockAlarmActivity;
    this.buttonReRegisterAlarmLockAlarmActivity = buttonReRegisterAlarmLockAlarmActivity;
    this.lottieAnimationViewIconLockAlarmActivity = lottieAnimationViewIconLockAlarmActivity;
    this.lottieAnimationViewSlideLockAlarmActivity = lottieAnimationViewSlideLockAlarmActivity;
    this.textViewCloseLockAlarmActivity = textViewCloseLockAlarmActivity;
    this.textViewTitleLockAlarmActivity = textViewTitleLockAlarmActivity;
  }

  /**
   * The implementation in ActivityLockAlarmBindingImpl also sets the viewModel dirty bit and
   * requests a rebind so the title and button text refresh.
   */
  public abstract void setViewModel(@Nullable LockAlarmViewModel viewModel);

  @Nullable
  public LockAlarmViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLockAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLockAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_lock_alarm under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ActivityLockAlarmBinding>inflateInternal(inflater, R.layout.activity_lock_alarm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLockAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLockAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller must place the returned root view.
    return ViewDataBinding.<ActivityLockAlarmBinding>inflateInternal(inflater, R.layout.activity_lock_alarm, null, false, component);
  }

  public static ActivityLockAlarmBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLockAlarmBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the base class pick the binding for activity_lock_alarm before
    // the cast.
    return (ActivityLockAlarmBinding)bind(component, view, R.layout.activity_lock_alarm);
  }
}
