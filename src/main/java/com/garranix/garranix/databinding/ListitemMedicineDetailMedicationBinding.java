/*
 * Holds direct references to the views of the medicine detail medication list item: a nested
 * ConstraintLayout and three TextViews under a ConstraintLayout root. The inflate overloads create
 * the layout and call bind. bind resolves the four children by id in order and returns the holder,
 * or throws naming the first child it could not find.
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

public final class ListitemMedicineDetailMedicationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMedicineDetailMedication;

  @NonNull
  public final TextView tvMedicineDetailMedicationDayValue;

  @NonNull
  public final TextView tvMedicineDetailMedicationName;

  @NonNull
  public final TextView tvMedicineDetailMedicationType;

  private ListitemMedicineDetailMedicationBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clMedicineDetailMedication, @NonNull TextView tvMedicineDetailMedicationDayValue, @NonNull TextView tvMedicineDetailMedicationName, @NonNull TextView tvMedicineDetailMedicationType) {
    this.rootView = rootView;
    this.clMedicineDetailMedication = clMedicineDetailMedication;
    this.tvMedicineDetailMedicationDayValue = tvMedicineDetailMedicationDayValue;
    this.tvMedicineDetailMedicationName = tvMedicineDetailMedicationName;
    this.tvMedicineDetailMedicationType = tvMedicineDetailMedicationType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemMedicineDetailMedicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root's own layout_ attributes are not applied, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemMedicineDetailMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here; the inflater uses parent only for layout params. The
    // optional addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.listitem_medicine_detail_medication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemMedicineDetailMedicationBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left early by a break on the first null lookup. The id variable then
    // still names that view for the message below.
    missingId: {
      id = R.id.cl_medicine_detail_medication;
      ConstraintLayout clMedicineDetailMedication = ViewBindings.findChildViewById(rootView, id);
      if (clMedicineDetailMedication == null) {
        break missingId;
      }

      id = R.id.tv_medicine_detail_medication_day_value;
      TextView tvMedicineDetailMedicationDayValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineDetailMedicationDayValue == null) {
        break missingId;
      }

      id = R.id.tv_medicine_detail_medication_name;
      TextView tvMedicineDetailMedicationName = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineDetailMedicationName == null) {
        break missingId;
      }

      id = R.id.tv_medicine_detail_medication_type;
      TextView tvMedicineDetailMedicationType = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineDetailMedicationType == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the bound view is not itself a
      // ConstraintLayout.
      return new ListitemMedicineDetailMedicationBinding((ConstraintLayout) rootView, clMedicineDetailMedication, tvMedicineDetailMedicationDayValue, tvMedicineDetailMedicationName, tvMedicineDetailMedicationType);
    }
    // Resolves the id to its package-qualified resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
