/*
 * Collects the views of the checkup description list item: a root ConstraintLayout, an inner
 * parent ConstraintLayout, a detail icon and three text views for contents, detail and title.
 * inflate creates the tree, adds it to the parent only when asked, and calls bind. bind looks up
 * the five children one by one and stops at the first missing ID with a NullPointerException
 * carrying its resource name. A binding object therefore exists only when all five views were
 * found.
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

public final class ListitemCheckupDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCheckupDescriptionParent;

  @NonNull
  public final ImageView ivCheckupDescriptionDetailIcon;

  @NonNull
  public final TextView tvCheckupDescriptionContents;

  @NonNull
  public final TextView tvCheckupDescriptionDetail;

  @NonNull
  public final TextView tvCheckupDescriptionTitle;

  /**
   * Private so instances come only from bind, where each argument has already passed a null check.
   */
  private ListitemCheckupDescriptionBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clCheckupDescriptionParent, @NonNull ImageView ivCheckupDescriptionDetailIcon, @NonNull TextView tvCheckupDescriptionContents, @NonNull TextView tvCheckupDescriptionDetail, @NonNull TextView tvCheckupDescriptionTitle) {
    this.rootView = rootView;
    this.clCheckupDescriptionParent = clCheckupDescriptionParent;
    this.ivCheckupDescriptionDetailIcon = ivCheckupDescriptionDetailIcon;
    this.tvCheckupDescriptionContents = tvCheckupDescriptionContents;
    this.tvCheckupDescriptionDetail = tvCheckupDescriptionDetail;
    this.tvCheckupDescriptionTitle = tvCheckupDescriptionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemCheckupDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemCheckupDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of the flag; attaching happens in the next step.
    View root = inflater.inflate(R.layout.listitem_checkup_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemCheckupDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in declaration order: parent, icon, contents, detail, title. If both contents
    // and title are missing, for example, the error names contents because it is checked first.
    missingId: {
      id = R.id.cl_checkup_description_parent;
      ConstraintLayout clCheckupDescriptionParent = ViewBindings.findChildViewById(rootView, id);
      if (clCheckupDescriptionParent == null) {
        break missingId;
      }

      id = R.id.iv_checkup_description_detail_icon;
      ImageView ivCheckupDescriptionDetailIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckupDescriptionDetailIcon == null) {
        break missingId;
      }

      id = R.id.tv_checkup_description_contents;
      TextView tvCheckupDescriptionContents = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckupDescriptionContents == null) {
        break missingId;
      }

      id = R.id.tv_checkup_description_detail;
      TextView tvCheckupDescriptionDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckupDescriptionDetail == null) {
        break missingId;
      }

      id = R.id.tv_checkup_description_title;
      TextView tvCheckupDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckupDescriptionTitle == null) {
        break missingId;
      }

      // All five lookups succeeded; the root is cast to ConstraintLayout, which fails with
      // ClassCastException if the layout root is another type.
      return new ListitemCheckupDescriptionBinding((ConstraintLayout) rootView, clCheckupDescriptionParent, ivCheckupDescriptionDetailIcon, tvCheckupDescriptionContents, tvCheckupDescriptionDetail, tvCheckupDescriptionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
