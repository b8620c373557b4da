/*
 * Declares the typed view fields for the data-binding layout
 * R.layout.dialog_live_broadcast_reward, along with static factories that produce instances of it.
 * The class is abstract: its inflate and bind overloads hand the layout ID to ViewDataBinding,
 * which creates and returns the concrete binding for that layout. The overloads without a
 * component argument fill in DataBindingUtil's default component and forward to the deprecated
 * ones. Fields are set once in the protected constructor, which also passes the component, the
 * root and the count of observed local fields up to ViewDataBinding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.garranix.garranix.R;

public abstract class DialogLiveBroadcastRewardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRewardCoinConatainer;

  @NonNull
  public final ImageView ivRewardIcon;

  @NonNull
  public final ImageView ivRewardPointIcon;

  @NonNull
  public final LottieAnimationView lavRewardCoinDrop;

  @NonNull
  public final LottieAnimationView lavRewardRolling;

  @NonNull
  public final TextView tvRewardConfirm;

  @NonNull
  public final TextView tvRewardDesc;

  @NonNull
  public final TextView tvRewardPoint;

  @NonNull
  public final TextView tvRewardText;

  @NonNull
  public final TextView tvRewardTitle;

  @NonNull
  public final View vRewardFinishedDivider;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields to track. Subclasses
   * supply the count and the child views they mapped.
   */
  protected DialogLiveBroadcastRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRewardCoinConatainer, ImageView ivRewardIcon, ImageView ivRewardPointIcon,
      LottieAnimationView lavRewardCoinDrop, LottieAnimationView lavRewardRolling,
      TextView tvRewardConfirm, TextView tvRewardDesc, TextView tvRewardPoint, TextView tvRewardText,
      TextView tvRewardTitle, View vRewardFinishedDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRewardCoinConatainer = clRewardCoinConatainer;
    this.ivRewardIcon = ivRewardIcon;
    this.ivRewardPointIcon = ivRewardPointIcon;
    this.lavRewardCoinDrop = lavRewardCoinDrop;
    this.lavRewardRolling = lavRewardRolling;
    this.tvRewardConfirm = tvRewardConfirm;
    this.tvRewardDesc = tvRewardDesc;
    this.tvRewardPoint = tvRewardPoint;
    this.tvRewardText = tvRewardText;
    this.tvRewardTitle = tvRewardTitle;
    this.vRewardFinishedDivider = vRewardFinishedDivider;
  }

  @NonNull
  public static DialogLiveBroadcastRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies DataBindingUtil's default component, so callers that never pass one take the same
    // path as the deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveBroadcastRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and no attachment. inflateInternal creates the binding
    // for this layout ID.
    return ViewDataBinding.<DialogLiveBroadcastRewardBinding>inflateInternal(inflater, R.layout.dialog_live_broadcast_reward, null, false, component);
  }

  @NonNull
  public static DialogLiveBroadcastRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveBroadcastRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike view-binding inflate, attachment is left to the library call, so root and
    // attachToRoot pass through unchanged.
    return ViewDataBinding.<DialogLiveBroadcastRewardBinding>inflateInternal(inflater, R.layout.dialog_live_broadcast_reward, root, attachToRoot, component);
  }

  public static DialogLiveBroadcastRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveBroadcastRewardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout's ID and casts the result to this type.
    return (DialogLiveBroadcastRewardBinding)bind(component, view, R.layout.dialog_live_broadcast_reward);
  }
}
