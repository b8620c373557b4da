/*
 * Binds the activity_free_cash layout: an included toolbar wrapped in its own
 * LayoutBaseToolbarBinding, a CoordinatorLayout and a FixViewPager, all under a ConstraintLayout
 * root. bind checks each id in turn. Once the toolbar view is found, bind hands it to
 * LayoutBaseToolbarBinding.bind before moving on.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garranix.garranix.R;
import com.garranix.garranix.base.widget.FixViewPager;

public final class ActivityFreeCashBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view, so callers reach the toolbar's children through its own
   * fields.
   */
  @NonNull
  public final LayoutBaseToolbarBinding baseToolbar;

  @NonNull
  public final CoordinatorLayout clFreeCash;

  @NonNull
  public final FixViewPager vpFreeCash;

  private ActivityFreeCashBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBaseToolbarBinding baseToolbar, @NonNull CoordinatorLayout clFreeCash,
      @NonNull FixViewPager vpFreeCash) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.clFreeCash = clFreeCash;
    this.vpFreeCash = vpFreeCash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreeCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so adding is a separate step controlled by attachToParent.
    View root = inflater.inflate(R.layout.activity_free_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreeCashBinding bind(@NonNull View rootView) {
    // a missing view breaks out with its id for the error message
    int id;
    missingId: {
      id = R.id.base_toolbar;
      // Typed as a plain View because only the nested binding built from it is kept.
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates from here, before cl_free_cash is checked.
      LayoutBaseToolbarBinding binding_baseToolbar = LayoutBaseToolbarBinding.bind(baseToolbar);

      id = R.id.cl_free_cash;
      CoordinatorLayout clFreeCash = ViewBindings.findChildViewById(rootView, id);
      if (clFreeCash == null) {
        break missingId;
      }

      id = R.id.vp_free_cash;
      FixViewPager vpFreeCash = ViewBindings.findChildViewById(rootView, id);
      if (vpFreeCash == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityFreeCashBinding((ConstraintLayout) rootView, binding_baseToolbar,
          clFreeCash, vpFreeCash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
