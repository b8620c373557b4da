/*
 * Abstract data-binding type for the layout `R.layout.common_box`, holding its single
 * `LinearLayoutCompat`. Every factory ends in `ViewDataBinding.inflateInternal` or `bind` with
 * this layout id, then casts the result to this type. The overloads without a component fill in
 * `DataBindingUtil.getDefaultComponent()`.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garranix.garranix.R;

public abstract class CommonBoxBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat linearLayoutCommonBoxItem;

  /**
   * `_localFieldCount` is the number of observable fields the binding tracks; subclasses pass it
   * through to `ViewDataBinding`.
   */
  protected CommonBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat linearLayoutCommonBoxItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayoutCommonBoxItem = linearLayoutCommonBoxItem;
  }

  @NonNull
  public static CommonBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // `root` and `attachToRoot` go straight through to `inflateInternal`, which inflates
    // `common_box`.
    return ViewDataBinding.<CommonBoxBinding>inflateInternal(inflater, R.layout.common_box, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommonBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonBoxBinding>inflateInternal(inflater, R.layout.common_box, null, false, component);
  }

  public static CommonBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of `ViewDataBinding.bind` is cast to this type for the `common_box` layout.
    return (CommonBoxBinding)bind(component, view, R.layout.common_box);
  }
}
