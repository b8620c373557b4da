/*
 * Wraps a view tree inflated from R.layout.dialog_insurance_claim_tos_check in one object with a
 * typed, final field for each of ten required child views. The inflate overloads build the tree
 * from the layout resource, attach it to a parent if asked, and pass it to bind. Callers may also
 * call bind directly on an existing tree. bind looks up each child by ID in a fixed order and
 * either builds the binding or throws, naming the first ID it could not find. Every field is
 * assigned once in the private constructor, so a binding stays tied to the tree it was built from.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garranix.garranix.R;

/**
 * Instances come only from bind, so every field is non-null once an instance exists.
 */
public final class DialogInsuranceClaimTosCheckBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the view it is given to LinearLayout, so a layout whose
   * root is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAcceptClaimAll;

  @NonNull
  public final CheckBox cbAcceptClaimTosPrivacy;

  @NonNull
  public final CheckBox cbAcceptClaimTosThirdParty;

  @NonNull
  public final ImageView ivAcceptClaimTosPrivacy;

  @NonNull
  public final ImageView ivAcceptClaimTosThirdParty;

  @NonNull
  public final LinearLayout llTosCb;

  @NonNull
  public final RecyclerView rvClaimTos;

  @NonNull
  public final TextView tvCheckTos;

  @NonNull
  public final TextView tvClaimTosNext;

  @NonNull
  public final View vLine;

  private DialogInsuranceClaimTosCheckBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbAcceptClaimAll, @NonNull CheckBox cbAcceptClaimTosPrivacy,
      @NonNull CheckBox cbAcceptClaimTosThirdParty, @NonNull ImageView ivAcceptClaimTosPrivacy,
      @NonNull ImageView ivAcceptClaimTosThirdParty, @NonNull LinearLayout llTosCb,
      @NonNull RecyclerView rvClaimTos, @NonNull TextView tvCheckTos,
      @NonNull TextView tvClaimTosNext, @NonNull View vLine) {
    this.rootView = rootView;
    this.cbAcceptClaimAll = cbAcceptClaimAll;
    this.cbAcceptClaimTosPrivacy = cbAcceptClaimTosPrivacy;
    this.cbAcceptClaimTosThirdParty = cbAcceptClaimTosThirdParty;
    this.ivAcceptClaimTosPrivacy = ivAcceptClaimTosPrivacy;
    this.ivAcceptClaimTosThirdParty = ivAcceptClaimTosThirdParty;
    this.llTosCb = llTosCb;
    this.rvClaimTos = rvClaimTos;
    this.tvCheckTos = tvCheckTos;
    this.tvClaimTosNext = tvClaimTosNext;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInsuranceClaimTosCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout
    // parameters and the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInsuranceClaimTosCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the layout's own root rather than
    // the parent, while parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.dialog_insurance_claim_tos_check, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInsuranceClaimTosCheckBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each step sets id before it searches, so a break leaves id holding exactly the failed ID.
    // For example, if tv_check_tos is absent, seven lookups succeed and the throw reports
    // R.id.tv_check_tos.
    missingId: {
      id = R.id.cb_accept_claim_all;
      // Searches the views beneath rootView and yields null, rather than throwing, when no view
      // has this ID.
      CheckBox cbAcceptClaimAll = ViewBindings.findChildViewById(rootView, id);
      if (cbAcceptClaimAll == null) {
        break missingId;
      }

      id = R.id.cb_accept_claim_tos_privacy;
      CheckBox cbAcceptClaimTosPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (cbAcceptClaimTosPrivacy == null) {
        break missingId;
      }

      id = R.id.cb_accept_claim_tos_third_party;
      CheckBox cbAcceptClaimTosThirdParty = ViewBindings.findChildViewById(rootView, id);
      if (cbAcceptClaimTosThirdParty == null) {
        break missingId;
      }

      id = R.id.iv_accept_claim_tos_privacy;
      ImageView ivAcceptClaimTosPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (ivAcceptClaimTosPrivacy == null) {
        break missingId;
      }

      id = R.id.iv_accept_claim_tos_third_party;
      ImageView ivAcceptClaimTosThirdParty = ViewBindings.findChildViewById(rootView, id);
      if (ivAcceptClaimTosThirdParty == null) {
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

      id = R.id.tv_check_tos;
      TextView tvCheckTos = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTos == null) {
        break missingId;
      }

      id = R.id.tv_claim_tos_next;
      TextView tvClaimTosNext = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimTosNext == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed.
      return new DialogInsuranceClaimTosCheckBinding((LinearLayout) rootView, cbAcceptClaimAll,
          cbAcceptClaimTosPrivacy, cbAcceptClaimTosThirdParty, ivAcceptClaimTosPrivacy,
          ivAcceptClaimTosThirdParty, llTosCb, rvClaimTos, tvCheckTos, tvClaimTosNext, vLine);
    }
    // This yields the full name, for example "com.garranix.garranix:id/v_line", so the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces when bind is called rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
