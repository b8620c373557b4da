/*
 * Wraps the dialog_category_select layout in a view binding whose root is a ConstraintLayout
 * holding a RecyclerView and a TextView. Both inflate overloads inflate the layout and hand its
 * root to bind. bind looks up the two children by ID and builds the immutable holder, and callers
 * then reach the views through the public final fields and getRoot.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garranix.garranix.R;

public final class DialogCategorySelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCategoryList;

  @NonNull
  public final TextView tvSelectCategory;

  private DialogCategorySelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCategoryList, @NonNull TextView tvSelectCategory) {
    this.rootView = rootView;
    this.rvCategoryList = rvCategoryList;
    this.tvSelectCategory = tvSelectCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCategorySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCategorySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so bind always receives the layout's own root. When
    // attachToParent is true the root is added on the next lines, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_category_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCategorySelectBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.rv_category_list;
      RecyclerView rvCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryList == null) {
        break missingId;
      }

      id = R.id.tv_select_category;
      TextView tvSelectCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCategory == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of any other type throws
      // ClassCastException.
      return new DialogCategorySelectBinding((ConstraintLayout) rootView, rvCategoryList,
          tvSelectCategory);
    }
    // id still holds the value assigned just before the break, so the message names the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
