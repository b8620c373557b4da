/*
 * Declares the data-binding contract for the quiz FAQ layout: four typed views plus the binding of
 * the included base toolbar, which a concrete subclass fills in through the protected constructor.
 * Each inflate and bind overload without a component argument forwards to its deprecated variant
 * with DataBindingUtil's default component. Those variants hand the layout resource to the
 * ViewDataBinding helpers, which build the subclass instance.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garranix.garranix.R;

public abstract class ActivityCpqQuizFaqBinding extends ViewDataBinding {
  @NonNull
  public final LayoutBaseToolbarBinding baseToolbar;

  @NonNull
  public final ImageView ivInquiryIcon;

  @NonNull
  public final TextView tvCpqFaqQuizAllianceDescription;

  @NonNull
  public final TextView tvCpqFaqQuizPrizeDescription;

  @NonNull
  public final TextView tvSendButton;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, passed straight on to
   * ViewDataBinding.
   */
  protected ActivityCpqQuizFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBaseToolbarBinding baseToolbar, ImageView ivInquiryIcon,
      TextView tvCpqFaqQuizAllianceDescription, TextView tvCpqFaqQuizPrizeDescription,
      TextView tvSendButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolbar = baseToolbar;
    this.ivInquiryIcon = ivInquiryIcon;
    this.tvCpqFaqQuizAllianceDescription = tvCpqFaqQuizAllianceDescription;
    this.tvCpqFaqQuizPrizeDescription = tvCpqFaqQuizPrizeDescription;
    this.tvSendButton = tvSendButton;
  }

  @NonNull
  public static ActivityCpqQuizFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCpqQuizFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_cpq_quiz_faq and returns the binding built for it;
    // attachToRoot decides whether the result is added to root.
    return ViewDataBinding.<ActivityCpqQuizFaqBinding>inflateInternal(inflater, R.layout.activity_cpq_quiz_faq, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCpqQuizFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCpqQuizFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCpqQuizFaqBinding>inflateInternal(inflater, R.layout.activity_cpq_quiz_faq, null, false, component);
  }

  public static ActivityCpqQuizFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCpqQuizFaqBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind resolves the binding for this layout ID over the given view; the cast
    // assumes that binding is of this class.
    return (ActivityCpqQuizFaqBinding)bind(component, view, R.layout.activity_cpq_quiz_faq);
  }
}
