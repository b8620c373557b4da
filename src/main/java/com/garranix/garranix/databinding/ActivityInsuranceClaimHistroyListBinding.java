/*
 * Wraps the view tree of the activity_insurance_claim_histroy_list layout: a toolbar binding, a
 * container, one list, a scroll view and a heading text view, exposed as typed fields. inflate
 * builds the tree and hands it to bind, which resolves the five required children by id in a fixed
 * order and throws on the first one missing, so an instance exists only when all of them were
 * found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garranix.garranix.R;

public final class ActivityInsuranceClaimHistroyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view, made from the child found under the baseToolbar id.
   */
  @NonNull
  public final LayoutBaseToolbarBinding baseToolbar;

  @NonNull
  public final ConstraintLayout clClaimHistory;

  @NonNull
  public final RecyclerView rvClaimHistoryList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvClaimHistoryTop;

  /**
   * Private; bind passes only non-null results here, so no field is ever null.
   */
  private ActivityInsuranceClaimHistroyListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutBaseToolbarBinding baseToolbar, @NonNull ConstraintLayout clClaimHistory,
      @NonNull RecyclerView rvClaimHistoryList, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvClaimHistoryTop) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.clClaimHistory = clClaimHistory;
    this.rvClaimHistoryList = rvClaimHistoryList;
    this.scrollView = scrollView;
    this.tvClaimHistoryTop = tvClaimHistoryTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInsuranceClaimHistroyListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsuranceClaimHistroyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, not parent; parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_insurance_claim_histroy_list, parent, false);
    // A true flag with a null parent fails here, since addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsuranceClaimHistroyListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // id is assigned before each lookup, so when, say, rv_claim_history_list is absent, the break
    // leaves id set to it and scroll_view and the heading are never searched.
    missingId: {
      id = R.id.baseToolbar;
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      LayoutBaseToolbarBinding binding_baseToolbar = LayoutBaseToolbarBinding.bind(baseToolbar);

      id = R.id.cl_claim_history;
      ConstraintLayout clClaimHistory = ViewBindings.findChildViewById(rootView, id);
      if (clClaimHistory == null) {
        break missingId;
      }

      id = R.id.rv_claim_history_list;
      RecyclerView rvClaimHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (rvClaimHistoryList == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_claim_history_top;
      TextView tvClaimHistoryTop = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimHistoryTop == null) {
        break missingId;
      }

      // The root cast assumes the layout's root element is a LinearLayout; any other root type
      // throws a ClassCastException here.
      return new ActivityInsuranceClaimHistroyListBinding((LinearLayout) rootView,
          binding_baseToolbar, clClaimHistory, rvClaimHistoryList, scrollView, tvClaimHistoryTop);
    }
    // getResourceName converts the int id into its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
