/*
 * Declares the typed handle for the activity_live_broadcast_web layout: a ViewDataBinding that
 * exposes the included toolbar's own binding, a CircleCountView, a tooltip Group with its tail
 * image and text, a WebView, and a bindable LiveBroadcastViewModel slot. The static inflate and
 * bind methods resolve that layout id and return the binding created for it, whose constructor
 * fills these final fields. setViewModel is left to the concrete subclass.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garranix.garranix.R;
import com.garranix.garranix.v2.vm.LiveBroadcastViewModel;
import com.brilalio.view.CircleCountView;

public abstract class ActivityLiveBroadcastWebBinding extends ViewDataBinding {
  @NonNull
  public final LayoutBaseToolbarBinding baseToolbar;

  @NonNull
  public final CircleCountView ccvLive;

  @NonNull
  public final Group gpTimerTooltip;

  @NonNull
  public final ImageView ivTimerTooltipTail;

  @NonNull
  public final TextView tvTimerTooltip;

  @NonNull
  public final WebView wvLive;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; null until a model is
   * assigned.
   */
  @Bindable
  protected LiveBroadcastViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed slots the subclass tracks; the view arguments are
   * the instances found in the inflated layout and are stored as given.
   */
  protected ActivityLiveBroadcastWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBaseToolbarBinding baseToolbar, CircleCountView ccvLive, Group gpTimerTooltip,
      ImageView ivTimerTooltipTail, TextView tvTimerTooltip, WebView wvLive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolbar = baseToolbar;
    this.ccvLive = ccvLive;
    this.gpTimerTooltip = gpTimerTooltip;
    this.ivTimerTooltipTail = ivTimerTooltipTail;
    this.tvTimerTooltip = tvTimerTooltip;
    this.wvLive = wvLive;
  }

  public abstract void setViewModel(@Nullable LiveBroadcastViewModel viewModel);

  @Nullable
  public LiveBroadcastViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLiveBroadcastWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; the four-argument overload below does the
    // actual inflation with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveBroadcastWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_live_broadcast_web under root, attaching only
    // when attachToRoot is true, and returns the binding typed as this class.
    return ViewDataBinding.<ActivityLiveBroadcastWebBinding>inflateInternal(inflater, R.layout.activity_live_broadcast_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveBroadcastWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveBroadcastWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ActivityLiveBroadcastWebBinding>inflateInternal(inflater, R.layout.activity_live_broadcast_web, null, false, component);
  }

  public static ActivityLiveBroadcastWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveBroadcastWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout, passing the layout id so the base class
    // picks the binding for activity_live_broadcast_web.
    return (ActivityLiveBroadcastWebBinding)bind(component, view, R.layout.activity_live_broadcast_web);
  }
}
