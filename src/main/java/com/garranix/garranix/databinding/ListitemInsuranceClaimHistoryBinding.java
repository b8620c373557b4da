/*
 * Binds the claim history list item. The layout is inflated, then bind locates a container layout
 * and the company, date and treatment reason texts under the ConstraintLayout root and keeps them
 * as public fields. Callers fill a row through these fields and use getRoot for the row view. The
 * lookup stops at the first missing view and throws an exception carrying that view's resource
 * name.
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

public final class ListitemInsuranceClaimHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up as a descendant of the root, so it is a separate container inside the row.
   */
  @NonNull
  public final ConstraintLayout clClaimHistory;

  @NonNull
  public final TextView tvClaimHistoryCompany;

  @NonNull
  public final TextView tvClaimHistoryDate;

  @NonNull
  public final TextView tvClaimHistoryTreatmentReason;

  private ListitemInsuranceClaimHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clClaimHistory, @NonNull TextView tvClaimHistoryCompany, @NonNull TextView tvClaimHistoryDate, @NonNull TextView tvClaimHistoryTreatmentReason) {
    this.rootView = rootView;
    this.clClaimHistory = clClaimHistory;
    this.tvClaimHistoryCompany = tvClaimHistoryCompany;
    this.tvClaimHistoryDate = tvClaimHistoryDate;
    this.tvClaimHistoryTreatmentReason = tvClaimHistoryTreatmentReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemInsuranceClaimHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout parameters come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemInsuranceClaimHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached below only when requested, and attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_insurance_claim_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemInsuranceClaimHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in this order: container, company, date, reason. If only the date is missing, id
    // holds tv_claim_history_date when the break fires, and the message names it.
    missingId: {
      id = R.id.cl_claim_history;
      ConstraintLayout clClaimHistory = ViewBindings.findChildViewById(rootView, id);
      if (clClaimHistory == null) {
        break missingId;
      }

      id = R.id.tv_claim_history_company;
      TextView tvClaimHistoryCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimHistoryCompany == null) {
        break missingId;
      }

      id = R.id.tv_claim_history_date;
      TextView tvClaimHistoryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimHistoryDate == null) {
        break missingId;
      }

      id = R.id.tv_claim_history_treatment_reason;
      TextView tvClaimHistoryTreatmentReason = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimHistoryTreatmentReason == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ListitemInsuranceClaimHistoryBinding((ConstraintLayout) rootView, clClaimHistory, tvClaimHistoryCompany, tvClaimHistoryDate, tvClaimHistoryTreatmentReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
