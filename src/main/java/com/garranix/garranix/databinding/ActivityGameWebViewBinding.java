/*
 * Binds the activity_game_web_view layout. The root ConstraintLayout doubles as
 * clGameWebViewParent and holds a ProgressBar and a WebView. bind needs only two id lookups,
 * progress then wv, and throws a NullPointerException naming whichever is missing first.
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

public final class ActivityGameWebViewBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, so getRoot and this field return the same object.
   */
  @NonNull
  public final ConstraintLayout clGameWebViewParent;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final WebView wv;

  private ActivityGameWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGameWebViewParent, @NonNull ProgressBar progress,
      @NonNull WebView wv) {
    this.rootView = rootView;
    this.clGameWebViewParent = clGameWebViewParent;
    this.progress = progress;
    this.wv = wv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below when requested.
    View root = inflater.inflate(R.layout.activity_game_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameWebViewBinding bind(@NonNull View rootView) {
    // a missing view breaks out with its id for the error message
    int id;
    missingId: {
      // Taken from the root without lookup; id is still unassigned here, which compiles because
      // every break below follows an assignment to it.
      ConstraintLayout clGameWebViewParent = (ConstraintLayout) rootView;

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.wv;
      WebView wv = ViewBindings.findChildViewById(rootView, id);
      if (wv == null) {
        break missingId;
      }

      // rootView is cast a second time, so both constructor arguments are the same reference.
      return new ActivityGameWebViewBinding((ConstraintLayout) rootView, clGameWebViewParent,
          progress, wv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
