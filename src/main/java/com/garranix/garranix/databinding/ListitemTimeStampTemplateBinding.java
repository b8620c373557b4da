/*
 * Declares the data-binding holder for the time stamp template list item, exposing two ImageViews
 * and a plain View as final fields. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.listitem_time_stamp_template. Both bind overloads end in ViewDataBinding.bind with
 * the same layout id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garranix.garranix.R;

public abstract class ListitemTimeStampTemplateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTemplate;

  @NonNull
  public final ImageView ivTemplateCheck;

  @NonNull
  public final View vCheckBg;

  /**
   * Passes the binding component, root view and local field count to ViewDataBinding, then stores
   * the three views; only subclasses can call it.
   */
  protected ListitemTimeStampTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivTemplate, ImageView ivTemplateCheck, View vCheckBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTemplate = ivTemplate;
    this.ivTemplateCheck = ivTemplateCheck;
    this.vCheckBg = vCheckBg;
  }

  @NonNull
  public static ListitemTimeStampTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListitemTimeStampTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemTimeStampTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemTimeStampTemplateBinding>inflateInternal(inflater, R.layout.listitem_time_stamp_template, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListitemTimeStampTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent and without attaching.
    return ViewDataBinding.<ListitemTimeStampTemplateBinding>inflateInternal(inflater, R.layout.listitem_time_stamp_template, null, false, component);
  }

  public static ListitemTimeStampTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemTimeStampTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general ViewDataBinding for the layout id, hence the cast to
    // this type.
    return (ListitemTimeStampTemplateBinding)bind(component, view, R.layout.listitem_time_stamp_template);
  }
}
