/*
 * Binds pageitem_insurance_claim_accident_info to a holder of fifteen child views under a
 * ConstraintLayout root: three CustomEditBoxText inputs, a LinearLayout, a ScrollView and ten
 * TextViews. inflate creates the view tree from the layout resource and passes it to bind, which
 * resolves the children by id one after another. The holder is built only when all fifteen are
 * found. Otherwise bind throws for the first absent one, so no field of a returned instance is
 * null. The fields are public and final, so callers read the views directly for the life of the
 * holder.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garranix.garranix.R;
import com.garranix.garranix.base.widget.CustomEditBoxText;

public final class PageitemInsuranceClaimAccidentInfoBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomEditBoxText etClaimAmount;

  @NonNull
  public final CustomEditBoxText etClaimDiagnosis;

  @NonNull
  public final CustomEditBoxText etClaimHospital;

  @NonNull
  public final LinearLayout llClaimTreatmentDate;

  @NonNull
  public final ScrollView svClaimAccident;

  @NonNull
  public final TextView tvClaimAccident;

  @NonNull
  public final TextView tvClaimAccidentNextButton;

  @NonNull
  public final TextView tvClaimAccidentTitle;

  @NonNull
  public final TextView tvClaimAccidentType;

  @NonNull
  public final TextView tvClaimAmount;

  @NonNull
  public final TextView tvClaimDiagnosis;

  @NonNull
  public final TextView tvClaimDisease;

  @NonNull
  public final TextView tvClaimHospital;

  @NonNull
  public final TextView tvClaimTreatmentDate;

  @NonNull
  public final TextView tvClaimTreatmentDateTitle;

  /**
   * Private, so bind is the only caller. Adjacent parameters share types, so the argument order in
   * bind must match this list exactly; swapping tvClaimAmount and tvClaimDiagnosis, for example,
   * would still compile but bind each field to the other's view.
   */
  private PageitemInsuranceClaimAccidentInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomEditBoxText etClaimAmount, @NonNull CustomEditBoxText etClaimDiagnosis,
      @NonNull CustomEditBoxText etClaimHospital, @NonNull LinearLayout llClaimTreatmentDate,
      @NonNull ScrollView svClaimAccident, @NonNull TextView tvClaimAccident,
      @NonNull TextView tvClaimAccidentNextButton, @NonNull TextView tvClaimAccidentTitle,
      @NonNull TextView tvClaimAccidentType, @NonNull TextView tvClaimAmount,
      @NonNull TextView tvClaimDiagnosis, @NonNull TextView tvClaimDisease,
      @NonNull TextView tvClaimHospital, @NonNull TextView tvClaimTreatmentDate,
      @NonNull TextView tvClaimTreatmentDateTitle) {
    this.rootView = rootView;
    this.etClaimAmount = etClaimAmount;
    this.etClaimDiagnosis = etClaimDiagnosis;
    this.etClaimHospital = etClaimHospital;
    this.llClaimTreatmentDate = llClaimTreatmentDate;
    this.svClaimAccident = svClaimAccident;
    this.tvClaimAccident = tvClaimAccident;
    this.tvClaimAccidentNextButton = tvClaimAccidentNextButton;
    this.tvClaimAccidentTitle = tvClaimAccidentTitle;
    this.tvClaimAccidentType = tvClaimAccidentType;
    this.tvClaimAmount = tvClaimAmount;
    this.tvClaimDiagnosis = tvClaimDiagnosis;
    this.tvClaimDisease = tvClaimDisease;
    this.tvClaimHospital = tvClaimHospital;
    this.tvClaimTreatmentDate = tvClaimTreatmentDate;
    this.tvClaimTreatmentDateTitle = tvClaimTreatmentDateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageitemInsuranceClaimAccidentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params and is left detached for
    // the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageitemInsuranceClaimAccidentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the false argument stops the inflater from
    // attaching, which is done by the explicit addView below.
    View root = inflater.inflate(R.layout.pageitem_insurance_claim_accident_info, parent, false);
    // This branch calls addView on parent, so attachToParent true requires a non-null parent; the
    // one-argument overload never takes it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageitemInsuranceClaimAccidentInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A lookup that returns null breaks out here, which skips the constructor call and leaves id
    // naming the view that was not found.
    missingId: {
      id = R.id.et_claim_amount;
      // findChildViewById is generic, so if the view with this id exists but is not a
      // CustomEditBoxText, this assignment throws ClassCastException instead of reaching the
      // missing-view message.
      CustomEditBoxText etClaimAmount = ViewBindings.findChildViewById(rootView, id);
      if (etClaimAmount == null) {
        break missingId;
      }

      id = R.id.et_claim_diagnosis;
      CustomEditBoxText etClaimDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (etClaimDiagnosis == null) {
        break missingId;
      }

      id = R.id.et_claim_hospital;
      CustomEditBoxText etClaimHospital = ViewBindings.findChildViewById(rootView, id);
      if (etClaimHospital == null) {
        break missingId;
      }

      id = R.id.ll_claim_treatment_date;
      LinearLayout llClaimTreatmentDate = ViewBindings.findChildViewById(rootView, id);
      if (llClaimTreatmentDate == null) {
        break missingId;
      }

      id = R.id.sv_claim_accident;
      ScrollView svClaimAccident = ViewBindings.findChildViewById(rootView, id);
      if (svClaimAccident == null) {
        break missingId;
      }

      id = R.id.tv_claim_accident;
      TextView tvClaimAccident = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimAccident == null) {
        break missingId;
      }

      id = R.id.tv_claim_accident_next_button;
      TextView tvClaimAccidentNextButton = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimAccidentNextButton == null) {
        break missingId;
      }

      id = R.id.tv_claim_accident_title;
      TextView tvClaimAccidentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimAccidentTitle == null) {
        break missingId;
      }

      id = R.id.tv_claim_accident_type;
      TextView tvClaimAccidentType = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimAccidentType == null) {
        break missingId;
      }

      id = R.id.tv_claim_amount;
      TextView tvClaimAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimAmount == null) {
        break missingId;
      }

      id = R.id.tv_claim_diagnosis;
      TextView tvClaimDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimDiagnosis == null) {
        break missingId;
      }

      id = R.id.tv_claim_disease;
      TextView tvClaimDisease = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimDisease == null) {
        break missingId;
      }

      id = R.id.tv_claim_hospital;
      TextView tvClaimHospital = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimHospital == null) {
        break missingId;
      }

      id = R.id.tv_claim_treatment_date;
      TextView tvClaimTreatmentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimTreatmentDate == null) {
        break missingId;
      }

      id = R.id.tv_claim_treatment_date_title;
      TextView tvClaimTreatmentDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimTreatmentDateTitle == null) {
        break missingId;
      }

      // rootView is cast only after all fifteen lookups pass, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new PageitemInsuranceClaimAccidentInfoBinding((ConstraintLayout) rootView, etClaimAmount,
          etClaimDiagnosis, etClaimHospital, llClaimTreatmentDate, svClaimAccident, tvClaimAccident,
          tvClaimAccidentNextButton, tvClaimAccidentTitle, tvClaimAccidentType, tvClaimAmount,
          tvClaimDiagnosis, tvClaimDisease, tvClaimHospital, tvClaimTreatmentDate,
          tvClaimTreatmentDateTitle);
    }
    // id still holds the lookup that failed, so the message names that view, e.g. "Missing
    // required view with ID: com.garranix.garranix:id/tv_claim_disease".
    String missingId = rootView.getResources().getResourceName(id);
    // Checking stops at the first gap, so views later in the order go unreported even if they are
    // also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
