/*
 * Binds the claim detail title list item. inflate creates the layout and hands its root to bind,
 * which finds the one required sub-title TextView among the root's descendants and stores it with
 * the root. A missing view makes bind throw rather than return a partial binding.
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

public final class ListitemInsuranceClaimDetailTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvClaimFinalCheckSubTitle;

  private ListitemInsuranceClaimDetailTitleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvClaimFinalCheckSubTitle) {
    this.rootView = rootView;
    this.tvClaimFinalCheckSubTitle = tvClaimFinalCheckSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemInsuranceClaimDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemInsuranceClaimDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below leaves attaching to the caller's flag. A true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_insurance_claim_detail_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemInsuranceClaimDetailTitleBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out of this block with id still holding that view's ID.
    // The code after the block turns that ID into the error message.
    missingId: {
      id = R.id.tv_claim_final_check_sub_title;
      TextView tvClaimFinalCheckSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimFinalCheckSubTitle == null) {
        break missingId;
      }

      return new ListitemInsuranceClaimDetailTitleBinding((ConstraintLayout) rootView, tvClaimFinalCheckSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
