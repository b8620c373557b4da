/*
 * Binds the listitem_insurance_claim_attach_guide_icon_title_sub_title layout, which has a
 * ConstraintLayout root with a parent container, a subtitle TextView and a title TextView. Every
 * inflate path hands the inflated root to bind. bind checks the three children in order and either
 * returns the holder or throws with the resource name of the first one it could not find. getRoot
 * gives back that same root view.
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

public final class ListitemInsuranceClaimAttachGuideIconTitleSubTitleBinding implements ViewBinding {
  /**
   * Private root view; callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clClaimAttachGuideParent;

  @NonNull
  public final TextView tvInsuranceClaimAttachGuideSubTitleChild;

  @NonNull
  public final TextView tvInsuranceClaimAttachGuideTitleChild;

  /**
   * Private so that the only instances are the ones bind builds after all lookups succeed.
   */
  private ListitemInsuranceClaimAttachGuideIconTitleSubTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clClaimAttachGuideParent, @NonNull TextView tvInsuranceClaimAttachGuideSubTitleChild, @NonNull TextView tvInsuranceClaimAttachGuideTitleChild) {
    this.rootView = rootView;
    this.clClaimAttachGuideParent = clClaimAttachGuideParent;
    this.tvInsuranceClaimAttachGuideSubTitleChild = tvInsuranceClaimAttachGuideSubTitleChild;
    this.tvInsuranceClaimAttachGuideTitleChild = tvInsuranceClaimAttachGuideTitleChild;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemInsuranceClaimAttachGuideIconTitleSubTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout with no parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemInsuranceClaimAttachGuideIconTitleSubTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only borrows parent for layout params. The next step
    // attaches the view, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.listitem_insurance_claim_attach_guide_icon_title_sub_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemInsuranceClaimAttachGuideIconTitleSubTitleBinding bind(@NonNull View rootView) {
    int id;
    // Search order is parent container, subtitle, title. Whichever returns null first leaves its
    // id in id for the message.
    missingId: {
      id = R.id.cl_claim_attach_guide_parent;
      ConstraintLayout clClaimAttachGuideParent = ViewBindings.findChildViewById(rootView, id);
      if (clClaimAttachGuideParent == null) {
        break missingId;
      }

      id = R.id.tv_insurance_claim_attach_guide_sub_title_child;
      TextView tvInsuranceClaimAttachGuideSubTitleChild = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceClaimAttachGuideSubTitleChild == null) {
        break missingId;
      }

      id = R.id.tv_insurance_claim_attach_guide_title_child;
      TextView tvInsuranceClaimAttachGuideTitleChild = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceClaimAttachGuideTitleChild == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new ListitemInsuranceClaimAttachGuideIconTitleSubTitleBinding((ConstraintLayout) rootView, clClaimAttachGuideParent, tvInsuranceClaimAttachGuideSubTitleChild, tvInsuranceClaimAttachGuideTitleChild);
    }
    // Builds the exception message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
