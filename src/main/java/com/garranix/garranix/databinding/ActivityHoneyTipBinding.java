/*
 * Declares the data-binding type for R.layout.activity_honey_tip and exposes its single WebView;
 * mapping views and rebinding are left to a subclass such as ActivityHoneyTipBindingImpl. Every
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with this layout id,
 * using the default binding component when none is passed.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garranix.garranix.R;

public abstract class ActivityHoneyTipBinding extends ViewDataBinding {
  @NonNull
  public final WebView wvHoneyTip;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ActivityHoneyTipBindingImpl passes 0.
   */
  protected ActivityHoneyTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView wvHoneyTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wvHoneyTip = wvHoneyTip;
  }

  @NonNull
  public static ActivityHoneyTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHoneyTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHoneyTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type; inflateInternal inflates the layout and
    // returns the binding made for it.
    return ViewDataBinding.<ActivityHoneyTipBinding>inflateInternal(inflater, R.layout.activity_honey_tip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHoneyTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHoneyTipBinding>inflateInternal(inflater, R.layout.activity_honey_tip, null, false, component);
  }

  public static ActivityHoneyTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHoneyTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_honey_tip, whose layout id is passed so
    // ViewDataBinding.bind can create the matching binding.
    return (ActivityHoneyTipBinding)bind(component, view, R.layout.activity_honey_tip);
  }
}
