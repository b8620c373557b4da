/*
 * Declares the binding for the dialog_cpq_copy_keyword layout, exposing a Button, two TextViews
 * and an ImageView as final fields with no bindable variables. Each static factory passes this
 * layout's resource ID to ViewDataBinding's inflateInternal or bind. When no component is
 * supplied, DataBindingUtil's default component is used.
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
import android.widget.ImageView;

public abstract class DialogCpqCopyKeywordBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonCopyKeywordCpqCopyKeywordDialog;

  @NonNull
  public final TextView textViewKeywordTitleCpqCopyKeywordDialog;

  @NonNull
  public final TextView textViewTitleCpqCopyKeywordDialog;

  @NonNull
  public final ImageView imageViewHeaderCpqCopyKeywordDialog;

  /**
   * The two TextView parameters share a type, so swapping them in a subclass call compiles but
   * fills the wrong fields. The ImageView comes last in the parameters, though its field is
   * assigned first.
   */
  protected DialogCpqCopyKeywordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonCopyKeywordCpqCopyKeywordDialog,
      TextView textViewKeywordTitleCpqCopyKeywordDialog,
      TextView textViewTitleCpqCopyKeywordDialog, ImageView imageViewHeaderCpqCopyKeywordDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewHeaderCpqCopyKeywordDialog = imageViewHeaderCpqCopyKeywordDialog;
    this.buttonCopyKeywordCpqCopyKeywordDialog = buttonCopyKeywordCpqCopyKeywordDialog;
    this.textViewKeywordTitleCpqCopyKeywordDialog = textViewKeywordTitleCpqCopyKeywordDialog;
    this.textViewTitleCpqCopyKeywordDialog = textViewTitleCpqCopyKeywordDialog;
  }

  @NonNull
  public static DialogCpqCopyKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Defaults the component, so callers need not use the deprecated four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCpqCopyKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogCpqCopyKeywordBinding>inflateInternal(inflater, R.layout.dialog_cpq_copy_keyword, parent, attachToParent, component);
  }

  @NonNull
  public static DialogCpqCopyKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCpqCopyKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the returned root is detached.
    return ViewDataBinding.<DialogCpqCopyKeywordBinding>inflateInternal(inflater, R.layout.dialog_cpq_copy_keyword, null, false, component);
  }

  public static DialogCpqCopyKeywordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCpqCopyKeywordBinding bind(@NonNull View view, @Nullable Object component) {
    // bind obtains the binding for this layout ID and view, and the cast narrows it to this type.
    return (DialogCpqCopyKeywordBinding)bind(component, view, R.layout.dialog_cpq_copy_keyword);
  }
}
