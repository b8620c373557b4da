/*
 * Holds typed references to the home toolbar's views and a HomeViewModel slot, and offers static
 * factories that either inflate layout_toolbar_home or attach to a view already inflated from it.
 * Every inflate and bind overload ends in a ViewDataBinding call with
 * R.layout.layout_toolbar_home. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies setHomeViewModel and the
 * logic that pushes view-model values into these views.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garranix.garranix.R;
import com.garranix.garranix.main.presentation.vm.HomeViewModel;

public abstract class LayoutToolbarHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayoutDPoint;

  @NonNull
  public final ConstraintLayout constraintLayoutMedicash;

  @NonNull
  public final ImageView imageViewCamera;

  @NonNull
  public final ImageView imageViewDPoint;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final ImageView imageViewMedicash;

  @NonNull
  public final ImageView imageViewSetting;

  @NonNull
  public final TextView textViewDPoint;

  @NonNull
  public final TextView textViewMedicash;

  /**
   * Written only by the subclass's setHomeViewModel; getHomeViewModel returns whatever was last
   * assigned, which may be null.
   */
  @Bindable
  protected HomeViewModel mHomeViewModel;

  /**
   * Receives views the subclass has already located; _localFieldCount tells the base class how
   * many observable fields (the view model's flows) it must track for this layout.
   */
  protected LayoutToolbarHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayoutDPoint, ConstraintLayout constraintLayoutMedicash,
      ImageView imageViewCamera, ImageView imageViewDPoint, ImageView imageViewLogo,
      ImageView imageViewMedicash, ImageView imageViewSetting, TextView textViewDPoint,
      TextView textViewMedicash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutDPoint = constraintLayoutDPoint;
    this.constraintLayoutMedicash = constraintLayoutMedicash;
    this.imageViewCamera = imageViewCamera;
    this.imageViewDPoint = imageViewDPoint;
    this.imageViewLogo = imageViewLogo;
    this.imageViewMedicash = imageViewMedicash;
    this.imageViewSetting = imageViewSetting;
    this.textViewDPoint = textViewDPoint;
    this.textViewMedicash = textViewMedicash;
  }

  /**
   * Implementations must store the model, mark the binding dirty and request a rebind; null is
   * accepted.
   */
  public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

  @Nullable
  public HomeViewModel getHomeViewModel() {
    return mHomeViewModel;
  }

  @NonNull
  public static LayoutToolbarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutToolbarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is never attached to any
    // parent.
    return ViewDataBinding.<LayoutToolbarHomeBinding>inflateInternal(inflater, R.layout.layout_toolbar_home, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutToolbarHomeBinding>inflateInternal(inflater, R.layout.layout_toolbar_home, root, attachToRoot, component);
  }

  public static LayoutToolbarHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolbarHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding for layout_toolbar_home, so the view must have been inflated
    // from that layout.
    return (LayoutToolbarHomeBinding)bind(component, view, R.layout.layout_toolbar_home);
  }
}
