/*
 * Gives typed access to a layout that pairs an included toolbar binding with a WebView, using the
 * data binding library instead of plain view lookup. Every inflate overload ends in
 * inflateInternal with the layout resource, and both bind overloads end in the library's bind. The
 * returned object is whichever subclass the library builds for this layout. The non-deprecated
 * overloads only add the default binding component.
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

public abstract class ActivityHospitalEventWebViewBinding extends ViewDataBinding {
  @NonNull
  public final LayoutBaseToolbarBinding baseToolbar;

  @NonNull
  public final WebView webViewHospitalEvent;

  /**
   * The subclass passes 1 here, which gives the included toolbar local field id 0.
   */
  protected ActivityHospitalEventWebViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutBaseToolbarBinding baseToolbar, WebView webViewHospitalEvent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolbar = baseToolbar;
    this.webViewHospitalEvent = webViewHospitalEvent;
  }

  @NonNull
  public static ActivityHospitalEventWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHospitalEventWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHospitalEventWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHospitalEventWebViewBinding>inflateInternal(inflater, R.layout.activity_hospital_event_web_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHospitalEventWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root.
    return ViewDataBinding.<ActivityHospitalEventWebViewBinding>inflateInternal(inflater, R.layout.activity_hospital_event_web_view, null, false, component);
  }

  /**
   * Finds the binding for a view that is already inflated, using the default component.
   */
  public static ActivityHospitalEventWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHospitalEventWebViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityHospitalEventWebViewBinding)bind(component, view, R.layout.activity_hospital_event_web_view);
  }
}
