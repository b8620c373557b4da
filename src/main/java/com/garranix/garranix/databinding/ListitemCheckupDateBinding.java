/*
 * Binds the listitem_checkup_date layout: a ConstraintLayout root with two LinearLayouts and two
 * TextViews. bind casts the root up front and exposes it both as rootView and as
 * clCheckupDateParent, then resolves the four children by ID in fixed order and throws on the
 * first one absent. A successful bind yields a holder with only final fields; the inflate
 * overloads just create the tree and delegate to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garranix.garranix.R;

public final class ListitemCheckupDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCheckupDateParent;

  @NonNull
  public final LinearLayout llCheckupDate;

  @NonNull
  public final LinearLayout llCheckupRefresh;

  @NonNull
  public final TextView tvCheckupDate;

  @NonNull
  public final TextView tvCheckupRefresh;

  private ListitemCheckupDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCheckupDateParent, @NonNull LinearLayout llCheckupDate,
      @NonNull LinearLayout llCheckupRefresh, @NonNull TextView tvCheckupDate,
      @NonNull TextView tvCheckupRefresh) {
    this.rootView = rootView;
    this.clCheckupDateParent = clCheckupDateParent;
    this.llCheckupDate = llCheckupDate;
    this.llCheckupRefresh = llCheckupRefresh;
    this.tvCheckupDate = tvCheckupDate;
    this.tvCheckupRefresh = tvCheckupRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation: no parent supplies layout params and nothing is attached.
   */
  @NonNull
  public static ListitemCheckupDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemCheckupDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the root is added to parent only by the addView
    // below and only when attachToParent is true.
    View root = inflater.inflate(R.layout.listitem_checkup_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemCheckupDateBinding bind(@NonNull View rootView) {
    // The cast happens before the labeled block, so a non-ConstraintLayout root fails with
    // ClassCastException even if all children exist.
    ConstraintLayout clCheckupDateParent = (ConstraintLayout) rootView;

    int id;
    // Lookup order is ll_checkup_date, ll_checkup_refresh, tv_checkup_date, tv_checkup_refresh;
    // for example, if only the last is absent the first three succeed and the message ends in
    // id/tv_checkup_refresh.
    missingId: {
      id = R.id.ll_checkup_date;
      LinearLayout llCheckupDate = ViewBindings.findChildViewById(rootView, id);
      if (llCheckupDate == null) {
        break missingId;
      }

      id = R.id.ll_checkup_refresh;
      LinearLayout llCheckupRefresh = ViewBindings.findChildViewById(rootView, id);
      if (llCheckupRefresh == null) {
        break missingId;
      }

      id = R.id.tv_checkup_date;
      TextView tvCheckupDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckupDate == null) {
        break missingId;
      }

      id = R.id.tv_checkup_refresh;
      TextView tvCheckupRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckupRefresh == null) {
        break missingId;
      }

      return new ListitemCheckupDateBinding((ConstraintLayout) rootView, clCheckupDateParent,
          llCheckupDate, llCheckupRefresh, tvCheckupDate, tvCheckupRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
