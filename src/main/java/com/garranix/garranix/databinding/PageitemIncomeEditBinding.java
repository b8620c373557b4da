/*
 * Binds the pageitem_income_edit layout, whose root must be a ConstraintLayout, to a holder that
 * exposes its single RecyclerView. Both inflate overloads end in bind, which finds the child by id
 * and either returns a complete holder or throws an exception naming the absent view, so a
 * returned instance never has a null field.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garranix.garranix.R;

public final class PageitemIncomeEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvIncomeCategoryList;

  private PageitemIncomeEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvIncomeCategoryList) {
    this.rootView = rootView;
    this.rvIncomeCategoryList = rvIncomeCategoryList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageitemIncomeEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageitemIncomeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately lets parent supply layout params during
    // inflation while attaching only when asked; the one-argument overload passes a null parent
    // and never attaches.
    View root = inflater.inflate(R.layout.pageitem_income_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageitemIncomeEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.rv_income_category_list;
      RecyclerView rvIncomeCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (rvIncomeCategoryList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, and it
      // runs only after the lookup has succeeded.
      return new PageitemIncomeEditBinding((ConstraintLayout) rootView, rvIncomeCategoryList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
