/*
 * Binds the recent claim list item and exposes a container layout plus company, date and status
 * texts found beneath the ConstraintLayout root. inflate builds the layout and hands the root to
 * bind. bind fills every field or throws, so no binding exists with a missing view.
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

public final class ListitemInsuranceClaimRecentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the cl_claim_history ID, the same ID the history row binding looks up, found here within
   * the recent-claim layout.
   */
  @NonNull
  public final ConstraintLayout clClaimHistory;

  @NonNull
  public final TextView tvClaimRecentCompany;

  @NonNull
  public final TextView tvClaimRecentDate;

  /**
   * This is the last view checked in bind, so the error names it only when the three views before
   * it were found.
   */
  @NonNull
  public final TextView tvClaimStatus;

  private ListitemInsuranceClaimRecentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clClaimHistory, @NonNull TextView tvClaimRecentCompany, @NonNull TextView tvClaimRecentDate, @NonNull TextView tvClaimStatus) {
    this.rootView = rootView;
    this.clClaimHistory = clClaimHistory;
    this.tvClaimRecentCompany = tvClaimRecentCompany;
    this.tvClaimRecentDate = tvClaimRecentDate;
    this.tvClaimStatus = tvClaimStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemInsuranceClaimRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemInsuranceClaimRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, shapes layout parameters only. Attaching happens below under the flag
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_insurance_claim_recent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemInsuranceClaimRecentBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id left on the failing ID. For example, a missing company
    // text gives a message naming tv_claim_recent_company.
    missingId: {
      id = R.id.cl_claim_history;
      ConstraintLayout clClaimHistory = ViewBindings.findChildViewById(rootView, id);
      if (clClaimHistory == null) {
        break missingId;
      }

      id = R.id.tv_claim_recent_company;
      TextView tvClaimRecentCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimRecentCompany == null) {
        break missingId;
      }

      id = R.id.tv_claim_recent_date;
      TextView tvClaimRecentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimRecentDate == null) {
        break missingId;
      }

      id = R.id.tv_claim_status;
      TextView tvClaimStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimStatus == null) {
        break missingId;
      }

      return new ListitemInsuranceClaimRecentBinding((ConstraintLayout) rootView, clClaimHistory, tvClaimRecentCompany, tvClaimRecentDate, tvClaimStatus);
    }
    // getResourceName yields the full package:type/name form of the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
