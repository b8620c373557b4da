/*
 * Typed handle for the debug square-banner settings screen that exposes the included toolbar
 * binding, the root ConstraintLayout and the settings RecyclerView. The static inflate and bind
 * overloads all end in inflateInternal or the protected bind for
 * activity_debug_setting_square_banner. When no component is passed, the default one from
 * DataBindingUtil is used.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garranix.garranix.R;

public abstract class ActivityDebugSettingSquareBannerBinding extends ViewDataBinding {
  @NonNull
  public final LayoutBaseToolbarBinding baseToolbar;

  @NonNull
  public final ConstraintLayout clParentMediationOrder;

  @NonNull
  public final RecyclerView rvSettingSquareBanner;

  /**
   * Each field is set once from views the subclass found and never changes afterwards.
   */
  protected ActivityDebugSettingSquareBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutBaseToolbarBinding baseToolbar,
      ConstraintLayout clParentMediationOrder, RecyclerView rvSettingSquareBanner) {
    // _localFieldCount sizes the parent's table of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolbar = baseToolbar;
    this.clParentMediationOrder = clParentMediationOrder;
    this.rvSettingSquareBanner = rvSettingSquareBanner;
  }

  @NonNull
  public static ActivityDebugSettingSquareBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDebugSettingSquareBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDebugSettingSquareBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and binds it. attachToRoot has the usual LayoutInflater meaning.
    return ViewDataBinding.<ActivityDebugSettingSquareBannerBinding>inflateInternal(inflater, R.layout.activity_debug_setting_square_banner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDebugSettingSquareBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach give a detached root.
    return ViewDataBinding.<ActivityDebugSettingSquareBannerBinding>inflateInternal(inflater, R.layout.activity_debug_setting_square_banner, null, false, component);
  }

  public static ActivityDebugSettingSquareBannerBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDebugSettingSquareBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an activity_debug_setting_square_banner layout for this cast to
    // hold.
    return (ActivityDebugSettingSquareBannerBinding)bind(component, view, R.layout.activity_debug_setting_square_banner);
  }
}
