/*
 * Wraps the dialog_bank_select layout, whose root is cast to LinearLayout, and exposes a
 * RecyclerView and a TextView as final fields. Both inflate overloads build the view tree and then
 * go through bind. bind looks up both children by id and throws NullPointerException naming the
 * first id it cannot find.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garranix.garranix.R;

public final class DialogBankSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCategoryList;

  @NonNull
  public final TextView tvSelectCategory;

  private DialogBankSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCategoryList, @NonNull TextView tvSelectCategory) {
    this.rootView = rootView;
    this.rvCategoryList = rvCategoryList;
    this.tvSelectCategory = tvSelectCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBankSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBankSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that parent only supplies layout parameters, then
    // attaches by hand. Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_bank_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBankSelectBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it names the view that was not found.
    // For example, if rv_category_list exists but tv_select_category does not, the message names
    // tv_select_category.
    missingId: {
      id = R.id.rv_category_list;
      // findChildViewById searches the root's children and their descendants, never the root
      // itself.
      RecyclerView rvCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryList == null) {
        break missingId;
      }

      id = R.id.tv_select_category;
      TextView tvSelectCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCategory == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new DialogBankSelectBinding((LinearLayout) rootView, rvCategoryList,
          tvSelectCategory);
    }
    // Converts the numeric id into its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
