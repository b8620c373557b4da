/*
 * Declares twelve view fields and a bindable view model for the dialog_health_alarm_reward layout
 * on top of ViewDataBinding. The short inflate and bind forms fill in DataBindingUtil's default
 * component and forward to deprecated overloads, which call ViewDataBinding's static helpers with
 * this layout id. getViewModel reads the protected mViewModel field. setViewModel is left to the
 * Impl subclass, which stores the model and schedules a view update from it.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.garranix.garranix.R;
import com.garranix.garranix.v2.view.alarm.dialog.reward.HealthAlarmRewardViewModel;

public abstract class DialogHealthAlarmRewardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewCloseBoxDialogHealthAlarmReward;

  @NonNull
  public final ImageView imageViewPointBoxDialogHealthAlarmReward;

  @NonNull
  public final LottieAnimationView lottieAnimationViewFinishRollingDialogHealthAlarmReward;

  @NonNull
  public final LottieAnimationView lottieAnimationViewRollingDialogHealthAlarmReward;

  @NonNull
  public final TextView textViewButtonCloseDialogHealthAlarmReward;

  @NonNull
  public final TextView textViewButtonDetailDialogHealthAlarmReward;

  @NonNull
  public final TextView textViewMaxPointDialogHealthAlarmReward;

  @NonNull
  public final TextView textViewPointDialogHealthAlarmReward;

  @NonNull
  public final TextView textViewRollingDialogHealthAlarmReward;

  @NonNull
  public final TextView textViewTitleDialogHealthAlarmReward;

  @NonNull
  public final View viewBottomGuideLineDialogHealthAlarmReward;

  @NonNull
  public final View viewRewardBackgroundDialogHealthAlarmReward;

  @Bindable
  protected HealthAlarmRewardViewModel mViewModel;

  /**
   * The view arguments are stored as given, so callers must pass them in exactly this order.
   * _localFieldCount goes to the base class to size its set of observed fields.
   */
  protected DialogHealthAlarmRewardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageViewCloseBoxDialogHealthAlarmReward,
      ImageView imageViewPointBoxDialogHealthAlarmReward,
      LottieAnimationView lottieAnimationViewFinishRollingDialogHealthAlarmReward,
      LottieAnimationView lottieAnimationViewRollingDialogHealthAlarmReward,
      TextView textViewButtonCloseDialogHealthAlarmReward,
      TextView textViewButtonDetailDialogHealthAlarmReward,
      TextView textViewMaxPointDialogHealthAlarmReward, TextView textViewPointDialogHealthAlarmReward,
      TextView textViewRollingDialogHealthAlarmReward, TextView textViewTitleDialogHealthAlarmReward,
      View viewBottomGuideLineDialogHealthAlarmReward,
      View viewRewardBackgroundDialogHealthAlarmReward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewCloseBoxDialogHealthAlarmReward = imageViewCloseBoxDialogHealthAlarmReward;
    this.imageViewPointBoxDialogHealthAlarmReward = imageViewPointBoxDialogHealthAlarmReward;
    this.lottieAnimationViewFinishRollingDialogHealthAlarmReward = lottieAnimationViewFinishRollingDialogHealthAlarmReward;
    this.lottieAnimationViewRollingDialogHealthAlarmReward = lottieAnimationViewRollingDialogHealthAlarmReward;
    this.textViewButtonCloseDialogHealthAlarmReward = textViewButtonCloseDialogHealthAlarmReward;
    this.textViewButtonDetailDialogHealthAlarmReward = textViewButtonDetailDialogHealthAlarmReward;
    this.textViewMaxPointDialogHealthAlarmReward = textViewMaxPointDialogHealthAlarmReward;
    this.textViewPointDialogHealthAlarmReward = textViewPointDialogHealthAlarmReward;
    this.textViewRollingDialogHealthAlarmReward = textViewRollingDialogHealthAlarmReward;
    this.textViewTitleDialogHealthAlarmReward = textViewTitleDialogHealthAlarmReward;
    this.viewBottomGuideLineDialogHealthAlarmReward = viewBottomGuideLineDialogHealthAlarmReward;
    this.viewRewardBackgroundDialogHealthAlarmReward = viewRewardBackgroundDialogHealthAlarmReward;
  }

  @NonNull
  public static DialogHealthAlarmRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogHealthAlarmRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and gets no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogHealthAlarmRewardBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHealthAlarmRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed as this
    // class.
    return ViewDataBinding.<DialogHealthAlarmRewardBinding>inflateInternal(inflater, R.layout.dialog_health_alarm_reward, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogHealthAlarmRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHealthAlarmRewardBinding>inflateInternal(inflater, R.layout.dialog_health_alarm_reward, null, false, component);
  }

  @Deprecated
  public static DialogHealthAlarmRewardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id, and the cast narrows the
    // ViewDataBinding it returns.
    return (DialogHealthAlarmRewardBinding)bind(component, view, R.layout.dialog_health_alarm_reward);
  }

  @Nullable
  public HealthAlarmRewardViewModel getViewModel() {
    // Returns null until setViewModel is called with a model, and again after it is set to null.
    return mViewModel;
  }

  /**
   * Implementations must store the model and trigger a rebind so the views reflect it; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable HealthAlarmRewardViewModel viewModel);
}
