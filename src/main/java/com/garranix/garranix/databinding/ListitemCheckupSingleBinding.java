/*
 * Holds direct references to the views of the listitem_checkup_single row, so callers can reach
 * them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated view to bind directly.
 * bind looks up each child id in a fixed order and builds the holder only when all eight views are
 * found. The first absent id stops the search and is reported by resource name in a
 * NullPointerException. The root must be a LinearLayout, because bind casts it.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garranix.garranix.R;

public final class ListitemCheckupSingleBinding implements ViewBinding {
  /**
   * Root of the inflated row. getRoot returns it, and it is the same view that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clCheckupSingleParent;

  @NonNull
  public final ImageView ivCheckupSingleArrow;

  @NonNull
  public final ImageView ivCheckupSingleIcon;

  @NonNull
  public final LinearLayout liCheckupSubDescription;

  @NonNull
  public final TextView tvCheckupSingleInfoTitle;

  @NonNull
  public final TextView tvCheckupSingleInfoValue;

  @NonNull
  public final TextView tvCheckupSingleLabel;

  @NonNull
  public final TextView tvCheckupSingleTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ListitemCheckupSingleBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clCheckupSingleParent, @NonNull ImageView ivCheckupSingleArrow,
      @NonNull ImageView ivCheckupSingleIcon, @NonNull LinearLayout liCheckupSubDescription,
      @NonNull TextView tvCheckupSingleInfoTitle, @NonNull TextView tvCheckupSingleInfoValue,
      @NonNull TextView tvCheckupSingleLabel, @NonNull TextView tvCheckupSingleTitle) {
    this.rootView = rootView;
    this.clCheckupSingleParent = clCheckupSingleParent;
    this.ivCheckupSingleArrow = ivCheckupSingleArrow;
    this.ivCheckupSingleIcon = ivCheckupSingleIcon;
    this.liCheckupSubDescription = liCheckupSubDescription;
    this.tvCheckupSingleInfoTitle = tvCheckupSingleInfoTitle;
    this.tvCheckupSingleInfoValue = tvCheckupSingleInfoValue;
    this.tvCheckupSingleLabel = tvCheckupSingleLabel;
    this.tvCheckupSingleTitle = tvCheckupSingleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ListitemCheckupSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemCheckupSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the root's layout params be built for that
    // parent while the add is deferred. The add then happens here only on request. Passing true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.listitem_checkup_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemCheckupSingleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its id into id before searching, so when a break leaves this block, id
    // still names the view that was not found. Example: if the arrow image is absent, the break at
    // the arrow check leaves id equal to R.id.iv_checkup_single_arrow, and the later lookups never
    // run.
    missingId: {
      id = R.id.cl_checkup_single_parent;
      ConstraintLayout clCheckupSingleParent = ViewBindings.findChildViewById(rootView, id);
      if (clCheckupSingleParent == null) {
        break missingId;
      }

      id = R.id.iv_checkup_single_arrow;
      ImageView ivCheckupSingleArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckupSingleArrow == null) {
        break missingId;
      }

      id = R.id.iv_checkup_single_icon;
      ImageView ivCheckupSingleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckupSingleIcon == null) {
        break missingId;
      }

      id = R.id.li_checkup_sub_description;
      LinearLayout liCheckupSubDescription = ViewBindings.findChildViewById(rootView, id);
      if (liCheckupSubDescription == null) {
        break missingId;
      }

      id = R.id.tv_checkup_single_info_title;
      TextView tvCheckupSingleInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckupSingleInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_checkup_single_info_value;
      TextView tvCheckupSingleInfoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckupSingleInfoValue == null) {
        break missingId;
      }

      id = R.id.tv_checkup_single_label;
      TextView tvCheckupSingleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckupSingleLabel == null) {
        break missingId;
      }

      id = R.id.tv_checkup_single_title;
      TextView tvCheckupSingleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckupSingleTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ListitemCheckupSingleBinding((LinearLayout) rootView, clCheckupSingleParent,
          ivCheckupSingleArrow, ivCheckupSingleIcon, liCheckupSubDescription,
          tvCheckupSingleInfoTitle, tvCheckupSingleInfoValue, tvCheckupSingleLabel,
          tvCheckupSingleTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
