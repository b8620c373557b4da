/*
 * Holds typed references to the seventeen views of the medicine explanation layout and one
 * bindable HealthViewModel slot. It also offers the static entry points that create a binding or
 * attach one to an existing view. Every inflate and bind overload passes the
 * fragment_medicine_explain layout id to the data binding library. The library builds the concrete
 * subclass and hands the located views to the protected constructor. The view fields are final and
 * set once there; the view model is the only mutable state and changes only through the abstract
 * setViewModel.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.garranix.garranix.R;
import com.garranix.garranix.ui.menu_health.HealthViewModel;

/**
 * Declared abstract because setViewModel has no body here; the concrete class for this layout
 * supplies it along with the view lookup.
 */
public abstract class FragmentMedicineExplainBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group: setting its visibility applies that visibility to each view it
   * references, so those views can be toggled through this one reference instead of individually.
   */
  @NonNull
  public final Group gMedicineExplainExpandableDescs;

  @NonNull
  public final ImageView ivMedicineExplainExpandableArrow;

  @NonNull
  public final ImageView ivMedicineExplainMain;

  @NonNull
  public final LinearLayout llMedicineExplainDesc;

  @NonNull
  public final ConstraintLayout llMedicineExplainExpandable;

  @NonNull
  public final ConstraintLayout llMedicineExplainTopTextNew;

  @NonNull
  public final ConstraintLayout llMedicineExplainTopTextUsed;

  @NonNull
  public final TextView tvMedicalExplainBannerPageState;

  @NonNull
  public final TextView tvMedicineExplainExpandableDescFirst;

  @NonNull
  public final TextView tvMedicineExplainExpandableDescSecond;

  @NonNull
  public final TextView tvMedicineExplainExpandableDescThird;

  @NonNull
  public final TextView tvMedicineExplainExpandableTitle;

  @NonNull
  public final TextView tvMedicineExplainMain;

  @NonNull
  public final TextView tvMedicineExplainNext;

  @NonNull
  public final TextView tvMedicineExplainTopTextNew;

  @NonNull
  public final TextView tvMedicineExplainTopTextUsed;

  /**
   * Paged container; nothing in this binding attaches an adapter, so it shows no pages until one
   * is set on it.
   */
  @NonNull
  public final ViewPager2 vpMedicineExplain;

  /**
   * Bindable model reference, null until setViewModel assigns it; protected so the concrete class
   * can write it while callers read it through getViewModel.
   */
  @Bindable
  protected HealthViewModel mViewModel;

  /**
   * Receives views the library has already located. The parameter order must stay aligned with the
   * concrete constructor's argument list: same-typed TextViews passed out of order would still
   * compile but land in the wrong fields.
   */
  protected FragmentMedicineExplainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group gMedicineExplainExpandableDescs, ImageView ivMedicineExplainExpandableArrow,
      ImageView ivMedicineExplainMain, LinearLayout llMedicineExplainDesc,
      ConstraintLayout llMedicineExplainExpandable, ConstraintLayout llMedicineExplainTopTextNew,
      ConstraintLayout llMedicineExplainTopTextUsed, TextView tvMedicalExplainBannerPageState,
      TextView tvMedicineExplainExpandableDescFirst, TextView tvMedicineExplainExpandableDescSecond,
      TextView tvMedicineExplainExpandableDescThird, TextView tvMedicineExplainExpandableTitle,
      TextView tvMedicineExplainMain, TextView tvMedicineExplainNext,
      TextView tvMedicineExplainTopTextNew, TextView tvMedicineExplainTopTextUsed,
      ViewPager2 vpMedicineExplain) {
    // The local field count tells the base class how many observable fields to track; the concrete
    // class passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.gMedicineExplainExpandableDescs = gMedicineExplainExpandableDescs;
    this.ivMedicineExplainExpandableArrow = ivMedicineExplainExpandableArrow;
    this.ivMedicineExplainMain = ivMedicineExplainMain;
    this.llMedicineExplainDesc = llMedicineExplainDesc;
    this.llMedicineExplainExpandable = llMedicineExplainExpandable;
    this.llMedicineExplainTopTextNew = llMedicineExplainTopTextNew;
    this.llMedicineExplainTopTextUsed = llMedicineExplainTopTextUsed;
    this.tvMedicalExplainBannerPageState = tvMedicalExplainBannerPageState;
    this.tvMedicineExplainExpandableDescFirst = tvMedicineExplainExpandableDescFirst;
    this.tvMedicineExplainExpandableDescSecond = tvMedicineExplainExpandableDescSecond;
    this.tvMedicineExplainExpandableDescThird = tvMedicineExplainExpandableDescThird;
    this.tvMedicineExplainExpandableTitle = tvMedicineExplainExpandableTitle;
    this.tvMedicineExplainMain = tvMedicineExplainMain;
    this.tvMedicineExplainNext = tvMedicineExplainNext;
    this.tvMedicineExplainTopTextNew = tvMedicineExplainTopTextNew;
    this.tvMedicineExplainTopTextUsed = tvMedicineExplainTopTextUsed;
    this.vpMedicineExplain = vpMedicineExplain;
  }

  /**
   * Abstract: whether setting a model refreshes any view is decided by the implementing class.
   */
  public abstract void setViewModel(@Nullable HealthViewModel viewModel);

  /**
   * Returns the model last assigned, or null if none has been set.
   */
  @Nullable
  public HealthViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentMedicineExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless the app installed one
    // with setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMedicineExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding the library creates for this layout id.
    return ViewDataBinding.<FragmentMedicineExplainBinding>inflateInternal(inflater, R.layout.fragment_medicine_explain, root, attachToRoot, component);
  }

  public static FragmentMedicineExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMedicineExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the root gets no layout params from a container, and the caller
    // must add it to one itself.
    return ViewDataBinding.<FragmentMedicineExplainBinding>inflateInternal(inflater, R.layout.fragment_medicine_explain, null, false, component);
  }

  public static FragmentMedicineExplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMedicineExplainBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns the base ViewDataBinding type, hence the cast; the view passed in
    // must be the root of this layout.
    return (FragmentMedicineExplainBinding)bind(component, view, R.layout.fragment_medicine_explain);
  }
}
