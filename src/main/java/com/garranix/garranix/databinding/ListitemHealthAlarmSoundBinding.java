/*
 * Declares the data-binding class for the health alarm sound row. It holds a CheckBox, a title
 * TextView and a bindable HealthAlarmSoundItem. The class is abstract, so setItem is left to a
 * subclass, and getItem reads back whatever mItem holds. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with layout listitem_health_alarm_sound.
 * DataBindingUtil's default component is used when the caller gives none.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garranix.garranix.R;
import com.garranix.garranix.v2.data.model.healthalarm.HealthAlarmSoundItem;

public abstract class ListitemHealthAlarmSoundBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBoxListItemHealthAlarmSound;

  @NonNull
  public final TextView textViewTitleListItemHealthAlarmSound;

  @Bindable
  protected HealthAlarmSoundItem mItem;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. The two views
   * arrive already resolved rather than being looked up here.
   */
  protected ListitemHealthAlarmSoundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBoxListItemHealthAlarmSound,
      TextView textViewTitleListItemHealthAlarmSound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxListItemHealthAlarmSound = checkBoxListItemHealthAlarmSound;
    this.textViewTitleListItemHealthAlarmSound = textViewTitleListItemHealthAlarmSound;
  }

  public abstract void setItem(@Nullable HealthAlarmSoundItem item);

  @Nullable
  public HealthAlarmSoundItem getItem() {
    return mItem;
  }

  @NonNull
  public static ListitemHealthAlarmSoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the row is neither attached nor given a
    // parent's layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListitemHealthAlarmSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemHealthAlarmSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal does the inflation and binding for this layout ID and returns it typed as
    // this class.
    return ViewDataBinding.<ListitemHealthAlarmSoundBinding>inflateInternal(inflater, R.layout.listitem_health_alarm_sound, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListitemHealthAlarmSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemHealthAlarmSoundBinding>inflateInternal(inflater, R.layout.listitem_health_alarm_sound, null, false, component);
  }

  public static ListitemHealthAlarmSoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemHealthAlarmSoundBinding bind(@NonNull View view, @Nullable
      Object component) {
    // The cast assumes the binding that ViewDataBinding.bind produces for
    // listitem_health_alarm_sound is a subclass of this type.
    return (ListitemHealthAlarmSoundBinding)bind(component, view, R.layout.listitem_health_alarm_sound);
  }
}
