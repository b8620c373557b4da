/*
 * Binds the views of the layout_template_bottom_datetime_logo layout and exposes its date and time
 * text views as public final fields. An instance comes either from an inflate overload, which
 * builds the view tree from the layout, or from bind, which attaches to a tree already inflated.
 * The shorter overloads fill in DataBindingUtil's default component and forward to the deprecated
 * ones, so each path ends in inflateInternal or the base bind with this layout id.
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

public abstract class LayoutTemplateBottomDatetimeLogoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  /**
   * Called by the concrete subclass with views it has already located; both must be non-null to
   * honour the field annotations.
   */
  protected LayoutTemplateBottomDatetimeLogoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDate, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvTime = tvTime;
  }

  @NonNull
  public static LayoutTemplateBottomDatetimeLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTemplateBottomDatetimeLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTemplateBottomDatetimeLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with a null root no parent layout
    // params apply.
    return ViewDataBinding.<LayoutTemplateBottomDatetimeLogoBinding>inflateInternal(inflater, R.layout.layout_template_bottom_datetime_logo, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutTemplateBottomDatetimeLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTemplateBottomDatetimeLogoBinding>inflateInternal(inflater, R.layout.layout_template_bottom_datetime_logo, null, false, component);
  }

  public static LayoutTemplateBottomDatetimeLogoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTemplateBottomDatetimeLogoBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTemplateBottomDatetimeLogoBinding)bind(component, view, R.layout.layout_template_bottom_datetime_logo);
  }
}
