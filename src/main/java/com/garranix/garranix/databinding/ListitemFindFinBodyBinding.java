/*
 * Binds the row layout listitem_find_fin_body, a ConstraintLayout with two image views and two
 * text views. inflate builds the tree and hands its root to bind. bind looks up the four children
 * in a fixed order and constructs the binding only if every one is present, so callers can use the
 * public fields without null checks. The first missing ID stops the lookups and is reported by
 * resource name in a NullPointerException.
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

public final class ListitemFindFinBodyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFindFinCheck;

  @NonNull
  public final ImageView ivFindFinIcon;

  @NonNull
  public final TextView tvFindFinName;

  @NonNull
  public final TextView tvFindFinRecentTransaction;

  private ListitemFindFinBodyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFindFinCheck, @NonNull ImageView ivFindFinIcon,
      @NonNull TextView tvFindFinName, @NonNull TextView tvFindFinRecentTransaction) {
    this.rootView = rootView;
    this.ivFindFinCheck = ivFindFinCheck;
    this.ivFindFinIcon = ivFindFinIcon;
    this.tvFindFinName = tvFindFinName;
    this.tvFindFinRecentTransaction = tvFindFinRecentTransaction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemFindFinBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemFindFinBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached. The attach step below runs only when requested and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_find_fin_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemFindFinBodyBinding bind(@NonNull View rootView) {
    // id keeps the last ID tried, so after a break it names the first missing view. For example, a
    // layout without tv_find_fin_name fails with that name, and tv_find_fin_recent_transaction is
    // never looked up.
    int id;
    missingId: {
      id = R.id.iv_find_fin_check;
      ImageView ivFindFinCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivFindFinCheck == null) {
        break missingId;
      }

      id = R.id.iv_find_fin_icon;
      ImageView ivFindFinIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFindFinIcon == null) {
        break missingId;
      }

      id = R.id.tv_find_fin_name;
      TextView tvFindFinName = ViewBindings.findChildViewById(rootView, id);
      if (tvFindFinName == null) {
        break missingId;
      }

      id = R.id.tv_find_fin_recent_transaction;
      TextView tvFindFinRecentTransaction = ViewBindings.findChildViewById(rootView, id);
      if (tvFindFinRecentTransaction == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast throws ClassCastException unless
      // the passed view is a ConstraintLayout.
      return new ListitemFindFinBodyBinding((ConstraintLayout) rootView, ivFindFinCheck,
          ivFindFinIcon, tvFindFinName, tvFindFinRecentTransaction);
    }
    // getResourceName turns the numeric ID into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
