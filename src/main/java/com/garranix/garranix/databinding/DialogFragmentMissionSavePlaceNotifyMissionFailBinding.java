/*
 * Abstract data binding for the failure notice of the save-place mission. It holds two dividers,
 * an image, the ask, description and OK texts, plus the MissionSavePlaceViewModel that the layout
 * can read. The static factories inflate or wrap
 * R.layout.dialog_fragment_mission_save_place_notify_mission_fail through the data binding library
 * and cast the result to this type. The view model reaches the views only through the subclass's
 * setViewModel.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garranix.garranix.R;
import com.garranix.garranix.mission_save_place.presentation.vm.MissionSavePlaceViewModel;
import com.google.android.material.divider.MaterialDivider;

public abstract class DialogFragmentMissionSavePlaceNotifyMissionFailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialDivider dividerButton;

  @NonNull
  public final MaterialDivider dividerContent;

  @NonNull
  public final AppCompatImageView imageViewNotifyMissionFail;

  @NonNull
  public final AppCompatTextView textViewAsk;

  @NonNull
  public final AppCompatTextView textViewDescription;

  @NonNull
  public final AppCompatTextView textViewOk;

  /**
   * Null until setViewModel runs; this type itself only reads it, in getViewModel.
   */
  @Bindable
  protected MissionSavePlaceViewModel mViewModel;

  /**
   * The six view references are fixed for the life of the binding; _localFieldCount tells the base
   * class how many observable values the subclass may track.
   */
  protected DialogFragmentMissionSavePlaceNotifyMissionFailBinding(Object _bindingComponent,
      View _root, int _localFieldCount, MaterialDivider dividerButton,
      MaterialDivider dividerContent, AppCompatImageView imageViewNotifyMissionFail,
      AppCompatTextView textViewAsk, AppCompatTextView textViewDescription,
      AppCompatTextView textViewOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerButton = dividerButton;
    this.dividerContent = dividerContent;
    this.imageViewNotifyMissionFail = imageViewNotifyMissionFail;
    this.textViewAsk = textViewAsk;
    this.textViewDescription = textViewDescription;
    this.textViewOk = textViewOk;
  }

  /**
   * An implementation stores the model in mViewModel and requests a rebind; the annotation allows
   * null, which clears the model.
   */
  public abstract void setViewModel(@Nullable MissionSavePlaceViewModel viewModel);

  @Nullable
  public MissionSavePlaceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root, when given,
   * only supplies layout parameters.
   */
  @NonNull
  public static DialogFragmentMissionSavePlaceNotifyMissionFailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the root is returned detached.
   */
  @NonNull
  public static DialogFragmentMissionSavePlaceNotifyMissionFailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the caller picks the binding component instead of the default one used by
   * the overloads above.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentMissionSavePlaceNotifyMissionFailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentMissionSavePlaceNotifyMissionFailBinding>inflateInternal(inflater, R.layout.dialog_fragment_mission_save_place_notify_mission_fail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogFragmentMissionSavePlaceNotifyMissionFailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentMissionSavePlaceNotifyMissionFailBinding>inflateInternal(inflater, R.layout.dialog_fragment_mission_save_place_notify_mission_fail, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static DialogFragmentMissionSavePlaceNotifyMissionFailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentMissionSavePlaceNotifyMissionFailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind result for this layout id is cast to this type.
    return (DialogFragmentMissionSavePlaceNotifyMissionFailBinding)bind(component, view, R.layout.dialog_fragment_mission_save_place_notify_mission_fail);
  }
}
