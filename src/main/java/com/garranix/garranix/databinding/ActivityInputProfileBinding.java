/*
 * Gives typed access to the views of a profile input layout: a CustomEditBoxText, an ImageView and
 * three TextViews under a ConstraintLayout root. Either inflate overload inflates the layout and
 * then calls bind. bind looks up each child by id in a fixed order and builds the holder only when
 * all five are found. All fields are final and set once in the private constructor.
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

public final class ActivityInputProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomEditBoxText etInputProfileNickname;

  @NonNull
  public final ImageView ivInputProfileImage;

  @NonNull
  public final TextView tvInputProfileComplete;

  @NonNull
  public final TextView tvInputProfileSubTitle;

  @NonNull
  public final TextView tvInputProfileTitle;

  private ActivityInputProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomEditBoxText etInputProfileNickname, @NonNull ImageView ivInputProfileImage,
      @NonNull TextView tvInputProfileComplete, @NonNull TextView tvInputProfileSubTitle,
      @NonNull TextView tvInputProfileTitle) {
    this.rootView = rootView;
    this.etInputProfileNickname = etInputProfileNickname;
    this.ivInputProfileImage = ivInputProfileImage;
    this.tvInputProfileComplete = tvInputProfileComplete;
    this.tvInputProfileSubTitle = tvInputProfileSubTitle;
    this.tvInputProfileTitle = tvInputProfileTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and adds the view by hand afterwards, so both cases bind
    // the same root. Passing attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_input_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.et_input_profile_nickname;
      CustomEditBoxText etInputProfileNickname = ViewBindings.findChildViewById(rootView, id);
      if (etInputProfileNickname == null) {
        break missingId;
      }

      id = R.id.iv_input_profile_image;
      ImageView ivInputProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivInputProfileImage == null) {
        break missingId;
      }

      id = R.id.tv_input_profile_complete;
      TextView tvInputProfileComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvInputProfileComplete == null) {
        break missingId;
      }

      id = R.id.tv_input_profile_sub_title;
      TextView tvInputProfileSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInputProfileSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_input_profile_title;
      TextView tvInputProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInputProfileTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityInputProfileBinding((ConstraintLayout) rootView, etInputProfileNickname,
          ivInputProfileImage, tvInputProfileComplete, tvInputProfileSubTitle, tvInputProfileTitle);
    }
    // Turns the numeric id into its resource name, for example package:id/tv_input_profile_title,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial holder, so every public field can stay non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
