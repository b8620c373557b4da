/*
 * Gives typed access to the icon ImageView and name TextView of the listitem_category layout. Both
 * inflate overloads build the view tree and pass it to bind, which finds each child by ID and
 * builds the instance; bind also works alone on a view inflated elsewhere, and the instance's
 * fields never change after construction.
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

public final class ListitemCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLedgerCategoryIcon;

  @NonNull
  public final TextView tvLedgerCategoryName;

  private ListitemCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLedgerCategoryIcon, @NonNull TextView tvLedgerCategoryName) {
    this.rootView = rootView;
    this.ivLedgerCategoryIcon = ivLedgerCategoryIcon;
    this.tvLedgerCategoryName = tvLedgerCategoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attaching
    // happens through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.listitem_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemCategoryBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break out of this block leaves it on the ID that was
    // not found and the message names the first missing child.
    missingId: {
      id = R.id.iv_ledger_category_icon;
      ImageView ivLedgerCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLedgerCategoryIcon == null) {
        break missingId;
      }

      id = R.id.tv_ledger_category_name;
      TextView tvLedgerCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvLedgerCategoryName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException instead of
      // the missing-view error.
      return new ListitemCategoryBinding((ConstraintLayout) rootView, ivLedgerCategoryIcon,
          tvLedgerCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
