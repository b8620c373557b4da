/*
 * Holds the views of the layout_template_square_frame layout for data binding: four guidelines, a
 * frame image and three text views, each in a final field. The static inflate and bind methods
 * pass this layout's resource id to ViewDataBinding, which builds the concrete subclass. That
 * subclass then hands the views it found to the protected constructor. Each overload without a
 * component argument fills in DataBindingUtil.getDefaultComponent() and forwards to the overload
 * that takes one.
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

public abstract class LayoutTemplateSquareFrameBinding extends ViewDataBinding {
  @NonNull
  public final Guideline gBottom;

  @NonNull
  public final Guideline gEnd;

  @NonNull
  public final Guideline gStart;

  @NonNull
  public final Guideline gTop;

  @NonNull
  public final ImageView ivFrame;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvTime;

  /**
   * Receives views the subclass has already looked up, so callers reach each one through a field
   * instead of findViewById; the local field count goes to ViewDataBinding unchanged.
   */
  protected LayoutTemplateSquareFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline gBottom, Guideline gEnd, Guideline gStart, Guideline gTop, ImageView ivFrame,
      TextView tvDate, TextView tvStep, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gBottom = gBottom;
    this.gEnd = gEnd;
    this.gStart = gStart;
    this.gTop = gTop;
    this.ivFrame = ivFrame;
    this.tvDate = tvDate;
    this.tvStep = tvStep;
    this.tvTime = tvTime;
  }

  @NonNull
  public static LayoutTemplateSquareFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root, so root must then be non-null;
    // when it is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTemplateSquareFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTemplateSquareFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and the view lookup happen inside ViewDataBinding, keyed by this layout's id; the
    // type argument fixes the returned binding type.
    return ViewDataBinding.<LayoutTemplateSquareFrameBinding>inflateInternal(inflater, R.layout.layout_template_square_frame, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutTemplateSquareFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTemplateSquareFrameBinding>inflateInternal(inflater, R.layout.layout_template_square_frame, null, false, component);
  }

  public static LayoutTemplateSquareFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTemplateSquareFrameBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that is already inflated instead of inflating a new one, so the view must
    // come from this same layout.
    return (LayoutTemplateSquareFrameBinding)bind(component, view, R.layout.layout_template_square_frame);
  }
}
