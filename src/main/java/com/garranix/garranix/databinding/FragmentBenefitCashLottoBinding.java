/*
 * Declares the typed handle for the fragment_benefit_cash_lotto layout. Public final fields expose
 * the layout's views, and three @Bindable fields hold the view models that binding expressions
 * read. Static inflate and bind methods create instances. Callers inflate or bind first, then hand
 * in view models through the abstract setters, whose implementation decides what is marked for
 * redraw. The getters only return the stored references, so each is null until its setter has run.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garranix.garranix.R;
import com.garranix.garranix.benefit.view.vm.BenefitViewModel;
import com.garranix.garranix.benefit.view.vm.CashLottoViewModel;
import com.garranix.garranix.main.presentation.vm.HomeViewModel;

public abstract class FragmentBenefitCashLottoBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the slot the subclass pulls out of
   * the inflated hierarchy, and is never reassigned.
   */
  @NonNull
  public final CardView cardViewCashLotto;

  @NonNull
  public final ConstraintLayout constraintLayoutCashLotto;

  @NonNull
  public final ConstraintLayout constraintLayoutCashLottoCount;

  @NonNull
  public final ConstraintLayout constraintLayoutCashLottoTotalCount;

  @NonNull
  public final ImageView imageViewCashLotto;

  @NonNull
  public final ImageView imageViewCashLottoIcon;

  @NonNull
  public final ImageView imageViewCashLottoRightArrow;

  @NonNull
  public final LinearLayout linearLayoutCashLottoStepProgress;

  @NonNull
  public final TextView textViewCashLotto;

  @NonNull
  public final TextView textViewCashLottoCount;

  @NonNull
  public final TextView textViewCashLottoLeftDate;

  @NonNull
  public final TextView textViewCashLottoStep;

  @NonNull
  public final TextView textViewCashLottoStepCount;

  @NonNull
  public final TextView textViewCashLottoTotalCount;

  @NonNull
  public final TextView textViewCashLottoTotalCountTitle;

  @NonNull
  public final View viewCashLottoShadow;

  @NonNull
  public final View viewCashLottoStepProgress;

  /**
   * Protected so the subclass's setter can assign it and its binding pass can read it; it stays
   * null until setViewModel is called.
   */
  @Bindable
  protected CashLottoViewModel mViewModel;

  @Bindable
  protected HomeViewModel mHomeViewModel;

  @Bindable
  protected BenefitViewModel mBenefitViewModel;

  /**
   * _localFieldCount tells the base class how many observed values to track; the subclass passes
   * one per flow its expressions listen to.
   */
  protected FragmentBenefitCashLottoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewCashLotto, ConstraintLayout constraintLayoutCashLotto,
      ConstraintLayout constraintLayoutCashLottoCount,
      ConstraintLayout constraintLayoutCashLottoTotalCount, ImageView imageViewCashLotto,
      ImageView imageViewCashLottoIcon, ImageView imageViewCashLottoRightArrow,
      LinearLayout linearLayoutCashLottoStepProgress, TextView textViewCashLotto,
      TextView textViewCashLottoCount, TextView textViewCashLottoLeftDate,
      TextView textViewCashLottoStep, TextView textViewCashLottoStepCount,
      TextView textViewCashLottoTotalCount, TextView textViewCashLottoTotalCountTitle,
      View viewCashLottoShadow, View viewCashLottoStepProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewCashLotto = cardViewCashLotto;
    this.constraintLayoutCashLotto = constraintLayoutCashLotto;
    this.constraintLayoutCashLottoCount = constraintLayoutCashLottoCount;
    this.constraintLayoutCashLottoTotalCount = constraintLayoutCashLottoTotalCount;
    this.imageViewCashLotto = imageViewCashLotto;
    this.imageViewCashLottoIcon = imageViewCashLottoIcon;
    this.imageViewCashLottoRightArrow = imageViewCashLottoRightArrow;
    this.linearLayoutCashLottoStepProgress = linearLayoutCashLottoStepProgress;
    this.textViewCashLotto = textViewCashLotto;
    this.textViewCashLottoCount = textViewCashLottoCount;
    this.textViewCashLottoLeftDate = textViewCashLottoLeftDate;
    this.textViewCashLottoStep = textViewCashLottoStep;
    this.textViewCashLottoStepCount = textViewCashLottoStepCount;
    this.textViewCashLottoTotalCount = textViewCashLottoTotalCount;
    this.textViewCashLottoTotalCountTitle = textViewCashLottoTotalCountTitle;
    this.viewCashLottoShadow = viewCashLottoShadow;
    this.viewCashLottoStepProgress = viewCashLottoStepProgress;
  }

  /**
   * Implementations store the model and may schedule a rebind; getViewModel then returns whatever
   * was stored last, null included.
   */
  public abstract void setViewModel(@Nullable CashLottoViewModel viewModel);

  @Nullable
  public CashLottoViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public HomeViewModel getHomeViewModel() {
    return mHomeViewModel;
  }

  public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

  @Nullable
  public BenefitViewModel getBenefitViewModel() {
    return mBenefitViewModel;
  }

  public abstract void setBenefitViewModel(@Nullable BenefitViewModel benefitViewModel);

  /**
   * Uses DataBindingUtil's default component, if one was set; attachToRoot behaves as in
   * LayoutInflater, adding the inflated root to root when true.
   */
  @NonNull
  public static FragmentBenefitCashLottoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBenefitCashLottoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here; inflateInternal inflates the fragment_benefit_cash_lotto
   * resource and returns the binding created for it, typed as this class.
   */
  @NonNull
  @Deprecated
  public static FragmentBenefitCashLottoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentBenefitCashLottoBinding>inflateInternal(inflater, R.layout.fragment_benefit_cash_lotto, root, attachToRoot, bindingComponent);
  }

  /**
   * With no parent, the root's layout params from XML are not applied, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  @Deprecated
  public static FragmentBenefitCashLottoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentBenefitCashLottoBinding>inflateInternal(inflater, R.layout.fragment_benefit_cash_lotto, null, false, bindingComponent);
  }

  /**
   * Wraps a view hierarchy of this layout that already exists instead of inflating a new one.
   */
  public static FragmentBenefitCashLottoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBenefitCashLottoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id lets the base class pick the binding class for the view; the result is cast to
    // this type.
    return (FragmentBenefitCashLottoBinding)bind(bindingComponent, view, R.layout.fragment_benefit_cash_lotto);
  }
}
