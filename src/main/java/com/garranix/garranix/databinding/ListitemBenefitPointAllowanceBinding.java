/*
 * Declares the binding for a benefit-point allowance list item: five views, with the description
 * held in a ColorSpannableTextView, and four bindable values, namely the allowance, a description
 * text colour, a last-item flag and a click listener. Each value has an abstract setter that a
 * subclass implements and a getter returning the stored field, which is null until its setter
 * runs. As in the other data-bound items, the short inflate and bind overloads fill in
 * DataBindingUtil's default component and delegate to overloads that pass
 * R.layout.listitem_benefit_point_allowance to ViewDataBinding.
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
import com.garranix.garranix.benefit.view.BenefitPoint;
import com.garranix.garranix.benefit.view.ColorSpannableTextView;
import com.garranix.garranix.benefit.view.OnBenefitPointClickListener;

public abstract class ListitemBenefitPointAllowanceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayoutBenefitPointIcon;

  @NonNull
  public final ImageView imageViewBenefitPointIcon;

  @NonNull
  public final ImageView imageViewBenefitPointIconBackground;

  @NonNull
  public final ColorSpannableTextView textViewBenefitPointDescription;

  @NonNull
  public final TextView textViewBenefitPointTitle;

  /**
   * Holds the nested BenefitPoint.BenefitPointAllowance type, not BenefitPoint itself; set only
   * through setBenefitPointAllowance.
   */
  @Bindable
  protected BenefitPoint.BenefitPointAllowance mBenefitPointAllowance;

  /**
   * Boxed Integer, so it can stay null until a colour is set.
   */
  @Bindable
  protected Integer mDescriptionTextColor;

  /**
   * Boxed Boolean, so null, true and false are three separate states for the subclass to read.
   */
  @Bindable
  protected Boolean mIsLastItem;

  /**
   * Stored here so the subclass can pass clicks on this item to it; null until set.
   */
  @Bindable
  protected OnBenefitPointClickListener mOnBenefitPointClickListener;

  /**
   * The subclass passes views it has already located, including both image views of the icon
   * container, and the field count goes straight to ViewDataBinding.
   */
  protected ListitemBenefitPointAllowanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayoutBenefitPointIcon,
      ImageView imageViewBenefitPointIcon, ImageView imageViewBenefitPointIconBackground,
      ColorSpannableTextView textViewBenefitPointDescription,
      TextView textViewBenefitPointTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutBenefitPointIcon = constraintLayoutBenefitPointIcon;
    this.imageViewBenefitPointIcon = imageViewBenefitPointIcon;
    this.imageViewBenefitPointIconBackground = imageViewBenefitPointIconBackground;
    this.textViewBenefitPointDescription = textViewBenefitPointDescription;
    this.textViewBenefitPointTitle = textViewBenefitPointTitle;
  }

  /**
   * Setters here only declare the contract; storing the value and scheduling a rebind happen in
   * the subclass.
   */
  public abstract void setBenefitPointAllowance(
      @Nullable BenefitPoint.BenefitPointAllowance benefitPointAllowance);

  @Nullable
  public BenefitPoint.BenefitPointAllowance getBenefitPointAllowance() {
    return mBenefitPointAllowance;
  }

  /**
   * Takes a boxed colour value, so a null may be passed.
   */
  public abstract void setDescriptionTextColor(@Nullable Integer descriptionTextColor);

  @Nullable
  public Integer getDescriptionTextColor() {
    return mDescriptionTextColor;
  }

  /**
   * Boxed, so null can be passed as well as true or false.
   */
  public abstract void setIsLastItem(@Nullable Boolean isLastItem);

  @Nullable
  public Boolean getIsLastItem() {
    return mIsLastItem;
  }

  /**
   * Takes the listener object itself, which may be null.
   */
  public abstract void setOnBenefitPointClickListener(
      @Nullable OnBenefitPointClickListener onBenefitPointClickListener);

  @Nullable
  public OnBenefitPointClickListener getOnBenefitPointClickListener() {
    return mOnBenefitPointClickListener;
  }

  @NonNull
  public static ListitemBenefitPointAllowanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListitemBenefitPointAllowanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListitemBenefitPointAllowanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemBenefitPointAllowanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this item's layout id so ViewDataBinding builds the matching binding class.
    return ViewDataBinding.<ListitemBenefitPointAllowanceBinding>inflateInternal(inflater, R.layout.listitem_benefit_point_allowance, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListitemBenefitPointAllowanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemBenefitPointAllowanceBinding>inflateInternal(inflater, R.layout.listitem_benefit_point_allowance, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ListitemBenefitPointAllowanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the allowance layout.
    return (ListitemBenefitPointAllowanceBinding)bind(component, view, R.layout.listitem_benefit_point_allowance);
  }
}
