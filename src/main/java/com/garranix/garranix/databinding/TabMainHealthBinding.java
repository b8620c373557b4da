/*
 * Binds the tab_main_health layout, whose root is a LinearLayout, to typed fields for a
 * RecyclerView, a Lottie loading view, a TextSwitcher, three TextViews and two nested layouts.
 * bind first takes clHealthMainTab from the root itself. It then looks up the remaining eight
 * children in order and stops with a NullPointerException naming the first one not found. Both
 * inflate methods feed the inflated root into bind, and the private constructor only stores the
 * results.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garranix.garranix.R;

public final class TabMainHealthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, because bind assigns it from the root, so getRoot and this field
   * are interchangeable.
   */
  @NonNull
  public final LinearLayout clHealthMainTab;

  @NonNull
  public final ConstraintLayout clHealthRolling;

  @NonNull
  public final LottieAnimationView lavHealthLoading;

  @NonNull
  public final LinearLayout llHealthUpdate;

  @NonNull
  public final RecyclerView rvHealth;

  @NonNull
  public final TextSwitcher tsHealthTabRolling;

  @NonNull
  public final TextView tvHealthTabRollingButton;

  @NonNull
  public final TextView tvHealthTabRollingTitle;

  @NonNull
  public final TextView tvHealthUpdate;

  private TabMainHealthBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clHealthMainTab, @NonNull ConstraintLayout clHealthRolling,
      @NonNull LottieAnimationView lavHealthLoading, @NonNull LinearLayout llHealthUpdate,
      @NonNull RecyclerView rvHealth, @NonNull TextSwitcher tsHealthTabRolling,
      @NonNull TextView tvHealthTabRollingButton, @NonNull TextView tvHealthTabRollingTitle,
      @NonNull TextView tvHealthUpdate) {
    this.rootView = rootView;
    this.clHealthMainTab = clHealthMainTab;
    this.clHealthRolling = clHealthRolling;
    this.lavHealthLoading = lavHealthLoading;
    this.llHealthUpdate = llHealthUpdate;
    this.rvHealth = rvHealth;
    this.tsHealthTabRolling = tsHealthTabRolling;
    this.tvHealthTabRollingButton = tvHealthTabRollingButton;
    this.tvHealthTabRollingTitle = tvHealthTabRollingTitle;
    this.tvHealthUpdate = tvHealthUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabMainHealthBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabMainHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attachment happens below so bind always
    // sees the LinearLayout root and never the parent.
    View root = inflater.inflate(R.layout.tab_main_health, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabMainHealthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This view is the root itself, which findChildViewById would skip because it searches only
      // below the root, so it is cast directly. A root of any other type throws ClassCastException
      // here, before any child lookup.
      LinearLayout clHealthMainTab = (LinearLayout) rootView;

      // From here each id is set before its lookup, so a break leaves id naming the missing child.
      id = R.id.cl_health_rolling;
      ConstraintLayout clHealthRolling = ViewBindings.findChildViewById(rootView, id);
      if (clHealthRolling == null) {
        break missingId;
      }

      id = R.id.lav_health_loading;
      LottieAnimationView lavHealthLoading = ViewBindings.findChildViewById(rootView, id);
      if (lavHealthLoading == null) {
        break missingId;
      }

      id = R.id.ll_health_update;
      LinearLayout llHealthUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llHealthUpdate == null) {
        break missingId;
      }

      id = R.id.rv_health;
      RecyclerView rvHealth = ViewBindings.findChildViewById(rootView, id);
      if (rvHealth == null) {
        break missingId;
      }

      id = R.id.ts_health_tab_rolling;
      TextSwitcher tsHealthTabRolling = ViewBindings.findChildViewById(rootView, id);
      if (tsHealthTabRolling == null) {
        break missingId;
      }

      id = R.id.tv_health_tab_rolling_button;
      TextView tvHealthTabRollingButton = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthTabRollingButton == null) {
        break missingId;
      }

      id = R.id.tv_health_tab_rolling_title;
      TextView tvHealthTabRollingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthTabRollingTitle == null) {
        break missingId;
      }

      id = R.id.tv_health_update;
      TextView tvHealthUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthUpdate == null) {
        break missingId;
      }

      // The constructor receives the root twice, as rootView and as clHealthMainTab, matching the
      // two fields that share one view.
      return new TabMainHealthBinding((LinearLayout) rootView, clHealthMainTab, clHealthRolling,
          lavHealthLoading, llHealthUpdate, rvHealth, tsHealthTabRolling, tvHealthTabRollingButton,
          tvHealthTabRollingTitle, tvHealthUpdate);
    }
    // Example: if rv_health is absent, the three lookups before it succeed, the break leaves id at
    // R.id.rv_health, and the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
