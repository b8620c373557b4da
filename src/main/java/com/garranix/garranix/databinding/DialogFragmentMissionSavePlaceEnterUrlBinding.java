/*
 * Abstract data binding for the enter-URL dialog of the save-place mission. It holds the reward
 * button, URL field, prompt text and divider, plus the MissionSavePlaceViewModel that the layout
 * reads. The factories inflate or wrap R.layout.dialog_fragment_mission_save_place_enter_url
 * through the data binding library and cast the result to this type. The concrete subclass
 * implements setViewModel, which stores the model and schedules a rebind, so the button state and
 * listeners follow it.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garranix.garranix.R;
import com.garranix.garranix.mission_save_place.presentation.vm.MissionSavePlaceViewModel;
import com.google.android.material.divider.MaterialDivider;

public abstract class DialogFragmentMissionSavePlaceEnterUrlBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonReceiveReward;

  @NonNull
  public final MaterialDivider dividerEnterUrl;

  @NonNull
  public final AppCompatEditText editTextUrl;

  @NonNull
  public final TextView textViewEnterUrl;

  /**
   * Written only by the subclass's setViewModel and null until a model is set; the layout's
   * expressions treat null as no model.
   */
  @Bindable
  protected MissionSavePlaceViewModel mViewModel;

  /**
   * View references come from the subclass, which finds them in the inflated layout;
   * _localFieldCount is how many observable values the binding can track at once.
   */
  protected DialogFragmentMissionSavePlaceEnterUrlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton buttonReceiveReward, MaterialDivider dividerEnterUrl,
      AppCompatEditText editTextUrl, TextView textViewEnterUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonReceiveReward = buttonReceiveReward;
    this.dividerEnterUrl = dividerEnterUrl;
    this.editTextUrl = editTextUrl;
    this.textViewEnterUrl = textViewEnterUrl;
  }

  /**
   * Implementations must store the model in mViewModel and request a rebind for the change to
   * reach the views.
   */
  public abstract void setViewModel(@Nullable MissionSavePlaceViewModel viewModel);

  @Nullable
  public MissionSavePlaceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; with attachToRoot true the inflated layout is added to root.
   */
  @NonNull
  public static DialogFragmentMissionSavePlaceEnterUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentMissionSavePlaceEnterUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the caller supplies the binding component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentMissionSavePlaceEnterUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentMissionSavePlaceEnterUrlBinding>inflateInternal(inflater, R.layout.dialog_fragment_mission_save_place_enter_url, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogFragmentMissionSavePlaceEnterUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentMissionSavePlaceEnterUrlBinding>inflateInternal(inflater, R.layout.dialog_fragment_mission_save_place_enter_url, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static DialogFragmentMissionSavePlaceEnterUrlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentMissionSavePlaceEnterUrlBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogFragmentMissionSavePlaceEnterUrlBinding)bind(component, view, R.layout.dialog_fragment_mission_save_place_enter_url);
  }
}
