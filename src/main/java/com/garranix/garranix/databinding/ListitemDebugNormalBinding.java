/*
 * Gives typed access to the title TextView and divider View of the listitem_debug_normal layout on
 * top of the data-binding base class. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout, and DataBindingUtil's default component is
 * filled in when none is given. bind wraps a view that was already inflated from the same layout.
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

public abstract class ListitemDebugNormalBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDebugNormalTitle;

  @NonNull
  public final View vDebugNormalDivider;

  /**
   * The two views come from the concrete subclass and are fixed for the binding's lifetime; the
   * field count goes to the base class unchanged.
   */
  protected ListitemDebugNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDebugNormalTitle, View vDebugNormalDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDebugNormalTitle = tvDebugNormalTitle;
    this.vDebugNormalDivider = vDebugNormalDivider;
  }

  @NonNull
  public static ListitemDebugNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; with attachToRoot true the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemDebugNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemDebugNormalBinding>inflateInternal(inflater, R.layout.listitem_debug_normal, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemDebugNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the returned root has no layout params from a container until the
    // caller adds it to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemDebugNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemDebugNormalBinding>inflateInternal(inflater, R.layout.listitem_debug_normal, null, false, component);
  }

  public static ListitemDebugNormalBinding bind(@NonNull View view) {
    // Works only on a view inflated from listitem_debug_normal; the library resolves the binding
    // by that layout id and the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemDebugNormalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemDebugNormalBinding)bind(component, view, R.layout.listitem_debug_normal);
  }
}
