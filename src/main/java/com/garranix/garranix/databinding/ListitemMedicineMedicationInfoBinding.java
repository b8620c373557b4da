/*
 * Holds the title and value TextViews of the medicine medication info list item together with its
 * ConstraintLayout root. The inflate overloads create the layout and pass it to bind. bind
 * requires both children and throws when either cannot be found.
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

public final class ListitemMedicineMedicationInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMedicineMedicationTitle;

  @NonNull
  public final TextView tvMedicineMedicationValue;

  private ListitemMedicineMedicationInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvMedicineMedicationTitle, @NonNull TextView tvMedicineMedicationValue) {
    this.rootView = rootView;
    this.tvMedicineMedicationTitle = tvMedicineMedicationTitle;
    this.tvMedicineMedicationValue = tvMedicineMedicationValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemMedicineMedicationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemMedicineMedicationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; addView does so only when asked, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.listitem_medicine_medication_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemMedicineMedicationInfoBinding bind(@NonNull View rootView) {
    int id;
    // The title is looked up first, so if both views are absent the error names
    // tv_medicine_medication_title.
    missingId: {
      id = R.id.tv_medicine_medication_title;
      TextView tvMedicineMedicationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineMedicationTitle == null) {
        break missingId;
      }

      id = R.id.tv_medicine_medication_value;
      TextView tvMedicineMedicationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineMedicationValue == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws.
      return new ListitemMedicineMedicationInfoBinding((ConstraintLayout) rootView, tvMedicineMedicationTitle, tvMedicineMedicationValue);
    }
    // Builds the readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
