/*
 * Gives typed access to the splash layout's views. inflate builds the view tree from
 * R.layout.activity_splash and passes its root to bind. bind looks up the two text views by id and
 * either returns a holder with all three views or throws, naming the first id it did not find. The
 * root itself serves as liSplashParent, so it is never searched for. Callers keep the returned
 * object and reach the views through its public fields or getRoot.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garranix.garranix.R;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; it is the same object as liSplashParent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by id: bind casts the root to this type, so the layout's outermost element must be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout liSplashParent;

  @NonNull
  public final TextView tvReviewCount;

  @NonNull
  public final TextView tvReviewTitle;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout liSplashParent, @NonNull TextView tvReviewCount,
      @NonNull TextView tvReviewTitle) {
    this.rootView = rootView;
    this.liSplashParent = liSplashParent;
    this.tvReviewCount = tvReviewCount;
    this.tvReviewTitle = tvReviewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches afterwards by hand, so bind sees the same root view
    // either way; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException
      // instead of the missing-view error.
      ConstraintLayout liSplashParent = (ConstraintLayout) rootView;

      // id is set before each lookup so that after a break it still holds the id that was not
      // found.
      id = R.id.tvReviewCount;
      TextView tvReviewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewCount == null) {
        break missingId;
      }

      id = R.id.tvReviewTitle;
      TextView tvReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewTitle == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, liSplashParent, tvReviewCount,
          tvReviewTitle);
    }
    // Only the first missing view is reported, by full resource name, e.g.
    // "com.garranix.garranix:id/tvReviewTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
