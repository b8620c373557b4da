/*
 * Declares the typed view fields of the main toolbar data-binding layout and the static methods
 * that create it. Each inflate overload ends in ViewDataBinding.inflateInternal with the toolbar
 * layout id. Each bind overload ends in ViewDataBinding.bind. Both use DataBindingUtil's default
 * component when the caller gives none. The class is abstract: the library supplies the concrete
 * subclass that fills these fields from the view tree.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garranix.garranix.R;

public abstract class LayoutMainToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMainToolbar;

  @NonNull
  public final ConstraintLayout clToolbarDpointContainer;

  @NonNull
  public final ConstraintLayout clToolbarMedicashContainer;

  @NonNull
  public final Group gMainToolbar;

  @NonNull
  public final ImageView ivDpointIcon;

  @NonNull
  public final ImageView ivMedicashIcon;

  @NonNull
  public final ImageView ivToolbarGarranixLogo;

  @NonNull
  public final ImageView ivToolbarHoneyTip;

  @NonNull
  public final ImageView ivToolbarRight;

  @NonNull
  public final TextView tvDpoint;

  @NonNull
  public final TextView tvMedicash;

  @NonNull
  public final TextView tvToolbarHoneyTip;

  @NonNull
  public final TextView tvToolbarRight;

  @NonNull
  public final TextView tvToolbarServerState;

  /**
   * The fields are final and set only here. _localFieldCount tells the base class how many
   * observed fields the subclass tracks.
   */
  protected LayoutMainToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMainToolbar, ConstraintLayout clToolbarDpointContainer,
      ConstraintLayout clToolbarMedicashContainer, Group gMainToolbar, ImageView ivDpointIcon,
      ImageView ivMedicashIcon, ImageView ivToolbarGarranixLogo, ImageView ivToolbarHoneyTip,
      ImageView ivToolbarRight, TextView tvDpoint, TextView tvMedicash,
      TextView tvToolbarHoneyTip, TextView tvToolbarRight, TextView tvToolbarServerState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMainToolbar = clMainToolbar;
    this.clToolbarDpointContainer = clToolbarDpointContainer;
    this.clToolbarMedicashContainer = clToolbarMedicashContainer;
    this.gMainToolbar = gMainToolbar;
    this.ivDpointIcon = ivDpointIcon;
    this.ivMedicashIcon = ivMedicashIcon;
    this.ivToolbarGarranixLogo = ivToolbarGarranixLogo;
    this.ivToolbarHoneyTip = ivToolbarHoneyTip;
    this.ivToolbarRight = ivToolbarRight;
    this.tvDpoint = tvDpoint;
    this.tvMedicash = tvMedicash;
    this.tvToolbarHoneyTip = tvToolbarHoneyTip;
    this.tvToolbarRight = tvToolbarRight;
    this.tvToolbarServerState = tvToolbarServerState;
  }

  @NonNull
  public static LayoutMainToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload, so the tree is inflated with no parent
    // and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMainToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot on unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMainToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view bindings beside it, this leaves attaching to inflateInternal, which hands
    // root and attachToRoot to the inflater along with the layout id.
    return ViewDataBinding.<LayoutMainToolbarBinding>inflateInternal(inflater, R.layout.layout_main_toolbar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutMainToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout params are not derived from any container.
    return ViewDataBinding.<LayoutMainToolbarBinding>inflateInternal(inflater, R.layout.layout_main_toolbar, null, false, component);
  }

  public static LayoutMainToolbarBinding bind(@NonNull View view) {
    // Uses the default component, as the single-argument inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMainToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library build the matching binding. The cast assumes the view was
    // inflated from layout_main_toolbar.
    return (LayoutMainToolbarBinding)bind(component, view, R.layout.layout_main_toolbar);
  }
}
