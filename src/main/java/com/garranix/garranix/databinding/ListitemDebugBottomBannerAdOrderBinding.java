/*
 * Gives typed access to the ad name text view of the listitem_debug_bottom_banner_ad_order layout
 * and offers static inflate and bind entry points through the data binding library. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads,
 * which hand the layout resource to ViewDataBinding. The concrete subclass passes the located text
 * view into the protected constructor.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garranix.garranix.R;

public abstract class ListitemDebugBottomBannerAdOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDevAdName;

  /**
   * _localFieldCount goes to ViewDataBinding as the count of observed fields, and the subclass
   * passes 0.
   */
  protected ListitemDebugBottomBannerAdOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDevAdName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDevAdName = tvDevAdName;
  }

  @NonNull
  public static ListitemDebugBottomBannerAdOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListitemDebugBottomBannerAdOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemDebugBottomBannerAdOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates into root, attaching only when attachToRoot is true, and returns
    // the binding created for this layout.
    return ViewDataBinding.<ListitemDebugBottomBannerAdOrderBinding>inflateInternal(inflater, R.layout.listitem_debug_bottom_banner_ad_order, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListitemDebugBottomBannerAdOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so adding the view is left to the caller.
    return ViewDataBinding.<ListitemDebugBottomBannerAdOrderBinding>inflateInternal(inflater, R.layout.listitem_debug_bottom_banner_ad_order, null, false, component);
  }

  public static ListitemDebugBottomBannerAdOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemDebugBottomBannerAdOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from
    // listitem_debug_bottom_banner_ad_order.
    return (ListitemDebugBottomBannerAdOrderBinding)bind(component, view, R.layout.listitem_debug_bottom_banner_ad_order);
  }
}
