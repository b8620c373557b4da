/*
 * Holds an inflated onboarding list row: its ConstraintLayout root and the single ImageView inside
 * it. inflate loads the layout without attaching it, optionally adds it to a parent, and hands the
 * root to bind. bind looks the image view up by id and throws a NullPointerException naming the
 * missing id if it is absent.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garranix.garranix.R;

public final class ListitemLoginOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewLoginOnboarding;

  private ListitemLoginOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewLoginOnboarding) {
    this.rootView = rootView;
    this.imageViewLoginOnboarding = imageViewLoginOnboarding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemLoginOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemLoginOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so root is always the row
    // itself and never the parent.
    View root = inflater.inflate(R.layout.listitem_login_onboarding, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemLoginOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to the error path, with id still holding
    // the id that was not found.
    missingId: {
      id = R.id.imageView_loginOnboarding;
      ImageView imageViewLoginOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLoginOnboarding == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new ListitemLoginOnboardingBinding((ConstraintLayout) rootView,
          imageViewLoginOnboarding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
