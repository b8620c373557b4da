/*
 * Gives typed access to every view of the multi-row checkup list item: the root and an inner
 * parent ConstraintLayout, an arrow and an icon image, the LinearLayout
 * liCheckupMutilSubDescription, a label, a title, and four numbered rows each made of an info
 * title, a level and a value text view. The inflate overloads build the tree, attach it to a
 * parent only on request, and pass it to bind. bind resolves the eighteen children by ID in a
 * fixed order and throws a NullPointerException naming the first missing one, so a binding object
 * exists only when every child was found. All fields are final and are assigned once by the
 * private constructor.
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

public final class ListitemCheckupMultiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCheckupMultiParent;

  @NonNull
  public final ImageView ivCheckupMultiArrow;

  @NonNull
  public final ImageView ivCheckupMultiIcon;

  /**
   * Typed as LinearLayout, unlike the other containers here, which are ConstraintLayouts.
   */
  @NonNull
  public final LinearLayout liCheckupMutilSubDescription;

  /**
   * The numbered rows are declared alphabetically, Four, One, Three, Two, not in numeric order;
   * the same holds for the level and value groups below.
   */
  @NonNull
  public final TextView tvCheckupMultiInfoTitleFour;

  @NonNull
  public final TextView tvCheckupMultiInfoTitleOne;

  @NonNull
  public final TextView tvCheckupMultiInfoTitleThree;

  @NonNull
  public final TextView tvCheckupMultiInfoTitleTwo;

  @NonNull
  public final TextView tvCheckupMultiLabel;

  @NonNull
  public final TextView tvCheckupMultiLevelFour;

  @NonNull
  public final TextView tvCheckupMultiLevelOne;

  @NonNull
  public final TextView tvCheckupMultiLevelThree;

  @NonNull
  public final TextView tvCheckupMultiLevelTwo;

  @NonNull
  public final TextView tvCheckupMultiTitle;

  @NonNull
  public final TextView tvCheckupMultiValueFour;

  @NonNull
  public final TextView tvCheckupMultiValueOne;

  @NonNull
  public final TextView tvCheckupMultiValueThree;

  @NonNull
  public final TextView tvCheckupMultiValueTwo;

  /**
   * Arguments are positional and most share the TextView type, so swapping two of them would still
   * compile but would bind the wrong views; bind passes them in field order.
   */
  private ListitemCheckupMultiBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clCheckupMultiParent, @NonNull ImageView ivCheckupMultiArrow, @NonNull ImageView ivCheckupMultiIcon, @NonNull LinearLayout liCheckupMutilSubDescription, @NonNull TextView tvCheckupMultiInfoTitleFour, @NonNull TextView tvCheckupMultiInfoTitleOne, @NonNull TextView tvCheckupMultiInfoTitleThree, @NonNull TextView tvCheckupMultiInfoTitleTwo, @NonNull TextView tvCheckupMultiLabel, @NonNull TextView tvCheckupMultiLevelFour, @NonNull TextView tvCheckupMultiLevelOne, @NonNull TextView tvCheckupMultiLevelThree, @NonNull TextView tvCheckupMultiLevelTwo, @NonNull TextView tvCheckupMultiTitle, @NonNull TextView tvCheckupMultiValueFour, @NonNull TextView tvCheckupMultiValueOne, @NonNull TextView tvCheckupMultiValueThree, @NonNull TextView tvCheckupMultiValueTwo) {
    this.rootView = rootView;
    this.clCheckupMultiParent = clCheckupMultiParent;
    this.ivCheckupMultiArrow = ivCheckupMultiArrow;
    this.ivCheckupMultiIcon = ivCheckupMultiIcon;
    this.liCheckupMutilSubDescription = liCheckupMutilSubDescription;
    this.tvCheckupMultiInfoTitleFour = tvCheckupMultiInfoTitleFour;
    this.tvCheckupMultiInfoTitleOne = tvCheckupMultiInfoTitleOne;
    this.tvCheckupMultiInfoTitleThree = tvCheckupMultiInfoTitleThree;
    this.tvCheckupMultiInfoTitleTwo = tvCheckupMultiInfoTitleTwo;
    this.tvCheckupMultiLabel = tvCheckupMultiLabel;
    this.tvCheckupMultiLevelFour = tvCheckupMultiLevelFour;
    this.tvCheckupMultiLevelOne = tvCheckupMultiLevelOne;
    this.tvCheckupMultiLevelThree = tvCheckupMultiLevelThree;
    this.tvCheckupMultiLevelTwo = tvCheckupMultiLevelTwo;
    this.tvCheckupMultiTitle = tvCheckupMultiTitle;
    this.tvCheckupMultiValueFour = tvCheckupMultiValueFour;
    this.tvCheckupMultiValueOne = tvCheckupMultiValueOne;
    this.tvCheckupMultiValueThree = tvCheckupMultiValueThree;
    this.tvCheckupMultiValueTwo = tvCheckupMultiValueTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemCheckupMultiBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemCheckupMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters because attachToRoot is false;
    // attaching follows.
    View root = inflater.inflate(R.layout.listitem_checkup_multi, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemCheckupMultiBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any lookup that returns null breaks to the code after it, with id still set
    // to that lookup's ID.
    missingId: {
      id = R.id.cl_checkup_multi_parent;
      // findChildViewById searches the root's children and their descendants for this ID; its
      // result is cast to the declared type on assignment, so a view of another type throws
      // ClassCastException.
      ConstraintLayout clCheckupMultiParent = ViewBindings.findChildViewById(rootView, id);
      if (clCheckupMultiParent == null) {
        break missingId;
      }

      id = R.id.iv_checkup_multi_arrow;
      ImageView ivCheckupMultiArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckupMultiArrow == null) {
        break missingId;
      }

      id = R.id.iv_checkup_multi_icon;
      ImageView ivCheckupMultiIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckupMultiIcon == null) {
        break missingId;
      }

      id = R.id.li_checkup_mutil_sub_description;
      LinearLayout liCheckupMutilSubDescription = ViewBindings.findChildViewById(rootView, id);
      if (liCheckupMutilSubDescription == null) {
        break missingId;
      }

      // The info title, level and value views are each checked Four, One, Three, Two, so with rows
      // one and four both missing the error names the Four view.
      id = R.id.tv_checkup_multi_info_title_four;
      TextView tvCheckupMultiInfoTitleFour = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckupMultiInfoTitleFour == null) {
        break missingId;
      }

      id = R.id.tv_checkup_multi_info_title_one;
      TextView tvCheckupMultiInfoTitleOne = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckupMultiInfoTitleOne == null) {
        break missingId;
      }

      id = R.id.tv_checkup_multi_info_title_three;
      TextView tvCheckupMultiInfoTitleThree = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckupMultiInfoTitleThree == null) {
        break missingId;
      }

      id = R.id.tv_checkup_multi_info_title_two;
      TextView tvCheckupMultiInfoTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckupMultiInfoTitleTwo == null) {
        break missingId;
      }

      // Reaching this check means the parent, both images, the sub-description layout and all four
      // info titles were found.
      id = R.id.tv_checkup_multi_label;
      TextView tvCheckupMultiLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckupMultiLabel == null) {
        break missingId;
      }

      id = R.id.tv_checkup_multi_level_four;
      TextView tvCheckupMultiLevelFour = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckupMultiLevelFour == null) {
        break missingId;
      }

      id = R.id.tv_checkup_multi_level_one;
      TextView tvCheckupMultiLevelOne = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckupMultiLevelOne == null) {
        break missingId;
      }

      id = R.id.tv_checkup_multi_level_three;
      TextView tvCheckupMultiLevelThree = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckupMultiLevelThree == null) {
        break missingId;
      }

      id = R.id.tv_checkup_multi_level_two;
      TextView tvCheckupMultiLevelTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckupMultiLevelTwo == null) {
        break missingId;
      }

      id = R.id.tv_checkup_multi_title;
      TextView tvCheckupMultiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckupMultiTitle == null) {
        break missingId;
      }

      id = R.id.tv_checkup_multi_value_four;
      TextView tvCheckupMultiValueFour = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckupMultiValueFour == null) {
        break missingId;
      }

      id = R.id.tv_checkup_multi_value_one;
      TextView tvCheckupMultiValueOne = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckupMultiValueOne == null) {
        break missingId;
      }

      id = R.id.tv_checkup_multi_value_three;
      TextView tvCheckupMultiValueThree = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckupMultiValueThree == null) {
        break missingId;
      }

      // Last check: when this view is absent, every other child has already been found, and the
      // message names this value view.
      id = R.id.tv_checkup_multi_value_two;
      TextView tvCheckupMultiValueTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckupMultiValueTwo == null) {
        break missingId;
      }

      // Eighteen children plus the root are passed in field order; the root cast fails with
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ListitemCheckupMultiBinding((ConstraintLayout) rootView, clCheckupMultiParent, ivCheckupMultiArrow, ivCheckupMultiIcon, liCheckupMutilSubDescription, tvCheckupMultiInfoTitleFour, tvCheckupMultiInfoTitleOne, tvCheckupMultiInfoTitleThree, tvCheckupMultiInfoTitleTwo, tvCheckupMultiLabel, tvCheckupMultiLevelFour, tvCheckupMultiLevelOne, tvCheckupMultiLevelThree, tvCheckupMultiLevelTwo, tvCheckupMultiTitle, tvCheckupMultiValueFour, tvCheckupMultiValueOne, tvCheckupMultiValueThree, tvCheckupMultiValueTwo);
    }
    // getResourceName gives the full resource name of the missing ID, which follows the fixed
    // message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
