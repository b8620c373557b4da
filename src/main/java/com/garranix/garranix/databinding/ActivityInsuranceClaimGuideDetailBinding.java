/*
 * Gives typed access to a guide detail layout: an included toolbar, a PhotoView and a TextView
 * under a ConstraintLayout root. inflate creates the layout detached, adds it to the parent on
 * request and passes the root to bind. bind checks the three ids in order and builds the holder
 * only when all are present.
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
import com.github.chrisbanes.photoview.PhotoView;

public final class ActivityInsuranceClaimGuideDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutBaseToolbarBinding baseToolbar;

  /**
   * PhotoView is an ImageView subclass from the photoview library; this holder only exposes it.
   */
  @NonNull
  public final PhotoView pvClaimAttachGuideDetail;

  @NonNull
  public final TextView tvClaimAttachGuideDetailButtonClose;

  private ActivityInsuranceClaimGuideDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBaseToolbarBinding baseToolbar, @NonNull PhotoView pvClaimAttachGuideDetail,
      @NonNull TextView tvClaimAttachGuideDetailButtonClose) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.pvClaimAttachGuideDetail = pvClaimAttachGuideDetail;
    this.tvClaimAttachGuideDetailButtonClose = tvClaimAttachGuideDetailButtonClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInsuranceClaimGuideDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsuranceClaimGuideDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added in the next step instead,
    // and a null parent with true fails at addView.
    View root = inflater.inflate(R.layout.activity_insurance_claim_guide_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsuranceClaimGuideDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Looks for base_toolbar, the same id ActivityInsuranceBinding uses, not the baseToolbar id
      // of the claim layout.
      id = R.id.base_toolbar;
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      LayoutBaseToolbarBinding binding_baseToolbar = LayoutBaseToolbarBinding.bind(baseToolbar);

      id = R.id.pv_claim_attach_guide_detail;
      PhotoView pvClaimAttachGuideDetail = ViewBindings.findChildViewById(rootView, id);
      if (pvClaimAttachGuideDetail == null) {
        break missingId;
      }

      id = R.id.tv_claim_attach_guide_detail_button_close;
      TextView tvClaimAttachGuideDetailButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimAttachGuideDetailButtonClose == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a root of any type other than
      // ConstraintLayout fails the cast.
      return new ActivityInsuranceClaimGuideDetailBinding((ConstraintLayout) rootView,
          binding_baseToolbar, pvClaimAttachGuideDetail, tvClaimAttachGuideDetailButtonClose);
    }
    // For instance, with pv_claim_attach_guide_detail absent, id holds that id and the exception
    // names it, so the TextView is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
