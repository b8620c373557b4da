/*
 * Binds the native banner layout's views to typed fields. inflate creates the tree and passes it
 * to bind. bind requires the root to be a ConstraintLayout, looks up six children in a fixed
 * order, and either returns a filled binding or throws naming the first id not found. clParent and
 * rootView end up as the same object.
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

public final class LayoutMmtNativeBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivMainImage;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, with every field non-null.
   */
  private LayoutMmtNativeBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull ImageView ivInfo, @NonNull ImageView ivLogo,
      @NonNull ImageView ivMainImage, @NonNull TextView tvButton, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.ivInfo = ivInfo;
    this.ivLogo = ivLogo;
    this.ivMainImage = ivMainImage;
    this.tvButton = tvButton;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMmtNativeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMmtNativeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params, and attaching is done by hand below. A null
    // parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_mmt_native_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMmtNativeBannerBinding bind(@NonNull View rootView) {
    // Each step stores its id here before searching, so after a break it names the missing view.
    int id;
    missingId: {
      // The root is cast, not searched for. A different root type throws ClassCastException before
      // any child lookup.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.iv_info;
      // Searches only below the root. If iv_info and tv_title are both absent, the loop stops here
      // and the message names iv_info.
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_main_image;
      ImageView ivMainImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMainImage == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed.
      return new LayoutMmtNativeBannerBinding((ConstraintLayout) rootView, clParent, ivInfo, ivLogo,
          ivMainImage, tvButton, tvDescription, tvTitle);
    }
    // The message carries the full resource name, for example "com.garranix.garranix:id/tv_button"
    // if the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
