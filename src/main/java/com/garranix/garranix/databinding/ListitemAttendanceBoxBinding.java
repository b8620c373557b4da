/*
 * Binds the views of the listitem_attendance_box layout, whose one exposed view is an
 * AttendanceBox. Instances come from inflate, which builds a new tree, or bind, which wraps a tree
 * already inflated; the overloads without a component pass DataBindingUtil's default to the
 * deprecated forms, which all resolve this layout id.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garranix.garranix.R;
import com.garranix.garranix.v2.view.home.attendance.AttendanceBox;

public abstract class ListitemAttendanceBoxBinding extends ViewDataBinding {
  /**
   * The list item's only bound view; assigned once in the constructor.
   */
  @NonNull
  public final AttendanceBox attendanceBox;

  /**
   * Takes the AttendanceBox a concrete subclass has located; _localFieldCount sets how many
   * observable fields the base tracks.
   */
  protected ListitemAttendanceBoxBinding(Object _bindingComponent, View _root, int _localFieldCount, AttendanceBox attendanceBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attendanceBox = attendanceBox;
  }

  @NonNull
  public static ListitemAttendanceBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListitemAttendanceBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemAttendanceBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root still supplies layout params but the
    // tree stays detached.
    return ViewDataBinding.<ListitemAttendanceBoxBinding>inflateInternal(inflater, R.layout.listitem_attendance_box, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListitemAttendanceBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemAttendanceBoxBinding>inflateInternal(inflater, R.layout.listitem_attendance_box, null, false, component);
  }

  public static ListitemAttendanceBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemAttendanceBoxBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemAttendanceBoxBinding)bind(component, view, R.layout.listitem_attendance_box);
  }
}
