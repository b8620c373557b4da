/*
 * Gives typed access to the final-check page of the claim flow. inflate builds
 * R.layout.pageitem_insurance_claim_final_check and passes the root to bind, which finds seven
 * required descendants by ID and hands them with the root to the private constructor. The two
 * RecyclerViews, the NestedScrollView and the four TextViews are exposed as public final fields,
 * and getRoot returns the ConstraintLayout root. The constructor is private and called only after
 * every check passes, so an instance either has every field set or is never created.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garranix.garranix.R;

public final class PageitemInsuranceClaimFinalCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvClaimAttachImageList;

  @NonNull
  public final RecyclerView rvClaimFinalCheckList;

  @NonNull
  public final NestedScrollView svClaimFinalCheck;

  @NonNull
  public final TextView tvClaimAttachFile;

  @NonNull
  public final TextView tvClaimAttachFileModify;

  @NonNull
  public final TextView tvClaimFinalCheck;

  @NonNull
  public final TextView tvClaimFinalCheckNextButton;

  private PageitemInsuranceClaimFinalCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvClaimAttachImageList, @NonNull RecyclerView rvClaimFinalCheckList,
      @NonNull NestedScrollView svClaimFinalCheck, @NonNull TextView tvClaimAttachFile,
      @NonNull TextView tvClaimAttachFileModify, @NonNull TextView tvClaimFinalCheck,
      @NonNull TextView tvClaimFinalCheckNextButton) {
    this.rootView = rootView;
    this.rvClaimAttachImageList = rvClaimAttachImageList;
    this.rvClaimFinalCheckList = rvClaimFinalCheckList;
    this.svClaimFinalCheck = svClaimFinalCheck;
    this.tvClaimAttachFile = tvClaimAttachFile;
    this.tvClaimAttachFileModify = tvClaimAttachFileModify;
    this.tvClaimFinalCheck = tvClaimFinalCheck;
    this.tvClaimFinalCheckNextButton = tvClaimFinalCheckNextButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageitemInsuranceClaimFinalCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching; the caller adds getRoot() to a
    // container when needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageitemInsuranceClaimFinalCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always switched off here, because LayoutInflater would otherwise return the
    // parent and bind would look for children under the wrong view. Attaching is done afterwards
    // by addView.
    View root = inflater.inflate(R.layout.pageitem_insurance_claim_final_check, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageitemInsuranceClaimFinalCheckBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.rv_claim_attach_image_list;
      // findChildViewById searches the descendants of rootView for the ID and returns null when
      // nothing matches, which sends control past the return to the exception.
      RecyclerView rvClaimAttachImageList = ViewBindings.findChildViewById(rootView, id);
      if (rvClaimAttachImageList == null) {
        break missingId;
      }

      id = R.id.rv_claim_final_check_list;
      RecyclerView rvClaimFinalCheckList = ViewBindings.findChildViewById(rootView, id);
      if (rvClaimFinalCheckList == null) {
        break missingId;
      }

      id = R.id.sv_claim_final_check;
      NestedScrollView svClaimFinalCheck = ViewBindings.findChildViewById(rootView, id);
      if (svClaimFinalCheck == null) {
        break missingId;
      }

      id = R.id.tv_claim_attach_file;
      TextView tvClaimAttachFile = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimAttachFile == null) {
        break missingId;
      }

      id = R.id.tv_claim_attach_file_modify;
      TextView tvClaimAttachFileModify = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimAttachFileModify == null) {
        break missingId;
      }

      id = R.id.tv_claim_final_check;
      TextView tvClaimFinalCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimFinalCheck == null) {
        break missingId;
      }

      id = R.id.tv_claim_final_check_next_button;
      TextView tvClaimFinalCheckNextButton = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimFinalCheckNextButton == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed, so a missing child is reported
      // before a wrong root type would raise ClassCastException.
      return new PageitemInsuranceClaimFinalCheckBinding((ConstraintLayout) rootView,
          rvClaimAttachImageList, rvClaimFinalCheckList, svClaimFinalCheck, tvClaimAttachFile,
          tvClaimAttachFileModify, tvClaimFinalCheck, tvClaimFinalCheckNextButton);
    }
    // id still holds the value set just before the failing check. For example, if only
    // tv_claim_attach_file_modify is absent, the first four lookups pass and the message names
    // that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
