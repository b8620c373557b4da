/*
 * Binds the listitem_insurance_claim_detail_company layout, which has a ConstraintLayout root with
 * one ImageView and one TextView. Both inflate overloads end in bind, which requires both
 * children. It returns the holder or throws with the resource name of whichever child was not
 * found first.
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

public final class ListitemInsuranceClaimDetailCompanyBinding implements ViewBinding {
  /**
   * Root view, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClaimDetailCompany;

  @NonNull
  public final TextView tvClaimDetailCompany;

  /**
   * Only bind calls this, after both lookups have succeeded.
   */
  private ListitemInsuranceClaimDetailCompanyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClaimDetailCompany, @NonNull TextView tvClaimDetailCompany) {
    this.rootView = rootView;
    this.ivClaimDetailCompany = ivClaimDetailCompany;
    this.tvClaimDetailCompany = tvClaimDetailCompany;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemInsuranceClaimDetailCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemInsuranceClaimDetailCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the check below does, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_insurance_claim_detail_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemInsuranceClaimDetailCompanyBinding bind(@NonNull View rootView) {
    int id;
    // The image is looked up before the text, so if both are missing, the image's id is the one
    // reported.
    missingId: {
      id = R.id.iv_claim_detail_company;
      ImageView ivClaimDetailCompany = ViewBindings.findChildViewById(rootView, id);
      if (ivClaimDetailCompany == null) {
        break missingId;
      }

      id = R.id.tv_claim_detail_company;
      TextView tvClaimDetailCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimDetailCompany == null) {
        break missingId;
      }

      // Expects the root to be a ConstraintLayout.
      return new ListitemInsuranceClaimDetailCompanyBinding((ConstraintLayout) rootView, ivClaimDetailCompany, tvClaimDetailCompany);
    }
    // Converts the saved id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
