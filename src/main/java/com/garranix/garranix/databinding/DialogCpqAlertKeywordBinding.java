/*
 * Declares the binding type for the keyword-copy alert dialog and exposes its button and two text
 * views. The inflate and bind overloads without a component pass DataBindingUtil's default
 * component. All of them route to ViewDataBinding's inflateInternal or bind with the
 * dialog_cpq_alert_keyword layout id.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garranix.garranix.R;

public abstract class DialogCpqAlertKeywordBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonCopyKeywordCpqCopyKeywordDialog;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitleCpqCopyKeywordDialog;

  /**
   * _localFieldCount is the number of observable slots the concrete binding tracks, and the Impl
   * passes 0.
   */
  protected DialogCpqAlertKeywordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonCopyKeywordCpqCopyKeywordDialog, TextView textViewDescription,
      TextView textViewTitleCpqCopyKeywordDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCopyKeywordCpqCopyKeywordDialog = buttonCopyKeywordCpqCopyKeywordDialog;
    this.textViewDescription = textViewDescription;
    this.textViewTitleCpqCopyKeywordDialog = textViewTitleCpqCopyKeywordDialog;
  }

  @NonNull
  public static DialogCpqAlertKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent and never attaches.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCpqAlertKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCpqAlertKeywordBinding>inflateInternal(inflater, R.layout.dialog_cpq_alert_keyword, null, false, component);
  }

  @NonNull
  public static DialogCpqAlertKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCpqAlertKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCpqAlertKeywordBinding>inflateInternal(inflater, R.layout.dialog_cpq_alert_keyword, root, attachToRoot, component);
  }

  public static DialogCpqAlertKeywordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCpqAlertKeywordBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind does the lookup for this layout id, and the result is cast to this type.
    return (DialogCpqAlertKeywordBinding)bind(component, view, R.layout.dialog_cpq_alert_keyword);
  }
}
