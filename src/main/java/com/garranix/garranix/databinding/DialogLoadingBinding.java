/*
 * Binds R.layout.dialog_loading, whose single required child is a LottieAnimationView, to a typed
 * field under a ConstraintLayout root. inflate creates the tree and delegates to bind. bind
 * returns a binding when the view is found and throws NullPointerException when it is not.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garranix.garranix.R;

public final class DialogLoadingBinding implements ViewBinding {
  /**
   * bind fills this by casting the passed view, so the layout root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lavLoadingBase;

  private DialogLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lavLoadingBase) {
    this.rootView = rootView;
    this.lavLoadingBase = lavLoadingBase;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns this layout's root rather than the parent, and adds it
    // below only on request.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.lav_loading_base;
      LottieAnimationView lavLoadingBase = ViewBindings.findChildViewById(rootView, id);
      if (lavLoadingBase == null) {
        break missingId;
      }

      // Reached only when lav_loading_base exists beneath rootView.
      return new DialogLoadingBinding((ConstraintLayout) rootView, lavLoadingBase);
    }
    // Produces a name such as "com.garranix.garranix:id/lav_loading_base" for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
