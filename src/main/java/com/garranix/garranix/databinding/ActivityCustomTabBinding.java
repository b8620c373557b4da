/*
 * Declares the typed handle for the custom-tab screen. It holds one public final field per bound
 * view, the included toolbar binding, and a bindable SampleViewModel slot whose setter a subclass
 * supplies. Every static inflate and bind method ends in inflateInternal or the protected bind for
 * the activity_custom_tab layout. When the caller passes no component, the default one from
 * DataBindingUtil is used.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garranix.garranix.R;
import com.garranix.garranix.v2.vm.SampleViewModel;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityCustomTabBinding extends ViewDataBinding {
  @NonNull
  public final BottomAppBar babMain;

  @NonNull
  public final LayoutBaseToolbarBinding baseToolbar;

  @NonNull
  public final BottomNavigationView bnvMain;

  @NonNull
  public final CoordinatorLayout clCustomTabContainer;

  @NonNull
  public final ConstraintLayout clParentContainer;

  @NonNull
  public final FloatingActionButton fabMainCenter;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView tvBadge;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel. It is null until a model
   * is set.
   */
  @Bindable
  protected SampleViewModel mViewModel;

  /**
   * Each field is assigned once here from views the subclass has already found, and never changes
   * afterwards.
   */
  protected ActivityCustomTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomAppBar babMain, LayoutBaseToolbarBinding baseToolbar, BottomNavigationView bnvMain,
      CoordinatorLayout clCustomTabContainer, ConstraintLayout clParentContainer,
      FloatingActionButton fabMainCenter, FrameLayout flContainer, TextView tvBadge) {
    // _localFieldCount sizes the parent's table of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.babMain = babMain;
    this.baseToolbar = baseToolbar;
    this.bnvMain = bnvMain;
    this.clCustomTabContainer = clCustomTabContainer;
    this.clParentContainer = clParentContainer;
    this.fabMainCenter = fabMainCenter;
    this.flContainer = flContainer;
    this.tvBadge = tvBadge;
  }

  public abstract void setViewModel(@Nullable SampleViewModel viewModel);

  @Nullable
  public SampleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_custom_tab and binds it in one step. attachToRoot has the usual
    // LayoutInflater meaning, and the binding is returned either way.
    return ViewDataBinding.<ActivityCustomTabBinding>inflateInternal(inflater, R.layout.activity_custom_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach give a detached root.
    return ViewDataBinding.<ActivityCustomTabBinding>inflateInternal(inflater, R.layout.activity_custom_tab, null, false, component);
  }

  public static ActivityCustomTabBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomTabBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_custom_tab layout for this cast to hold.
    return (ActivityCustomTabBinding)bind(component, view, R.layout.activity_custom_tab);
  }
}
