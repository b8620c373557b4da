/*
 * Holds the views of the attendance shimmer list item with no bound data: the root
 * ConstraintLayout, which is exposed a second time as clAttendanceContainer, plus an image view
 * and two text views. inflate always inflates detached, adds the root to the parent itself when
 * asked, and hands the root to bind, which looks up each required child by id and throws naming
 * the first one it cannot find.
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

import com.garranix.garranix.R;

public final class ListitemBenefitAttendanceShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAttendanceContainer;

  @NonNull
  public final ImageView ivAttendance;

  @NonNull
  public final TextView tvAttendance;

  @NonNull
  public final TextView tvAttendancePoint;

  private ListitemBenefitAttendanceShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAttendanceContainer, @NonNull ImageView ivAttendance,
      @NonNull TextView tvAttendance, @NonNull TextView tvAttendancePoint) {
    this.rootView = rootView;
    this.clAttendanceContainer = clAttendanceContainer;
    this.ivAttendance = ivAttendance;
    this.tvAttendance = tvAttendance;
    this.tvAttendancePoint = tvAttendancePoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemBenefitAttendanceShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemBenefitAttendanceShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view this layout's own root rather than the parent; if
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.listitem_benefit_attendance_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemBenefitAttendanceShimmerBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the return and falls through to the throw below,
    // with id still naming the view that failed.
    missingId: {
      // The root itself serves as the container, so rootView must be a ConstraintLayout or this
      // cast throws ClassCastException.
      ConstraintLayout clAttendanceContainer = (ConstraintLayout) rootView;

      id = R.id.ivAttendance;
      ImageView ivAttendance = ViewBindings.findChildViewById(rootView, id);
      if (ivAttendance == null) {
        break missingId;
      }

      id = R.id.tvAttendance;
      TextView tvAttendance = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendance == null) {
        break missingId;
      }

      id = R.id.tvAttendancePoint;
      TextView tvAttendancePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendancePoint == null) {
        break missingId;
      }

      return new ListitemBenefitAttendanceShimmerBinding((ConstraintLayout) rootView,
          clAttendanceContainer, ivAttendance, tvAttendance, tvAttendancePoint);
    }
    // For example, if tvAttendance is absent the block exits with id set to R.id.tvAttendance, and
    // the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
