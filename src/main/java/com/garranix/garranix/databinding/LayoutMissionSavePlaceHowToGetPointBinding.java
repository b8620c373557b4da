/*
 * Holds typed references to the views of R.layout.layout_mission_save_place_how_to_get_point and
 * exposes the view model variable that the layout binds. Callers get an instance through inflate,
 * which inflates the layout, or through bind, which attaches to a view already inflated from it.
 * The short overloads pass DataBindingUtil's default component to the overloads that take one.
 * setViewModel is abstract, so a subclass decides how a new view model leads to rebinding, while
 * getViewModel only reads the shared mViewModel field.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garranix.garranix.R;
import com.garranix.garranix.mission_save_place.presentation.view.IndentableTextView;
import com.garranix.garranix.mission_save_place.presentation.vm.MissionSavePlaceViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.divider.MaterialDivider;

public abstract class LayoutMissionSavePlaceHowToGetPointBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierHowToGetPoint;

  @NonNull
  public final MaterialDivider dividerDescription;

  @NonNull
  public final Guideline guidelineBegin;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final RecyclerView recyclerViewHowToGetPoint;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayoutHowToGetPoint;

  @NonNull
  public final IndentableTextView textViewNoticement;

  @NonNull
  public final AppCompatTextView textViewTitle;

  /**
   * Last view model stored by the subclass's setViewModel. It is null until one is set, and
   * getViewModel returns it unchanged.
   */
  @Bindable
  protected MissionSavePlaceViewModel mViewModel;

  /**
   * Each view is assigned once and the fields are final, so every reference stays fixed for the
   * life of the binding. _localFieldCount tells the base class how many observed sources it must
   * track.
   */
  protected LayoutMissionSavePlaceHowToGetPointBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierHowToGetPoint, MaterialDivider dividerDescription,
      Guideline guidelineBegin, Guideline guidelineEnd, RecyclerView recyclerViewHowToGetPoint,
      ShimmerFrameLayout shimmerFrameLayoutHowToGetPoint, IndentableTextView textViewNoticement,
      AppCompatTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierHowToGetPoint = barrierHowToGetPoint;
    this.dividerDescription = dividerDescription;
    this.guidelineBegin = guidelineBegin;
    this.guidelineEnd = guidelineEnd;
    this.recyclerViewHowToGetPoint = recyclerViewHowToGetPoint;
    this.shimmerFrameLayoutHowToGetPoint = shimmerFrameLayoutHowToGetPoint;
    this.textViewNoticement = textViewNoticement;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setViewModel(@Nullable MissionSavePlaceViewModel viewModel);

  @Nullable
  public MissionSavePlaceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutMissionSavePlaceHowToGetPointBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so inflation uses whichever component DataBindingUtil
    // holds globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMissionSavePlaceHowToGetPointBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component overload casts the result to this type, so view must come from this layout.
   */
  public static LayoutMissionSavePlaceHowToGetPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMissionSavePlaceHowToGetPointBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutMissionSavePlaceHowToGetPointBinding>inflateInternal(inflater, R.layout.layout_mission_save_place_how_to_get_point, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutMissionSavePlaceHowToGetPointBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the returned root view gets no container layout parameters until the
    // caller adds it somewhere.
    return ViewDataBinding.<LayoutMissionSavePlaceHowToGetPointBinding>inflateInternal(inflater, R.layout.layout_mission_save_place_how_to_get_point, null, false, component);
  }

  @Deprecated
  public static LayoutMissionSavePlaceHowToGetPointBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutMissionSavePlaceHowToGetPointBinding)bind(component, view, R.layout.layout_mission_save_place_how_to_get_point);
  }
}
