/*
 * Declares a data-binding class for the live broadcast section, exposing its list and two text
 * views plus two bindable variables: the item and the view model. The setters are abstract, so a
 * concrete subclass stores each value and triggers rebinding, while the getters read the protected
 * fields directly. Static inflate and bind overloads all resolve to the live broadcast layout,
 * using the default component when none is given.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garranix.garranix.R;
import com.garranix.garranix.cpq.presentation.vm.CpqQuizListItem;
import com.garranix.garranix.cpq.presentation.vm.CpqViewModel;

public abstract class LayoutCpqLiveBroadcastBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvLiveCurrent;

  @NonNull
  public final TextView tvLiveComing;

  @NonNull
  public final TextView tvLivePast;

  @Bindable
  protected CpqQuizListItem.LiveBroadcast mItem;

  @Bindable
  protected CpqViewModel mViewModel;

  protected LayoutCpqLiveBroadcastBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvLiveCurrent, TextView tvLiveComing, TextView tvLivePast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLiveCurrent = rvLiveCurrent;
    this.tvLiveComing = tvLiveComing;
    this.tvLivePast = tvLivePast;
  }

  /**
   * Accepts null; the concrete subclass decides what is stored and redrawn.
   */
  public abstract void setItem(@Nullable CpqQuizListItem.LiveBroadcast item);

  @Nullable
  public CpqQuizListItem.LiveBroadcast getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable CpqViewModel viewModel);

  @Nullable
  public CpqViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutCpqLiveBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCpqLiveBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCpqLiveBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCpqLiveBroadcastBinding>inflateInternal(inflater, R.layout.layout_cpq_live_broadcast, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutCpqLiveBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Leaves the new views unattached, since root is null and attachToRoot is false.
    return ViewDataBinding.<LayoutCpqLiveBroadcastBinding>inflateInternal(inflater, R.layout.layout_cpq_live_broadcast, null, false, component);
  }

  public static LayoutCpqLiveBroadcastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCpqLiveBroadcastBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from the live broadcast layout, using the supplied
    // component.
    return (LayoutCpqLiveBroadcastBinding)bind(component, view, R.layout.layout_cpq_live_broadcast);
  }
}
