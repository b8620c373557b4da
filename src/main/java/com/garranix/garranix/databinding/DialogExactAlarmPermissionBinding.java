/*
 * Declares typed fields for the views of dialog_exact_alarm_permission, including a Lottie
 * animation view. It also supplies static factories that route through the data binding runtime
 * instead of looking up views by hand. The inflate overloads hand the layout ID to
 * ViewDataBinding.inflateInternal, and bind hands it to ViewDataBinding's bind, so the runtime
 * chooses and builds the concrete subclass. Overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent(). Each field is assigned once, in the protected constructor
 * that the subclass calls.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.garranix.garranix.R;

/**
 * Abstract because the runtime supplies the concrete instance, here
 * DialogExactAlarmPermissionBindingImpl, which maps views and drives the binding cycle.
 */
public abstract class DialogExactAlarmPermissionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clExactAlarmToggleContainer;

  @NonNull
  public final ImageView ivExactAlarmToggleAppLogo;

  @NonNull
  public final LottieAnimationView lavExactAlarmToggle;

  @NonNull
  public final LinearLayout llExactAlarmButtonContainer;

  @NonNull
  public final TextView tvExactAlarmButtonCancel;

  @NonNull
  public final TextView tvExactAlarmButtonSetting;

  @NonNull
  public final TextView tvExactAlarmDesc;

  @NonNull
  public final TextView tvExactAlarmTitle;

  @NonNull
  public final TextView tvExactAlarmToggleAppName;

  @NonNull
  public final View vExactAlarmButtonDivider;

  @NonNull
  public final View vExactAlarmButtonVerticalDivider;

  /**
   * _localFieldCount is the number of observable fields the superclass tracks for change
   * listeners; the subclass passes 0 because this layout binds no variables.
   */
  protected DialogExactAlarmPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clExactAlarmToggleContainer, ImageView ivExactAlarmToggleAppLogo,
      LottieAnimationView lavExactAlarmToggle, LinearLayout llExactAlarmButtonContainer,
      TextView tvExactAlarmButtonCancel, TextView tvExactAlarmButtonSetting,
      TextView tvExactAlarmDesc, TextView tvExactAlarmTitle, TextView tvExactAlarmToggleAppName,
      View vExactAlarmButtonDivider, View vExactAlarmButtonVerticalDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clExactAlarmToggleContainer = clExactAlarmToggleContainer;
    this.ivExactAlarmToggleAppLogo = ivExactAlarmToggleAppLogo;
    this.lavExactAlarmToggle = lavExactAlarmToggle;
    this.llExactAlarmButtonContainer = llExactAlarmButtonContainer;
    this.tvExactAlarmButtonCancel = tvExactAlarmButtonCancel;
    this.tvExactAlarmButtonSetting = tvExactAlarmButtonSetting;
    this.tvExactAlarmDesc = tvExactAlarmDesc;
    this.tvExactAlarmTitle = tvExactAlarmTitle;
    this.tvExactAlarmToggleAppName = tvExactAlarmToggleAppName;
    this.vExactAlarmButtonDivider = vExactAlarmButtonDivider;
    this.vExactAlarmButtonVerticalDivider = vExactAlarmButtonVerticalDivider;
  }

  @NonNull
  public static DialogExactAlarmPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated entry point that forwards to the component overload with the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExactAlarmPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching only when attachToRoot is true,
    // and returns the binding the runtime creates for this layout ID, cast to this type.
    return ViewDataBinding.<DialogExactAlarmPermissionBinding>inflateInternal(inflater, R.layout.dialog_exact_alarm_permission, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExactAlarmPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, which leads to a detached inflate with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExactAlarmPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false give a view with no parent, so the caller must attach it, for example as
    // a dialog's content.
    return ViewDataBinding.<DialogExactAlarmPermissionBinding>inflateInternal(inflater, R.layout.dialog_exact_alarm_permission, null, false, component);
  }

  /**
   * Binds to a view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static DialogExactAlarmPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExactAlarmPermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime returns a general ViewDataBinding chosen by the layout ID; the cast holds
    // because that ID maps to this class's implementation.
    return (DialogExactAlarmPermissionBinding)bind(component, view, R.layout.dialog_exact_alarm_permission);
  }
}
