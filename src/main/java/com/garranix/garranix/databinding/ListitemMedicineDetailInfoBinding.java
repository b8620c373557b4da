/*
 * Gives code direct references to the views of the medicine detail info list item: a
 * ConstraintLayout root and seven TextViews. Both inflate overloads build the layout and pass its
 * root to bind, which finds each child by id and either returns a holder or throws. bind also
 * works on a view of this layout that was inflated elsewhere. All references are final and are set
 * once in the private constructor.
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

public final class ListitemMedicineDetailInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMedicineDetailClinicValue;

  @NonNull
  public final TextView tvMedicineDetailMedicalValue;

  @NonNull
  public final TextView tvMedicineDetailMedicationValue;

  @NonNull
  public final TextView tvMedicineDetailNameValue;

  @NonNull
  public final TextView tvMedicineDetailPrescribingValue;

  @NonNull
  public final TextView tvMedicineDetailTargetValue;

  @NonNull
  public final TextView tvMedicineDetailVisitingValue;

  private ListitemMedicineDetailInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvMedicineDetailClinicValue, @NonNull TextView tvMedicineDetailMedicalValue, @NonNull TextView tvMedicineDetailMedicationValue, @NonNull TextView tvMedicineDetailNameValue, @NonNull TextView tvMedicineDetailPrescribingValue, @NonNull TextView tvMedicineDetailTargetValue, @NonNull TextView tvMedicineDetailVisitingValue) {
    this.rootView = rootView;
    this.tvMedicineDetailClinicValue = tvMedicineDetailClinicValue;
    this.tvMedicineDetailMedicalValue = tvMedicineDetailMedicalValue;
    this.tvMedicineDetailMedicationValue = tvMedicineDetailMedicationValue;
    this.tvMedicineDetailNameValue = tvMedicineDetailNameValue;
    this.tvMedicineDetailPrescribingValue = tvMedicineDetailPrescribingValue;
    this.tvMedicineDetailTargetValue = tvMedicineDetailTargetValue;
    this.tvMedicineDetailVisitingValue = tvMedicineDetailVisitingValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the root's layout_ attributes, so the caller sets
   * layout params itself if they matter.
   */
  @NonNull
  public static ListitemMedicineDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is given parent so the root gets matching layout params, but it is always told
   * not to attach; the add is done explicitly afterwards. attachToParent true needs a non-null
   * parent, because addView is called on it.
   */
  @NonNull
  public static ListitemMedicineDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_medicine_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the seven children in a fixed order among rootView's descendants. The first one not
   * found stops the search, so later ids are never looked up.
   */
  @NonNull
  public static ListitemMedicineDetailInfoBinding bind(@NonNull View rootView) {
    // Declared before the labelled block so that, after a break, it still holds the id whose
    // lookup returned null.
    int id;
    missingId: {
      id = R.id.tv_medicine_detail_clinic_value;
      TextView tvMedicineDetailClinicValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineDetailClinicValue == null) {
        break missingId;
      }

      id = R.id.tv_medicine_detail_medical_value;
      TextView tvMedicineDetailMedicalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineDetailMedicalValue == null) {
        break missingId;
      }

      id = R.id.tv_medicine_detail_medication_value;
      TextView tvMedicineDetailMedicationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineDetailMedicationValue == null) {
        break missingId;
      }

      id = R.id.tv_medicine_detail_name_value;
      TextView tvMedicineDetailNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineDetailNameValue == null) {
        break missingId;
      }

      id = R.id.tv_medicine_detail_prescribing_value;
      TextView tvMedicineDetailPrescribingValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineDetailPrescribingValue == null) {
        break missingId;
      }

      id = R.id.tv_medicine_detail_target_value;
      TextView tvMedicineDetailTargetValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineDetailTargetValue == null) {
        break missingId;
      }

      id = R.id.tv_medicine_detail_visiting_value;
      TextView tvMedicineDetailVisitingValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineDetailVisitingValue == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast requires rootView itself to be a
      // ConstraintLayout; otherwise a ClassCastException is thrown instead.
      return new ListitemMedicineDetailInfoBinding((ConstraintLayout) rootView, tvMedicineDetailClinicValue, tvMedicineDetailMedicalValue, tvMedicineDetailMedicationValue, tvMedicineDetailNameValue, tvMedicineDetailPrescribingValue, tvMedicineDetailTargetValue, tvMedicineDetailVisitingValue);
    }
    // Converts the failing id into its full resource name, such as the package followed by
    // :id/tv_medicine_detail_name_value, so the exception message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
