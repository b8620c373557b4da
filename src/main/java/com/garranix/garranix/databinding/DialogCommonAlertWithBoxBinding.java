/*
 * Declares the data-binding contract for the dialog_common_alert_with_box layout: seven view
 * fields plus two bindable variables, an array of CommonBoxItemParameter and a
 * CommonAlertDialogParameter. The setters are abstract, so a subclass stores each value and
 * schedules the view update, while the getters here just return the stored fields. Every static
 * factory routes into ViewDataBinding's inflateInternal or bind with this layout's ID. When no
 * component is given, DataBindingUtil's default component is used.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garranix.garranix.R;
import com.garranix.garranix.dialog.utils.CommonAlertDialogParameter;
import com.garranix.garranix.dialog.utils.CommonBoxItemParameter;
import com.garranix.garranix.dialog.view.CommonBox;

public abstract class DialogCommonAlertWithBoxBinding extends ViewDataBinding {
  @NonNull
  public final CommonBox commonBox;

  @NonNull
  public final LinearLayout llAlertText;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vAlertButton;

  /**
   * Written only by the subclass setter; it may be null and is read back unchanged by
   * getBoxItemParameters.
   */
  @Bindable
  protected CommonBoxItemParameter[] mBoxItemParameters;

  @Bindable
  protected CommonAlertDialogParameter mDialogParameter;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, passed straight to
   * ViewDataBinding.
   */
  protected DialogCommonAlertWithBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonBox commonBox, LinearLayout llAlertText, TextView tvContent, TextView tvNegative,
      TextView tvPositive, TextView tvTitle, View vAlertButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonBox = commonBox;
    this.llAlertText = llAlertText;
    this.tvContent = tvContent;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
    this.vAlertButton = vAlertButton;
  }

  /**
   * Abstract, so the concrete binding decides how storing a value triggers a rebind.
   */
  public abstract void setBoxItemParameters(@Nullable CommonBoxItemParameter[] boxItemParameters);

  @Nullable
  public CommonBoxItemParameter[] getBoxItemParameters() {
    return mBoxItemParameters;
  }

  public abstract void setDialogParameter(@Nullable CommonAlertDialogParameter dialogParameter);

  @Nullable
  public CommonAlertDialogParameter getDialogParameter() {
    return mDialogParameter;
  }

  @NonNull
  public static DialogCommonAlertWithBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default component held by DataBindingUtil, which is null unless one
    // was set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonAlertWithBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, attaching to
    // parent only when asked.
    return ViewDataBinding.<DialogCommonAlertWithBoxBinding>inflateInternal(inflater, R.layout.dialog_common_alert_with_box, parent, attachToParent, component);
  }

  @NonNull
  public static DialogCommonAlertWithBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonAlertWithBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCommonAlertWithBoxBinding>inflateInternal(inflater, R.layout.dialog_common_alert_with_box, null, false, component);
  }

  public static DialogCommonAlertWithBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonAlertWithBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a ViewDataBinding found by layout ID, and the cast narrows it to
    // this type.
    return (DialogCommonAlertWithBoxBinding)bind(component, view, R.layout.dialog_common_alert_with_box);
  }
}
