/*
 * Exposes the layout_toolbar_point views for data binding: two ConstraintLayouts, an image and a
 * text view, each in a final field. Each static inflate and bind overload routes to
 * ViewDataBinding with this layout's resource id. ViewDataBinding creates the concrete subclass,
 * which passes the views it found to the protected constructor. Overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent().
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garranix.garranix.R;

public abstract class LayoutToolbarPointBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clToolbarContainer;

  @NonNull
  public final ConstraintLayout clToolbarPoint;

  @NonNull
  public final ImageView ivMainToolbarPoint;

  @NonNull
  public final TextView tvMainToolbarPoint;

  /**
   * Stores the views handed over by the subclass; the local field count is passed to
   * ViewDataBinding unchanged.
   */
  protected LayoutToolbarPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clToolbarContainer, ConstraintLayout clToolbarPoint,
      ImageView ivMainToolbarPoint, TextView tvMainToolbarPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clToolbarContainer = clToolbarContainer;
    this.clToolbarPoint = clToolbarPoint;
    this.ivMainToolbarPoint = ivMainToolbarPoint;
    this.tvMainToolbarPoint = tvMainToolbarPoint;
  }

  @NonNull
  public static LayoutToolbarPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; if attachToRoot is true the tree is added to root, so root
    // must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutToolbarPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new tree detached, so the caller has to place the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding performs the inflation and view lookup for this layout id and returns the
    // subclass typed by the argument.
    return ViewDataBinding.<LayoutToolbarPointBinding>inflateInternal(inflater, R.layout.layout_toolbar_point, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false means the root is not added to any container.
    return ViewDataBinding.<LayoutToolbarPointBinding>inflateInternal(inflater, R.layout.layout_toolbar_point, null, false, component);
  }

  public static LayoutToolbarPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolbarPointBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view tree that is already inflated; the cast narrows the ViewDataBinding returned
    // for this layout id.
    return (LayoutToolbarPointBinding)bind(component, view, R.layout.layout_toolbar_point);
  }
}
