/*
 * Gives typed access to the activity_fingerprint layout: an image, three text views, and the root
 * RelativeLayout, which appears twice, as rootView and as rlRoot. bind resolves the children by id
 * in a fixed order and throws a NullPointerException naming the first id it cannot find. inflate
 * delegates to bind after inflating.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garranix.garranix.R;

public final class ActivityFingerprintBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFingerprint;

  /**
   * Same object as rootView: bind takes it from the root itself rather than by lookup.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvFingerprintDescription;

  @NonNull
  public final TextView tvFingerprintPassword;

  @NonNull
  public final TextView tvFingerprintTitle;

  private ActivityFingerprintBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFingerprint, @NonNull RelativeLayout rlRoot,
      @NonNull TextView tvFingerprintDescription, @NonNull TextView tvFingerprintPassword,
      @NonNull TextView tvFingerprintTitle) {
    this.rootView = rootView;
    this.ivFingerprint = ivFingerprint;
    this.rlRoot = rlRoot;
    this.tvFingerprintDescription = tvFingerprintDescription;
    this.tvFingerprintPassword = tvFingerprintPassword;
    this.tvFingerprintTitle = tvFingerprintTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFingerprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; adding happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fingerprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFingerprintBinding bind(@NonNull View rootView) {
    // a missing view breaks out with its id for the error message
    int id;
    missingId: {
      // Checked first, so if every child were missing the message would name iv_fingerprint.
      id = R.id.iv_fingerprint;
      ImageView ivFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (ivFingerprint == null) {
        break missingId;
      }

      // No lookup and no id change here; a root that is not a RelativeLayout throws
      // ClassCastException, and only after iv_fingerprint was found.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_fingerprint_description;
      TextView tvFingerprintDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFingerprintDescription == null) {
        break missingId;
      }

      id = R.id.tv_fingerprint_password;
      TextView tvFingerprintPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvFingerprintPassword == null) {
        break missingId;
      }

      id = R.id.tv_fingerprint_title;
      TextView tvFingerprintTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFingerprintTitle == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so rootView and rlRoot hold the same
      // reference.
      return new ActivityFingerprintBinding((RelativeLayout) rootView, ivFingerprint, rlRoot,
          tvFingerprintDescription, tvFingerprintPassword, tvFingerprintTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
