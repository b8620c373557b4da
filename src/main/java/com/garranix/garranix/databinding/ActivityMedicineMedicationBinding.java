/*
 * Binds the views of the activity_medicine_medication layout to typed, non-null fields. Both
 * inflate overloads pass the inflated root to bind. bind finds the toolbar, the LinearLayout and
 * the NestedScrollView by id, wraps the toolbar in a LayoutBaseToolbarBinding, and reuses the root
 * itself as clAuthParent. A missing id ends binding with a NullPointerException naming it, and the
 * root must be a ConstraintLayout for the casts to succeed.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garranix.garranix.R;

public final class ActivityMedicineMedicationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutBaseToolbarBinding baseToolbar;

  /**
   * Refers to the same object as rootView; bind does not look it up.
   */
  @NonNull
  public final ConstraintLayout clAuthParent;

  @NonNull
  public final LinearLayout liMedicineMedicationInfoRows;

  @NonNull
  public final NestedScrollView nsvMedicine;

  private ActivityMedicineMedicationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBaseToolbarBinding baseToolbar, @NonNull ConstraintLayout clAuthParent,
      @NonNull LinearLayout liMedicineMedicationInfoRows, @NonNull NestedScrollView nsvMedicine) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.clAuthParent = clAuthParent;
    this.liMedicineMedicationInfoRows = liMedicineMedicationInfoRows;
    this.nsvMedicine = nsvMedicine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicineMedicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicineMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be made; attaching is done by addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_medicine_medication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicineMedicationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.base_toolbar;
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      LayoutBaseToolbarBinding binding_baseToolbar = LayoutBaseToolbarBinding.bind(baseToolbar);

      // Casts the root instead of searching, so id is unchanged and this step never breaks out.
      ConstraintLayout clAuthParent = (ConstraintLayout) rootView;

      id = R.id.li_medicine_medication_info_rows;
      LinearLayout liMedicineMedicationInfoRows = ViewBindings.findChildViewById(rootView, id);
      if (liMedicineMedicationInfoRows == null) {
        break missingId;
      }

      id = R.id.nsv_medicine;
      NestedScrollView nsvMedicine = ViewBindings.findChildViewById(rootView, id);
      if (nsvMedicine == null) {
        break missingId;
      }

      return new ActivityMedicineMedicationBinding((ConstraintLayout) rootView,
          binding_baseToolbar, clAuthParent, liMedicineMedicationInfoRows, nsvMedicine);
    }
    // id is the last one set before the break: with the toolbar and rows container found but
    // nsv_medicine absent, the message ends with id/nsv_medicine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
