/*
 * Wraps the left/right checkup list item layout in typed fields: a root ConstraintLayout, one
 * icon, a label and a title, and a title/value text pair for each of the left and right sides. The
 * static inflate methods create the view tree, optionally attach it, and delegate to bind. bind
 * resolves seven children by ID in field order and throws a NullPointerException on the first one
 * the tree lacks. The fields are final and set only by the private constructor, so a binding never
 * changes which views it points at.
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

public final class ListitemCheckupLeftRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheckupLeftRightIcon;

  /**
   * Left side: the title and value views form one pair; the right side mirrors them below.
   */
  @NonNull
  public final TextView tvCheckupLeftInfoTitle;

  @NonNull
  public final TextView tvCheckupLeftInfoValue;

  @NonNull
  public final TextView tvCheckupLeftRightLabel;

  @NonNull
  public final TextView tvCheckupLeftRightTitle;

  @NonNull
  public final TextView tvCheckupRightInfoTitle;

  @NonNull
  public final TextView tvCheckupRightInfoValue;

  private ListitemCheckupLeftRightBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCheckupLeftRightIcon, @NonNull TextView tvCheckupLeftInfoTitle, @NonNull TextView tvCheckupLeftInfoValue, @NonNull TextView tvCheckupLeftRightLabel, @NonNull TextView tvCheckupLeftRightTitle, @NonNull TextView tvCheckupRightInfoTitle, @NonNull TextView tvCheckupRightInfoValue) {
    this.rootView = rootView;
    this.ivCheckupLeftRightIcon = ivCheckupLeftRightIcon;
    this.tvCheckupLeftInfoTitle = tvCheckupLeftInfoTitle;
    this.tvCheckupLeftInfoValue = tvCheckupLeftInfoValue;
    this.tvCheckupLeftRightLabel = tvCheckupLeftRightLabel;
    this.tvCheckupLeftRightTitle = tvCheckupLeftRightTitle;
    this.tvCheckupRightInfoTitle = tvCheckupRightInfoTitle;
    this.tvCheckupRightInfoValue = tvCheckupRightInfoValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemCheckupLeftRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so no parent layout parameters are applied to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemCheckupLeftRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the flag is honored by the explicit addView call below.
    View root = inflater.inflate(R.layout.listitem_checkup_left_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemCheckupLeftRightBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block replaces seven nested ifs: every break jumps to the error code after the
    // block, with id left on the view that was missing.
    missingId: {
      id = R.id.iv_checkup_left_right_icon;
      ImageView ivCheckupLeftRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckupLeftRightIcon == null) {
        break missingId;
      }

      id = R.id.tv_checkup_left_info_title;
      TextView tvCheckupLeftInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckupLeftInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_checkup_left_info_value;
      TextView tvCheckupLeftInfoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckupLeftInfoValue == null) {
        break missingId;
      }

      id = R.id.tv_checkup_left_right_label;
      TextView tvCheckupLeftRightLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckupLeftRightLabel == null) {
        break missingId;
      }

      id = R.id.tv_checkup_left_right_title;
      TextView tvCheckupLeftRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckupLeftRightTitle == null) {
        break missingId;
      }

      // Right-side views come last in the order, so a missing left view is always reported before
      // any right one.
      id = R.id.tv_checkup_right_info_title;
      TextView tvCheckupRightInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckupRightInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_checkup_right_info_value;
      TextView tvCheckupRightInfoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckupRightInfoValue == null) {
        break missingId;
      }

      // Every lookup returned non-null here, so all @NonNull fields are satisfied.
      return new ListitemCheckupLeftRightBinding((ConstraintLayout) rootView, ivCheckupLeftRightIcon, tvCheckupLeftInfoTitle, tvCheckupLeftInfoValue, tvCheckupLeftRightLabel, tvCheckupLeftRightTitle, tvCheckupRightInfoTitle, tvCheckupRightInfoValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if only the right value view is missing, id still equals
    // tv_checkup_right_info_value and its resource name ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
