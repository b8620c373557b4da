/*
 * Binds the listitem_insurance_claim_detail layout: a ConstraintLayout root holding an ImageView
 * sign, content and name TextViews, and a divider View. inflate creates the layout, optionally
 * adds it to a parent, and always finishes through bind. bind requires all four children. It
 * returns a holder that keeps them in public final fields and the root behind getRoot, or throws
 * naming the first child that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garranix.garranix.R;

public final class ListitemInsuranceClaimDetailBinding implements ViewBinding {
  /**
   * The inflated root; getRoot returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClaimDetailSign;

  @NonNull
  public final TextView tvClaimDetailContent;

  @NonNull
  public final TextView tvClaimDetailName;

  /**
   * A plain View, typed only as View.
   */
  @NonNull
  public final View vClaimDetailDivider;

  /**
   * Private; bind constructs the holder once every view is known to be non-null.
   */
  private ListitemInsuranceClaimDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClaimDetailSign, @NonNull TextView tvClaimDetailContent, @NonNull TextView tvClaimDetailName, @NonNull View vClaimDetailDivider) {
    this.rootView = rootView;
    this.ivClaimDetailSign = ivClaimDetailSign;
    this.tvClaimDetailContent = tvClaimDetailContent;
    this.tvClaimDetailName = tvClaimDetailName;
    this.vClaimDetailDivider = vClaimDetailDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemInsuranceClaimDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemInsuranceClaimDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually below, so inflate never adds the view itself. A true
    // attachToParent with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.listitem_insurance_claim_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemInsuranceClaimDetailBinding bind(@NonNull View rootView) {
    int id;
    // Checks sign, content, name and divider in that order. The first null result breaks out with
    // its id kept.
    missingId: {
      id = R.id.iv_claim_detail_sign;
      ImageView ivClaimDetailSign = ViewBindings.findChildViewById(rootView, id);
      if (ivClaimDetailSign == null) {
        break missingId;
      }

      id = R.id.tv_claim_detail_content;
      TextView tvClaimDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimDetailContent == null) {
        break missingId;
      }

      id = R.id.tv_claim_detail_name;
      TextView tvClaimDetailName = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimDetailName == null) {
        break missingId;
      }

      id = R.id.v_claim_detail_divider;
      View vClaimDetailDivider = ViewBindings.findChildViewById(rootView, id);
      if (vClaimDetailDivider == null) {
        break missingId;
      }

      // Casting the root needs it to be a ConstraintLayout.
      return new ListitemInsuranceClaimDetailBinding((ConstraintLayout) rootView, ivClaimDetailSign, tvClaimDetailContent, tvClaimDetailName, vClaimDetailDivider);
    }
    // Reports the missing view by resource name, using the id left over from the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
