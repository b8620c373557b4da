/*
 * Binds the activity_game layout, exposing a nested toolbar binding, a ProgressBar and a WebView
 * under a ConstraintLayout root. inflate creates the view tree, then bind resolves the three
 * children in order. If one is absent, bind throws a NullPointerException with the resource name
 * of the first missing one.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garranix.garranix.R;

public final class ActivityGameBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the included toolbar layout; the toolbar's own bind resolves its inner views.
   */
  @NonNull
  public final LayoutBaseToolbarBinding baseToolbar;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final WebView wbGame;

  private ActivityGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBaseToolbarBinding baseToolbar, @NonNull ProgressBar progress,
      @NonNull WebView wbGame) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.progress = progress;
    this.wbGame = wbGame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the returned root still needs adding to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameBinding bind(@NonNull View rootView) {
    // a missing view breaks out with its id for the error message
    int id;
    missingId: {
      id = R.id.base_toolbar;
      // Looked up as a plain View because only the binding built from it is stored.
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      LayoutBaseToolbarBinding binding_baseToolbar = LayoutBaseToolbarBinding.bind(baseToolbar);

      // Reached only when the toolbar exists, so a layout missing both the toolbar and progress
      // reports base_toolbar.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.wb_game;
      WebView wbGame = ViewBindings.findChildViewById(rootView, id);
      if (wbGame == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityGameBinding((ConstraintLayout) rootView, binding_baseToolbar, progress,
          wbGame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
