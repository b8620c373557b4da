/*
 * Declares the data-binding holder for the mission save place screen, with typed fields for its
 * views, an included how-to-get-point layout and a bindable view model. The inflate and bind
 * overloads delegate to ViewDataBinding with either a caller-supplied binding component or
 * DataBindingUtil's default one. The layout is always identified by
 * R.layout.activity_mission_save_place. The class is abstract: a subclass created for the layout
 * implements setViewModel and fills mViewModel, which getViewModel then returns.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garranix.garranix.R;
import com.garranix.garranix.mission_save_place.presentation.vm.MissionSavePlaceViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Unlike the plain view bindings, this extends ViewDataBinding, so instances come from
 * inflateInternal or ViewDataBinding.bind rather than a public constructor.
 */
public abstract class ActivityMissionSavePlaceBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierPlaceImage;

  @NonNull
  public final AppCompatButton buttonGetMissionReward;

  @NonNull
  public final AppCompatButton buttonGoToMission;

  @NonNull
  public final Guideline guidelineBegin;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final AppCompatImageView imageViewBack;

  @NonNull
  public final AppCompatImageView imageViewBanner;

  @NonNull
  public final ImageView imageViewFirstParticipationNotice;

  @NonNull
  public final AppCompatImageView imageViewPlaceImage;

  @NonNull
  public final ImageView imageViewQuizReward;

  @NonNull
  public final AppCompatImageView imageViewShare;

  @NonNull
  public final AppCompatImageView imageViewTitleMissionSavePlace;

  /**
   * A nested binding object for an included layout, not a View; reach its views through its own
   * fields.
   */
  @NonNull
  public final LayoutMissionSavePlaceHowToGetPointBinding layoutHowToGetPoint;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NestedScrollView scrollViewMissionSavePlaceMain;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayoutPlaceTitleAndImage;

  @NonNull
  public final AppCompatTextView textViewPlaceTitle;

  @NonNull
  public final AppCompatTextView textViewSubtitleMissionSavePlace;

  @NonNull
  public final AppCompatTextView textViewTitleMissionSavePlace;

  /**
   * Written by the subclass's setViewModel; getViewModel reads it and returns null until a view
   * model has been set.
   */
  @Bindable
  protected MissionSavePlaceViewModel mViewModel;

  protected ActivityMissionSavePlaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierPlaceImage, AppCompatButton buttonGetMissionReward,
      AppCompatButton buttonGoToMission, Guideline guidelineBegin, Guideline guidelineEnd,
      AppCompatImageView imageViewBack, AppCompatImageView imageViewBanner,
      ImageView imageViewFirstParticipationNotice, AppCompatImageView imageViewPlaceImage,
      ImageView imageViewQuizReward, AppCompatImageView imageViewShare,
      AppCompatImageView imageViewTitleMissionSavePlace,
      LayoutMissionSavePlaceHowToGetPointBinding layoutHowToGetPoint, ConstraintLayout main,
      NestedScrollView scrollViewMissionSavePlaceMain,
      ShimmerFrameLayout shimmerFrameLayoutPlaceTitleAndImage, AppCompatTextView textViewPlaceTitle,
      AppCompatTextView textViewSubtitleMissionSavePlace,
      AppCompatTextView textViewTitleMissionSavePlace) {
    // ViewDataBinding records the binding component, the root view and the number of observable
    // local fields it must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierPlaceImage = barrierPlaceImage;
    this.buttonGetMissionReward = buttonGetMissionReward;
    this.buttonGoToMission = buttonGoToMission;
    this.guidelineBegin = guidelineBegin;
    this.guidelineEnd = guidelineEnd;
    this.imageViewBack = imageViewBack;
    this.imageViewBanner = imageViewBanner;
    this.imageViewFirstParticipationNotice = imageViewFirstParticipationNotice;
    this.imageViewPlaceImage = imageViewPlaceImage;
    this.imageViewQuizReward = imageViewQuizReward;
    this.imageViewShare = imageViewShare;
    this.imageViewTitleMissionSavePlace = imageViewTitleMissionSavePlace;
    this.layoutHowToGetPoint = layoutHowToGetPoint;
    this.main = main;
    this.scrollViewMissionSavePlaceMain = scrollViewMissionSavePlaceMain;
    this.shimmerFrameLayoutPlaceTitleAndImage = shimmerFrameLayoutPlaceTitleAndImage;
    this.textViewPlaceTitle = textViewPlaceTitle;
    this.textViewSubtitleMissionSavePlace = textViewSubtitleMissionSavePlace;
    this.textViewTitleMissionSavePlace = textViewTitleMissionSavePlace;
  }

  /**
   * Implemented by the concrete subclass. Passing null is allowed, which clears the bound view
   * model.
   */
  public abstract void setViewModel(@Nullable MissionSavePlaceViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null if it was never called.
   */
  @Nullable
  public MissionSavePlaceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMissionSavePlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default binding component, which the deprecated overload below would
    // otherwise take explicitly.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMissionSavePlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the binding's root is the layout's
    // top-level view and stays detached.
    return ViewDataBinding.<ActivityMissionSavePlaceBinding>inflateInternal(inflater, R.layout.activity_mission_save_place, null, false, component);
  }

  @NonNull
  public static ActivityMissionSavePlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same path as the parameterless form, but with a parent, so layout params come from root; the
    // view is attached only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMissionSavePlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and wraps it in this binding type, returning it already
    // cast.
    return ViewDataBinding.<ActivityMissionSavePlaceBinding>inflateInternal(inflater, R.layout.activity_mission_save_place, root, attachToRoot, component);
  }

  public static ActivityMissionSavePlaceBinding bind(@NonNull View view) {
    // For a view inflated elsewhere from this layout; it takes the default component like the
    // inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMissionSavePlaceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout id and casts the result; unlike the
    // inflate overloads, the return type carries no @NonNull annotation.
    return (ActivityMissionSavePlaceBinding)bind(component, view, R.layout.activity_mission_save_place);
  }
}
