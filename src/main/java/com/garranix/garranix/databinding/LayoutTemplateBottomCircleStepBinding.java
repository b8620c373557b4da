/*
 * Exposes the two text views of the bottom circle step template, tvDateTime and tvStep, as public
 * final fields. Its static factories either inflate R.layout.layout_template_bottom_circle_step or
 * bind a view inflated from it. Each factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, which build the concrete subclass and pass the found views to its
 * constructor.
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

public abstract class LayoutTemplateBottomCircleStepBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvStep;

  /**
   * Stores the two text views, which the subclass finds and passes in this order.
   */
  protected LayoutTemplateBottomCircleStepBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDateTime, TextView tvStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDateTime = tvDateTime;
    this.tvStep = tvStep;
  }

  /**
   * Uses the default binding component, and attachToRoot decides whether the new view joins root.
   */
  @NonNull
  public static LayoutTemplateBottomCircleStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTemplateBottomCircleStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTemplateBottomCircleStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTemplateBottomCircleStepBinding>inflateInternal(inflater, R.layout.layout_template_bottom_circle_step, root, attachToRoot, component);
  }

  /**
   * Inflates detached with an explicit component; the single-argument overload uses this path.
   */
  @Deprecated
  @NonNull
  public static LayoutTemplateBottomCircleStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTemplateBottomCircleStepBinding>inflateInternal(inflater, R.layout.layout_template_bottom_circle_step, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static LayoutTemplateBottomCircleStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTemplateBottomCircleStepBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTemplateBottomCircleStepBinding)bind(component, view, R.layout.layout_template_bottom_circle_step);
  }
}
