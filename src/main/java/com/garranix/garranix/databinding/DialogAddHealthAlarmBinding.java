/*
 * Abstract data-binding type for the layout `R.layout.dialog_add_health_alarm`. It holds eight
 * public final views: a close button, a title, and a nutrient group and a prescription group, each
 * made of a view, a title and an image. A subclass constructor supplies all eight views along with
 * the component and root. The static `inflate` and `bind` overloads route through
 * `ViewDataBinding.inflateInternal` or `bind` with this layout id and cast the result. Overloads
 * without a component use `DataBindingUtil.getDefaultComponent()`.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garranix.garranix.R;

public abstract class DialogAddHealthAlarmBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonCloseAddHealthAlarmDialog;

  @NonNull
  public final ImageView imageViewInputNutrientsAddHealthAlarmDialog;

  @NonNull
  public final ImageView imageViewInputPrescriptionAddHealthAlarmDialog;

  @NonNull
  public final TextView textViewTitleAddHealthAlarmDialog;

  @NonNull
  public final TextView textViewTitleNutrientAddHealthAlarmDialog;

  @NonNull
  public final TextView textViewTitlePrescriptionAddHealthAlarmDialog;

  /**
   * Typed as a plain `View`, so only base `View` methods are available without a cast.
   */
  @NonNull
  public final View viewNutrientsAddHealthAlarmDialog;

  @NonNull
  public final View viewPrescriptionAddHealthAlarmDialog;

  /**
   * The subclass supplies the views in this parameter order. It is not the order in which the
   * views appear in the layout.
   */
  protected DialogAddHealthAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonCloseAddHealthAlarmDialog, ImageView imageViewInputNutrientsAddHealthAlarmDialog,
      ImageView imageViewInputPrescriptionAddHealthAlarmDialog,
      TextView textViewTitleAddHealthAlarmDialog,
      TextView textViewTitleNutrientAddHealthAlarmDialog,
      TextView textViewTitlePrescriptionAddHealthAlarmDialog, View viewNutrientsAddHealthAlarmDialog,
      View viewPrescriptionAddHealthAlarmDialog) {
    // The component, root and local field count go to `ViewDataBinding`; the views are stored
    // below.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCloseAddHealthAlarmDialog = buttonCloseAddHealthAlarmDialog;
    this.imageViewInputNutrientsAddHealthAlarmDialog = imageViewInputNutrientsAddHealthAlarmDialog;
    this.imageViewInputPrescriptionAddHealthAlarmDialog = imageViewInputPrescriptionAddHealthAlarmDialog;
    this.textViewTitleAddHealthAlarmDialog = textViewTitleAddHealthAlarmDialog;
    this.textViewTitleNutrientAddHealthAlarmDialog = textViewTitleNutrientAddHealthAlarmDialog;
    this.textViewTitlePrescriptionAddHealthAlarmDialog = textViewTitlePrescriptionAddHealthAlarmDialog;
    this.viewNutrientsAddHealthAlarmDialog = viewNutrientsAddHealthAlarmDialog;
    this.viewPrescriptionAddHealthAlarmDialog = viewPrescriptionAddHealthAlarmDialog;
  }

  @NonNull
  public static DialogAddHealthAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component, then inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAddHealthAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddHealthAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates `dialog_add_health_alarm` and returns the binding as this type.
    return ViewDataBinding.<DialogAddHealthAlarmBinding>inflateInternal(inflater, R.layout.dialog_add_health_alarm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogAddHealthAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attach set to false.
    return ViewDataBinding.<DialogAddHealthAlarmBinding>inflateInternal(inflater, R.layout.dialog_add_health_alarm, null, false, component);
  }

  public static DialogAddHealthAlarmBinding bind(@NonNull View view) {
    // Binds an existing view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddHealthAlarmBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of `ViewDataBinding.bind` for the `dialog_add_health_alarm` layout to this
    // type.
    return (DialogAddHealthAlarmBinding)bind(component, view, R.layout.dialog_add_health_alarm);
  }
}
