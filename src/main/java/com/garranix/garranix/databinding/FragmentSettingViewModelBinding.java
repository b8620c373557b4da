/*
 * Holds typed references to the settings screen's views: four ConstraintLayouts, six ImageViews,
 * eleven LinearLayouts, one ScrollView, twenty TextViews and three plain Views, plus a bindable
 * SettingViewModel slot. Construction runs one way. A static inflate or bind overload hands the
 * fragment_setting_view_model layout id to the data binding library. The library creates the
 * concrete binding and passes the located views into the protected constructor, which stores each
 * one once in a final field. The model is the only mutable state; it is read through getViewModel
 * and changed only through the abstract setViewModel.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garranix.garranix.R;
import com.garranix.garranix.v2.vm.SettingViewModel;

/**
 * Abstract because setViewModel has no body here; the class the library instantiates for this
 * layout supplies it.
 */
public abstract class FragmentSettingViewModelBinding extends ViewDataBinding {
  /**
   * Public and final: any holder of the binding can read these views, and none of the references
   * changes after construction.
   */
  @NonNull
  public final ConstraintLayout clSettingCash;

  @NonNull
  public final ConstraintLayout clSettingCoupon;

  @NonNull
  public final ConstraintLayout clSettingInvite;

  @NonNull
  public final ConstraintLayout clSettingProfileContainer;

  @NonNull
  public final ImageView ivSettingCoupon;

  @NonNull
  public final ImageView ivSettingInvite;

  @NonNull
  public final ImageView ivSettingNoticeNewBadge;

  @NonNull
  public final ImageView ivSettingPoint;

  @NonNull
  public final ImageView ivSettingProfile;

  @NonNull
  public final ImageView ivSettingProfileImage;

  @NonNull
  public final LinearLayout llSettingAppVersion;

  @NonNull
  public final LinearLayout llSettingContainer;

  @NonNull
  public final LinearLayout llSettingDebugMode;

  @NonNull
  public final LinearLayout llSettingDivider;

  @NonNull
  public final LinearLayout llSettingFaq;

  @NonNull
  public final LinearLayout llSettingLock;

  @NonNull
  public final LinearLayout llSettingMenuContainer;

  @NonNull
  public final LinearLayout llSettingNotice;

  @NonNull
  public final LinearLayout llSettingNotification;

  @NonNull
  public final LinearLayout llSettingPrivacy;

  @NonNull
  public final LinearLayout llSettingTerms;

  @NonNull
  public final ScrollView svSettingContainer;

  @NonNull
  public final TextView tvSettingAppVersion;

  @NonNull
  public final TextView tvSettingAppVersionTitle;

  @NonNull
  public final TextView tvSettingCouponBadge;

  @NonNull
  public final TextView tvSettingCouponTitle;

  @NonNull
  public final TextView tvSettingDebugMode;

  @NonNull
  public final TextView tvSettingDivider;

  @NonNull
  public final TextView tvSettingFaqTitle;

  @NonNull
  public final TextView tvSettingInviteTitle;

  @NonNull
  public final TextView tvSettingLockState;

  @NonNull
  public final TextView tvSettingLockTitle;

  @NonNull
  public final TextView tvSettingMoveUpdate;

  @NonNull
  public final TextView tvSettingNoticeTitle;

  @NonNull
  public final TextView tvSettingNotificationTitle;

  @NonNull
  public final TextView tvSettingPoint;

  @NonNull
  public final TextView tvSettingPrivacy;

  @NonNull
  public final TextView tvSettingProfileUserMail;

  @NonNull
  public final TextView tvSettingProfileUserName;

  @NonNull
  public final TextView tvSettingRecentVersion;

  @NonNull
  public final TextView tvSettingTermsTitle;

  @NonNull
  public final TextView tvSettingUserCode;

  /**
   * Typed as plain View, so only base View operations such as visibility are available without a
   * cast.
   */
  @NonNull
  public final View vSettingDividerAppVersion;

  @NonNull
  public final View vSettingDividerFirst;

  @NonNull
  public final View vSettingDividerLock;

  /**
   * Null until setViewModel stores a model; protected so only this class and its subclasses write
   * it.
   */
  @Bindable
  protected SettingViewModel mViewModel;

