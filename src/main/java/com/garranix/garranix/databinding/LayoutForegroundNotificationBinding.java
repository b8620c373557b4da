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
 *     LayoutForegroundNotificationBinding binding = LayoutForegroundNotificationBinding.inflate(getLayoutInflater());
 *     View view = binding.getRoot();
 * </pre>
 *
 * <p>
 *   (or)
 * </p>
 *
 * <pre>
 *     LayoutForegroundNotificationBinding binding = LayoutForegroundNotificationBinding.bind(viewRoot);
 * </pre>
 */
@SuppressWarnings("unused")
public abstract class LayoutForegroundNotificationBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null. Each is assigned once in the constructor and never
   * replaced, so a reference taken from it stays valid for this binding's lifetime.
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
   * Several parameters share a type, so a swapped argument would still compile but bind the wrong
   * view. The order must match the casts the subclass passes.
   */
  protected LayoutForegroundNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView attendanceStampBadgeText, TextView cashLottoBadgeText,
      ImageView ivAttendanceStamp, ImageView ivCashLottoStamp, ImageView ivQuizStamp,
      LinearLayout llAttendance, LinearLayout llCashLotto, LinearLayout llCommunity,
      LinearLayout llForegroundButtonContainer, LinearLayout llQuiz, ProgressBar pbForeground,
      TextView quizStampBadgeText, RelativeLayout rlProgress, TextView tvSteps,
      TextView tvStepsText) {
    // The local field count sizes the observable-field tracking in the base class; this layout's
    // subclass passes 0.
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
  public static LayoutForegroundNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload so every inflate path ends in the same inflateInternal
    // call and layout resource.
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
  public static LayoutForegroundNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, layout parameters on the XML root are not resolved against
    // any container.
    return ViewDataBinding.<LayoutForegroundNotificationBinding>inflateInternal(inflater, R.layout.layout_foreground_notification, null, false, component);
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
  public static LayoutForegroundNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToContainer, @Nullable Object component) {
    // Passing attachToContainer as true with a null container has nothing to attach to, so callers
    // pair true with a real container.
    return ViewDataBinding.<LayoutForegroundNotificationBinding>inflateInternal(inflater, R.layout.layout_foreground_notification, container, attachToContainer, component);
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
  public static LayoutForegroundNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToContainer) {
    // Same as the four-argument form but with the default component, which avoids the deprecated
    // signature at call sites.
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
  public static LayoutForegroundNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from layout_foreground_notification. The cast assumes the binding found
    // for that layout id is of this type.
    return (LayoutForegroundNotificationBinding)bind(component, view, R.layout.layout_foreground_notification);
  }

  /**
   * Binds an already inflated view of this layout, using the default binding component.
   *
   * @param view The root view of the layout.
   * @return The binding for the view.
   */
  public static LayoutForegroundNotificationBinding bind(@NonNull View view) {
    // Binds an existing view tree with the default component; use this when the layout was
    // inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
