/*
 * Abstract base for the how-to-get-point list row: it holds the description ImageView, the
 * IndentableTextView and the bound HowToGetPointItem. The subclass supplies setHowToGetPointItem,
 * which stores the item and schedules the view updates. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal, and both bind overloads end in ViewDataBinding.bind, each with
 * this row's layout id. Overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garranix.garranix.R;
import com.garranix.garranix.mission_save_place.domain.model.HowToGetPointItem;
import com.garranix.garranix.mission_save_place.presentation.view.IndentableTextView;

public abstract class ListitemMissionSavePlaceHowToGetPointBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewDescriptionImage;

  @NonNull
  public final IndentableTextView textViewDescriptionText;

  @Bindable
  protected HowToGetPointItem mHowToGetPointItem;

  protected ListitemMissionSavePlaceHowToGetPointBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageViewDescriptionImage,
      IndentableTextView textViewDescriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewDescriptionImage = imageViewDescriptionImage;
    this.textViewDescriptionText = textViewDescriptionText;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind, so the views change
   * on the next binding pass, not during this call.
   */
  public abstract void setHowToGetPointItem(@Nullable HowToGetPointItem howToGetPointItem);

  @Nullable
  public HowToGetPointItem getHowToGetPointItem() {
    return mHowToGetPointItem;
  }

  @NonNull
  public static ListitemMissionSavePlaceHowToGetPointBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListitemMissionSavePlaceHowToGetPointBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This form has no parent, so it ends in inflateInternal with a null root and attach set to
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemMissionSavePlaceHowToGetPointBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListitemMissionSavePlaceHowToGetPointBinding>inflateInternal(inflater, R.layout.listitem_mission_save_place_how_to_get_point, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ListitemMissionSavePlaceHowToGetPointBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemMissionSavePlaceHowToGetPointBinding>inflateInternal(inflater, R.layout.listitem_mission_save_place_how_to_get_point, root, attachToRoot, component);
  }

  public static ListitemMissionSavePlaceHowToGetPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemMissionSavePlaceHowToGetPointBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of a view inflated from this
    // row's layout.
    return (ListitemMissionSavePlaceHowToGetPointBinding)bind(component, view, R.layout.listitem_mission_save_place_how_to_get_point);
  }
}
