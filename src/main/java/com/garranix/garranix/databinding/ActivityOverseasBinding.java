/*
 * Declares the data-binding type for R.layout.activity_overseas. It exposes the included toolbar's
 * binding, a SwipeRefreshLayout and a WebView. Every public factory supplies
 * DataBindingUtil.getDefaultComponent() when no component is given, then reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding's static bind. Those helpers produce the
 * concrete subclass that fills the three fields.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garranix.garranix.R;

public abstract class ActivityOverseasBinding extends ViewDataBinding {

  @NonNull
  public final LayoutBaseToolbarBinding baseToolbar;

  @NonNull
  public final SwipeRefreshLayout srlOverseas;

  @NonNull
  public final WebView wvOverseas;

  /**
   * Called only by subclasses. The three view arguments are already resolved, and _localFieldCount
   * tells ViewDataBinding how many observed fields to track.
   */
  protected ActivityOverseasBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBaseToolbarBinding baseToolbar, SwipeRefreshLayout srlOverseas, WebView wvOverseas) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolbar = baseToolbar;
    this.srlOverseas = srlOverseas;
    this.wvOverseas = wvOverseas;
  }

  @NonNull
  public static ActivityOverseasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOverseasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOverseasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOverseasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so callers cannot inflate any other layout into this binding
    // type.
    return ViewDataBinding.<ActivityOverseasBinding>inflateInternal(inflater, R.layout.activity_overseas, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityOverseasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOverseasBinding>inflateInternal(inflater, R.layout.activity_overseas, null, false, component);
  }

  @Deprecated
  public static ActivityOverseasBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind, not to this class, and casts the result. This
    // works only for a view inflated from R.layout.activity_overseas.
    return (ActivityOverseasBinding)bind(component, view, R.layout.activity_overseas);
  }
}
