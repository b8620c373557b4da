/*
 * Declares the typed view fields of the activity_permission data-binding layout and the static
 * entry points that create a binding for it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal, and each bind overload ends in the inherited bind; both are
 * keyed by the same layout id. The object returned is therefore the concrete subclass chosen for
 * that layout, cast back to this type. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garranix.garranix.R;

public abstract class ActivityPermissionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPermissionNotification;

  @NonNull
  public final TextView tvPermissionConfirm;

  @NonNull
  public final TextView tvPermissionDesc;

  @NonNull
  public final TextView tvPermissionNotification;

  @NonNull
  public final TextView tvPermissionRequiredTitle;

  @NonNull
  public final TextView tvPermissionSelectTitle;

  @NonNull
  public final TextView tvPermissionTitle;

  /**
   * Subclasses pass in views they have already located. _localFieldCount tells the base class how
   * many observable fields it must track.
   */
  protected ActivityPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llPermissionNotification, TextView tvPermissionConfirm,
      TextView tvPermissionDesc, TextView tvPermissionNotification,
      TextView tvPermissionRequiredTitle, TextView tvPermissionSelectTitle,
      TextView tvPermissionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPermissionNotification = llPermissionNotification;
    this.tvPermissionConfirm = tvPermissionConfirm;
    this.tvPermissionDesc = tvPermissionDesc;
    this.tvPermissionNotification = tvPermissionNotification;
    this.tvPermissionRequiredTitle = tvPermissionRequiredTitle;
    this.tvPermissionSelectTitle = tvPermissionSelectTitle;
    this.tvPermissionTitle = tvPermissionTitle;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is needed because inflateInternal is declared to return a plain ViewDataBinding.
    return (ActivityPermissionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_permission, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityPermissionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_permission, null, false, component);
  }

  public static ActivityPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to the inherited static ViewDataBinding.bind, which binds an already inflated view
    // for this layout id.
    return (ActivityPermissionBinding)bind(component, view, R.layout.activity_permission);
  }
}
