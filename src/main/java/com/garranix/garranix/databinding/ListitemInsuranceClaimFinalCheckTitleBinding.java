/*
 * Binds the final-check title list item and exposes a modify TextView and a sub-title TextView
 * from beneath its ConstraintLayout root. inflate creates the layout and calls bind. bind looks up
 * both views and throws if either is absent, so every returned binding has both fields set.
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

public final class ListitemInsuranceClaimFinalCheckTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the root by the tv_claim_final_check_modify ID, and never null once bind returns.
   */
  @NonNull
  public final TextView tvClaimFinalCheckModify;

  @NonNull
  public final TextView tvClaimFinalCheckSubTitle;

  private ListitemInsuranceClaimFinalCheckTitleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvClaimFinalCheckModify, @NonNull TextView tvClaimFinalCheckSubTitle) {
    this.rootView = rootView;
    this.tvClaimFinalCheckModify = tvClaimFinalCheckModify;
    this.tvClaimFinalCheckSubTitle = tvClaimFinalCheckSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemInsuranceClaimFinalCheckTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemInsuranceClaimFinalCheckTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here leaves attaching to the flag below, while the parent still supplies layout
    // parameters. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_insurance_claim_final_check_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemInsuranceClaimFinalCheckTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The modify view is looked up first, then the sub-title. If modify is missing, the
      // exception names tv_claim_final_check_modify even when the sub-title is also absent.
      id = R.id.tv_claim_final_check_modify;
      TextView tvClaimFinalCheckModify = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimFinalCheckModify == null) {
        break missingId;
      }

      id = R.id.tv_claim_final_check_sub_title;
      TextView tvClaimFinalCheckSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimFinalCheckSubTitle == null) {
        break missingId;
      }

      return new ListitemInsuranceClaimFinalCheckTitleBinding((ConstraintLayout) rootView, tvClaimFinalCheckModify, tvClaimFinalCheckSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning a null binding, so callers never need
    // a null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
