/*
 * Binds the single-entry final-check list item and holds the company image and content text found
 * under its ConstraintLayout root. inflate builds the view from the layout resource and delegates
 * to bind. bind either returns a complete binding or throws, naming the first view it could not
 * find.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garranix.garranix.R;

public final class ListitemInsuranceClaimFinalCheckSingleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClaimFinalCheckCompany;

  @NonNull
  public final TextView tvClaimFinalCheckSingleContent;

  private ListitemInsuranceClaimFinalCheckSingleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClaimFinalCheckCompany, @NonNull TextView tvClaimFinalCheckSingleContent) {
    this.rootView = rootView;
    this.ivClaimFinalCheckCompany = ivClaimFinalCheckCompany;
    this.tvClaimFinalCheckSingleContent = tvClaimFinalCheckSingleContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemInsuranceClaimFinalCheckSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemInsuranceClaimFinalCheckSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters here. A true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.listitem_insurance_claim_final_check_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemInsuranceClaimFinalCheckSingleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is checked first, so if both views are absent the error names the image's ID.
      id = R.id.iv_claim_final_check_company;
      ImageView ivClaimFinalCheckCompany = ViewBindings.findChildViewById(rootView, id);
      if (ivClaimFinalCheckCompany == null) {
        break missingId;
      }

      id = R.id.tv_claim_final_check_single_content;
      TextView tvClaimFinalCheckSingleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimFinalCheckSingleContent == null) {
        break missingId;
      }

      return new ListitemInsuranceClaimFinalCheckSingleBinding((ConstraintLayout) rootView, ivClaimFinalCheckCompany, tvClaimFinalCheckSingleContent);
    }
    // Reached only through a break, with id set to the lookup that failed. getResourceName turns
    // that ID into the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
