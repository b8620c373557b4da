/*
 * Gives typed access to the views of the activity_medical_checkup_opinion layout: a toolbar
 * sub-binding, a scroll container, three text views and a divider. Both inflate overloads end in
 * bind, and an already inflated root can also be passed to bind directly. bind resolves every
 * required view by id. It then either builds the holder, whose fields stay fixed from then on, or
 * throws an exception that names the first id it could not find.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garranix.garranix.R;

public final class ActivityMedicalCheckupOpinionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding built from the toolbar view, so the toolbar's own children are reached
   * through it rather than through this class.
   */
  @NonNull
  public final LayoutBaseToolbarBinding baseToolbar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCheckupOpinion;

  @NonNull
  public final TextView tvCheckupOpinionDate;

  @NonNull
  public final TextView tvCheckupOpinionPlace;

  @NonNull
  public final View vCheckupOpinionDivider;

  /**
   * Private, so instances come only from bind, after every reference has been found non-null.
   */
  private ActivityMedicalCheckupOpinionBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutBaseToolbarBinding baseToolbar, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvCheckupOpinion, @NonNull TextView tvCheckupOpinionDate,
      @NonNull TextView tvCheckupOpinionPlace, @NonNull View vCheckupOpinionDivider) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.scrollView = scrollView;
    this.tvCheckupOpinion = tvCheckupOpinion;
    this.tvCheckupOpinionDate = tvCheckupOpinionDate;
    this.tvCheckupOpinionPlace = tvCheckupOpinionPlace;
    this.vCheckupOpinionDivider = vCheckupOpinionDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicalCheckupOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicalCheckupOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. Attaching by hand below keeps the
    // returned view the layout's own root, which is what bind needs, instead of the parent that an
    // attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_medical_checkup_opinion, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicalCheckupOpinionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.baseToolbar;
      // Searches rootView's descendants by id. The typed assignments that follow only hold if the
      // found view has the declared type, otherwise a ClassCastException is raised instead of the
      // missing-view error.
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      LayoutBaseToolbarBinding binding_baseToolbar = LayoutBaseToolbarBinding.bind(baseToolbar);

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_checkup_opinion;
      TextView tvCheckupOpinion = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckupOpinion == null) {
        break missingId;
      }

      id = R.id.tv_checkup_opinion_date;
      TextView tvCheckupOpinionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckupOpinionDate == null) {
        break missingId;
      }

      id = R.id.tv_checkup_opinion_place;
      TextView tvCheckupOpinionPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckupOpinionPlace == null) {
        break missingId;
      }

      id = R.id.v_checkup_opinion_divider;
      View vCheckupOpinionDivider = ViewBindings.findChildViewById(rootView, id);
      if (vCheckupOpinionDivider == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a root that is not a LinearLayout
      // fails here with a ClassCastException.
      return new ActivityMedicalCheckupOpinionBinding((LinearLayout) rootView, binding_baseToolbar,
          scrollView, tvCheckupOpinion, tvCheckupOpinionDate, tvCheckupOpinionPlace,
          vCheckupOpinionDivider);
    }
    // Reached only through a break, with id still set to the lookup that failed. For example, a
    // missing date view gives a message ending in the package-qualified name of
    // tv_checkup_opinion_date. Only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