  /**
   * Parameters follow the field order. Many share a type, for example the twenty TextViews, so an
   * argument passed in the wrong position compiles and silently binds the wrong view.
   */
  protected FragmentSettingViewModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clSettingCash, ConstraintLayout clSettingCoupon,
      ConstraintLayout clSettingInvite, ConstraintLayout clSettingProfileContainer,
      ImageView ivSettingCoupon, ImageView ivSettingInvite, ImageView ivSettingNoticeNewBadge,
      ImageView ivSettingPoint, ImageView ivSettingProfile, ImageView ivSettingProfileImage,
      LinearLayout llSettingAppVersion, LinearLayout llSettingContainer,
      LinearLayout llSettingDebugMode, LinearLayout llSettingDivider, LinearLayout llSettingFaq,
      LinearLayout llSettingLock, LinearLayout llSettingMenuContainer, LinearLayout llSettingNotice,
      LinearLayout llSettingNotification, LinearLayout llSettingPrivacy,
      LinearLayout llSettingTerms, ScrollView svSettingContainer, TextView tvSettingAppVersion,
      TextView tvSettingAppVersionTitle, TextView tvSettingCouponBadge,
      TextView tvSettingCouponTitle, TextView tvSettingDebugMode, TextView tvSettingDivider,
      TextView tvSettingFaqTitle, TextView tvSettingInviteTitle, TextView tvSettingLockState,
      TextView tvSettingLockTitle, TextView tvSettingMoveUpdate, TextView tvSettingNoticeTitle,
      TextView tvSettingNotificationTitle, TextView tvSettingPoint, TextView tvSettingPrivacy,
      TextView tvSettingProfileUserMail, TextView tvSettingProfileUserName,
      TextView tvSettingRecentVersion, TextView tvSettingTermsTitle, TextView tvSettingUserCode,
      View vSettingDividerAppVersion, View vSettingDividerFirst, View vSettingDividerLock) {
    // Passes the local field count through so the base class can size its tracking of observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain assignment of each located view. No lookup or check happens here, so the caller must
    // pass the views found in this layout.
    this.clSettingCash = clSettingCash;
    this.clSettingCoupon = clSettingCoupon;
    this.clSettingInvite = clSettingInvite;
    this.clSettingProfileContainer = clSettingProfileContainer;
    this.ivSettingCoupon = ivSettingCoupon;
    this.ivSettingInvite = ivSettingInvite;
    this.ivSettingNoticeNewBadge = ivSettingNoticeNewBadge;
    this.ivSettingPoint = ivSettingPoint;
    this.ivSettingProfile = ivSettingProfile;
    this.ivSettingProfileImage = ivSettingProfileImage;
    this.llSettingAppVersion = llSettingAppVersion;
    this.llSettingContainer = llSettingContainer;
    this.llSettingDebugMode = llSettingDebugMode;
    this.llSettingDivider = llSettingDivider;
    this.llSettingFaq = llSettingFaq;
    this.llSettingLock = llSettingLock;
    this.llSettingMenuContainer = llSettingMenuContainer;
    this.llSettingNotice = llSettingNotice;
    this.llSettingNotification = llSettingNotification;
    this.llSettingPrivacy = llSettingPrivacy;
    this.llSettingTerms = llSettingTerms;
    this.svSettingContainer = svSettingContainer;
    this.tvSettingAppVersion = tvSettingAppVersion;
    this.tvSettingAppVersionTitle = tvSettingAppVersionTitle;
    this.tvSettingCouponBadge = tvSettingCouponBadge;
    this.tvSettingCouponTitle = tvSettingCouponTitle;
    this.tvSettingDebugMode = tvSettingDebugMode;
    this.tvSettingDivider = tvSettingDivider;
    this.tvSettingFaqTitle = tvSettingFaqTitle;
    this.tvSettingInviteTitle = tvSettingInviteTitle;
    this.tvSettingLockState = tvSettingLockState;
    this.tvSettingLockTitle = tvSettingLockTitle;
    this.tvSettingMoveUpdate = tvSettingMoveUpdate;
    this.tvSettingNoticeTitle = tvSettingNoticeTitle;
    this.tvSettingNotificationTitle = tvSettingNotificationTitle;
    this.tvSettingPoint = tvSettingPoint;
    this.tvSettingPrivacy = tvSettingPrivacy;
    this.tvSettingProfileUserMail = tvSettingProfileUserMail;
    this.tvSettingProfileUserName = tvSettingProfileUserName;
    this.tvSettingRecentVersion = tvSettingRecentVersion;
    this.tvSettingTermsTitle = tvSettingTermsTitle;
    this.tvSettingUserCode = tvSettingUserCode;
    this.vSettingDividerAppVersion = vSettingDividerAppVersion;
    this.vSettingDividerFirst = vSettingDividerFirst;
    this.vSettingDividerLock = vSettingDividerLock;
  }

  /**
   * Abstract: whether a new model triggers a rebind is decided by the implementing class.
   */
  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    // Returns the model last set, or null if none was set.
    return mViewModel;
  }

  public static FragmentSettingViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was installed with
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSettingViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root. The returned binding is the
    // one the library creates for this layout id.
    return ViewDataBinding.<FragmentSettingViewModelBinding>inflateInternal(inflater, R.layout.fragment_setting_view_model, root, attachToRoot, component);
  }

  public static FragmentSettingViewModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSettingViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller receives a detached root view and must add it to a
    // container itself.
    return ViewDataBinding.<FragmentSettingViewModelBinding>inflateInternal(inflater, R.layout.fragment_setting_view_model, null, false, component);
  }

  public static FragmentSettingViewModelBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSettingViewModelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the library's bind returns the base ViewDataBinding type; the
    // view passed in must be the root of this layout.
    return (FragmentSettingViewModelBinding)bind(component, view, R.layout.fragment_setting_view_model);
  }
}
