/*
 * Gives typed access to the time-stamp screen's views: a date label with back and forward arrows,
 * a tab strip, a border view, a ViewPager2 and an included toolbar that has its own
 * LayoutBaseToolbarBinding. inflate builds the tree from R.layout.activity_time_stamp and passes
 * its root to bind. bind checks seven children in a fixed order and stops at the first missing
 * one, throwing with that id's resource name. An instance is built only when every lookup
 * succeeds, so each public field is non-null for the object's lifetime.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garranix.garranix.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityTimeStampBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included toolbar; callers reach the toolbar's own views through this
   * object, not through fields of this class.
   */
  @NonNull
  public final LayoutBaseToolbarBinding baseToolbar;

  @NonNull
  public final ImageView ivDateBack;

  @NonNull
  public final ImageView ivDateForward;

  @NonNull
  public final TabLayout tlTimeStamp;

  @NonNull
  public final TextView tvDate;

  /**
   * Declared as a plain View, so any view type carrying this id satisfies the lookup.
   */
  @NonNull
  public final View vTabBorderLine;

  @NonNull
  public final ViewPager2 vpTimeStamp;

  private ActivityTimeStampBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBaseToolbarBinding baseToolbar, @NonNull ImageView ivDateBack,
      @NonNull ImageView ivDateForward, @NonNull TabLayout tlTimeStamp, @NonNull TextView tvDate,
      @NonNull View vTabBorderLine, @NonNull ViewPager2 vpTimeStamp) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.ivDateBack = ivDateBack;
    this.ivDateForward = ivDateForward;
    this.tlTimeStamp = tlTimeStamp;
    this.tvDate = tvDate;
    this.vTabBorderLine = vTabBorderLine;
    this.vpTimeStamp = vpTimeStamp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeStampBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeStampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and attached later with addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_time_stamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeStampBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.baseToolbar;
      // The included layout's root carries the baseToolbar id. It is located here and then handed
      // to LayoutBaseToolbarBinding.bind to build the nested binding.
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      LayoutBaseToolbarBinding binding_baseToolbar = LayoutBaseToolbarBinding.bind(baseToolbar);

      // Lookups run in this order, and each one sets id first. When several views are absent, the
      // one earliest in the order is the one reported.
      id = R.id.ivDateBack;
      ImageView ivDateBack = ViewBindings.findChildViewById(rootView, id);
      if (ivDateBack == null) {
        break missingId;
      }

      id = R.id.ivDateForward;
      ImageView ivDateForward = ViewBindings.findChildViewById(rootView, id);
      if (ivDateForward == null) {
        break missingId;
      }

      id = R.id.tlTimeStamp;
      TabLayout tlTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (tlTimeStamp == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.vTabBorderLine;
      View vTabBorderLine = ViewBindings.findChildViewById(rootView, id);
      if (vTabBorderLine == null) {
        break missingId;
      }

      id = R.id.vpTimeStamp;
      ViewPager2 vpTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (vpTimeStamp == null) {
        break missingId;
      }

      // The root is cast only here, after all seven lookups succeed; a root that is not a
      // ConstraintLayout would throw ClassCastException rather than the missing-view error.
      return new ActivityTimeStampBinding((ConstraintLayout) rootView, binding_baseToolbar,
          ivDateBack, ivDateForward, tlTimeStamp, tvDate, vTabBorderLine, vpTimeStamp);
    }
    // The message carries the resource name of the missing view, e.g.
    // "com.garranix.garranix:id/vpTimeStamp".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
