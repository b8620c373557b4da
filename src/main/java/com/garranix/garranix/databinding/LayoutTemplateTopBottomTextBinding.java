/*
 * Exposes the views of layout_template_top_bottom_text through data binding: four guidelines, a
 * logo image and a date text view, each kept in a final field. Every static inflate and bind
 * overload ends in ViewDataBinding with this layout's resource id. ViewDataBinding creates the
 * subclass, which passes the views it located to the protected constructor. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garranix.garranix.R;

public abstract class LayoutTemplateTopBottomTextBinding extends ViewDataBinding {
  @NonNull
  public final Guideline gBottom;

  @NonNull
  public final Guideline gEnd;

  @NonNull
  public final Guideline gStart;

  @NonNull
  public final Guideline gTop;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvDate;

  /**
   * Only stores the views handed over by the subclass; no lookup happens here.
   */
  protected LayoutTemplateTopBottomTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline gBottom, Guideline gEnd, Guideline gStart, Guideline gTop,
      ImageView ivLogo, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gBottom = gBottom;
    this.gEnd = gEnd;
    this.gStart = gStart;
    this.gTop = gTop;
    this.ivLogo = ivLogo;
    this.tvDate = tvDate;
  }

  @NonNull
  public static LayoutTemplateTopBottomTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; if attachToRoot is true, root must not be null because the new
    // tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTemplateTopBottomTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTemplateTopBottomTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding does the inflation and the lookup for this layout id and returns the
    // subclass typed by the argument.
    return ViewDataBinding.<LayoutTemplateTopBottomTextBinding>inflateInternal(inflater, R.layout.layout_template_top_bottom_text, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutTemplateTopBottomTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTemplateTopBottomTextBinding>inflateInternal(inflater, R.layout.layout_template_top_bottom_text, null, false, component);
  }

  public static LayoutTemplateTopBottomTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTemplateTopBottomTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an existing view tree instead of creating a new one; the cast narrows the result to
    // this layout's binding type.
    return (LayoutTemplateTopBottomTextBinding)bind(component, view, R.layout.layout_template_top_bottom_text);
  }
}
