/*
 * Declares the typed fields of the recommend screen's data-binding layout and the static entry
 * points that create it. Every inflate and bind overload resolves the binding component and routes
 * through ViewDataBinding's inflateInternal or bind with R.layout.activity_recommend. A concrete
 * subclass, such as ActivityRecommendBindingImpl, fills the fields in its constructor.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garranix.garranix.R;

public abstract class ActivityRecommendBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar layout. Its views are reached through this object.
   */
  @NonNull
  public final LayoutBaseToolbarBinding baseToolbar;

  @NonNull
  public final AppCompatEditText etInvite;

  @NonNull
  public final ConstraintLayout llTextContainer;

  @NonNull
  public final ConstraintLayout rlRecommendParent;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleOptional;

  /**
   * _localFieldCount is the number of observable local fields the subclass tracks.
   * ActivityRecommendBindingImpl passes 1, for the toolbar.
   */
  protected ActivityRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBaseToolbarBinding baseToolbar, AppCompatEditText etInvite,
      ConstraintLayout llTextContainer, ConstraintLayout rlRecommendParent, TextView tvConfirm,
      TextView tvDescription, TextView tvTitle, TextView tvTitleOptional) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolbar = baseToolbar;
    this.etInvite = etInvite;
    this.llTextContainer = llTextContainer;
    this.rlRecommendParent = rlRecommendParent;
    this.tvConfirm = tvConfirm;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.tvTitleOptional = tvTitleOptional;
  }

  @NonNull
  public static ActivityRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to DataBindingUtil's default component when the caller passes none.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityRecommendBinding>inflateInternal(inflater, R.layout.activity_recommend, null, false, component);
  }

  @NonNull
  public static ActivityRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null for the view to be added.
    return ViewDataBinding.<ActivityRecommendBinding>inflateInternal(inflater, R.layout.activity_recommend, root, attachToRoot, component);
  }

  public static ActivityRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and narrows the result to this
    // type.
    return (ActivityRecommendBinding)bind(component, view, R.layout.activity_recommend);
  }
}
