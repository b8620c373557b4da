/*
 * Holds typed references to the benefit mission layout: its ConstraintLayout root, a progress bar
 * and a WebView. The inflate overloads inflate the layout detached and pass it to bind, adding it
 * to the parent only on request. bind finds the two children by id and throws
 * NullPointerException, naming the missing id, if either is absent.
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

public final class ActivityBenefitMissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutBenefitMission;

  @NonNull
  public final ProgressBar progressBarBenefitMission;

  @NonNull
  public final WebView webViewBenefitMission;

  private ActivityBenefitMissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutBenefitMission,
      @NonNull ProgressBar progressBarBenefitMission, @NonNull WebView webViewBenefitMission) {
    this.rootView = rootView;
    this.constraintLayoutBenefitMission = constraintLayoutBenefitMission;
    this.progressBarBenefitMission = progressBarBenefitMission;
    this.webViewBenefitMission = webViewBenefitMission;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBenefitMissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBenefitMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned root is the layout itself; the manual
    // addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_benefit_mission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBenefitMissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This field is the root view itself rather than a looked-up child, so it needs no id check.
      // A root of another type fails with ClassCastException, not the missing-id error.
      ConstraintLayout constraintLayoutBenefitMission = (ConstraintLayout) rootView;

      id = R.id.progressBar_benefitMission;
      ProgressBar progressBarBenefitMission = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBenefitMission == null) {
        break missingId;
      }

      id = R.id.webView_benefitMission;
      WebView webViewBenefitMission = ViewBindings.findChildViewById(rootView, id);
      if (webViewBenefitMission == null) {
        break missingId;
      }

      return new ActivityBenefitMissionBinding((ConstraintLayout) rootView,
          constraintLayoutBenefitMission, progressBarBenefitMission, webViewBenefitMission);
    }
    // Only a break reaches this point, and id then holds whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
