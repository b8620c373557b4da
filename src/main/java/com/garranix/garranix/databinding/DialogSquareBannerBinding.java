/*
 * Declares the data-binding class for the dialog_square_banner layout: seven view references plus
 * a bindable SquareBannerDialogViewModel field. Instances come from the static inflate and bind
 * methods, which pass the layout id and a binding component to ViewDataBinding.
 * DialogSquareBannerBindingImpl extends this class and supplies setViewModel and the refresh
 * logic. Callers set the view model after creating the binding, and getViewModel returns whatever
 * was last set.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garranix.garranix.R;
import com.garranix.garranix.ad.squarebanner.dialog.SquareBannerDialogViewModel;
import com.garranix.garranix.ad.mediation.MediationAdView;

public abstract class DialogSquareBannerBinding extends ViewDataBinding {
  @NonNull
  public final View bottomPaddingView;

  @NonNull
  public final ConstraintLayout clickBlockContainer;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView directSquareBanner;

  @NonNull
  public final MediationAdView mediationSquareBanner;

  /**
   * Written only through setViewModel. It is null until a model is set, and the subclass reads it
   * when it refreshes the views.
   */
  @Bindable
  protected SquareBannerDialogViewModel mViewModel;

  @NonNull
  public final View startPaddingView;

  @NonNull
  public final View topPaddingView;

  /**
   * Called by the subclass with views it has already located; _localFieldCount is the number of
   * observable slots the base class tracks.
   */
  protected DialogSquareBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomPaddingView, ConstraintLayout clickBlockContainer, ImageView closeButton,
      ImageView directSquareBanner, MediationAdView mediationSquareBanner, View startPaddingView, View topPaddingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startPaddingView = startPaddingView;
    this.topPaddingView = topPaddingView;
    this.bottomPaddingView = bottomPaddingView;
    this.clickBlockContainer = clickBlockContainer;
    this.closeButton = closeButton;
    this.directSquareBanner = directSquareBanner;
    this.mediationSquareBanner = mediationSquareBanner;
  }

  /**
   * The subclass implementation also marks the binding dirty and requests a rebind, so the banner
   * image follows the new model.
   */
  public abstract void setViewModel(@Nullable SquareBannerDialogViewModel viewModel);

  @Nullable
  public SquareBannerDialogViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The non-deprecated entry points supply DataBindingUtil.getDefaultComponent() and defer to the
   * deprecated overloads that take a component.
   */
  @NonNull
  public static DialogSquareBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSquareBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSquareBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; inflateInternal builds the binding for this
    // layout id.
    return ViewDataBinding.<DialogSquareBannerBinding>inflateInternal(inflater, R.layout.dialog_square_banner, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogSquareBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSquareBannerBinding>inflateInternal(inflater, R.layout.dialog_square_banner, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static DialogSquareBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link #bind(View)}
   */
  @Deprecated
  public static DialogSquareBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build; the result is cast to this class.
    return (DialogSquareBannerBinding)bind(component, view, R.layout.dialog_square_banner);
  }
}
