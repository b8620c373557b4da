/*
 * Wraps the activity_health_check layout as a data binding that exposes an included toolbar
 * binding, a TabLayout, a divider view and a ViewPager2. Inflation and binding both go through
 * ViewDataBinding with that layout id. The shorter overloads supply DataBindingUtil's default
 * component. The fields are fixed at construction, so callers reach the views directly and never
 * look them up again.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.garranix.garranix.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityHealthCheckBinding extends ViewDataBinding {
  @NonNull
  public final LayoutBaseToolbarBinding baseToolbar;

  @NonNull
  public final TabLayout tlHealthTab;

  @NonNull
  public final View vTabDivider;

  @NonNull
  public final ViewPager2 vpHealth;

  /**
   * The concrete subclass fills these from the mapped view array. The layout declares no
   * variables, so there is no bindable field.
   */
  protected ActivityHealthCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBaseToolbarBinding baseToolbar, TabLayout tlHealthTab, View vTabDivider,
      ViewPager2 vpHealth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolbar = baseToolbar;
    this.tlHealthTab = tlHealthTab;
    this.vTabDivider = vTabDivider;
    this.vpHealth = vpHealth;
  }

  @NonNull
  public static ActivityHealthCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHealthCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The other inflate overloads all end here or in the root-less form below, which passes a null
    // root and attachToRoot false.
    return ViewDataBinding.<ActivityHealthCheckBinding>inflateInternal(inflater, R.layout.activity_health_check, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHealthCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHealthCheckBinding>inflateInternal(inflater, R.layout.activity_health_check, null, false, component);
  }

  public static ActivityHealthCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHealthCheckBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHealthCheckBinding)bind(component, view, R.layout.activity_health_check);
  }
}
