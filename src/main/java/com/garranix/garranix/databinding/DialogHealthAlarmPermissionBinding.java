/*
 * Declares the view fields and static entry points for the dialog_health_alarm_permission layout
 * on top of ViewDataBinding. The non-deprecated inflate and bind methods fill in DataBindingUtil's
 * default component and forward to the deprecated overloads. Those overloads inflate or bind this
 * layout through ViewDataBinding's static helpers. The Impl subclass supplies the views to the
 * protected constructor and carries the rebind logic.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garranix.garranix.R;

public abstract class DialogHealthAlarmPermissionBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonCancelHealthAlarmPermissionDialog;

  @NonNull
  public final TextView buttonSettingHealthAlarmPermissionDialog;

  @NonNull
  public final ImageView imageViewSettingImageHealthAlarmPermissionDialog;

  @NonNull
  public final TextView textViewContentHealthAlarmPermissionDialog;

  @NonNull
  public final TextView textViewTitleHealthAlarmPermissionDialog;

  @NonNull
  public final View viewBottomGuideLineHealthAlarmPermissionDialog;

  @NonNull
  public final View viewBottomLineHealthAlarmPermissionDialog;

  /**
   * _localFieldCount goes to the base class and sets how many observable fields the binding can
   * track. The view arguments are stored as given, so their order must match this parameter list.
   */
  protected DialogHealthAlarmPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView buttonCancelHealthAlarmPermissionDialog,
      TextView buttonSettingHealthAlarmPermissionDialog,
      ImageView imageViewSettingImageHealthAlarmPermissionDialog,
      TextView textViewContentHealthAlarmPermissionDialog,
      TextView textViewTitleHealthAlarmPermissionDialog,
      View viewBottomGuideLineHealthAlarmPermissionDialog,
      View viewBottomLineHealthAlarmPermissionDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancelHealthAlarmPermissionDialog = buttonCancelHealthAlarmPermissionDialog;
    this.buttonSettingHealthAlarmPermissionDialog = buttonSettingHealthAlarmPermissionDialog;
    this.imageViewSettingImageHealthAlarmPermissionDialog = imageViewSettingImageHealthAlarmPermissionDialog;
    this.textViewContentHealthAlarmPermissionDialog = textViewContentHealthAlarmPermissionDialog;
    this.textViewTitleHealthAlarmPermissionDialog = textViewTitleHealthAlarmPermissionDialog;
    this.viewBottomGuideLineHealthAlarmPermissionDialog = viewBottomGuideLineHealthAlarmPermissionDialog;
    this.viewBottomLineHealthAlarmPermissionDialog = viewBottomLineHealthAlarmPermissionDialog;
  }

  @NonNull
  public static DialogHealthAlarmPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply a DataBindingComponent; the other two
    // short overloads follow the same pattern.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogHealthAlarmPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static DialogHealthAlarmPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHealthAlarmPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed as this
    // class; attachToRoot behaves as it does for LayoutInflater.
    return ViewDataBinding.<DialogHealthAlarmPermissionBinding>inflateInternal(inflater, R.layout.dialog_health_alarm_permission, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogHealthAlarmPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the root comes back detached.
    return ViewDataBinding.<DialogHealthAlarmPermissionBinding>inflateInternal(inflater, R.layout.dialog_health_alarm_permission, null, false, component);
  }

  @Deprecated
  public static DialogHealthAlarmPermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding for this layout id, and the cast narrows it to this
    // class.
    return (DialogHealthAlarmPermissionBinding)bind(component, view, R.layout.dialog_health_alarm_permission);
  }
}
