/*
 * Gives typed access to the eight views of the listitem_hospital layout, among them a
 * ConstraintLayout Group for a review tooltip, a reward icon, a button row with its label, status
 * and user-info texts, a tooltip point text and a plain container View. The class is abstract and
 * receives the views through its protected constructor, keeping them in public final fields. Its
 * static inflate overloads inflate R.layout.listitem_hospital through
 * ViewDataBinding.inflateInternal, and its bind overloads wrap an inflated view. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and delegate, so all inflation
 * funnels through the two deprecated overloads.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garranix.garranix.R;

public abstract class ListitemHospitalBinding extends ViewDataBinding {
  /**
   * A Group has no drawing of its own; it applies visibility to the views it references, so hiding
   * it hides the whole tooltip.
   */
  @NonNull
  public final Group gpReviewTooltip;

  @NonNull
  public final ImageView ivHospitalCardRewardIcon;

  @NonNull
  public final LinearLayout llHospitalCardButton;

  @NonNull
  public final TextView tvHospitalCardButton;

  @NonNull
  public final TextView tvHospitalCardStatus;

  @NonNull
  public final TextView tvHospitalCardUserInfo;

  @NonNull
  public final TextView tvHospitalReviewTooltipPoint;

  /**
   * Typed only as View, so callers get no widget-specific methods on the card container.
   */
  @NonNull
  public final View vHospitalCardContainer;

  /**
   * The order of the view parameters must match the order in which a subclass passes its mapped
   * views.
   */
  protected ListitemHospitalBinding(Object _bindingComponent, View _root, int _localFieldCount, Group gpReviewTooltip, ImageView ivHospitalCardRewardIcon, LinearLayout llHospitalCardButton, TextView tvHospitalCardButton, TextView tvHospitalCardStatus, TextView tvHospitalCardUserInfo, TextView tvHospitalReviewTooltipPoint, View vHospitalCardContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gpReviewTooltip = gpReviewTooltip;
    this.ivHospitalCardRewardIcon = ivHospitalCardRewardIcon;
    this.llHospitalCardButton = llHospitalCardButton;
    this.tvHospitalCardButton = tvHospitalCardButton;
    this.tvHospitalCardStatus = tvHospitalCardStatus;
    this.tvHospitalCardUserInfo = tvHospitalCardUserInfo;
    this.tvHospitalReviewTooltipPoint = tvHospitalReviewTooltipPoint;
    this.vHospitalCardContainer = vHospitalCardContainer;
  }

  @NonNull
  public static ListitemHospitalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and forwards to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListitemHospitalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, as the two-argument overload below passes
    // null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemHospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root, so root must then be non-null.
    return ViewDataBinding.<ListitemHospitalBinding>inflateInternal(inflater, R.layout.listitem_hospital, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListitemHospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemHospitalBinding>inflateInternal(inflater, R.layout.listitem_hospital, null, false, component);
  }

  public static ListitemHospitalBinding bind(@NonNull View view) {
    // Wraps a view already inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemHospitalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of listitem_hospital.
    return (ListitemHospitalBinding)bind(component, view, R.layout.listitem_hospital);
  }
}
