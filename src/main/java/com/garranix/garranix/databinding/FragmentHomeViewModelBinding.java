/*
 * Connects the fragment_home_view_model layout to Java code. It is an abstract ViewDataBinding
 * subclass that keeps a final reference to each view it exposes, plus two bindable view-model
 * slots. Callers get an instance in one of two ways: the static inflate methods build a new view
 * tree from the layout, and bind wraps a tree that already exists. Every path ends in a
 * ViewDataBinding helper that is given the same layout id. The constructor takes the views in one
 * fixed order and assigns each to its field. The view models are then supplied through the
 * abstract setters and read back through the getters.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garranix.garranix.R;
import com.garranix.garranix.ad.view.mediation.HomeBannerAdView;
import com.garranix.garranix.base.widget.CustomHomeWebView;
import com.garranix.garranix.ui.menu_health.HealthViewModel;
import com.garranix.garranix.v2.common.CustomNestedScrollView;
import com.garranix.garranix.v2.vm.MainViewModel;

/**
 * Abstract because the two view-model setters have no body here. A concrete subclass must
 * implement them, and instances come only through the static factories below.
 */
public abstract class FragmentHomeViewModelBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAttendanceContainer;

  /**
   * The declared type here is LinearLayout even though the name starts with cl. Code that uses
   * this field gets LinearLayout methods, and the same rule applies wherever a name and its type
   * differ, as with llHomeHeaderStepContainer below.
   */
  @NonNull
  public final LinearLayout clAttendanceFinished;

  @NonNull
  public final ConstraintLayout clAttendanceRequestPermission;

  @NonNull
  public final ConstraintLayout clHomeContainer;

  @NonNull
  public final ConstraintLayout clHomeHeader;

  @NonNull
  public final ConstraintLayout clHomeHeaderLottoContainer;

  @NonNull
  public final ConstraintLayout clHomeHeaderLottoCountContainer;

  @NonNull
  public final ConstraintLayout clHomeHeaderLottoDateContainer;

  /**
   * Typed only as View, so only base View operations are available without a cast.
   */
  @NonNull
  public final View clHomeHeaderLottoDivider;

  @NonNull
  public final ConstraintLayout clHomeHeaderLottoTodayContainer;

  @NonNull
  public final ConstraintLayout clHomeHeaderNotConnect;

  @NonNull
  public final ConstraintLayout clHomeHospitalCardContainer;

  @NonNull
  public final ConstraintLayout clHomeHospitalCardHeaderContainer;

  @NonNull
  public final ConstraintLayout clHomeNativeZone;

  @NonNull
  public final ConstraintLayout clHospitalCardItem;

  /**
   * A ConstraintLayout Group. Setting its visibility changes the visibility of every view it
   * references, so callers can show or hide those views together through this one field.
   */
  @NonNull
  public final Group gpReviewTooltip;

  @NonNull
  public final HomeBannerAdView homeBannerAdView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivAttendanceRequestPermissionButtonArrow;

  @NonNull
  public final ImageView ivHomeHeaderLottoDateArrow;

  @NonNull
  public final ImageView ivHomeHeaderLottoDetail;

  @NonNull
  public final ImageView ivHomeHeaderLottoIcon;

  @NonNull
  public final ImageView ivHomeHeaderRefreshSteps;

  @NonNull
  public final ImageView ivHomeHospitalCardRefresh;

  @NonNull
  public final ImageView ivHospitalCardRewardIcon;

  @NonNull
  public final ImageView ivHospitalReviewTooltipTail;

  @NonNull
  public final LinearLayout llAttendanceRequestPermissionButton;

  @NonNull
  public final LinearLayout llHomeHeaderNotConnectDescContainer;

  @NonNull
  public final LinearLayout llHomeHeaderNotConnectGoogleFitButton;

  @NonNull
  public final LinearLayout llHomeHeaderNotConnectMoveLottoPage;

  /**
   * A ConstraintLayout despite the ll prefix. Constraint-based layout params apply to its
   * children, not LinearLayout ones.
   */
  @NonNull
  public final ConstraintLayout llHomeHeaderStepContainer;

  @NonNull
  public final LinearLayout llHomeHeaderStepTextContainer;

  @NonNull
  public final LinearLayout llHomeHospitalCardDetail;

  @NonNull
  public final LinearLayout llHospitalCardButton;

  @NonNull
  public final LinearLayout llHospitalReviewTooltip;

  @NonNull
  public final LinearLayout llWebViewNotConnect;

  @NonNull
  public final CustomNestedScrollView nsvHomeContainer;

  @NonNull
  public final RecyclerView rvAttendance;

  @NonNull
  public final RecyclerView rvFameBanner;

  @NonNull
  public final RecyclerView rvHomeHospitalCard;

  @NonNull
  public final RecyclerView rvHomeMenu;

  @NonNull
  public final SwipeRefreshLayout srlHomeContainer;

  @NonNull
  public final TextView tvAttendanceBadge;

  @NonNull
  public final TextView tvAttendanceFinished;

  @NonNull
  public final TextView tvAttendanceMaxPoint;

  @NonNull
  public final TextView tvAttendanceRequestPermission;

  @NonNull
  public final TextView tvAttendanceRequestPermissionButton;

  @NonNull
  public final TextView tvAttendanceTitle;

  @NonNull
  public final TextView tvHomeHeaderLottoCount;

  @NonNull
  public final TextView tvHomeHeaderLottoCountText;

  @NonNull
  public final TextView tvHomeHeaderLottoCountTitle;

  @NonNull
  public final TextView tvHomeHeaderLottoDate;

  @NonNull
  public final TextView tvHomeHeaderLottoDateTitle;

  @NonNull
  public final TextView tvHomeHeaderLottoTitle;

  @NonNull
  public final TextView tvHomeHeaderLottoTodayCount;

  @NonNull
  public final TextView tvHomeHeaderLottoTodayCountText;

  @NonNull
  public final TextView tvHomeHeaderLottoTodayCountTitle;

  @NonNull
  public final TextView tvHomeHeaderNotConnectDescFirst;

  @NonNull
  public final TextView tvHomeHeaderNotConnectDescSecond;

  @NonNull
  public final TextView tvHomeHeaderSteps;

  @NonNull
  public final TextView tvHomeHeaderStepsText;

  @NonNull
  public final TextView tvHomeHospitalCardHeaderTitle;

  @NonNull
  public final TextView tvHospitalCardButton;

  @NonNull
  public final TextView tvHospitalCardStatus;

  @NonNull
  public final TextView tvHospitalCardUserInfo;

  @NonNull
  public final TextView tvHospitalReviewTooltipPoint;

  @NonNull
  public final TextView tvWebViewErrorContent;

  @NonNull
  public final TextView tvWebViewReload;

  /**
   * A plain View, like the divider above, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vHospitalCardContainer;

  @NonNull
  public final CustomHomeWebView wbHome;

  /**
   * Bindable backing field for the health view model. It stays null until a value is assigned, and
   * it is protected so the subclass that implements the setter can write it.
   */
  @Bindable
  protected HealthViewModel mHealthViewModel;

  /**
   * Bindable backing field for the main view model. It follows the same rules as mHealthViewModel:
   * null by default and protected for the implementing subclass.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * Parameter order must match the field list exactly, because every argument after the first
   * three is assigned by position to the field of the same name. Swapping two arguments of the
   * same type would bind the wrong view with no compile error.
   */
  protected FragmentHomeViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAttendanceContainer, LinearLayout clAttendanceFinished,
      ConstraintLayout clAttendanceRequestPermission, ConstraintLayout clHomeContainer,
      ConstraintLayout clHomeHeader, ConstraintLayout clHomeHeaderLottoContainer,
      ConstraintLayout clHomeHeaderLottoCountContainer,
      ConstraintLayout clHomeHeaderLottoDateContainer, View clHomeHeaderLottoDivider,
      ConstraintLayout clHomeHeaderLottoTodayContainer, ConstraintLayout clHomeHeaderNotConnect,
      ConstraintLayout clHomeHospitalCardContainer,
      ConstraintLayout clHomeHospitalCardHeaderContainer, ConstraintLayout clHomeNativeZone,
      ConstraintLayout clHospitalCardItem, Group gpReviewTooltip, HomeBannerAdView homeBannerAdView,
      ImageView imageView3, ImageView ivAttendanceRequestPermissionButtonArrow,
      ImageView ivHomeHeaderLottoDateArrow, ImageView ivHomeHeaderLottoDetail,
      ImageView ivHomeHeaderLottoIcon, ImageView ivHomeHeaderRefreshSteps,
      ImageView ivHomeHospitalCardRefresh, ImageView ivHospitalCardRewardIcon,
      ImageView ivHospitalReviewTooltipTail, LinearLayout llAttendanceRequestPermissionButton,
      LinearLayout llHomeHeaderNotConnectDescContainer,
      LinearLayout llHomeHeaderNotConnectGoogleFitButton,
      LinearLayout llHomeHeaderNotConnectMoveLottoPage,
      ConstraintLayout llHomeHeaderStepContainer, LinearLayout llHomeHeaderStepTextContainer,
      LinearLayout llHomeHospitalCardDetail, LinearLayout llHospitalCardButton,
      LinearLayout llHospitalReviewTooltip, LinearLayout llWebViewNotConnect,
      CustomNestedScrollView nsvHomeContainer, RecyclerView rvAttendance, RecyclerView rvFameBanner,
      RecyclerView rvHomeHospitalCard, RecyclerView rvHomeMenu,
      SwipeRefreshLayout srlHomeContainer, TextView tvAttendanceBadge,
      TextView tvAttendanceFinished, TextView tvAttendanceMaxPoint,
      TextView tvAttendanceRequestPermission, TextView tvAttendanceRequestPermissionButton,
      TextView tvAttendanceTitle, TextView tvHomeHeaderLottoCount,
      TextView tvHomeHeaderLottoCountText, TextView tvHomeHeaderLottoCountTitle,
      TextView tvHomeHeaderLottoDate, TextView tvHomeHeaderLottoDateTitle,
      TextView tvHomeHeaderLottoTitle, TextView tvHomeHeaderLottoTodayCount,
      TextView tvHomeHeaderLottoTodayCountText, TextView tvHomeHeaderLottoTodayCountTitle,
      TextView tvHomeHeaderNotConnectDescFirst, TextView tvHomeHeaderNotConnectDescSecond,
      TextView tvHomeHeaderSteps, TextView tvHomeHeaderStepsText,
      TextView tvHomeHospitalCardHeaderTitle, TextView tvHospitalCardButton,
      TextView tvHospitalCardStatus, TextView tvHospitalCardUserInfo,
      TextView tvHospitalReviewTooltipPoint, TextView tvWebViewErrorContent,
      TextView tvWebViewReload, View vHospitalCardContainer, CustomHomeWebView wbHome) {
    // The binding component, root view and local field count are passed to ViewDataBinding
    // unchanged. The superclass must be set up before any field is assigned, which Java also
    // requires.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies a reference, not a view. The fields point at the same objects that
    // live in the inflated tree, so changes made through them appear on screen.
    this.clAttendanceContainer = clAttendanceContainer;
    this.clAttendanceFinished = clAttendanceFinished;
    this.clAttendanceRequestPermission = clAttendanceRequestPermission;
    this.clHomeContainer = clHomeContainer;
    this.clHomeHeader = clHomeHeader;
    this.clHomeHeaderLottoContainer = clHomeHeaderLottoContainer;
    this.clHomeHeaderLottoCountContainer = clHomeHeaderLottoCountContainer;
    this.clHomeHeaderLottoDateContainer = clHomeHeaderLottoDateContainer;
    this.clHomeHeaderLottoDivider = clHomeHeaderLottoDivider;
    this.clHomeHeaderLottoTodayContainer = clHomeHeaderLottoTodayContainer;
    this.clHomeHeaderNotConnect = clHomeHeaderNotConnect;
    this.clHomeHospitalCardContainer = clHomeHospitalCardContainer;
    this.clHomeHospitalCardHeaderContainer = clHomeHospitalCardHeaderContainer;
    this.clHomeNativeZone = clHomeNativeZone;
    this.clHospitalCardItem = clHospitalCardItem;
    this.gpReviewTooltip = gpReviewTooltip;
    this.homeBannerAdView = homeBannerAdView;
    this.imageView3 = imageView3;
    this.ivAttendanceRequestPermissionButtonArrow = ivAttendanceRequestPermissionButtonArrow;
    this.ivHomeHeaderLottoDateArrow = ivHomeHeaderLottoDateArrow;
    this.ivHomeHeaderLottoDetail = ivHomeHeaderLottoDetail;
    this.ivHomeHeaderLottoIcon = ivHomeHeaderLottoIcon;
    this.ivHomeHeaderRefreshSteps = ivHomeHeaderRefreshSteps;
    this.ivHomeHospitalCardRefresh = ivHomeHospitalCardRefresh;
    this.ivHospitalCardRewardIcon = ivHospitalCardRewardIcon;
    this.ivHospitalReviewTooltipTail = ivHospitalReviewTooltipTail;
    this.llAttendanceRequestPermissionButton = llAttendanceRequestPermissionButton;
    this.llHomeHeaderNotConnectDescContainer = llHomeHeaderNotConnectDescContainer;
    this.llHomeHeaderNotConnectGoogleFitButton = llHomeHeaderNotConnectGoogleFitButton;
    this.llHomeHeaderNotConnectMoveLottoPage = llHomeHeaderNotConnectMoveLottoPage;
    this.llHomeHeaderStepContainer = llHomeHeaderStepContainer;
    this.llHomeHeaderStepTextContainer = llHomeHeaderStepTextContainer;
    this.llHomeHospitalCardDetail = llHomeHospitalCardDetail;
    this.llHospitalCardButton = llHospitalCardButton;
    this.llHospitalReviewTooltip = llHospitalReviewTooltip;
    this.llWebViewNotConnect = llWebViewNotConnect;
    this.nsvHomeContainer = nsvHomeContainer;
    this.rvAttendance = rvAttendance;
    this.rvFameBanner = rvFameBanner;
    this.rvHomeHospitalCard = rvHomeHospitalCard;
    this.rvHomeMenu = rvHomeMenu;
    this.srlHomeContainer = srlHomeContainer;
    this.tvAttendanceBadge = tvAttendanceBadge;
    this.tvAttendanceFinished = tvAttendanceFinished;
    this.tvAttendanceMaxPoint = tvAttendanceMaxPoint;
    this.tvAttendanceRequestPermission = tvAttendanceRequestPermission;
    this.tvAttendanceRequestPermissionButton = tvAttendanceRequestPermissionButton;
    this.tvAttendanceTitle = tvAttendanceTitle;
    this.tvHomeHeaderLottoCount = tvHomeHeaderLottoCount;
    this.tvHomeHeaderLottoCountText = tvHomeHeaderLottoCountText;
    this.tvHomeHeaderLottoCountTitle = tvHomeHeaderLottoCountTitle;
    this.tvHomeHeaderLottoDate = tvHomeHeaderLottoDate;
    this.tvHomeHeaderLottoDateTitle = tvHomeHeaderLottoDateTitle;
    this.tvHomeHeaderLottoTitle = tvHomeHeaderLottoTitle;
    this.tvHomeHeaderLottoTodayCount = tvHomeHeaderLottoTodayCount;
    this.tvHomeHeaderLottoTodayCountText = tvHomeHeaderLottoTodayCountText;
    this.tvHomeHeaderLottoTodayCountTitle = tvHomeHeaderLottoTodayCountTitle;
    this.tvHomeHeaderNotConnectDescFirst = tvHomeHeaderNotConnectDescFirst;
    this.tvHomeHeaderNotConnectDescSecond = tvHomeHeaderNotConnectDescSecond;
    this.tvHomeHeaderSteps = tvHomeHeaderSteps;
    this.tvHomeHeaderStepsText = tvHomeHeaderStepsText;
    this.tvHomeHospitalCardHeaderTitle = tvHomeHospitalCardHeaderTitle;
    this.tvHospitalCardButton = tvHospitalCardButton;
    this.tvHospitalCardStatus = tvHospitalCardStatus;
    this.tvHospitalCardUserInfo = tvHospitalCardUserInfo;
    this.tvHospitalReviewTooltipPoint = tvHospitalReviewTooltipPoint;
    this.tvWebViewErrorContent = tvWebViewErrorContent;
    this.tvWebViewReload = tvWebViewReload;
    this.vHospitalCardContainer = vHospitalCardContainer;
    this.wbHome = wbHome;
  }

  public abstract void setHealthViewModel(@Nullable HealthViewModel healthViewModel);

  /**
   * Implemented by the concrete subclass. It takes a MainViewModel or null.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  /**
   * Returns mHealthViewModel as it stands. The constructor never sets it, so the result is null
   * until a value has been stored there.
   */
  @Nullable
  public HealthViewModel getHealthViewModel() {
    return mHealthViewModel;
  }

  /**
   * Returns mViewModel directly, so the result is null before any view model has been stored.
   */
  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Builds a new tree with no parent. It delegates to the two-argument overload with
   * DataBindingUtil.getDefaultComponent(), which ends in inflateInternal with a null root and
   * attachToRoot set to false.
   */
  @NonNull
  public static FragmentHomeViewModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument overload, with the default component filled in. Following
   * LayoutInflater rules, a non-null root with attachToRoot true adds the new tree to root. With
   * attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static FragmentHomeViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes the binding component explicitly. The non-deprecated overloads
   * reach this same code by passing the default component.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument lets inflateInternal return this binding type without a cast. The layout
    // id fixes which XML is inflated, so every inflate overload produces the same view tree.
    return ViewDataBinding.<FragmentHomeViewModelBinding>inflateInternal(inflater, R.layout.fragment_home_view_model, root, attachToRoot, component);
  }

  /**
   * Deprecated overload for a tree with no parent that takes an explicit component.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the new tree gets no parent layout params and is not attached
    // anywhere. The caller must add binding.getRoot() to a parent itself.
    return ViewDataBinding.<FragmentHomeViewModelBinding>inflateInternal(inflater, R.layout.fragment_home_view_model, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating a new one. It forwards to the
   * two-argument bind with the default component.
   */
  public static FragmentHomeViewModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form of bind that takes an explicit binding component.
   */
  @Deprecated
  public static FragmentHomeViewModelBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument bind inherited from ViewDataBinding returns the base type, so the result
    // is cast here. The layout id tells the helper which layout the given view is expected to come
    // from.
    return (FragmentHomeViewModelBinding)bind(component, view, R.layout.fragment_home_view_model);
  }
}
