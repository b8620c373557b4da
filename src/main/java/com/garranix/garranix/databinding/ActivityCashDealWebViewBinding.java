/*
 * Declares the typed view holder for the activity_cash_deal_web_view layout, whose only exposed
 * view is the WebView wvCashDeal, together with the CashDealViewModel the layout may read. inflate
 * creates the tree from R.layout.activity_cash_deal_web_view, and bind wraps one that already
 * exists. Both return a concrete subclass that implements setViewModel.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garranix.garranix.R;
import com.garranix.garranix.v2.view.cashdeal.CashDealViewModel;

public abstract class ActivityCashDealWebViewBinding extends ViewDataBinding {
  @NonNull
  public final WebView wvCashDeal;

  /**
   * Stays null until setViewModel is called on the concrete binding.
   */
  @Bindable
  protected CashDealViewModel mViewModel;

  /**
   * _localFieldCount is passed through to the base class, which uses it to size its tracking of
   * observable fields.
   */
  protected ActivityCashDealWebViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView wvCashDeal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wvCashDeal = wvCashDeal;
  }

  public abstract void setViewModel(@Nullable CashDealViewModel viewModel);

  @Nullable
  public CashDealViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component; when attachToRoot is false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityCashDealWebViewBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root,
                                                       boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static ActivityCashDealWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated overloads pass the component straight to inflateInternal with this layout's
   * id.
   */
  @Deprecated
  @NonNull
  public static ActivityCashDealWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCashDealWebViewBinding>inflateInternal(inflater, R.layout.activity_cash_deal_web_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCashDealWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCashDealWebViewBinding>inflateInternal(inflater, R.layout.activity_cash_deal_web_view, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of inflating a new one.
   */
  public static ActivityCashDealWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCashDealWebViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCashDealWebViewBinding)bind(component, view, R.layout.activity_cash_deal_web_view);
  }
}
