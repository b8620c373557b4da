/*
 * Gives typed access to an insurance layout: an included toolbar, a LinearLayout, a
 * NestedScrollView, a RecyclerView and five TextViews under a ConstraintLayout root. inflate
 * creates the layout and passes its root to bind. bind finds each view by id in a fixed order,
 * wraps the toolbar's view in its own binding and returns a holder only when every lookup
 * succeeds. Otherwise it throws with the name of the first missing id. All fields are final and
 * set once in the private constructor.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garranix.garranix.R;

public final class ActivityInsuranceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as its own binding object rather than a plain View, so the toolbar's child views are
   * reached through it.
   */
  @NonNull
  public final LayoutBaseToolbarBinding baseToolbar;

  @NonNull
  public final LinearLayout llInsuranceEmpty;

  @NonNull
  public final NestedScrollView nsInsurance;

  @NonNull
  public final RecyclerView rvInsurance;

  @NonNull
  public final TextView tvInsuranceMonthAmount;

  @NonNull
  public final TextView tvInsuranceNickname;

  @NonNull
  public final TextView tvInsuranceTotalAmount;

  @NonNull
  public final TextView tvInsuranceTotalCount;

  @NonNull
  public final TextView tvInsuranceTotalCountValue;

  private ActivityInsuranceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBaseToolbarBinding baseToolbar, @NonNull LinearLayout llInsuranceEmpty,
      @NonNull NestedScrollView nsInsurance, @NonNull RecyclerView rvInsurance,
      @NonNull TextView tvInsuranceMonthAmount, @NonNull TextView tvInsuranceNickname,
      @NonNull TextView tvInsuranceTotalAmount, @NonNull TextView tvInsuranceTotalCount,
      @NonNull TextView tvInsuranceTotalCountValue) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.llInsuranceEmpty = llInsuranceEmpty;
    this.nsInsurance = nsInsurance;
    this.rvInsurance = rvInsurance;
    this.tvInsuranceMonthAmount = tvInsuranceMonthAmount;
    this.tvInsuranceNickname = tvInsuranceNickname;
    this.tvInsuranceTotalAmount = tvInsuranceTotalAmount;
    this.tvInsuranceTotalCount = tvInsuranceTotalCount;
    this.tvInsuranceTotalCountValue = tvInsuranceTotalCountValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; attaching happens in the next step, so bind sees the same root
    // either way. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsuranceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The include id here is base_toolbar, while ActivityInsuranceClaimBinding looks for
      // baseToolbar, so the two layouts name their include differently.
      id = R.id.base_toolbar;
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      // Binds the included layout from the view found by id; this happens before the remaining ids
      // here are checked.
      LayoutBaseToolbarBinding binding_baseToolbar = LayoutBaseToolbarBinding.bind(baseToolbar);

      id = R.id.ll_insurance_empty;
      LinearLayout llInsuranceEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llInsuranceEmpty == null) {
        break missingId;
      }

      id = R.id.ns_insurance;
      NestedScrollView nsInsurance = ViewBindings.findChildViewById(rootView, id);
      if (nsInsurance == null) {
        break missingId;
      }

      id = R.id.rv_insurance;
      RecyclerView rvInsurance = ViewBindings.findChildViewById(rootView, id);
      if (rvInsurance == null) {
        break missingId;
      }

      id = R.id.tv_insurance_month_amount;
      TextView tvInsuranceMonthAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceMonthAmount == null) {
        break missingId;
      }

      id = R.id.tv_insurance_nickname;
      TextView tvInsuranceNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceNickname == null) {
        break missingId;
      }

      id = R.id.tv_insurance_total_amount;
      TextView tvInsuranceTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_insurance_total_count;
      TextView tvInsuranceTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_insurance_total_count_value;
      TextView tvInsuranceTotalCountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceTotalCountValue == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed, and the root must be a ConstraintLayout or
      // the cast throws.
      return new ActivityInsuranceBinding((ConstraintLayout) rootView, binding_baseToolbar,
          llInsuranceEmpty, nsInsurance, rvInsurance, tvInsuranceMonthAmount, tvInsuranceNickname,
          tvInsuranceTotalAmount, tvInsuranceTotalCount, tvInsuranceTotalCountValue);
    }
    // For example, if rv_insurance is absent, id still holds R.id.rv_insurance and the message
    // ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps every @NonNull field true to its annotation; no partial holder is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
