/*
 * Holds the title text and the likes and reservation icons of the hospital event toolbar, plus a
 * HospitalEventViewModel slot that a subclass fills. All the static inflate and bind overloads
 * pass R.layout.layout_toolbar_hospital_event to ViewDataBinding. When no component is given, they
 * supply DataBindingUtil.getDefaultComponent().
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
import com.garranix.garranix.hospital_event.presentation.vm.HospitalEventViewModel;

public abstract class LayoutToolbarHospitalEventBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewLikes;

  @NonNull
  public final ImageView imageViewReservation;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Assigned only through the subclass's setViewModel; getViewModel returns whatever was last set,
   * which may be null.
   */
  @Bindable
  protected HospitalEventViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields that the base class tracks for this
   * layout.
   */
  protected LayoutToolbarHospitalEventBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageViewLikes, ImageView imageViewReservation,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewLikes = imageViewLikes;
    this.imageViewReservation = imageViewReservation;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Implementations must store the model, mark the binding dirty and request a rebind; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable HospitalEventViewModel viewModel);

  @Nullable
  public HospitalEventViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutToolbarHospitalEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutToolbarHospitalEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarHospitalEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view.
    return ViewDataBinding.<LayoutToolbarHospitalEventBinding>inflateInternal(inflater, R.layout.layout_toolbar_hospital_event, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarHospitalEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutToolbarHospitalEventBinding>inflateInternal(inflater, R.layout.layout_toolbar_hospital_event, root, attachToRoot, component);
  }

  public static LayoutToolbarHospitalEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolbarHospitalEventBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from layout_toolbar_hospital_event.
    return (LayoutToolbarHospitalEventBinding)bind(component, view, R.layout.layout_toolbar_hospital_event);
  }
}
