/*
 * Declares the binding type for R.layout.activity_offer_wall on top of data binding's
 * ViewDataBinding. It exposes the included toolbar's binding and a FrameLayout. Overloads without
 * a component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated versions
 * that take one. Those create the instance through ViewDataBinding.inflateInternal or
 * ViewDataBinding's static bind, which look up the concrete subclass for this layout.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garranix.garranix.R;

public abstract class ActivityOfferWallBinding extends ViewDataBinding {

  @NonNull
  public final LayoutBaseToolbarBinding baseToolbar;

  @NonNull
  public final FrameLayout flOfferWall;

  /**
   * Only subclasses call this. _localFieldCount is the number of observed fields the subclass
   * tracks, and both views arrive already resolved.
   */
  protected ActivityOfferWallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBaseToolbarBinding baseToolbar, FrameLayout flOfferWall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolbar = baseToolbar;
    this.flOfferWall = flOfferWall;
  }

  @NonNull
  public static ActivityOfferWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOfferWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOfferWallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOfferWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOfferWallBinding>inflateInternal(inflater, R.layout.activity_offer_wall, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityOfferWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOfferWallBinding>inflateInternal(inflater, R.layout.activity_offer_wall, null, false, component);
  }

  @Deprecated
  public static ActivityOfferWallBinding bind(@NonNull View view, @Nullable Object component) {
    // This calls ViewDataBinding's static bind(component, view, layoutId), not this method again.
    // The cast holds only if the view was inflated from this layout.
    return (ActivityOfferWallBinding)bind(component, view, R.layout.activity_offer_wall);
  }
}
