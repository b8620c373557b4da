package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garranix.garranix.R;

/**
 * A data binding object instance that has a reference to the views this object
 * represents.
 * <p>
 * To bind:
 * <pre>
 *     LayoutForegroundNotificationDarkBinding binding = LayoutForegroundNotificationDarkBinding.inflate(getLayoutInflater());
 *     View view = binding.getRoot();
 * </pre>
 *
 * <p>
 *   (or)
 * </p>
 *
 * <pre>
 *     LayoutForegroundNotificationDarkBinding binding = LayoutForegroundNotificationDarkBinding.bind(viewRoot);
 * </pre>
 */
@SuppressWarnings("unused")
public abstract class LayoutForegroundNotificationDarkBinding extends ViewDataBinding {
  /**
   * These fields mirror the light variant one for one, so code can treat both bindings alike. Each
   * is final, non-null and set only in the constructor.
   */
  @NonNull
  public final TextView attendanceStampBadgeText;

  @NonNull
  public final TextView cashLottoBadgeText;

  @NonNull
  public final ImageView ivAttendanceStamp;

  @NonNull
  public final ImageView ivCashLottoStamp;

  @NonNull
  public final ImageView ivQuizStamp;

  @NonNull
  public final LinearLayout llAttendance;

  @NonNull
  public final LinearLayout llCashLotto;

  @NonNull
  public final LinearLayout llCommunity;

  @NonNull
  public final LinearLayout llForegroundButtonContainer;

  @NonNull
  public final LinearLayout llQuiz;

  @NonNull
  public final ProgressBar pbForeground;

  @NonNull
  public final TextView quizStampBadgeText;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final TextView tvSteps;

  @NonNull
  public final TextView tvStepsText;

  /**
   * Arguments are taken in declaration order, and several share a type. A swap would compile
   * silently, so the subclass casts must keep this exact order.
   */
  protected LayoutForegroundNotificationDarkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView attendanceStampBadgeText, TextView cashLottoBadgeText,
      ImageView ivAttendanceStamp, ImageView ivCashLottoStamp, ImageView ivQuizStamp,
      LinearLayout llAttendance, LinearLayout llCashLotto, LinearLayout llCommunity,
      LinearLayout llForegroundButtonContainer, LinearLayout llQuiz, ProgressBar pbForeground,
      TextView quizStampBadgeText, RelativeLayout rlProgress, TextView tvSteps,
      TextView tvStepsText) {
    // The base class uses the local field count to track observables; the dark subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.attendanceStampBadgeText = attendanceStampBadgeText;
    this.cashLottoBadgeText = cashLottoBadgeText;
    this.ivAttendanceStamp = ivAttendanceStamp;
    this.ivCashLottoStamp = ivCashLottoStamp;
    this.ivQuizStamp = ivQuizStamp;
    this.llAttendance = llAttendance;
    this.llCashLotto = llCashLotto;
    this.llCommunity = llCommunity;
    this.llForegroundButtonContainer = llForegroundButtonContainer;
    this.llQuiz = llQuiz;
    this.pbForeground = pbForeground;
    this.quizStampBadgeText = quizStampBadgeText;
    this.rlProgress = rlProgress;
    this.tvSteps = tvSteps;
    this.tvStepsText = tvStepsText;
  }

  /**
   * Inflates the layout without a parent, using the default binding component.
   *
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @return The binding for the inflated layout.
   */
  @NonNull
  public static LayoutForegroundNotificationDarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Funnels into the deprecated overload so all inflation uses
    // layout_foreground_notification_dark with one code path.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout without a parent.
   *
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param component The DataBindingComponent to use for this binding.
   * @return The binding for the inflated layout.
   */
  @Deprecated
  @NonNull
  public static LayoutForegroundNotificationDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: XML root layout parameters are not resolved against a container.
    return ViewDataBinding.<LayoutForegroundNotificationDarkBinding>inflateInternal(inflater, R.layout.layout_foreground_notification_dark, null, false, component);
  }

  /**
   * Inflates the layout with the same inputs as
   * {@link LayoutInflater#inflate(int, ViewGroup, boolean)}.
   *
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param container The container the view will be attached to, if attachToContainer is true.
   * @param attachToContainer A flag to control attaching to the container.
   * @param component The DataBindingComponent to use for this binding.
   * @return The binding for the inflated layout.
   */
  @Deprecated
  @NonNull
  public static LayoutForegroundNotificationDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToContainer, @Nullable Object component) {
    // attachToContainer set to true needs a non-null container to attach the inflated root to.
    return ViewDataBinding.<LayoutForegroundNotificationDarkBinding>inflateInternal(inflater, R.layout.layout_foreground_notification_dark, container, attachToContainer, component);
  }

  /**
   * Inflates the layout with the same inputs as
   * {@link LayoutInflater#inflate(int, ViewGroup, boolean)}.
   *
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param container The container the view will be attached to, if attachToContainer is true.
   * @param attachToContainer A flag to control attaching to the container.
   * @return The binding for the inflated layout.
   */
  @NonNull
  public static LayoutForegroundNotificationDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToContainer) {
    // Uses the default component so callers need not touch the deprecated four-argument form.
    return inflate(inflater, container, attachToContainer, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view of this layout.
   *
   * @param view The root view of the layout.
   * @param component The DataBindingComponent to use for this binding.
   * @return The binding for the view.
   */
  @Deprecated
  public static LayoutForegroundNotificationDarkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only valid for a view inflated from layout_foreground_notification_dark. The cast assumes
    // the binding found for that layout id is of this type.
    return (LayoutForegroundNotificationDarkBinding)bind(component, view, R.layout.layout_foreground_notification_dark);
  }

  /**
   * Binds an already inflated view of this layout, using the default binding component.
   *
   * @param view The root view of the layout.
   * @return The binding for the view.
   */
  public static LayoutForegroundNotificationDarkBinding bind(@NonNull View view) {
    // Binds an already inflated dark layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
