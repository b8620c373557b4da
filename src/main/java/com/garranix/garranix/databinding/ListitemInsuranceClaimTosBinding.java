/*
 * Binds the claim terms list item and holds an acceptance CheckBox and an ImageView under its
 * ConstraintLayout root. inflate creates the layout and calls bind. bind requires both views and
 * throws, naming the first one that is absent.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garranix.garranix.R;

public final class ListitemInsuranceClaimTosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Checked first in bind, so its absence is reported even when the image is missing too.
   */
  @NonNull
  public final CheckBox cbAcceptClaimTos;

  @NonNull
  public final ImageView ivCbAcceptClaimTos;

  private ListitemInsuranceClaimTosBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbAcceptClaimTos, @NonNull ImageView ivCbAcceptClaimTos) {
    this.rootView = rootView;
    this.cbAcceptClaimTos = cbAcceptClaimTos;
    this.ivCbAcceptClaimTos = ivCbAcceptClaimTos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemInsuranceClaimTosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemInsuranceClaimTosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so only layout parameters come from the parent. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.listitem_insurance_claim_tos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemInsuranceClaimTosBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cb_accept_claim_tos;
      CheckBox cbAcceptClaimTos = ViewBindings.findChildViewById(rootView, id);
      if (cbAcceptClaimTos == null) {
        break missingId;
      }

      id = R.id.iv_cb_accept_claim_tos;
      ImageView ivCbAcceptClaimTos = ViewBindings.findChildViewById(rootView, id);
      if (ivCbAcceptClaimTos == null) {
        break missingId;
      }

      // Both lookups have passed at this point. The root is cast to ConstraintLayout, which throws
      // ClassCastException for any other root type.
      return new ListitemInsuranceClaimTosBinding((ConstraintLayout) rootView, cbAcceptClaimTos, ivCbAcceptClaimTos);
    }
    // Reached only after a break, with id holding the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
