/*
 * Gives typed access to an insurance claim layout: an included toolbar and a ViewPager2 under a
 * ConstraintLayout root. inflate creates the layout detached, adds it to the parent on request and
 * calls bind. bind resolves the toolbar first and the pager second, and throws naming the first id
 * it cannot find.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garranix.garranix.R;

public final class ActivityInsuranceClaimBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutBaseToolbarBinding baseToolbar;

  @NonNull
  public final ViewPager2 vpInsuranceClaim;

  private ActivityInsuranceClaimBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBaseToolbarBinding baseToolbar, @NonNull ViewPager2 vpInsuranceClaim) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.vpInsuranceClaim = vpInsuranceClaim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInsuranceClaimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsuranceClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_insurance_claim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsuranceClaimBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Uses R.id.baseToolbar, unlike the base_toolbar id in the other insurance layouts, so the
      // include in this layout must carry exactly this id.
      id = R.id.baseToolbar;
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      LayoutBaseToolbarBinding binding_baseToolbar = LayoutBaseToolbarBinding.bind(baseToolbar);

      id = R.id.vp_insurance_claim;
      ViewPager2 vpInsuranceClaim = ViewBindings.findChildViewById(rootView, id);
      if (vpInsuranceClaim == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new ActivityInsuranceClaimBinding((ConstraintLayout) rootView, binding_baseToolbar,
          vpInsuranceClaim);
    }
    // If only the toolbar was found, id names the pager here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
