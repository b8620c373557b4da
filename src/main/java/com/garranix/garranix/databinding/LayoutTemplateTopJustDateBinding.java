/*
 * Wraps the layout_template_top_just_date views for data binding: four guidelines, a logo image
 * and one text view for the date and time, all kept in final fields. Each inflate and bind
 * overload passes this layout's resource id to ViewDataBinding, which builds the subclass. The
 * subclass gives the views it found to the protected constructor. Overloads without a component
 * use DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutTemplateTopJustDateBinding extends ViewDataBinding {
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
  public final TextView tvDateTime;

  /**
   * Stores the views received from the subclass; the local field count goes to ViewDataBinding.
   */
  protected LayoutTemplateTopJustDateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline gBottom, Guideline gEnd, Guideline gStart, Guideline gTop,
      ImageView ivLogo, TextView tvDateTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gBottom = gBottom;
    this.gEnd = gEnd;
    this.gStart = gStart;
    this.gTop = gTop;
    this.ivLogo = ivLogo;
    this.tvDateTime = tvDateTime;
  }

  @NonNull
  public static LayoutTemplateTopJustDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the tree is added to root, so root must not be null in that case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTemplateTopJustDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree that is not tied to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTemplateTopJustDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Lookup and inflation are handled by ViewDataBinding for this layout id, and the type
    // argument sets the returned binding type.
    return ViewDataBinding.<LayoutTemplateTopJustDateBinding>inflateInternal(inflater, R.layout.layout_template_top_just_date, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutTemplateTopJustDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTemplateTopJustDateBinding>inflateInternal(inflater, R.layout.layout_template_top_just_date, null, false, component);
  }

  public static LayoutTemplateTopJustDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTemplateTopJustDateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps views that are already inflated; the cast narrows the result for this layout.
    return (LayoutTemplateTopJustDateBinding)bind(component, view, R.layout.layout_template_top_just_date);
  }
}
