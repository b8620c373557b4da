/*
 * Binds the listitem_checkup_default layout, whose ConstraintLayout root holds an icon ImageView,
 * two LinearLayouts and seven TextViews: a title plus three info-title and three value texts. Both
 * inflate overloads create the tree and call bind, which casts the root, resolves the ten children
 * by ID and throws on the first it cannot find. The root is stored twice, as rootView and as
 * clCheckupDefaultParent, so both fields name the same view. Once built, the holder has only final
 * fields and is never changed.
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

public final class ListitemCheckupDefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, since bind passes the cast root for both constructor
   * arguments.
   */
  @NonNull
  public final ConstraintLayout clCheckupDefaultParent;

  @NonNull
  public final ImageView ivCheckupDefaultIcon;

  @NonNull
  public final LinearLayout llCheckupDefaultTitle;

  @NonNull
  public final LinearLayout llCheckupDefaultValue;

  @NonNull
  public final TextView tvCheckupDefaultInfoTitleOne;

  @NonNull
  public final TextView tvCheckupDefaultInfoTitleThree;

  @NonNull
  public final TextView tvCheckupDefaultInfoTitleTwo;

  @NonNull
  public final TextView tvCheckupDefaultTitle;

  @NonNull
  public final TextView tvCheckupDefaultValueOne;

  @NonNull
  public final TextView tvCheckupDefaultValueThree;

  @NonNull
  public final TextView tvCheckupDefaultValueTwo;

  private ListitemCheckupDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCheckupDefaultParent, @NonNull ImageView ivCheckupDefaultIcon,
      @NonNull LinearLayout llCheckupDefaultTitle, @NonNull LinearLayout llCheckupDefaultValue,
      @NonNull TextView tvCheckupDefaultInfoTitleOne,
      @NonNull TextView tvCheckupDefaultInfoTitleThree,
      @NonNull TextView tvCheckupDefaultInfoTitleTwo, @NonNull TextView tvCheckupDefaultTitle,
      @NonNull TextView tvCheckupDefaultValueOne, @NonNull TextView tvCheckupDefaultValueThree,
      @NonNull TextView tvCheckupDefaultValueTwo) {
    this.rootView = rootView;
    this.clCheckupDefaultParent = clCheckupDefaultParent;
    this.ivCheckupDefaultIcon = ivCheckupDefaultIcon;
    this.llCheckupDefaultTitle = llCheckupDefaultTitle;
    this.llCheckupDefaultValue = llCheckupDefaultValue;
    this.tvCheckupDefaultInfoTitleOne = tvCheckupDefaultInfoTitleOne;
    this.tvCheckupDefaultInfoTitleThree = tvCheckupDefaultInfoTitleThree;
    this.tvCheckupDefaultInfoTitleTwo = tvCheckupDefaultInfoTitleTwo;
    this.tvCheckupDefaultTitle = tvCheckupDefaultTitle;
    this.tvCheckupDefaultValueOne = tvCheckupDefaultValueOne;
    this.tvCheckupDefaultValueThree = tvCheckupDefaultValueThree;
    this.tvCheckupDefaultValueTwo = tvCheckupDefaultValueTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is detached and gets default layout params.
   */
  @NonNull
  public static ListitemCheckupDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemCheckupDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so it depends on attachToParent alone, while parent
    // still lets the inflater build fitting layout params.
    View root = inflater.inflate(R.layout.listitem_checkup_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemCheckupDefaultBinding bind(@NonNull View rootView) {
    // Cast before any lookup: a root of another type fails here with ClassCastException, ahead of
    // any missing-child check.
    ConstraintLayout clCheckupDefaultParent = (ConstraintLayout) rootView;

    int id;
    // id is overwritten before each of the ten lookups, so a break leaves it on the first ID that
    // returned null; with every view present except tv_checkup_default_value_two, nine lookups
    // pass and the message ends in id/tv_checkup_default_value_two.
    missingId: {
      id = R.id.iv_checkup_default_icon;
      ImageView ivCheckupDefaultIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckupDefaultIcon == null) {
        break missingId;
      }

      id = R.id.ll_checkup_default_title;
      LinearLayout llCheckupDefaultTitle = ViewBindings.findChildViewById(rootView, id);
      if (llCheckupDefaultTitle == null) {
        break missingId;
      }

      id = R.id.ll_checkup_default_value;
      LinearLayout llCheckupDefaultValue = ViewBindings.findChildViewById(rootView, id);
      if (llCheckupDefaultValue == null) {
        break missingId;
      }

      id = R.id.tv_checkup_default_info_title_one;
      TextView tvCheckupDefaultInfoTitleOne = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckupDefaultInfoTitleOne == null) {
        break missingId;
      }

      id = R.id.tv_checkup_default_info_title_three;
      TextView tvCheckupDefaultInfoTitleThree = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckupDefaultInfoTitleThree == null) {
        break missingId;
      }

      id = R.id.tv_checkup_default_info_title_two;
      TextView tvCheckupDefaultInfoTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckupDefaultInfoTitleTwo == null) {
        break missingId;
      }

      id = R.id.tv_checkup_default_title;
      TextView tvCheckupDefaultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckupDefaultTitle == null) {
        break missingId;
      }

      id = R.id.tv_checkup_default_value_one;
      TextView tvCheckupDefaultValueOne = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckupDefaultValueOne == null) {
        break missingId;
      }

      id = R.id.tv_checkup_default_value_three;
      TextView tvCheckupDefaultValueThree = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckupDefaultValueThree == null) {
        break missingId;
      }

      id = R.id.tv_checkup_default_value_two;
      TextView tvCheckupDefaultValueTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckupDefaultValueTwo == null) {
        break missingId;
      }

      // Arguments are positional and seven of them are TextViews, so swapping two in this call or
      // in the constructor's parameter list compiles silently but binds the wrong text fields; the
      // order here must match the constructor's One, Three, Two sequence exactly.
      return new ListitemCheckupDefaultBinding((ConstraintLayout) rootView, clCheckupDefaultParent,
          ivCheckupDefaultIcon, llCheckupDefaultTitle, llCheckupDefaultValue,
          tvCheckupDefaultInfoTitleOne, tvCheckupDefaultInfoTitleThree, tvCheckupDefaultInfoTitleTwo,
          tvCheckupDefaultTitle, tvCheckupDefaultValueOne, tvCheckupDefaultValueThree,
          tvCheckupDefaultValueTwo);
    }
    // id here is one of the R.id constants set above, because each break comes after its
    // assignment, so getResourceName always receives a real resource ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
