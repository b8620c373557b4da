/*
 * Holds typed references to the views of the activity_garranix_web_view layout: the included
 * toolbar's own binding, a Lottie loading animation, an error container with its reload text, and
 * a WebView. Callers get an instance in one of two ways: by inflating that layout through an
 * inflate overload, or by attaching to an already inflated view through bind. Each path ends in a
 * ViewDataBinding helper that picks the concrete subclass by layout id. The fields are final and
 * set once in the constructor, so they stay fixed for the life of the binding.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.garranix.garranix.R;

public abstract class ActivityGarranixWebViewBinding extends ViewDataBinding {
  @NonNull
  public final LayoutBaseToolbarBinding baseToolbar;

  @NonNull
  public final LottieAnimationView lavLoading;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final TextView tvErrorReload;

  @NonNull
  public final WebView wvGarranix;

  protected ActivityGarranixWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutBaseToolbarBinding baseToolbar, LottieAnimationView lavLoading, LinearLayout llError, TextView tvErrorReload, WebView wvGarranix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolbar = baseToolbar;
    this.lavLoading = lavLoading;
    this.llError = llError;
    this.tvErrorReload = tvErrorReload;
    this.wvGarranix = wvGarranix;
  }

  @NonNull
  public static ActivityGarranixWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGarranixWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToRoot false, so the caller must add
    // the returned root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGarranixWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGarranixWebViewBinding>inflateInternal(inflater, R.layout.activity_garranix_web_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGarranixWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGarranixWebViewBinding>inflateInternal(inflater, R.layout.activity_garranix_web_view, null, false, component);
  }

  public static ActivityGarranixWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGarranixWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library selects the binding by this layout id, so view is expected to be the root of
    // that layout.
    return (ActivityGarranixWebViewBinding)bind(component, view, R.layout.activity_garranix_web_view);
  }
}
