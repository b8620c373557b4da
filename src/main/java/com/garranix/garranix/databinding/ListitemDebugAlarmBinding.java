/*
 * Gives typed access to the alarm item container and its text view in the listitem_debug_alarm
 * layout. It offers static ways to inflate that layout or to bind a view that already exists
 * through the data binding library. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one,
 * which pass the layout resource to ViewDataBinding. The concrete subclass supplies both views
 * through the protected constructor.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garranix.garranix.R;

public abstract class ListitemDebugAlarmBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout found by ID inside the layout, separate from the binding's own root view.
   */
  @NonNull
  public final ConstraintLayout alarmItem;

  @NonNull
  public final TextView alarmTextView;

  /**
   * _localFieldCount is passed on to ViewDataBinding as the number of observed fields, and the
   * concrete subclass gives 0.
   */
  protected ListitemDebugAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout alarmItem, TextView alarmTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmItem = alarmItem;
    this.alarmTextView = alarmTextView;
  }

  @NonNull
  public static ListitemDebugAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListitemDebugAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemDebugAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates into root, attaching only when attachToRoot is true, and returns
    // the binding created for listitem_debug_alarm.
    return ViewDataBinding.<ListitemDebugAlarmBinding>inflateInternal(inflater, R.layout.listitem_debug_alarm, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListitemDebugAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the view.
    return ViewDataBinding.<ListitemDebugAlarmBinding>inflateInternal(inflater, R.layout.listitem_debug_alarm, null, false, component);
  }

  public static ListitemDebugAlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemDebugAlarmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from listitem_debug_alarm.
    return (ListitemDebugAlarmBinding)bind(component, view, R.layout.listitem_debug_alarm);
  }
}
