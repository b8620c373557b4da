/*
 * Binds the medicine body list item. inflate creates the layout and passes its root to bind, which
 * looks up a return-cost container, a category icon, a hospital-search LinearLayout and three cost
 * and usage TextViews under the ConstraintLayout root. Each found view is stored in a public final
 * field next to the root, and callers read those fields to fill the row. The first missing view
 * ends the lookup and throws an exception with that view's resource name, so no binding has a
 * missing child.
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

public final class ListitemMedicineBodyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMedicineBodyReturnCost;

  @NonNull
  public final ImageView ivMedicineBodyCategoryIcon;

  /**
   * Typed as LinearLayout, unlike the ConstraintLayout container above. The layout must declare
   * ll_body_hospital_search as a LinearLayout, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout llBodyHospitalSearch;

  @NonNull
  public final TextView tvMedicineBodyCorCost;

  @NonNull
  public final TextView tvMedicineBodyUsage;

  @NonNull
  public final TextView tvMedicineBodyUserCost;

  private ListitemMedicineBodyBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clMedicineBodyReturnCost, @NonNull ImageView ivMedicineBodyCategoryIcon, @NonNull LinearLayout llBodyHospitalSearch, @NonNull TextView tvMedicineBodyCorCost, @NonNull TextView tvMedicineBodyUsage, @NonNull TextView tvMedicineBodyUserCost) {
    this.rootView = rootView;
    this.clMedicineBodyReturnCost = clMedicineBodyReturnCost;
    this.ivMedicineBodyCategoryIcon = ivMedicineBodyCategoryIcon;
    this.llBodyHospitalSearch = llBodyHospitalSearch;
    this.tvMedicineBodyCorCost = tvMedicineBodyCorCost;
    this.tvMedicineBodyUsage = tvMedicineBodyUsage;
    this.tvMedicineBodyUserCost = tvMedicineBodyUserCost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemMedicineBodyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemMedicineBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the parent only shapes layout parameters. A true attachToParent
    // calls addView and so needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_medicine_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemMedicineBodyBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in field order. For example, if the usage text is the only one missing, five
    // lookups succeed and the break leaves id at tv_medicine_body_usage.
    missingId: {
      id = R.id.cl_medicine_body_return_cost;
      ConstraintLayout clMedicineBodyReturnCost = ViewBindings.findChildViewById(rootView, id);
      if (clMedicineBodyReturnCost == null) {
        break missingId;
      }

      id = R.id.iv_medicine_body_category_icon;
      ImageView ivMedicineBodyCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMedicineBodyCategoryIcon == null) {
        break missingId;
      }

      id = R.id.ll_body_hospital_search;
      LinearLayout llBodyHospitalSearch = ViewBindings.findChildViewById(rootView, id);
      if (llBodyHospitalSearch == null) {
        break missingId;
      }

      id = R.id.tv_medicine_body_cor_cost;
      TextView tvMedicineBodyCorCost = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineBodyCorCost == null) {
        break missingId;
      }

      id = R.id.tv_medicine_body_usage;
      TextView tvMedicineBodyUsage = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineBodyUsage == null) {
        break missingId;
      }

      id = R.id.tv_medicine_body_user_cost;
      TextView tvMedicineBodyUserCost = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineBodyUserCost == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ListitemMedicineBodyBinding((ConstraintLayout) rootView, clMedicineBodyReturnCost, ivMedicineBodyCategoryIcon, llBodyHospitalSearch, tvMedicineBodyCorCost, tvMedicineBodyUsage, tvMedicineBodyUserCost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
