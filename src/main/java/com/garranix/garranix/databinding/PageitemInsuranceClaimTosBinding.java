/*
 * Binds the claim terms page, whose root is a LinearLayout, to typed fields. inflate builds
 * R.layout.pageitem_insurance_claim_tos and passes the root to bind, which looks up the accept-all
 * checkbox, its LinearLayout holder, the terms list, three texts and a divider view before
 * constructing the instance. If any of the seven is absent, bind stops at the first gap and throws
 * with that ID's resource name.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garranix.garranix.R;

public final class PageitemInsuranceClaimTosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAcceptClaimAll;

  @NonNull
  public final LinearLayout llTosCb;

  @NonNull
  public final RecyclerView rvClaimTos;

  @NonNull
  public final TextView tvClaimTosNext;

  @NonNull
  public final TextView tvTosDescription;

  @NonNull
  public final TextView tvTosTitle;

  @NonNull
  public final View vLine;

  private PageitemInsuranceClaimTosBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbAcceptClaimAll, @NonNull LinearLayout llTosCb,
      @NonNull RecyclerView rvClaimTos, @NonNull TextView tvClaimTosNext,
      @NonNull TextView tvTosDescription, @NonNull TextView tvTosTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.cbAcceptClaimAll = cbAcceptClaimAll;
    this.llTosCb = llTosCb;
    this.rvClaimTos = rvClaimTos;
    this.tvClaimTosNext = tvClaimTosNext;
    this.tvTosDescription = tvTosDescription;
    this.tvTosTitle = tvTosTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageitemInsuranceClaimTosBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot() into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageitemInsuranceClaimTosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always disabled here because the inflater would otherwise return the parent,
    // not this layout's LinearLayout root.
    View root = inflater.inflate(R.layout.pageitem_insurance_claim_tos, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageitemInsuranceClaimTosBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.cb_accept_claim_all;
      // Each check sets id first, then searches descendants; a null result jumps out of the
      // labelled block with id naming that view.
      CheckBox cbAcceptClaimAll = ViewBindings.findChildViewById(rootView, id);
      if (cbAcceptClaimAll == null) {
        break missingId;
      }

      id = R.id.ll_tos_cb;
      LinearLayout llTosCb = ViewBindings.findChildViewById(rootView, id);
      if (llTosCb == null) {
        break missingId;
      }

      id = R.id.rv_claim_tos;
      RecyclerView rvClaimTos = ViewBindings.findChildViewById(rootView, id);
      if (rvClaimTos == null) {
        break missingId;
      }

      id = R.id.tv_claim_tos_next;
      TextView tvClaimTosNext = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimTosNext == null) {
        break missingId;
      }

      id = R.id.tv_tos_description;
      TextView tvTosDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTosDescription == null) {
        break missingId;
      }

      id = R.id.tv_tos_title;
      TextView tvTosTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTosTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Only reached when all seven views exist; a root that is not a LinearLayout fails here with
      // ClassCastException after the lookups.
      return new PageitemInsuranceClaimTosBinding((LinearLayout) rootView, cbAcceptClaimAll,
          llTosCb, rvClaimTos, tvClaimTosNext, tvTosDescription, tvTosTitle, vLine);
    }
    // id is the first failing ID in lookup order. For example, if rv_claim_tos and v_line are both
    // missing, the third check breaks first and rv_claim_tos is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
