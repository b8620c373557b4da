/*
 * Exposes the two button text views of the dialog_sample layout as final fields. Instances come
 * either from inflating that layout through the inflate overloads or from an existing view through
 * bind. Every overload funnels into a ViewDataBinding helper keyed by the layout id, and the
 * overloads without a component argument supply DataBindingUtil's default component.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garranix.garranix.R;

public abstract class DialogSampleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSampleLeftButton;

  @NonNull
  public final TextView tvSampleRightButton;

  /**
   * _localFieldCount is passed through to ViewDataBinding, which sizes its storage for observed
   * fields by it.
   */
  protected DialogSampleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvSampleLeftButton, TextView tvSampleRightButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSampleLeftButton = tvSampleLeftButton;
    this.tvSampleRightButton = tvSampleRightButton;
  }

  @NonNull
  public static DialogSampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated view.
    return ViewDataBinding.<DialogSampleBinding>inflateInternal(inflater, R.layout.dialog_sample, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSampleBinding>inflateInternal(inflater, R.layout.dialog_sample, null, false, component);
  }

  public static DialogSampleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSampleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a dialog_sample layout.
    return (DialogSampleBinding)bind(component, view, R.layout.dialog_sample);
  }
}
