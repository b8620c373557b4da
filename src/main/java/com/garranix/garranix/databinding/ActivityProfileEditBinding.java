/*
 * Connects the profile edit screen's layout to typed fields: an input box of type
 * CustomEditBoxText, two image views and five text views. The inflate overloads load the layout
 * and hand its root view to bind. bind looks up each required child by id and fails on the first
 * one it cannot find. Callers then reach the views through the public final fields and reach the
 * root through getRoot.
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
import com.garranix.garranix.base.widget.CustomEditBoxText;

public final class ActivityProfileEditBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the same view that bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomEditBoxText etInputName;

  @NonNull
  public final ImageView ivProfileImage;

  @NonNull
  public final ImageView ivProfileImageEdit;

  @NonNull
  public final TextView tvInputNameCount;

  @NonNull
  public final TextView tvInputNameTitle;

  @NonNull
  public final TextView tvInputNameWarningContent;

  @NonNull
  public final TextView tvProfileEditComplete;

  @NonNull
  public final TextView tvProfileImageTitle;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after all eight
   * lookups succeeded. Every field is therefore non-null.
   */
  private ActivityProfileEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomEditBoxText etInputName, @NonNull ImageView ivProfileImage,
      @NonNull ImageView ivProfileImageEdit, @NonNull TextView tvInputNameCount,
      @NonNull TextView tvInputNameTitle, @NonNull TextView tvInputNameWarningContent,
      @NonNull TextView tvProfileEditComplete, @NonNull TextView tvProfileImageTitle) {
    this.rootView = rootView;
    this.etInputName = etInputName;
    this.ivProfileImage = ivProfileImage;
    this.ivProfileImageEdit = ivProfileImageEdit;
    this.tvInputNameCount = tvInputNameCount;
    this.tvInputNameTitle = tvInputNameTitle;
    this.tvInputNameWarningContent = tvInputNameWarningContent;
    this.tvProfileEditComplete = tvProfileEditComplete;
    this.tvProfileImageTitle = tvProfileImageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent from which to build layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than the parent.
    // The parent still supplies layout params, and the view is added by hand below if asked.
    View root = inflater.inflate(R.layout.activity_profile_edit, parent, false);
    // If attachToParent is true while parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this labeled block. The success path returns from inside it, so
    // the code after the block runs only when a view is missing.
    missingId: {
      // Lookups run in this order, so when several views are absent, the earliest one is reported.
      // For example, if both et_input_name and tv_profile_image_title are missing, the message
      // names et_input_name.
      id = R.id.et_input_name;
      CustomEditBoxText etInputName = ViewBindings.findChildViewById(rootView, id);
      if (etInputName == null) {
        break missingId;
      }

      id = R.id.iv_profile_image;
      ImageView ivProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImage == null) {
        break missingId;
      }

      id = R.id.iv_profile_image_edit;
      ImageView ivProfileImageEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImageEdit == null) {
        break missingId;
      }

      id = R.id.tv_input_name_count;
      TextView tvInputNameCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInputNameCount == null) {
        break missingId;
      }

      id = R.id.tv_input_name_title;
      TextView tvInputNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInputNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_input_name_warning_content;
      TextView tvInputNameWarningContent = ViewBindings.findChildViewById(rootView, id);
      if (tvInputNameWarningContent == null) {
        break missingId;
      }

      id = R.id.tv_profile_edit_complete;
      TextView tvProfileEditComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileEditComplete == null) {
        break missingId;
      }

      id = R.id.tv_profile_image_title;
      TextView tvProfileImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileImageTitle == null) {
        break missingId;
      }

      // The cast happens only after every lookup has succeeded. A root that is not a
      // ConstraintLayout throws ClassCastException here, not the missing-view exception.
      return new ActivityProfileEditBinding((ConstraintLayout) rootView, etInputName, ivProfileImage,
          ivProfileImageEdit, tvInputNameCount, tvInputNameTitle, tvInputNameWarningContent,
          tvProfileEditComplete, tvProfileImageTitle);
    }
    // Turns the id that failed into its full resource name, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
