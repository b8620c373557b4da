/*
 * View binding for the reward popup layout. inflate produces the root view, and bind looks up the
 * two required children, throwing with the resource name of the first one that is absent. There is
 * no variable or rebind cycle; the object only holds three view references.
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

public final class FragmentRewardPopupDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBarSignUpReward;

  @NonNull
  public final WebView webViewReward;

  private FragmentRewardPopupDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBarSignUpReward, @NonNull WebView webViewReward) {
    this.rootView = rootView;
    this.progressBarSignUpReward = progressBarSignUpReward;
    this.webViewReward = webViewReward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardPopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardPopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind always runs on the layout's own root. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_reward_popup_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardPopupDialogBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each lookup records its id before searching, so breaking out leaves id set
    // to the first missing view.
    missingId: {
      id = R.id.progressBar_signUpReward;
      ProgressBar progressBarSignUpReward = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSignUpReward == null) {
        break missingId;
      }

      id = R.id.web_view_reward;
      WebView webViewReward = ViewBindings.findChildViewById(rootView, id);
      if (webViewReward == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentRewardPopupDialogBinding((ConstraintLayout) rootView,
          progressBarSignUpReward, webViewReward);
    }
    // For example, a missing WebView produces a name of the form package:id/web_view_reward in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
