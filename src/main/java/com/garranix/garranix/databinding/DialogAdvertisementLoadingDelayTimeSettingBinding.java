/*
 * Declares the typed view holder for the delay-time setting dialog layout under the data binding
 * library. Six final fields expose two buttons, one text field and three text views. Static
 * factories create or attach an instance. Each non-deprecated bind or inflate overload forwards to
 * its deprecated twin, passing DataBindingUtil.getDefaultComponent(). That twin hands the layout
 * resource ID to the library, which builds the concrete binding and fills these fields through the
 * protected constructor.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garranix.garranix.R;

public abstract class DialogAdvertisementLoadingDelayTimeSettingBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonClear;

  @NonNull
  public final Button buttonSaveDelay;

  @NonNull
  public final EditText editTextAdvertisementLoadingDialog;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewUnit;

  /**
   * Only subclasses call this. _localFieldCount goes straight to ViewDataBinding, and each view
   * argument is stored once in a final field, so a bound view cannot be swapped after
   * construction.
   */
  protected DialogAdvertisementLoadingDelayTimeSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonClear, Button buttonSaveDelay,
      EditText editTextAdvertisementLoadingDialog, TextView textViewDescription, TextView textViewTitle,
      TextView textViewUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClear = buttonClear;
    this.buttonSaveDelay = buttonSaveDelay;
    this.editTextAdvertisementLoadingDialog = editTextAdvertisementLoadingDialog;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
    this.textViewUnit = textViewUnit;
  }

  public static DialogAdvertisementLoadingDelayTimeSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAdvertisementLoadingDelayTimeSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAdvertisementLoadingDelayTimeSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID tells the library which binding to build for the given view; the cast narrows
    // its ViewDataBinding result to this type.
    return (DialogAdvertisementLoadingDelayTimeSettingBinding)bind(component, view, R.layout.dialog_advertisement_loading_delay_time_setting);
  }

  @Deprecated
  @NonNull
  public static DialogAdvertisementLoadingDelayTimeSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAdvertisementLoadingDelayTimeSettingBinding>inflateInternal(inflater, R.layout.dialog_advertisement_loading_delay_time_setting, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAdvertisementLoadingDelayTimeSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAdvertisementLoadingDelayTimeSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and gets no layout
    // parameters from a parent; the caller must add it to a view tree itself.
    return ViewDataBinding.<DialogAdvertisementLoadingDelayTimeSettingBinding>inflateInternal(inflater, R.layout.dialog_advertisement_loading_delay_time_setting, null, false, component);
  }
}
