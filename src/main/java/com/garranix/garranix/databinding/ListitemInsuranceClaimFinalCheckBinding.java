/*
 * Binds the final-check list item. inflate creates the layout from its resource and passes the
 * root to bind, which looks up the container, sign image, content and name texts and divider view
 * in a fixed order. bind keeps them as public fields beside the root, and code holding the binding
 * reads those fields to fill the row. The first missing view stops the lookup and raises an
 * exception naming it, so no binding exists with an absent child.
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

public final class ListitemInsuranceClaimFinalCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by ID beneath the root, so it is a child container and not the root itself.
   */
  @NonNull
  public final ConstraintLayout clClaimFinalCheckLayout;

  @NonNull
  public final ImageView ivClaimFinalCheckSign;

  @NonNull
  public final TextView tvClaimFinalCheckContent;

  @NonNull
  public final TextView tvClaimFinalCheckName;

  @NonNull
  public final View vClaimFinalCheckDivider;

  private ListitemInsuranceClaimFinalCheckBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clClaimFinalCheckLayout, @NonNull ImageView ivClaimFinalCheckSign, @NonNull TextView tvClaimFinalCheckContent, @NonNull TextView tvClaimFinalCheckName, @NonNull View vClaimFinalCheckDivider) {
    this.rootView = rootView;
    this.clClaimFinalCheckLayout = clClaimFinalCheckLayout;
    this.ivClaimFinalCheckSign = ivClaimFinalCheckSign;
    this.tvClaimFinalCheckContent = tvClaimFinalCheckContent;
    this.tvClaimFinalCheckName = tvClaimFinalCheckName;
    this.vClaimFinalCheckDivider = vClaimFinalCheckDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemInsuranceClaimFinalCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemInsuranceClaimFinalCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout parameters. When
    // attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.listitem_insurance_claim_final_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemInsuranceClaimFinalCheckBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order. For example, if the first four views exist but the divider does
    // not, id ends as v_claim_final_check_divider and the message names that resource.
    missingId: {
      id = R.id.cl_claim_final_check_layout;
      ConstraintLayout clClaimFinalCheckLayout = ViewBindings.findChildViewById(rootView, id);
      if (clClaimFinalCheckLayout == null) {
        break missingId;
      }

      id = R.id.iv_claim_final_check_sign;
      ImageView ivClaimFinalCheckSign = ViewBindings.findChildViewById(rootView, id);
      if (ivClaimFinalCheckSign == null) {
        break missingId;
      }

      id = R.id.tv_claim_final_check_content;
      TextView tvClaimFinalCheckContent = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimFinalCheckContent == null) {
        break missingId;
      }

      id = R.id.tv_claim_final_check_name;
      TextView tvClaimFinalCheckName = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimFinalCheckName == null) {
        break missingId;
      }

      id = R.id.v_claim_final_check_divider;
      View vClaimFinalCheckDivider = ViewBindings.findChildViewById(rootView, id);
      if (vClaimFinalCheckDivider == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout fails
      // here with ClassCastException.
      return new ListitemInsuranceClaimFinalCheckBinding((ConstraintLayout) rootView, clClaimFinalCheckLayout, ivClaimFinalCheckSign, tvClaimFinalCheckContent, tvClaimFinalCheckName, vClaimFinalCheckDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
