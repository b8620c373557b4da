/*
 * Wraps the view tree of the activity_insurance_claim_histroy_detail layout in one object, so
 * callers reach the toolbar, the two lists, the scroll view and the two text views through typed
 * fields instead of repeated lookups. Both inflate overloads build the tree and then pass it to
 * bind. bind finds every required child by id and stops at the first one that is absent. The
 * constructor is private, so bind is the only way an instance is made, and each field is set once
 * there.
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

public final class ActivityInsuranceClaimHistroyDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding made from the included toolbar view, not the view itself, so the
   * toolbar's own children are reached through this object.
   */
  @NonNull
  public final LayoutBaseToolbarBinding baseToolbar;

  @NonNull
  public final ConstraintLayout clClaimHistoryDetail;

  @NonNull
  public final RecyclerView rvClaimHistoryDetailFileList;

  @NonNull
  public final RecyclerView rvClaimHistoryDetailList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvClaimHistoryDetailFile;

  @NonNull
  public final TextView tvClaimHistoryDetailTop;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each field holds a
   * non-null reference for the object's lifetime.
   */
  private ActivityInsuranceClaimHistroyDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutBaseToolbarBinding baseToolbar,
      @NonNull ConstraintLayout clClaimHistoryDetail,
      @NonNull RecyclerView rvClaimHistoryDetailFileList,
      @NonNull RecyclerView rvClaimHistoryDetailList, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvClaimHistoryDetailFile, @NonNull TextView tvClaimHistoryDetailTop) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.clClaimHistoryDetail = clClaimHistoryDetail;
    this.rvClaimHistoryDetailFileList = rvClaimHistoryDetailFileList;
    this.rvClaimHistoryDetailList = rvClaimHistoryDetailList;
    this.scrollView = scrollView;
    this.tvClaimHistoryDetailFile = tvClaimHistoryDetailFile;
    this.tvClaimHistoryDetailTop = tvClaimHistoryDetailTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that bind was given, already cast to LinearLayout there.
    return rootView;
  }

  @NonNull
  public static ActivityInsuranceClaimHistroyDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root is not attached and gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsuranceClaimHistroyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only to build layout params and return the
    // layout's own root, which bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_insurance_claim_histroy_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsuranceClaimHistroyDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming exactly the missing view;
    // the seven lookups run in a fixed order and later ones are skipped after the first miss.
    missingId: {
      id = R.id.baseToolbar;
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      // The found toolbar view is wrapped in its own binding before the remaining lookups run.
      LayoutBaseToolbarBinding binding_baseToolbar = LayoutBaseToolbarBinding.bind(baseToolbar);

      id = R.id.cl_claim_history_detail;
      ConstraintLayout clClaimHistoryDetail = ViewBindings.findChildViewById(rootView, id);
      if (clClaimHistoryDetail == null) {
        break missingId;
      }

      id = R.id.rv_claim_history_detail_file_list;
      RecyclerView rvClaimHistoryDetailFileList = ViewBindings.findChildViewById(rootView, id);
      if (rvClaimHistoryDetailFileList == null) {
        break missingId;
      }

      id = R.id.rv_claim_history_detail_list;
      RecyclerView rvClaimHistoryDetailList = ViewBindings.findChildViewById(rootView, id);
      if (rvClaimHistoryDetailList == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_claim_history_detail_file;
      TextView tvClaimHistoryDetailFile = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimHistoryDetailFile == null) {
        break missingId;
      }

      id = R.id.tv_claim_history_detail_top;
      TextView tvClaimHistoryDetailTop = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimHistoryDetailTop == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires the layout's root to be a
      // LinearLayout, otherwise a ClassCastException is thrown.
      return new ActivityInsuranceClaimHistroyDetailBinding((LinearLayout) rootView,
          binding_baseToolbar, clClaimHistoryDetail, rvClaimHistoryDetailFileList,
          rvClaimHistoryDetailList, scrollView, tvClaimHistoryDetailFile, tvClaimHistoryDetailTop);
    }
    // Reached only through a break; getResourceName gives the id's full package:type/name form, so
    // a missing scroll_view is reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
