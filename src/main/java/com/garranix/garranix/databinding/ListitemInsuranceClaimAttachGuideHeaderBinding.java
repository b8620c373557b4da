/*
 * Holds the views of the listitem_insurance_claim_attach_guide_header layout: a ConstraintLayout
 * root, a category container, an arrow image, a LinearLayout list and a header name text. Both
 * inflate overloads end in bind. bind looks up each required child by id and builds the holder
 * only when all four are found; otherwise it throws a NullPointerException naming the first
 * missing id. getRoot returns the very root view the holder was built from.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garranix.garranix.R;

public final class ListitemInsuranceClaimAttachGuideHeaderBinding implements ViewBinding {
  /**
   * The layout's root; it is private and reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInsuranceClaimAttachGuideCategory;

  @NonNull
  public final ImageView ivInsuranceClaimAttachGuideArrow;

  @NonNull
  public final LinearLayout liInsuranceClaimAttachGuideList;

  @NonNull
  public final TextView tvInsuranceClaimAttachGuideHeaderName;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private ListitemInsuranceClaimAttachGuideHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clInsuranceClaimAttachGuideCategory, @NonNull ImageView ivInsuranceClaimAttachGuideArrow, @NonNull LinearLayout liInsuranceClaimAttachGuideList, @NonNull TextView tvInsuranceClaimAttachGuideHeaderName) {
    this.rootView = rootView;
    this.clInsuranceClaimAttachGuideCategory = clInsuranceClaimAttachGuideCategory;
    this.ivInsuranceClaimAttachGuideArrow = ivInsuranceClaimAttachGuideArrow;
    this.liInsuranceClaimAttachGuideList = liInsuranceClaimAttachGuideList;
    this.tvInsuranceClaimAttachGuideHeaderName = tvInsuranceClaimAttachGuideHeaderName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemInsuranceClaimAttachGuideHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemInsuranceClaimAttachGuideHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent create the root's layout params
    // without adding the view. Adding happens below only when requested, and then parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.listitem_insurance_claim_attach_guide_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemInsuranceClaimAttachGuideHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first view not
    // found, checked in the order category, arrow, list, header name.
    missingId: {
      id = R.id.cl_insurance_claim_attach_guide_category;
      ConstraintLayout clInsuranceClaimAttachGuideCategory = ViewBindings.findChildViewById(rootView, id);
      if (clInsuranceClaimAttachGuideCategory == null) {
        break missingId;
      }

      id = R.id.iv_insurance_claim_attach_guide_arrow;
      ImageView ivInsuranceClaimAttachGuideArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivInsuranceClaimAttachGuideArrow == null) {
        break missingId;
      }

      id = R.id.li_insurance_claim_attach_guide_list;
      LinearLayout liInsuranceClaimAttachGuideList = ViewBindings.findChildViewById(rootView, id);
      if (liInsuranceClaimAttachGuideList == null) {
        break missingId;
      }

      id = R.id.tv_insurance_claim_attach_guide_header_name;
      TextView tvInsuranceClaimAttachGuideHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceClaimAttachGuideHeaderName == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type fails here with
      // ClassCastException.
      return new ListitemInsuranceClaimAttachGuideHeaderBinding((ConstraintLayout) rootView, clInsuranceClaimAttachGuideCategory, ivInsuranceClaimAttachGuideArrow, liInsuranceClaimAttachGuideList, tvInsuranceClaimAttachGuideHeaderName);
    }
    // Reached only through a break. The numeric id is turned into its resource name so the message
    // points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
