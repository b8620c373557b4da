/*
 * Binds pageitem_income_filter to a holder of seven child views under a ConstraintLayout root: a
 * Group, an ImageView, a RecyclerView, three TextViews and a plain View. inflate builds the view
 * tree from the layout resource and hands it to bind. bind looks up each child in a fixed order
 * and stops at the first one it cannot find. Either every field is filled or a
 * NullPointerException naming the missing id is thrown, so callers can read the public fields
 * without null checks.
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

public final class PageitemIncomeFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group gIncomeEmpty;

  @NonNull
  public final ImageView ivFilterIncomeEmptyIcon;

  @NonNull
  public final RecyclerView rvFilterIncomeList;

  @NonNull
  public final TextView tvFilterIncomeAmount;

  @NonNull
  public final TextView tvFilterIncomeEmptyContent;

  @NonNull
  public final TextView tvFilterIncomeTotal;

  @NonNull
  public final View vFilterIncomeEmptyBackground;

  /**
   * Private, so instances come only from bind after all seven lookups succeed; each field is
   * assigned once and never changes afterwards.
   */
  private PageitemIncomeFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group gIncomeEmpty, @NonNull ImageView ivFilterIncomeEmptyIcon,
      @NonNull RecyclerView rvFilterIncomeList, @NonNull TextView tvFilterIncomeAmount,
      @NonNull TextView tvFilterIncomeEmptyContent, @NonNull TextView tvFilterIncomeTotal,
      @NonNull View vFilterIncomeEmptyBackground) {
    this.rootView = rootView;
    this.gIncomeEmpty = gIncomeEmpty;
    this.ivFilterIncomeEmptyIcon = ivFilterIncomeEmptyIcon;
    this.rvFilterIncomeList = rvFilterIncomeList;
    this.tvFilterIncomeAmount = tvFilterIncomeAmount;
    this.tvFilterIncomeEmptyContent = tvFilterIncomeEmptyContent;
    this.tvFilterIncomeTotal = tvFilterIncomeTotal;
    this.vFilterIncomeEmptyBackground = vFilterIncomeEmptyBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageitemIncomeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent layout params and stays
    // detached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageitemIncomeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching; attaching is left to the explicit
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pageitem_income_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageitemIncomeFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this block, which skips the return and falls through to the
    // throw below with id still set to the failing view.
    missingId: {
      // Lookups run in this order, so if both g_income_empty and tv_filter_income_total were
      // absent, the message would name only g_income_empty, and the later ids are never checked.
      id = R.id.g_income_empty;
      Group gIncomeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (gIncomeEmpty == null) {
        break missingId;
      }

      id = R.id.iv_filter_income_empty_icon;
      ImageView ivFilterIncomeEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterIncomeEmptyIcon == null) {
        break missingId;
      }

      id = R.id.rv_filter_income_list;
      RecyclerView rvFilterIncomeList = ViewBindings.findChildViewById(rootView, id);
      if (rvFilterIncomeList == null) {
        break missingId;
      }

      id = R.id.tv_filter_income_amount;
      TextView tvFilterIncomeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterIncomeAmount == null) {
        break missingId;
      }

      id = R.id.tv_filter_income_empty_content;
      TextView tvFilterIncomeEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterIncomeEmptyContent == null) {
        break missingId;
      }

      id = R.id.tv_filter_income_total;
      TextView tvFilterIncomeTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterIncomeTotal == null) {
        break missingId;
      }

      id = R.id.v_filter_income_empty_background;
      View vFilterIncomeEmptyBackground = ViewBindings.findChildViewById(rootView, id);
      if (vFilterIncomeEmptyBackground == null) {
        break missingId;
      }

      // The root is cast only here, after every child lookup has passed, so a non-ConstraintLayout
      // root fails with ClassCastException rather than the missing-view message.
      return new PageitemIncomeFilterBinding((ConstraintLayout) rootView, gIncomeEmpty,
          ivFilterIncomeEmptyIcon, rvFilterIncomeList, tvFilterIncomeAmount,
          tvFilterIncomeEmptyContent, tvFilterIncomeTotal, vFilterIncomeEmptyBackground);
    }
    // getResourceName gives the full package:id/name form of the id from the last lookup
    // attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
