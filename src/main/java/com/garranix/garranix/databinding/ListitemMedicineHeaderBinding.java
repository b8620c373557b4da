/*
 * Holds the three TextViews of the medicine header list item under its ConstraintLayout root.
 * inflate builds the layout and calls bind. bind finds the three children by id in order and
 * either returns the holder or throws naming the first one that is absent.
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

public final class ListitemMedicineHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMedicineAmount;

  @NonNull
  public final TextView tvMedicineE;

  @NonNull
  public final TextView tvMedicineMmDd;

  private ListitemMedicineHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvMedicineAmount, @NonNull TextView tvMedicineE, @NonNull TextView tvMedicineMmDd) {
    this.rootView = rootView;
    this.tvMedicineAmount = tvMedicineAmount;
    this.tvMedicineE = tvMedicineE;
    this.tvMedicineMmDd = tvMedicineMmDd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemMedicineHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater drops the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemMedicineHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is handled by the explicit addView below rather than by the inflater; parent
    // must be non-null when it is true.
    View root = inflater.inflate(R.layout.listitem_medicine_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemMedicineHeaderBinding bind(@NonNull View rootView) {
    int id;
    // If tv_medicine_e is missing, for example, the break leaves id equal to R.id.tv_medicine_e,
    // and tv_medicine_mm_dd is never searched for.
    missingId: {
      id = R.id.tv_medicine_amount;
      TextView tvMedicineAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineAmount == null) {
        break missingId;
      }

      id = R.id.tv_medicine_e;
      TextView tvMedicineE = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineE == null) {
        break missingId;
      }

      id = R.id.tv_medicine_mm_dd;
      TextView tvMedicineMmDd = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineMmDd == null) {
        break missingId;
      }

      // The cast needs the bound root to be a ConstraintLayout.
      return new ListitemMedicineHeaderBinding((ConstraintLayout) rootView, tvMedicineAmount, tvMedicineE, tvMedicineMmDd);
    }
    // The message carries the package-qualified name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
