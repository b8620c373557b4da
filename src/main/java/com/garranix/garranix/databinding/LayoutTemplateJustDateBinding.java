/*
 * Binds the views of the layout_template_just_date layout, whose one exposed view is the date text
 * view. Instances come from inflate, which builds the tree, or bind, which wraps a tree already on
 * screen; the overloads lacking a component supply DataBindingUtil's default and call the
 * deprecated versions, each of which names this layout id.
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

public abstract class LayoutTemplateJustDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  /**
   * The concrete subclass passes in tvDate after locating it; the field is final, so it is fixed
   * for the binding's life.
   */
  protected LayoutTemplateJustDateBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
  }

  @NonNull
  public static LayoutTemplateJustDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTemplateJustDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTemplateJustDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding cast to this type.
    return ViewDataBinding.<LayoutTemplateJustDateBinding>inflateInternal(inflater, R.layout.layout_template_just_date, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutTemplateJustDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTemplateJustDateBinding>inflateInternal(inflater, R.layout.layout_template_just_date, null, false, component);
  }

  public static LayoutTemplateJustDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTemplateJustDateBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns a binding for a view that was inflated from this layout.
    return (LayoutTemplateJustDateBinding)bind(component, view, R.layout.layout_template_just_date);
  }
}
