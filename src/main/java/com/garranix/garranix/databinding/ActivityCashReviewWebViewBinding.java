/*
 * Abstract binding for activity_cash_review_web_view that exposes the included toolbar's binding
 * and the WebView as final fields set by the subclass constructor. Every inflate overload ends in
 * inflateInternal with this layout id and every bind overload in the superclass bind with it; the
 * non-deprecated overloads fill in DataBindingUtil's default component.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garranix.garranix.R;

public abstract class ActivityCashReviewWebViewBinding extends ViewDataBinding {
  @NonNull
  public final LayoutBaseToolbarBinding baseToolbar;

  @NonNull
  public final WebView wvCashReview;

  /**
   * _localFieldCount tells the superclass how many observable fields the subclass tracks.
   */
  protected ActivityCashReviewWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutBaseToolbarBinding baseToolbar, WebView wvCashReview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolbar = baseToolbar;
    this.wvCashReview = wvCashReview;
  }

  @NonNull
  public static ActivityCashReviewWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates into root, attaching only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCashReviewWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCashReviewWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCashReviewWebViewBinding>inflateInternal(inflater, R.layout.activity_cash_review_web_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCashReviewWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout parameters on the layout's root are not resolved against a container.
    return ViewDataBinding.<ActivityCashReviewWebViewBinding>inflateInternal(inflater, R.layout.activity_cash_review_web_view, null, false, component);
  }

  public static ActivityCashReviewWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCashReviewWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of this layout.
    return (ActivityCashReviewWebViewBinding)bind(component, view, R.layout.activity_cash_review_web_view);
  }
}
