/*
 * Declares the data-binding class for the dialog_step_count_setting layout. It exposes two
 * Buttons, one EditText and three TextViews as public fields and has no bindable variables. The
 * static inflate and bind methods pass the layout id and a binding component to ViewDataBinding,
 * which creates the binding. The non-deprecated overloads fill in
 * DataBindingUtil.getDefaultComponent().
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

public abstract class DialogStepCountSettingBinding extends ViewDataBinding {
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
   * Receives views already located by the subclass. The fields are final, so they stay fixed for
   * the life of the binding.
   */
  protected DialogStepCountSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonClear, Button buttonSaveDelay,
      EditText editTextAdvertisementLoadingDialog, TextView textViewDescription,
      TextView textViewTitle, TextView textViewUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClear = buttonClear;
    this.buttonSaveDelay = buttonSaveDelay;
    this.editTextAdvertisementLoadingDialog = editTextAdvertisementLoadingDialog;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
    this.textViewUnit = textViewUnit;
  }

  /**
   * Inflates with no parent; the same as inflate(inflater, null, false) with the default
   * component.
   */
  @NonNull
  public static DialogStepCountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root gives inflateInternal the layout params and, when attachToRoot is true, the container
   * that receives the view.
   */
  @NonNull
  public static DialogStepCountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStepCountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both deprecated inflate overloads end here with this layout id; component is passed on as
    // given.
    return ViewDataBinding.<DialogStepCountSettingBinding>inflateInternal(inflater, R.layout.dialog_step_count_setting, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogStepCountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogStepCountSettingBinding>inflateInternal(inflater, R.layout.dialog_step_count_setting, root, attachToRoot, component);
  }

  /**
   * Binds a view tree already inflated from this layout, using the default component.
   */
  public static DialogStepCountSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link #bind(View)}
   */
  @Deprecated
  public static DialogStepCountSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build; the result is cast to this type.
    return (DialogStepCountSettingBinding)bind(component, view, R.layout.dialog_step_count_setting);
  }
}
