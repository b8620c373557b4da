/*
 * Plain view binding for the activity_lock layout, with no model and no observers: bind looks up
 * twelve required views under the root, wraps the included toolbar in its own binding and stores
 * them all in final fields. The inflate overloads always inflate without attaching, add the root
 * to the parent themselves when asked, and then hand it to bind. A missing view stops bind with a
 * NullPointerException naming that view's resource.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garranix.garranix.R;

public final class ActivityLockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutBaseToolbarBinding baseToolbar;

  @NonNull
  public final ConstraintLayout clAppLock;

  @NonNull
  public final ConstraintLayout clFinger;

  @NonNull
  public final ConstraintLayout clPassword;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final Switch svAppLock;

  @NonNull
  public final Switch svFinger;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final View vDisableCover;

  @NonNull
  public final View vDivider1;

  /**
   * Private: instances come only from bind, after every view has been found.
   */
  private ActivityLockBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBaseToolbarBinding baseToolbar, @NonNull ConstraintLayout clAppLock,
      @NonNull ConstraintLayout clFinger, @NonNull ConstraintLayout clPassword,
      @NonNull View line1, @NonNull View line2, @NonNull View line3, @NonNull Switch svAppLock,
      @NonNull Switch svFinger, @NonNull TextView tvForgotPassword, @NonNull View vDisableCover,
      @NonNull View vDivider1) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.clAppLock = clAppLock;
    this.clFinger = clFinger;
    this.clPassword = clPassword;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.svAppLock = svAppLock;
    this.svFinger = svFinger;
    this.tvForgotPassword = tvForgotPassword;
    this.vDisableCover = vDisableCover;
    this.vDivider1 = vDivider1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params; attaching by
    // hand keeps the returned view the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_lock, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, on a break, it names the view that was not found.
    int id;
    // Each check leaves the labeled block on the first missing view; views after it are not
    // searched.
    missingId: {
      id = R.id.baseToolbar;
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      // The toolbar view found above becomes the root of its own binding.
      LayoutBaseToolbarBinding binding_baseToolbar = LayoutBaseToolbarBinding.bind(baseToolbar);

      id = R.id.cl_app_lock;
      ConstraintLayout clAppLock = ViewBindings.findChildViewById(rootView, id);
      if (clAppLock == null) {
        break missingId;
      }

      id = R.id.cl_finger;
      ConstraintLayout clFinger = ViewBindings.findChildViewById(rootView, id);
      if (clFinger == null) {
        break missingId;
      }

      id = R.id.cl_password;
      ConstraintLayout clPassword = ViewBindings.findChildViewById(rootView, id);
      if (clPassword == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.sv_app_lock;
      Switch svAppLock = ViewBindings.findChildViewById(rootView, id);
      if (svAppLock == null) {
        break missingId;
      }

      id = R.id.sv_finger;
      Switch svFinger = ViewBindings.findChildViewById(rootView, id);
      if (svFinger == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.v_disable_cover;
      View vDisableCover = ViewBindings.findChildViewById(rootView, id);
      if (vDisableCover == null) {
        break missingId;
      }

      id = R.id.v_divider_1;
      View vDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider1 == null) {
        break missingId;
      }

      // Reached only when all twelve views exist; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityLockBinding((ConstraintLayout) rootView, binding_baseToolbar, clAppLock,
          clFinger, clPassword, line1, line2, line3, svAppLock, svFinger, tvForgotPassword,
          vDisableCover, vDivider1);
    }
    // getResourceName turns the last id tried into its resource name for the message, e.g. a name
    // ending in id/v_divider_1 when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
