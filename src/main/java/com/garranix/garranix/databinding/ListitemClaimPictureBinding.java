/*
 * Holds the views of the listitem_claim_picture row: two constraint layouts, three images and a
 * text view, plus the root. Callers get an instance through inflate, which inflates the row,
 * attaches it if asked and then calls bind, or through bind on an existing view. bind searches the
 * child ids in a fixed order and throws a NullPointerException naming the first one it cannot
 * find. llAssetAdd is not searched; it is the root itself.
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

public final class ListitemClaimPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clClaimCameraIconLayout;

  @NonNull
  public final ConstraintLayout clClaimPictrueLayout;

  @NonNull
  public final ImageView ivClaimIconCamera;

  @NonNull
  public final ImageView ivClaimPicture;

  @NonNull
  public final ImageView ivClaimPictureCancle;

  /**
   * Same object as rootView, because bind assigns the cast root to both fields.
   */
  @NonNull
  public final ConstraintLayout llAssetAdd;

  @NonNull
  public final TextView tvClaimIconTitle;

  /**
   * Private; only bind creates instances, and only after every lookup has returned a view.
   */
  private ListitemClaimPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clClaimCameraIconLayout,
      @NonNull ConstraintLayout clClaimPictrueLayout, @NonNull ImageView ivClaimIconCamera,
      @NonNull ImageView ivClaimPicture, @NonNull ImageView ivClaimPictureCancle,
      @NonNull ConstraintLayout llAssetAdd, @NonNull TextView tvClaimIconTitle) {
    this.rootView = rootView;
    this.clClaimCameraIconLayout = clClaimCameraIconLayout;
    this.clClaimPictrueLayout = clClaimPictrueLayout;
    this.ivClaimIconCamera = ivClaimIconCamera;
    this.ivClaimPicture = ivClaimPicture;
    this.ivClaimPictureCancle = ivClaimPictureCancle;
    this.llAssetAdd = llAssetAdd;
    this.tvClaimIconTitle = tvClaimIconTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemClaimPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root carries no parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemClaimPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the explicit addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.listitem_claim_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemClaimPictureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each search, so a break leaves it naming the missing view. Example: if
    // cl_claim_pictrue_layout is absent, the search stops there, and the three image lookups and
    // the text lookup do not run.
    missingId: {
      id = R.id.cl_claim_camera_icon_layout;
      ConstraintLayout clClaimCameraIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (clClaimCameraIconLayout == null) {
        break missingId;
      }

      id = R.id.cl_claim_pictrue_layout;
      ConstraintLayout clClaimPictrueLayout = ViewBindings.findChildViewById(rootView, id);
      if (clClaimPictrueLayout == null) {
        break missingId;
      }

      id = R.id.iv_claim_icon_camera;
      ImageView ivClaimIconCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivClaimIconCamera == null) {
        break missingId;
      }

      id = R.id.iv_claim_picture;
      ImageView ivClaimPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivClaimPicture == null) {
        break missingId;
      }

      id = R.id.iv_claim_picture_cancle;
      ImageView ivClaimPictureCancle = ViewBindings.findChildViewById(rootView, id);
      if (ivClaimPictureCancle == null) {
        break missingId;
      }

      // No lookup here; the root itself is used, and the cast throws ClassCastException if the
      // root is not a ConstraintLayout. The cast runs after the five layout and image lookups, so
      // a missing id among those is reported first.
      ConstraintLayout llAssetAdd = (ConstraintLayout) rootView;

      id = R.id.tv_claim_icon_title;
      TextView tvClaimIconTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimIconTitle == null) {
        break missingId;
      }

      return new ListitemClaimPictureBinding((ConstraintLayout) rootView, clClaimCameraIconLayout,
          clClaimPictrueLayout, ivClaimIconCamera, ivClaimPicture, ivClaimPictureCancle, llAssetAdd,
          tvClaimIconTitle);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
