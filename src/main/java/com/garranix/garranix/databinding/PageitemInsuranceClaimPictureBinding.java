/*
 * Connects the claim-picture page layout to typed fields. inflate loads
 * R.layout.pageitem_insurance_claim_picture and passes its root to bind. bind walks ten IDs before
 * building the instance, from the cl_claim_attach container through the guide image, notice image
 * and two lists to the title and next-button texts. The guide section (container, image, title and
 * guide list) and the picture list are all required, so a layout that drops any of them fails in
 * bind with the first missing ID. getRoot returns the top ConstraintLayout under which these
 * children were found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garranix.garranix.R;

public final class PageitemInsuranceClaimPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clClaimAttach;

  @NonNull
  public final ConstraintLayout clClaimAttachGuide;

  @NonNull
  public final ImageView ivClaimAttachGuideImage;

  @NonNull
  public final ImageView ivClaimAttachNoticeGuide;

  @NonNull
  public final RecyclerView rvClaimAttachGuideList;

  @NonNull
  public final RecyclerView rvPictureList;

  @NonNull
  public final TextView tvClaimAttachGuideTitle;

  @NonNull
  public final TextView tvClaimCheckFile;

  @NonNull
  public final TextView tvClaimPictureNextButton;

  @NonNull
  public final TextView tvClaimPictureTitle;

  private PageitemInsuranceClaimPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clClaimAttach, @NonNull ConstraintLayout clClaimAttachGuide,
      @NonNull ImageView ivClaimAttachGuideImage, @NonNull ImageView ivClaimAttachNoticeGuide,
      @NonNull RecyclerView rvClaimAttachGuideList, @NonNull RecyclerView rvPictureList,
      @NonNull TextView tvClaimAttachGuideTitle, @NonNull TextView tvClaimCheckFile,
      @NonNull TextView tvClaimPictureNextButton, @NonNull TextView tvClaimPictureTitle) {
    this.rootView = rootView;
    this.clClaimAttach = clClaimAttach;
    this.clClaimAttachGuide = clClaimAttachGuide;
    this.ivClaimAttachGuideImage = ivClaimAttachGuideImage;
    this.ivClaimAttachNoticeGuide = ivClaimAttachNoticeGuide;
    this.rvClaimAttachGuideList = rvClaimAttachGuideList;
    this.rvPictureList = rvPictureList;
    this.tvClaimAttachGuideTitle = tvClaimAttachGuideTitle;
    this.tvClaimCheckFile = tvClaimCheckFile;
    this.tvClaimPictureNextButton = tvClaimPictureNextButton;
    this.tvClaimPictureTitle = tvClaimPictureTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageitemInsuranceClaimPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageitemInsuranceClaimPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays off in the inflater so the call returns the layout root itself, which is
    // what bind needs. With attaching on, the parent would come back instead.
    View root = inflater.inflate(R.layout.pageitem_insurance_claim_picture, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent; callers passing true must also pass the container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageitemInsuranceClaimPictureBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.cl_claim_attach;
      // The first lookup sets id before searching, so even a failure on this first check reports
      // cl_claim_attach correctly.
      ConstraintLayout clClaimAttach = ViewBindings.findChildViewById(rootView, id);
      if (clClaimAttach == null) {
        break missingId;
      }

      id = R.id.cl_claim_attach_guide;
      ConstraintLayout clClaimAttachGuide = ViewBindings.findChildViewById(rootView, id);
      if (clClaimAttachGuide == null) {
        break missingId;
      }

      id = R.id.iv_claim_attach_guide_image;
      ImageView ivClaimAttachGuideImage = ViewBindings.findChildViewById(rootView, id);
      if (ivClaimAttachGuideImage == null) {
        break missingId;
      }

      id = R.id.iv_claim_attach_notice_guide;
      ImageView ivClaimAttachNoticeGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivClaimAttachNoticeGuide == null) {
        break missingId;
      }

      id = R.id.rv_claim_attach_guide_list;
      RecyclerView rvClaimAttachGuideList = ViewBindings.findChildViewById(rootView, id);
      if (rvClaimAttachGuideList == null) {
        break missingId;
      }

      id = R.id.rv_picture_list;
      RecyclerView rvPictureList = ViewBindings.findChildViewById(rootView, id);
      if (rvPictureList == null) {
        break missingId;
      }

      id = R.id.tv_claim_attach_guide_title;
      TextView tvClaimAttachGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimAttachGuideTitle == null) {
        break missingId;
      }

      id = R.id.tv_claim_check_file;
      TextView tvClaimCheckFile = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimCheckFile == null) {
        break missingId;
      }

      id = R.id.tv_claim_picture_next_button;
      TextView tvClaimPictureNextButton = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimPictureNextButton == null) {
        break missingId;
      }

      id = R.id.tv_claim_picture_title;
      TextView tvClaimPictureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimPictureTitle == null) {
        break missingId;
      }

      // Runs only after all ten views were found; the root cast comes last, so missing children
      // are always reported before a wrong root type.
      return new PageitemInsuranceClaimPictureBinding((ConstraintLayout) rootView, clClaimAttach,
          clClaimAttachGuide, ivClaimAttachGuideImage, ivClaimAttachNoticeGuide,
          rvClaimAttachGuideList, rvPictureList, tvClaimAttachGuideTitle, tvClaimCheckFile,
          tvClaimPictureNextButton, tvClaimPictureTitle);
    }
    // Builds the message from the resource name of the first failed ID. For example, if
    // iv_claim_attach_notice_guide is missing, the first three checks pass and the fourth breaks
    // out with its ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
