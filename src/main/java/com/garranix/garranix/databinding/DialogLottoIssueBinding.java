/*
 * Holds typed references to the thirteen views of the dialog_lotto_issue layout and builds them
 * through the data binding library rather than by hand. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.dialog_lotto_issue, and both bind overloads end in
 * ViewDataBinding's bind with the same layout id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The library creates the concrete binding instance and
 * this class only casts it, so the fields are filled once by the subclass constructor and never
 * reassigned.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.garranix.garranix.R;

public abstract class DialogLottoIssueBinding extends ViewDataBinding {
  @NonNull
  public final Group gLottoIssueContent;

  @NonNull
  public final ImageView ivLottoDialogBottom;

  @NonNull
  public final ImageView ivLottoDialogEffects;

  @NonNull
  public final ImageView ivLottoDialogTodayText;

  @NonNull
  public final ImageView ivLottoDialogTodayText2;

  @NonNull
  public final ImageView ivLottoDialogTodayTitle;

  @NonNull
  public final ImageView ivLottoTodayError;

  /**
   * A Lottie animation view, so playback is driven through its own API rather than through an
   * image resource.
   */
  @NonNull
  public final LottieAnimationView lavLottoDialogTodayMachine;

  @NonNull
  public final TextView tvLottoDialogClose;

  @NonNull
  public final TextView tvLottoDialogOk;

  @NonNull
  public final TextView tvLottoDialogTodayText3;

  @NonNull
  public final TextView tvLottoDialogTodayText4;

  @NonNull
  public final View vLottoDialogDivider;

  /**
   * Subclasses call this after locating each view, passing them in this exact parameter order;
   * _localFieldCount goes to ViewDataBinding and sizes its tracking of observable fields.
   */
  protected DialogLottoIssueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group gLottoIssueContent, ImageView ivLottoDialogBottom, ImageView ivLottoDialogEffects,
      ImageView ivLottoDialogTodayText, ImageView ivLottoDialogTodayText2,
      ImageView ivLottoDialogTodayTitle, ImageView ivLottoTodayError,
      LottieAnimationView lavLottoDialogTodayMachine, TextView tvLottoDialogClose,
      TextView tvLottoDialogOk, TextView tvLottoDialogTodayText3, TextView tvLottoDialogTodayText4,
      View vLottoDialogDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gLottoIssueContent = gLottoIssueContent;
    this.ivLottoDialogBottom = ivLottoDialogBottom;
    this.ivLottoDialogEffects = ivLottoDialogEffects;
    this.ivLottoDialogTodayText = ivLottoDialogTodayText;
    this.ivLottoDialogTodayText2 = ivLottoDialogTodayText2;
    this.ivLottoDialogTodayTitle = ivLottoDialogTodayTitle;
    this.ivLottoTodayError = ivLottoTodayError;
    this.lavLottoDialogTodayMachine = lavLottoDialogTodayMachine;
    this.tvLottoDialogClose = tvLottoDialogClose;
    this.tvLottoDialogOk = tvLottoDialogOk;
    this.tvLottoDialogTodayText3 = tvLottoDialogTodayText3;
    this.tvLottoDialogTodayText4 = tvLottoDialogTodayText4;
    this.vLottoDialogDivider = vLottoDialogDivider;
  }

  @NonNull
  public static DialogLottoIssueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, because the overload it calls passes a null root and false for
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLottoIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null but attachToRoot is false, LayoutInflater uses root only to build
    // layout params and the returned binding's root stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLottoIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type, so callers need no cast; the layout id here must
    // match the one used in bind or the two paths would describe different layouts.
    return ViewDataBinding.<DialogLottoIssueBinding>inflateInternal(inflater, R.layout.dialog_lotto_issue, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogLottoIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the inflated tree gets no parent layout params and is not
    // attached anywhere.
    return ViewDataBinding.<DialogLottoIssueBinding>inflateInternal(inflater, R.layout.dialog_lotto_issue, null, false, component);
  }

  public static DialogLottoIssueBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, such as one created elsewhere and then handed
    // in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLottoIssueBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind returns the base type, hence the cast to this class.
    return (DialogLottoIssueBinding)bind(component, view, R.layout.dialog_lotto_issue);
  }
}
