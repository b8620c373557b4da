/*
 * Declares the binding for the quiz list item layout, exposing its title icon frame, four images,
 * four text views and a divider view as final fields. It also holds two bindable variables: the
 * CpqQuizItem shown and the CpqViewModel. A subclass implements setItem and setViewModel and
 * performs the actual binding; the getters here only return the stored values. Every inflate and
 * bind path uses the listitem_cpq_quiz layout, and the overloads without a component pass
 * DataBindingUtil's default.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garranix.garranix.R;
import com.garranix.garranix.cpq.presentation.cpqList.quiz.CpqQuizItem;
import com.garranix.garranix.cpq.presentation.vm.CpqViewModel;

public abstract class ListitemCpqQuizBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flQuizTitleIcon;

  @NonNull
  public final ImageView ivCashIcon;

  @NonNull
  public final ImageView ivQuizIng;

  @NonNull
  public final ImageView ivQuizReward;

  @NonNull
  public final ImageView ivQuizTitleIcon;

  @NonNull
  public final TextView tvCashLeft;

  @NonNull
  public final TextView tvPeopleCount;

  @NonNull
  public final TextView tvQuizEnd;

  @NonNull
  public final TextView tvQuizTitle;

  /**
   * Typed as plain View, so only View methods are available on the divider.
   */
  @NonNull
  public final View vCpqListItemCashDivider;

  /**
   * Holds whatever setItem last stored; null before the first call.
   */
  @Bindable
  protected CpqQuizItem mItem;

  @Bindable
  protected CpqViewModel mViewModel;

  /**
   * The ten views are positional and several share a type, so their order must match the
   * subclass's call; _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected ListitemCpqQuizBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flQuizTitleIcon, ImageView ivCashIcon, ImageView ivQuizIng, ImageView ivQuizReward, ImageView ivQuizTitleIcon, TextView tvCashLeft, TextView tvPeopleCount, TextView tvQuizEnd, TextView tvQuizTitle, View vCpqListItemCashDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flQuizTitleIcon = flQuizTitleIcon;
    this.ivCashIcon = ivCashIcon;
    this.ivQuizIng = ivQuizIng;
    this.ivQuizReward = ivQuizReward;
    this.ivQuizTitleIcon = ivQuizTitleIcon;
    this.tvCashLeft = tvCashLeft;
    this.tvPeopleCount = tvPeopleCount;
    this.tvQuizEnd = tvQuizEnd;
    this.tvQuizTitle = tvQuizTitle;
    this.vCpqListItemCashDivider = vCpqListItemCashDivider;
  }

  public abstract void setItem(@Nullable CpqQuizItem item);

  @Nullable
  public CpqQuizItem getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable CpqViewModel viewModel);

  @Nullable
  public CpqViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListitemCpqQuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListitemCpqQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used here, so the inflated root is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemCpqQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through data binding and casts the resulting binding to
    // this type.
    return ViewDataBinding.<ListitemCpqQuizBinding>inflateInternal(inflater, R.layout.listitem_cpq_quiz, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListitemCpqQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemCpqQuizBinding>inflateInternal(inflater, R.layout.listitem_cpq_quiz, null, false, component);
  }

  public static ListitemCpqQuizBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemCpqQuizBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view that was already inflated from listitem_cpq_quiz.
    return (ListitemCpqQuizBinding)bind(component, view, R.layout.listitem_cpq_quiz);
  }
}
