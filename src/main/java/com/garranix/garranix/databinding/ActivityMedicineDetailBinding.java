/*
 * Gives typed access to the views of the activity_medicine_detail layout. These include a toolbar
 * sub-binding, a nested binding for an included detail item, a row container, cost and header text
 * views, and several plain views. Callers inflate through either inflate overload, which ends in
 * bind, or hand an existing root to bind. bind checks fifteen ids in a fixed order and builds
 * nested bindings as soon as their views are found. It either returns an immutable holder or
 * throws naming the first missing id. The root doubles as the clAuthParent field, so no lookup is
 * made for that one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garranix.garranix.R;

public final class ActivityMedicineDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutBaseToolbarBinding baseToolbar;

  /**
   * Not looked up by id: bind assigns the root itself, so this field and getRoot() return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout clAuthParent;

  @NonNull
  public final ConstraintLayout clMedicineDetailMedication;

  /**
   * A nested binding created by ListitemMedicineDetailInfoBinding.bind on the included view, so
   * its children are reached through it.
   */
  @NonNull
  public final ListitemMedicineDetailInfoBinding icMedicineDetailInfo;

  @NonNull
  public final LinearLayout liMedicineDetailMedicationRows;

  @NonNull
  public final NestedScrollView nsvMedicine;

  @NonNull
  public final TextView tvMedicineCorCost;

  @NonNull
  public final TextView tvMedicineCorCostTitle;

  @NonNull
  public final TextView tvMedicineDetailHeaderArea;

  @NonNull
  public final TextView tvMedicineDetailHeaderShop;

  @NonNull
  public final TextView tvMedicineDetailMedication;

  @NonNull
  public final TextView tvMedicineUserCost;

  @NonNull
  public final TextView tvMedicineUserCostTitle;

  @NonNull
  public final View vGuid;

  @NonNull
  public final View vGuidMedication;

  @NonNull
  public final View vMedicineHorizontalLine;

  /**
   * Private, so instances come only from bind with every argument already checked non-null. The
   * root is passed twice, once as rootView and once as clAuthParent.
   */
  private ActivityMedicineDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBaseToolbarBinding baseToolbar, @NonNull ConstraintLayout clAuthParent,
      @NonNull ConstraintLayout clMedicineDetailMedication,
      @NonNull ListitemMedicineDetailInfoBinding icMedicineDetailInfo,
      @NonNull LinearLayout liMedicineDetailMedicationRows, @NonNull NestedScrollView nsvMedicine,
      @NonNull TextView tvMedicineCorCost, @NonNull TextView tvMedicineCorCostTitle,
      @NonNull TextView tvMedicineDetailHeaderArea, @NonNull TextView tvMedicineDetailHeaderShop,
      @NonNull TextView tvMedicineDetailMedication, @NonNull TextView tvMedicineUserCost,
      @NonNull TextView tvMedicineUserCostTitle, @NonNull View vGuid,
      @NonNull View vGuidMedication, @NonNull View vMedicineHorizontalLine) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.clAuthParent = clAuthParent;
    this.clMedicineDetailMedication = clMedicineDetailMedication;
    this.icMedicineDetailInfo = icMedicineDetailInfo;
    this.liMedicineDetailMedicationRows = liMedicineDetailMedicationRows;
    this.nsvMedicine = nsvMedicine;
    this.tvMedicineCorCost = tvMedicineCorCost;
    this.tvMedicineCorCostTitle = tvMedicineCorCostTitle;
    this.tvMedicineDetailHeaderArea = tvMedicineDetailHeaderArea;
    this.tvMedicineDetailHeaderShop = tvMedicineDetailHeaderShop;
    this.tvMedicineDetailMedication = tvMedicineDetailMedication;
    this.tvMedicineUserCost = tvMedicineUserCost;
    this.tvMedicineUserCostTitle = tvMedicineUserCostTitle;
    this.vGuid = vGuid;
    this.vGuidMedication = vGuidMedication;
    this.vMedicineHorizontalLine = vMedicineHorizontalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The root is added by hand below so bind always gets
    // the layout root, not the parent an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_medicine_detail, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicineDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.base_toolbar;
      // Finds the view among rootView's descendants. Each typed assignment in this method only
      // succeeds if the found view has the declared type, otherwise a ClassCastException replaces
      // the missing-view error.
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      // The sub-binding is built right after its view is found, so any exception it raises leaves
      // bind before any later id is checked.
      LayoutBaseToolbarBinding binding_baseToolbar = LayoutBaseToolbarBinding.bind(baseToolbar);

      // A direct cast with no lookup. A root that is not a ConstraintLayout throws
      // ClassCastException here, before any later missing view could be reported.
      ConstraintLayout clAuthParent = (ConstraintLayout) rootView;

      id = R.id.cl_medicine_detail_medication;
      ConstraintLayout clMedicineDetailMedication = ViewBindings.findChildViewById(rootView, id);
      if (clMedicineDetailMedication == null) {
        break missingId;
      }

      id = R.id.ic_medicine_detail_info;
      // Kept as a plain View because it is wrapped by its own binding on the next step rather than
      // stored directly.
      View icMedicineDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (icMedicineDetailInfo == null) {
        break missingId;
      }
      ListitemMedicineDetailInfoBinding binding_icMedicineDetailInfo = ListitemMedicineDetailInfoBinding.bind(icMedicineDetailInfo);

      id = R.id.li_medicine_detail_medication_rows;
      LinearLayout liMedicineDetailMedicationRows = ViewBindings.findChildViewById(rootView, id);
      if (liMedicineDetailMedicationRows == null) {
        break missingId;
      }

      id = R.id.nsv_medicine;
      NestedScrollView nsvMedicine = ViewBindings.findChildViewById(rootView, id);
      if (nsvMedicine == null) {
        break missingId;
      }

      id = R.id.tv_medicine_cor_cost;
      TextView tvMedicineCorCost = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineCorCost == null) {
        break missingId;
      }

      id = R.id.tv_medicine_cor_cost_title;
      TextView tvMedicineCorCostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineCorCostTitle == null) {
        break missingId;
      }

      id = R.id.tv_medicine_detail_header_area;
      TextView tvMedicineDetailHeaderArea = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineDetailHeaderArea == null) {
        break missingId;
      }

      id = R.id.tv_medicine_detail_header_shop;
      TextView tvMedicineDetailHeaderShop = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineDetailHeaderShop == null) {
        break missingId;
      }

      id = R.id.tv_medicine_detail_medication;
      TextView tvMedicineDetailMedication = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineDetailMedication == null) {
        break missingId;
      }

      id = R.id.tv_medicine_user_cost;
      TextView tvMedicineUserCost = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineUserCost == null) {
        break missingId;
      }

      id = R.id.tv_medicine_user_cost_title;
      TextView tvMedicineUserCostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineUserCostTitle == null) {
        break missingId;
      }

      id = R.id.v_guid;
      View vGuid = ViewBindings.findChildViewById(rootView, id);
      if (vGuid == null) {
        break missingId;
      }

      id = R.id.v_guid_medication;
      View vGuidMedication = ViewBindings.findChildViewById(rootView, id);
      if (vGuidMedication == null) {
        break missingId;
      }

      id = R.id.v_medicine_horizontal_line;
      View vMedicineHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (vMedicineHorizontalLine == null) {
        break missingId;
      }

      // Receives the same rootView twice through different parameters, once as the root and once
      // as clAuthParent.
      return new ActivityMedicineDetailBinding((ConstraintLayout) rootView, binding_baseToolbar,
          clAuthParent, clMedicineDetailMedication, binding_icMedicineDetailInfo,
          liMedicineDetailMedicationRows, nsvMedicine, tvMedicineCorCost, tvMedicineCorCostTitle,
          tvMedicineDetailHeaderArea, tvMedicineDetailHeaderShop, tvMedicineDetailMedication,
          tvMedicineUserCost, tvMedicineUserCostTitle, vGuid, vGuidMedication,
          vMedicineHorizontalLine);
    }
    // Only reachable through a break, with id naming the failed lookup. For example, if every view
    // up to tv_medicine_cor_cost_title exists but tv_medicine_detail_header_area is absent, the
    // message names tv_medicine_detail_header_area and no later id is examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
