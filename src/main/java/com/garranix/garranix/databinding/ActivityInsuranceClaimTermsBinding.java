/*
 * Wraps the view tree of the activity_insurance_claim_terms layout: a toolbar binding and one text
 * view on a ConstraintLayout root. inflate builds the tree and passes it to bind, which requires
 * both children by id in order and throws naming the first one missing, so a constructed instance
 * always has both.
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

public final class ActivityInsuranceClaimTermsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding made from the included toolbar view, so the toolbar's children are reached
   * through it.
   */
  @NonNull
  public final LayoutBaseToolbarBinding baseToolbar;

  @NonNull
  public final TextView tvInsuranceClaimTerms;

  private ActivityInsuranceClaimTermsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBaseToolbarBinding baseToolbar,
      @NonNull TextView tvInsuranceClaimTerms) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.tvInsuranceClaimTerms = tvInsuranceClaimTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInsuranceClaimTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsuranceClaimTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_insurance_claim_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsuranceClaimTermsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // This lookup uses the base_toolbar id, so the toolbar in this layout must carry that id or
      // bind stops here.
      id = R.id.base_toolbar;
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped in its own binding before the text view is looked up.
      LayoutBaseToolbarBinding binding_baseToolbar = LayoutBaseToolbarBinding.bind(baseToolbar);

      id = R.id.tv_insurance_claim_terms;
      TextView tvInsuranceClaimTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceClaimTerms == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws a
      // ClassCastException.
      return new ActivityInsuranceClaimTermsBinding((ConstraintLayout) rootView,
          binding_baseToolbar, tvInsuranceClaimTerms);
    }
    // Reached only through a break, with id holding the missing view's id for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
