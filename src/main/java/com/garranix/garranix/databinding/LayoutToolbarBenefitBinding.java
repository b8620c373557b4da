/*
 * Holds typed references to the four views of R.layout.layout_toolbar_benefit and declares two
 * bindable variables: a nullable Integer point value and a HomeViewModel. The setters are
 * abstract, so the subclass created for this layout decides how a new value reaches the views. The
 * getters read the protected fields directly. inflate and bind resolve the layout through
 * inflateInternal or the base bind, and the short overloads supply DataBindingUtil's default
 * component.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garranix.garranix.R;
import com.garranix.garranix.main.presentation.vm.HomeViewModel;

public abstract class LayoutToolbarBenefitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewDPoint;

  @NonNull
  public final TextView textViewDPoint;

  @NonNull
  public final TextView textViewDPointUnit;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Boxed Integer, so it is null until setDPoint stores a value, and callers that unbox getDPoint
   * must check for null first.
   */
  @Bindable
  protected Integer mDPoint;

  /**
   * Null until setHomeViewModel stores one.
   */
  @Bindable
  protected HomeViewModel mHomeViewModel;

  /**
   * Each view is assigned once and the fields are final.
   */
  protected LayoutToolbarBenefitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewDPoint, TextView textViewDPoint, TextView textViewDPointUnit,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewDPoint = imageViewDPoint;
    this.textViewDPoint = textViewDPoint;
    this.textViewDPointUnit = textViewDPointUnit;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setDPoint(@Nullable Integer dPoint);

  @Nullable
  public Integer getDPoint() {
    return mDPoint;
  }

  public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

  @Nullable
  public HomeViewModel getHomeViewModel() {
    return mHomeViewModel;
  }

  @NonNull
  public static LayoutToolbarBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Chains to the overload that takes a component, passing the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutToolbarBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutToolbarBenefitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutToolbarBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this binding type for the layout id
    // without a cast.
    return ViewDataBinding.<LayoutToolbarBenefitBinding>inflateInternal(inflater, R.layout.layout_toolbar_benefit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutToolbarBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutToolbarBenefitBinding>inflateInternal(inflater, R.layout.layout_toolbar_benefit, null, false, component);
  }

  @Deprecated
  public static LayoutToolbarBenefitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to come from this layout.
    return (LayoutToolbarBenefitBinding)bind(component, view, R.layout.layout_toolbar_benefit);
  }
}
