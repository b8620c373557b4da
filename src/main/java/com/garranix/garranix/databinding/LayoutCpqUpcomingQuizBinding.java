/*
 * Declares the upcoming-quiz timer layout's binding type. It exposes the timer container, its
 * icon, and the two text views, with bindable item and view-model fields that a concrete subclass
 * sets. The static inflate and bind methods build an instance for the upcoming-quiz layout
 * resource, either by inflating it or by wrapping an existing view. Each overload without a
 * component argument uses DataBindingUtil's default component.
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
import com.garranix.garranix.cpq.presentation.vm.CpqQuizListItem;
import com.garranix.garranix.cpq.presentation.vm.CpqViewModel;

public abstract class LayoutCpqUpcomingQuizBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTimer;

  @NonNull
  public final ImageView ivTimer;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTimerText;

  @Bindable
  protected CpqQuizListItem.UpcomingQuiz mItem;

  @Bindable
  protected CpqViewModel mViewModel;

  /**
   * The four views are handed over already found; _localFieldCount is the number of observed
   * fields the subclass keeps.
   */
  protected LayoutCpqUpcomingQuizBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTimer, ImageView ivTimer, TextView tvTimer, TextView tvTimerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTimer = clTimer;
    this.ivTimer = ivTimer;
    this.tvTimer = tvTimer;
    this.tvTimerText = tvTimerText;
  }

  public abstract void setItem(@Nullable CpqQuizListItem.UpcomingQuiz item);

  @Nullable
  public CpqQuizListItem.UpcomingQuiz getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable CpqViewModel viewModel);

  @Nullable
  public CpqViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutCpqUpcomingQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller places the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCpqUpcomingQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_cpq_upcoming_quiz, null, false, _bindingComponent);
  }

  @NonNull
  public static LayoutCpqUpcomingQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCpqUpcomingQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_cpq_upcoming_quiz, root, attachToRoot, _bindingComponent);
  }

  public static LayoutCpqUpcomingQuizBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCpqUpcomingQuizBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // Fetches the binding tied to this view for this layout and casts it to this type.
    return (LayoutCpqUpcomingQuizBinding)bind(_bindingComponent, view, R.layout.layout_cpq_upcoming_quiz);
  }
}
