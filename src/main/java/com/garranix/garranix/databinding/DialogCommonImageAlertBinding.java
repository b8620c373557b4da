/*
 * Declares the binding for the dialog_common_image_alert layout as nine public view fields and no
 * bindable variables. Its static inflate and bind overloads all delegate to ViewDataBinding with
 * this layout's resource ID. When the caller gives no component, DataBindingUtil's default one is
 * filled in, and the returned object is the concrete subclass created for the layout.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garranix.garranix.R;

public abstract class DialogCommonImageAlertBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCommonIconImage;

  @NonNull
  public final LinearLayout llCommonTwoButtonContainer;

  @NonNull
  public final TextView tvCommonIconConfirm;

  @NonNull
  public final TextView tvCommonIconDescription;

  @NonNull
  public final TextView tvCommonIconTitle;

  @NonNull
  public final TextView tvCommonTwoButtonCancel;

  @NonNull
  public final TextView tvCommonTwoButtonConfirm;

  @NonNull
  public final View vCommonIconBorderLine;

  @NonNull
  public final View vCommonTwoButtonBorderLine;

  /**
   * Several parameters share a type, so arguments passed out of order still compile but land in
   * the wrong fields.
   */
  protected DialogCommonImageAlertBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCommonIconImage, LinearLayout llCommonTwoButtonContainer,
      TextView tvCommonIconConfirm, TextView tvCommonIconDescription, TextView tvCommonIconTitle,
      TextView tvCommonTwoButtonCancel, TextView tvCommonTwoButtonConfirm,
      View vCommonIconBorderLine, View vCommonTwoButtonBorderLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCommonIconImage = ivCommonIconImage;
    this.llCommonTwoButtonContainer = llCommonTwoButtonContainer;
    this.tvCommonIconConfirm = tvCommonIconConfirm;
    this.tvCommonIconDescription = tvCommonIconDescription;
    this.tvCommonIconTitle = tvCommonIconTitle;
    this.tvCommonTwoButtonCancel = tvCommonTwoButtonCancel;
    this.tvCommonTwoButtonConfirm = tvCommonTwoButtonConfirm;
    this.vCommonIconBorderLine = vCommonIconBorderLine;
    this.vCommonTwoButtonBorderLine = vCommonTwoButtonBorderLine;
  }

  @NonNull
  public static DialogCommonImageAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component; the four-argument overload is deprecated, so this is
    // the entry point for callers with a parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonImageAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent is forwarded to the inflation, so the root is added to parent only when it is
    // true.
    return ViewDataBinding.<DialogCommonImageAlertBinding>inflateInternal(inflater, R.layout.dialog_common_image_alert, parent, attachToParent, component);
  }

  @NonNull
  public static DialogCommonImageAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonImageAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the root to a container.
    return ViewDataBinding.<DialogCommonImageAlertBinding>inflateInternal(inflater, R.layout.dialog_common_image_alert, null, false, component);
  }

  public static DialogCommonImageAlertBinding bind(@NonNull View view) {
    // Binds a view that already holds this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonImageAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the library's bind finds for this layout ID.
    return (DialogCommonImageAlertBinding)bind(component, view, R.layout.dialog_common_image_alert);
  }
}
