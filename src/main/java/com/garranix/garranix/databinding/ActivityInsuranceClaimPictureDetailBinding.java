/*
 * Wraps the view tree of the activity_insurance_claim_picture_detail layout, which holds a
 * zoomable PhotoView from the chrisbanes photoview library and a close text view, behind a
 * ConstraintLayout root. inflate creates the tree and passes it to bind, which requires both
 * children by id and throws naming the first one absent. It has no toolbar binding, unlike the
 * other claim screens here.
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

public final class ActivityInsuranceClaimPictureDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoView pvClaimPictureDetail;

  @NonNull
  public final TextView tvClaimPictureButtonClose;

  /**
   * Private; bind calls it only with both children found, so neither field is ever null.
   */
  private ActivityInsuranceClaimPictureDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoView pvClaimPictureDetail, @NonNull TextView tvClaimPictureButtonClose) {
    this.rootView = rootView;
    this.pvClaimPictureDetail = pvClaimPictureDetail;
    this.tvClaimPictureButtonClose = tvClaimPictureButtonClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInsuranceClaimPictureDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsuranceClaimPictureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not parent, is returned to bind; parent
    // only supplies layout params, and a true flag needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_insurance_claim_picture_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsuranceClaimPictureDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // id is set before each of the two lookups, so a break leaves it naming whichever view was
    // missing first.
    missingId: {
      id = R.id.pv_claim_picture_detail;
      PhotoView pvClaimPictureDetail = ViewBindings.findChildViewById(rootView, id);
      if (pvClaimPictureDetail == null) {
        break missingId;
      }

      id = R.id.tv_claim_picture_button_close;
      TextView tvClaimPictureButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimPictureButtonClose == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other type throws a
      // ClassCastException.
      return new ActivityInsuranceClaimPictureDetailBinding((ConstraintLayout) rootView,
          pvClaimPictureDetail, tvClaimPictureButtonClose);
    }
    // Converts the stored int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
