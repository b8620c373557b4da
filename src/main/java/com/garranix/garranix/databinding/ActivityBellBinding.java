/*
 * Declares the typed view holder for the activity_bell layout: a sound button, a back image, a
 * sound list, a volume seek bar and some static views, plus the HealthAlarmBellSoundViewModel the
 * layout reads. inflate builds the tree from R.layout.activity_bell, and bind wraps one that
 * already exists. Both return the concrete subclass, which fills the fields and implements
 * setViewModel.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garranix.garranix.R;
import com.garranix.garranix.v2.view.alarm.bell.HealthAlarmBellSoundViewModel;

public abstract class ActivityBellBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSoundIconBellActivity;

  @NonNull
  public final ImageView imageViewBackPressedBellActivity;

  @NonNull
  public final RecyclerView recyclerViewSoundListBellActivity;

  @NonNull
  public final SeekBar seekBarVolumeBellActivity;

  @NonNull
  public final TextView textViewContentBellActivity;

  @NonNull
  public final View viewHeadLineBellActivity;

  @NonNull
  public final View viewVolumeSettingBellActivity;

  /**
   * Read by the subclass's binding pass and click handler. While it is null the views show default
   * values and clicks do nothing.
   */
  @Bindable
  protected HealthAlarmBellSoundViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the subclass passes
   * 1, for the model's uiStateFlow.
   */
  protected ActivityBellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSoundIconBellActivity, ImageView imageViewBackPressedBellActivity,
      RecyclerView recyclerViewSoundListBellActivity, SeekBar seekBarVolumeBellActivity,
      TextView textViewContentBellActivity, View viewHeadLineBellActivity,
      View viewVolumeSettingBellActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSoundIconBellActivity = buttonSoundIconBellActivity;
    this.imageViewBackPressedBellActivity = imageViewBackPressedBellActivity;
    this.recyclerViewSoundListBellActivity = recyclerViewSoundListBellActivity;
    this.seekBarVolumeBellActivity = seekBarVolumeBellActivity;
    this.textViewContentBellActivity = textViewContentBellActivity;
    this.viewHeadLineBellActivity = viewHeadLineBellActivity;
    this.viewVolumeSettingBellActivity = viewVolumeSettingBellActivity;
  }

  /**
   * The concrete version also marks the binding dirty and requests a rebind, so the new model's
   * state reaches the views.
   */
  public abstract void setViewModel(@Nullable HealthAlarmBellSoundViewModel viewModel);

  @Nullable
  public HealthAlarmBellSoundViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component; attachToRoot decides whether the new tree is added
   * to root.
   */
  @NonNull
  public static ActivityBellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActivityBellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated overloads take the component explicitly and pass it into inflateInternal with
   * R.layout.activity_bell.
   */
  @Deprecated
  @NonNull
  public static ActivityBellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBellBinding>inflateInternal(inflater, R.layout.activity_bell, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBellBinding>inflateInternal(inflater, R.layout.activity_bell, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_bell instead of creating a new one.
   */
  public static ActivityBellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBellBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBellBinding)bind(component, view, R.layout.activity_bell);
  }
}
