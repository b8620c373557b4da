/*
 * Binds the views of the layout_template_snack_bar layout, exposing the same three text views,
 * date, step and time, as the left-bottom-info binding. Callers obtain it through inflate, which
 * builds the tree, or bind, which wraps an existing one; the overloads without a component fill in
 * DataBindingUtil's default and call the deprecated forms that name this layout id.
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

public abstract class LayoutTemplateSnackBarBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvTime;

  /**
   * The concrete subclass supplies the views in slot order 1 to 3; none may be null.
   */
  protected LayoutTemplateSnackBarBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDate, TextView tvStep, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvStep = tvStep;
    this.tvTime = tvTime;
  }

  @NonNull
  public static LayoutTemplateSnackBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTemplateSnackBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTemplateSnackBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the newly inflated tree; with attachToRoot true the tree is added to
    // root.
    return ViewDataBinding.<LayoutTemplateSnackBarBinding>inflateInternal(inflater, R.layout.layout_template_snack_bar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutTemplateSnackBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTemplateSnackBarBinding>inflateInternal(inflater, R.layout.layout_template_snack_bar, null, false, component);
  }

  public static LayoutTemplateSnackBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTemplateSnackBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (LayoutTemplateSnackBarBinding)bind(component, view, R.layout.layout_template_snack_bar);
  }
}
