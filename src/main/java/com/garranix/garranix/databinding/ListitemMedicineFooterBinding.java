/*
 * Holds direct references to the six required views of the medicine footer list item under a
 * ConstraintLayout root. These are a nested ConstraintLayout, an ImageView, a LinearLayout and
 * three TextViews. Inflation goes through bind, which looks each child up by id and returns a
 * holder only when all six exist. Any caller that already has a view of this layout may call bind
 * directly.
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

/**
 * The private constructor means instances exist only after bind has checked every view.
 */
public final class ListitemMedicineFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMedicineFooterReturnCost;

  @NonNull
  public final ImageView ivMedicineFooterCategoryIcon;

  @NonNull
  public final LinearLayout llFooterHospitalSearch;

  @NonNull
  public final TextView tvMedicineFooterCorCost;

  @NonNull
  public final TextView tvMedicineFooterUsage;

  @NonNull
  public final TextView tvMedicineFooterUserCost;

  private ListitemMedicineFooterBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clMedicineFooterReturnCost, @NonNull ImageView ivMedicineFooterCategoryIcon, @NonNull LinearLayout llFooterHospitalSearch, @NonNull TextView tvMedicineFooterCorCost, @NonNull TextView tvMedicineFooterUsage, @NonNull TextView tvMedicineFooterUserCost) {
    this.rootView = rootView;
    this.clMedicineFooterReturnCost = clMedicineFooterReturnCost;
    this.ivMedicineFooterCategoryIcon = ivMedicineFooterCategoryIcon;
    this.llFooterHospitalSearch = llFooterHospitalSearch;
    this.tvMedicineFooterCorCost = tvMedicineFooterCorCost;
    this.tvMedicineFooterUsage = tvMedicineFooterUsage;
    this.tvMedicineFooterUserCost = tvMedicineFooterUserCost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemMedicineFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent-based layout params are produced and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemMedicineFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root manually, so attachToParent true requires a
    // non-null parent. bind then runs on the root after it has been added.
    View root = inflater.inflate(R.layout.listitem_medicine_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemMedicineFooterBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; after a break it identifies the missing view.
    int id;
    // A null lookup result breaks out to the error path below the block. A view with the right id
    // but another type fails instead with a ClassCastException at its assignment.
    missingId: {
      id = R.id.cl_medicine_footer_return_cost;
      ConstraintLayout clMedicineFooterReturnCost = ViewBindings.findChildViewById(rootView, id);
      if (clMedicineFooterReturnCost == null) {
        break missingId;
      }

      id = R.id.iv_medicine_footer_category_icon;
      ImageView ivMedicineFooterCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMedicineFooterCategoryIcon == null) {
        break missingId;
      }

      id = R.id.ll_footer_hospital_search;
      LinearLayout llFooterHospitalSearch = ViewBindings.findChildViewById(rootView, id);
      if (llFooterHospitalSearch == null) {
        break missingId;
      }

      id = R.id.tv_medicine_footer_cor_cost;
      TextView tvMedicineFooterCorCost = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineFooterCorCost == null) {
        break missingId;
      }

      id = R.id.tv_medicine_footer_usage;
      TextView tvMedicineFooterUsage = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineFooterUsage == null) {
        break missingId;
      }

      id = R.id.tv_medicine_footer_user_cost;
      TextView tvMedicineFooterUserCost = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineFooterUserCost == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; rootView must itself be a ConstraintLayout
      // for the cast.
      return new ListitemMedicineFooterBinding((ConstraintLayout) rootView, clMedicineFooterReturnCost, ivMedicineFooterCategoryIcon, llFooterHospitalSearch, tvMedicineFooterCorCost, tvMedicineFooterUsage, tvMedicineFooterUserCost);
    }
    // getResourceName turns the numeric id into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
