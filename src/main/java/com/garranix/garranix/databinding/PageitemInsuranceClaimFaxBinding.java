/*
 * Binds the claim-fax page layout to typed view references: inflate builds the view tree from
 * R.layout.pageitem_insurance_claim_fax and hands its root to bind, which looks up each required
 * child by ID and passes them all to the private constructor. Callers reach the views through the
 * public final fields and the root through getRoot. The same root object is held twice, as
 * rootView and as clClaimAttach, so the layout's top element must itself be a ConstraintLayout. A
 * missing child makes bind throw instead of returning a partly filled binding.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garranix.garranix.R;
import com.garranix.garranix.base.widget.CustomEditBoxText;

public final class PageitemInsuranceClaimFaxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clClaimAttach;

  @NonNull
  public final ConstraintLayout clClaimFaxLayout;

  @NonNull
  public final CustomEditBoxText etClaimFaxNumber;

  @NonNull
  public final RelativeLayout rvClaimFaxCall;

  @NonNull
  public final TextView tvClaimFaxNextButton;

  @NonNull
  public final TextView tvClaimFaxNoti;

  @NonNull
  public final TextView tvClaimFaxNumber;

  @NonNull
  public final TextView tvClaimFaxSend;

  @NonNull
  public final TextView tvClaimFaxSubTitle;

  @NonNull
  public final TextView tvClaimFaxTitle;

  private PageitemInsuranceClaimFaxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clClaimAttach, @NonNull ConstraintLayout clClaimFaxLayout,
      @NonNull CustomEditBoxText etClaimFaxNumber, @NonNull RelativeLayout rvClaimFaxCall,
      @NonNull TextView tvClaimFaxNextButton, @NonNull TextView tvClaimFaxNoti,
      @NonNull TextView tvClaimFaxNumber, @NonNull TextView tvClaimFaxSend,
      @NonNull TextView tvClaimFaxSubTitle, @NonNull TextView tvClaimFaxTitle) {
    this.rootView = rootView;
    this.clClaimAttach = clClaimAttach;
    this.clClaimFaxLayout = clClaimFaxLayout;
    this.etClaimFaxNumber = etClaimFaxNumber;
    this.rvClaimFaxCall = rvClaimFaxCall;
    this.tvClaimFaxNextButton = tvClaimFaxNextButton;
    this.tvClaimFaxNoti = tvClaimFaxNoti;
    this.tvClaimFaxNumber = tvClaimFaxNumber;
    this.tvClaimFaxSend = tvClaimFaxSend;
    this.tvClaimFaxSubTitle = tvClaimFaxSubTitle;
    this.tvClaimFaxTitle = tvClaimFaxTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageitemInsuranceClaimFaxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller places getRoot() into a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageitemInsuranceClaimFaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attaching on, LayoutInflater returns
    // the parent rather than the inflated root and bind would search the wrong view. The root is
    // added by hand below instead.
    View root = inflater.inflate(R.layout.pageitem_insurance_claim_fax, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; only the one-argument overload
      // passes a null parent, and it pairs that with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageitemInsuranceClaimFaxBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type fails with
      // ClassCastException before any missing child can be reported.
      ConstraintLayout clClaimAttach = (ConstraintLayout) rootView;

      id = R.id.cl_claim_fax_layout;
      // id is overwritten before each lookup in a fixed order, so on failure it names the first
      // absent view. For example, if et_claim_fax_number and tv_claim_fax_title are both missing,
      // the break happens at the second check and the error names et_claim_fax_number.
      ConstraintLayout clClaimFaxLayout = ViewBindings.findChildViewById(rootView, id);
      if (clClaimFaxLayout == null) {
        break missingId;
      }

      id = R.id.et_claim_fax_number;
      CustomEditBoxText etClaimFaxNumber = ViewBindings.findChildViewById(rootView, id);
      if (etClaimFaxNumber == null) {
        break missingId;
      }

      id = R.id.rv_claim_fax_call;
      RelativeLayout rvClaimFaxCall = ViewBindings.findChildViewById(rootView, id);
      if (rvClaimFaxCall == null) {
        break missingId;
      }

      id = R.id.tv_claim_fax_next_button;
      TextView tvClaimFaxNextButton = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimFaxNextButton == null) {
        break missingId;
      }

      id = R.id.tv_claim_fax_noti;
      TextView tvClaimFaxNoti = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimFaxNoti == null) {
        break missingId;
      }

      id = R.id.tv_claim_fax_number;
      TextView tvClaimFaxNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimFaxNumber == null) {
        break missingId;
      }

      id = R.id.tv_claim_fax_send;
      TextView tvClaimFaxSend = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimFaxSend == null) {
        break missingId;
      }

      id = R.id.tv_claim_fax_sub_title;
      TextView tvClaimFaxSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimFaxSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_claim_fax_title;
      TextView tvClaimFaxTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimFaxTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups return a view; the root goes in twice, once as rootView
      // and once as clClaimAttach.
      return new PageitemInsuranceClaimFaxBinding((ConstraintLayout) rootView, clClaimAttach,
          clClaimFaxLayout, etClaimFaxNumber, rvClaimFaxCall, tvClaimFaxNextButton, tvClaimFaxNoti,
          tvClaimFaxNumber, tvClaimFaxSend, tvClaimFaxSubTitle, tvClaimFaxTitle);
    }
    // Reached only through a break. getResourceName turns the int ID into its full
    // package:type/entry name so the message shows which layout element is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
