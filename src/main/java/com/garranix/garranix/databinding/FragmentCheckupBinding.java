/*
 * Declares typed handles to the checkup screen's scroll container, list, notice icon and notice
 * text, and holds the CheckupViewModel assigned to the layout. The view model is written only
 * through the abstract setViewModel, which the concrete subclass implements, and is read back with
 * getViewModel. Static bind and inflate overloads without a component argument fill in
 * DataBindingUtil's default component. They forward to deprecated overloads that pass the
 * fragment_checkup layout id to the data binding library.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garranix.garranix.R;
import com.garranix.garranix.ui.menu_health.checkup.CheckupViewModel;

public abstract class FragmentCheckupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheckupNotice;

  @NonNull
  public final NestedScrollView nsvCheckupContainer;

  @NonNull
  public final RecyclerView rvCheckupList;

  @NonNull
  public final TextView tvCheckupNotice;

  @Bindable
  protected CheckupViewModel mViewModel;

  protected FragmentCheckupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheckupNotice, NestedScrollView nsvCheckupContainer, RecyclerView rvCheckupList,
      TextView tvCheckupNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheckupNotice = ivCheckupNotice;
    this.nsvCheckupContainer = nsvCheckupContainer;
    this.rvCheckupList = rvCheckupList;
    this.tvCheckupNotice = tvCheckupNotice;
  }

  /**
   * The subclass implements this, and its setVariable routes the layout's viewModel variable here.
   */
  public abstract void setViewModel(@Nullable CheckupViewModel viewModel);

  @Nullable
  public CheckupViewModel getViewModel() {
    // Returns null if no view model has been set.
    return mViewModel;
  }

  public static FragmentCheckupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCheckupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCheckupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckupBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCheckupBinding)bind(component, view, R.layout.fragment_checkup);
  }

  @Deprecated
  @NonNull
  public static FragmentCheckupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentCheckupBinding)ViewDataBinding.<FragmentCheckupBinding>inflateInternal(inflater, R.layout.fragment_checkup, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCheckupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached and with no parent, so the caller places the root view.
    return (FragmentCheckupBinding)ViewDataBinding.<FragmentCheckupBinding>inflateInternal(inflater, R.layout.fragment_checkup, null, false, component);
  }
}
