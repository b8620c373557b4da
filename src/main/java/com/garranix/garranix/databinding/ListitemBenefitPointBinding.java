/*
 * Declares the views and bindable variables of a benefit-point list row, along with the static
 * ways to get a binding: inflate the listitem_benefit_point layout, or bind a view already
 * inflated from it. The concrete subclass supplies the setters, which store the value and schedule
 * a view update, while the getters here only return the stored value. The overloads without a
 * component argument pass DataBindingUtil's default component.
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
import com.garranix.garranix.benefit.view.BenefitPoint;
import com.garranix.garranix.benefit.view.ColorSpannableTextView;
import com.garranix.garranix.benefit.view.OnBenefitPointClickListener;

public abstract class ListitemBenefitPointBinding extends ViewDataBinding {
    @NonNull
    public final ImageView constraintLayoutBenefitPointIcon;
    @NonNull
    public final ColorSpannableTextView textViewBenefitPointDescription;
    @NonNull
    public final TextView textViewBenefitPointTitle;
    /**
     * These bindable variables are written by the subclass setters and read on each binding pass,
     * and each of them may be null.
     */
    @Bindable
    protected Boolean mIsLastItem;
    @Bindable
    protected BenefitPoint mBenefitPoint;
    @Bindable
    protected OnBenefitPointClickListener mOnBenefitPointClickListener;

  /**
   * The subclass passes in the views it took from the layout's bindings array, and they stay fixed
   * for the life of the binding.
   */
  protected ListitemBenefitPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView constraintLayoutBenefitPointIcon, ColorSpannableTextView textViewBenefitPointDescription,
      TextView textViewBenefitPointTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutBenefitPointIcon = constraintLayoutBenefitPointIcon;
    this.textViewBenefitPointDescription = textViewBenefitPointDescription;
    this.textViewBenefitPointTitle = textViewBenefitPointTitle;
  }

  public abstract void setIsLastItem(@Nullable Boolean IsLastItem);

  @Nullable
  public Boolean getIsLastItem() {
    return mIsLastItem;
  }

  public abstract void setBenefitPoint(@Nullable BenefitPoint BenefitPoint);

  @Nullable
  public BenefitPoint getBenefitPoint() {
    return mBenefitPoint;
  }

  public abstract void setOnBenefitPointClickListener(
      @Nullable OnBenefitPointClickListener OnBenefitPointClickListener);

  @Nullable
  public OnBenefitPointClickListener getOnBenefitPointClickListener() {
    return mOnBenefitPointClickListener;
  }

  @NonNull
  public static ListitemBenefitPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListitemBenefitPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view that was inflated from listitem_benefit_point.
   */
  public static ListitemBenefitPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemBenefitPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths resolve the same layout id, so every binding they return is for
    // listitem_benefit_point.
    return ViewDataBinding.<ListitemBenefitPointBinding>inflateInternal(inflater, R.layout.listitem_benefit_point, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListitemBenefitPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemBenefitPointBinding>inflateInternal(inflater, R.layout.listitem_benefit_point, null, false, component);
  }

  @Deprecated
  public static ListitemBenefitPointBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general binding, and the cast assumes the view belongs to this layout.
    return (ListitemBenefitPointBinding)bind(component, view, R.layout.listitem_benefit_point);
  }
}
