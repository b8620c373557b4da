/*
 * Declares the data-binding contract for the debug screen layout: a toolbar binding from an
 * included layout, a RecyclerView, and a bindable DebugViewModel slot. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_debug_view_model. Subclasses fill the view fields through the constructor and
 * implement setViewModel.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garranix.garranix.R;
import com.garranix.garranix.v2.vm.DebugViewModel;

public abstract class ActivityDebugViewModelBinding extends ViewDataBinding {
  @NonNull
  public final LayoutBaseToolbarBinding baseToolbar;

  @NonNull
  public final RecyclerView rvDebug;

  /**
   * Holds the view model last passed to setViewModel; getViewModel reads it back and returns null
   * until one is set.
   */
  @Bindable
  protected DebugViewModel mViewModel;

  /**
   * Only subclasses call this, passing views that are already resolved; _localFieldCount tells the
   * base class how many observed fields to track.
   */
  protected ActivityDebugViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBaseToolbarBinding baseToolbar, RecyclerView rvDebug) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolbar = baseToolbar;
    this.rvDebug = rvDebug;
  }

  public abstract void setViewModel(@Nullable DebugViewModel viewModel);

  @Nullable
  public DebugViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDebugViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDebugViewModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDebugViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDebugViewModelBinding>inflateInternal(inflater, R.layout.activity_debug_view_model, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDebugViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDebugViewModelBinding>inflateInternal(inflater, R.layout.activity_debug_view_model, null, false, component);
  }

  public static ActivityDebugViewModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDebugViewModelBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which layout the view was inflated from.
    return (ActivityDebugViewModelBinding)bind(component, view, R.layout.activity_debug_view_model);
  }
}
