/*
 * Typed handle for the debug alarm screen that exposes its RecyclerView and the included toolbar
 * binding. Every inflate and bind overload ends in inflateInternal or the protected bind for
 * activity_debug_alarm, using the default component when none is given.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garranix.garranix.R;

public abstract class ActivityDebugAlarmBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView alarmList;

  @NonNull
  public final LayoutBaseToolbarBinding baseToolbar;

  /**
   * Stores the views the subclass found. Both fields are final and never reassigned.
   */
  protected ActivityDebugAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView alarmList, LayoutBaseToolbarBinding baseToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmList = alarmList;
    this.baseToolbar = baseToolbar;
  }

  @NonNull
  public static ActivityDebugAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDebugAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDebugAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root. The binding is returned
    // either way.
    return ViewDataBinding.<ActivityDebugAlarmBinding>inflateInternal(inflater, R.layout.activity_debug_alarm, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDebugAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach mean the caller must add getRoot() to a container itself.
    return ViewDataBinding.<ActivityDebugAlarmBinding>inflateInternal(inflater, R.layout.activity_debug_alarm, null, false, component);
  }

  public static ActivityDebugAlarmBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDebugAlarmBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_debug_alarm layout for this cast to hold.
    return (ActivityDebugAlarmBinding)bind(component, view, R.layout.activity_debug_alarm);
  }
}
