/*
 * Holds typed references to the root ConstraintLayout and five child views of the
 * activity_find_fin layout. Both inflate overloads inflate the layout and hand the root to bind.
 * bind looks each child up by id in a fixed order and builds the binding only when all five are
 * present; otherwise it throws a NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garranix.garranix.R;

public final class ActivityFindFinBinding implements ViewBinding {

  /**
   * Kept private and exposed through getRoot, the ViewBinding entry point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFindFinClose;

  @NonNull
  public final RecyclerView rvFindFinList;

  @NonNull
  public final TextView tvFindFinContent;

  @NonNull
  public final TextView tvFindFinSelectOk;

  @NonNull
  public final TextView tvFindFinTitle;

  private ActivityFindFinBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFindFinClose,
      @NonNull RecyclerView rvFindFinList, @NonNull TextView tvFindFinContent,
      @NonNull TextView tvFindFinSelectOk, @NonNull TextView tvFindFinTitle) {
    this.rootView = rootView;
    this.ivFindFinClose = ivFindFinClose;
    this.rvFindFinList = rvFindFinList;
    this.tvFindFinContent = tvFindFinContent;
    this.tvFindFinSelectOk = tvFindFinSelectOk;
    this.tvFindFinTitle = tvFindFinTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindFinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller attaches getRoot() where it needs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindFinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false still lets it supply layout params; the root is
    // added below only on request.
    View root = inflater.inflate(R.layout.activity_find_fin, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindFinBinding bind(@NonNull View rootView) {
    // a missing view breaks out with its id for the error message
    int id;
    missingId: {
      // Lookups run in this order, so with both the close icon and the list missing the error
      // names iv_find_fin_close.
      id = R.id.iv_find_fin_close;
      ImageView ivFindFinClose = ViewBindings.findChildViewById(rootView, id);
      if (ivFindFinClose == null) {
        break missingId;
      }

      id = R.id.rv_find_fin_list;
      RecyclerView rvFindFinList = ViewBindings.findChildViewById(rootView, id);
      if (rvFindFinList == null) {
        break missingId;
      }

      id = R.id.tv_find_fin_content;
      TextView tvFindFinContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFindFinContent == null) {
        break missingId;
      }

      id = R.id.tv_find_fin_select_ok;
      TextView tvFindFinSelectOk = ViewBindings.findChildViewById(rootView, id);
      if (tvFindFinSelectOk == null) {
        break missingId;
      }

      id = R.id.tv_find_fin_title;
      TextView tvFindFinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFindFinTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityFindFinBinding((ConstraintLayout) rootView, ivFindFinClose, rvFindFinList,
          tvFindFinContent, tvFindFinSelectOk, tvFindFinTitle);
    }
    // The message gives the full resource name, for example
    // "com.garranix.garranix:id/tv_find_fin_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
