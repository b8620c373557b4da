/*
 * Holds typed references to the views of the pageitem_medicine_filter layout so callers can reach
 * them without repeated lookups. A caller either inflates the layout through one of the inflate
 * methods, which both end in bind, or hands an already inflated root straight to bind. bind looks
 * up each required child by id and constructs the binding only when every lookup succeeds.
 * Otherwise it throws, naming the first missing id. The private constructor is called only from
 * bind, so every public field is non-null once a binding exists.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garranix.garranix.R;

public final class PageitemMedicineFilterBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts it to ConstraintLayout, so a root
   * of another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group gMedicineEmpty;

  @NonNull
  public final ImageView ivFilterMedicineEmptyIcon;

  @NonNull
  public final RecyclerView rvFilterMedicineList;

  @NonNull
  public final TextView tvFilterMedicineAmount;

  @NonNull
  public final TextView tvFilterMedicineCount;

  @NonNull
  public final TextView tvFilterMedicineEmptyContent;

  @NonNull
  public final View vFilterMedicineEmptyBackground;

  private PageitemMedicineFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group gMedicineEmpty, @NonNull ImageView ivFilterMedicineEmptyIcon,
      @NonNull RecyclerView rvFilterMedicineList, @NonNull TextView tvFilterMedicineAmount,
      @NonNull TextView tvFilterMedicineCount, @NonNull TextView tvFilterMedicineEmptyContent,
      @NonNull View vFilterMedicineEmptyBackground) {
    this.rootView = rootView;
    this.gMedicineEmpty = gMedicineEmpty;
    this.ivFilterMedicineEmptyIcon = ivFilterMedicineEmptyIcon;
    this.rvFilterMedicineList = rvFilterMedicineList;
    this.tvFilterMedicineAmount = tvFilterMedicineAmount;
    this.tvFilterMedicineCount = tvFilterMedicineCount;
    this.tvFilterMedicineEmptyContent = tvFilterMedicineEmptyContent;
    this.vFilterMedicineEmptyBackground = vFilterMedicineEmptyBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageitemMedicineFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageitemMedicineFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent still lets the inflater build layout
    // params, and attaching is done separately below so that bind receives the layout's own root
    // rather than the parent the inflater would otherwise return.
    View root = inflater.inflate(R.layout.pageitem_medicine_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageitemMedicineFilterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so a break out of this labeled block
    // leaves id holding exactly the view that was missing; lookups run in a fixed order and the
    // first failure wins.
    missingId: {
      id = R.id.g_medicine_empty;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when none has the id.
      Group gMedicineEmpty = ViewBindings.findChildViewById(rootView, id);
      if (gMedicineEmpty == null) {
        break missingId;
      }

      id = R.id.iv_filter_medicine_empty_icon;
      ImageView ivFilterMedicineEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterMedicineEmptyIcon == null) {
        break missingId;
      }

      id = R.id.rv_filter_medicine_list;
      RecyclerView rvFilterMedicineList = ViewBindings.findChildViewById(rootView, id);
      if (rvFilterMedicineList == null) {
        break missingId;
      }

      id = R.id.tv_filter_medicine_amount;
      TextView tvFilterMedicineAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterMedicineAmount == null) {
        break missingId;
      }

      id = R.id.tv_filter_medicine_count;
      TextView tvFilterMedicineCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterMedicineCount == null) {
        break missingId;
      }

      id = R.id.tv_filter_medicine_empty_content;
      TextView tvFilterMedicineEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterMedicineEmptyContent == null) {
        break missingId;
      }

      id = R.id.v_filter_medicine_empty_background;
      View vFilterMedicineEmptyBackground = ViewBindings.findChildViewById(rootView, id);
      if (vFilterMedicineEmptyBackground == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null.
      return new PageitemMedicineFilterBinding((ConstraintLayout) rootView, gMedicineEmpty,
          ivFilterMedicineEmptyIcon, rvFilterMedicineList, tvFilterMedicineAmount,
          tvFilterMedicineCount, tvFilterMedicineEmptyContent, vFilterMedicineEmptyBackground);
    }
    // Turns the numeric id into its package:type/entry resource name, such as one ending in
    // id/rv_filter_medicine_list when the list is absent, so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
