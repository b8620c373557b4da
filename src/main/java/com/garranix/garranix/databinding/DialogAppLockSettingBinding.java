/*
 * Binds the app lock setting dialog layout to a ConstraintLayout root and five children: an image
 * view, two text views and two plain views. inflate builds the tree and passes its root to bind.
 * bind resolves each child by ID and either returns a fully filled holder or throws
 * NullPointerException naming the first ID it could not find.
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

public final class DialogAppLockSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivAppLock;

  @NonNull
  public final TextView tvAppLockClose;

  @NonNull
  public final TextView tvAppLockOn;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  private DialogAppLockSettingBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView ivAppLock, @NonNull TextView tvAppLockClose,
      @NonNull TextView tvAppLockOn, @NonNull View vDivider1, @NonNull View vDivider2) {
    this.rootLayout = rootLayout;
    this.ivAppLock = ivAppLock;
    this.tvAppLockClose = tvAppLockClose;
    this.tvAppLockOn = tvAppLockOn;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogAppLockSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppLockSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other binders, attaching happens only through addView when attachToParent is true,
    // and a null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_app_lock_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppLockSettingBinding bind(@NonNull View rootView) {
    // Holds the last ID tried; for example, a missing v_divider_2 leaves id at R.id.v_divider_2
    // after four successful lookups, and that resource name ends the exception message.
    int id;
    missingId: {
      id = R.id.iv_app_lock;
      ImageView ivAppLock = ViewBindings.findChildViewById(rootView, id);
      if (ivAppLock == null) {
        break missingId;
      }

      id = R.id.tv_app_lock_close;
      TextView tvAppLockClose = ViewBindings.findChildViewById(rootView, id);
      if (tvAppLockClose == null) {
        break missingId;
      }

      id = R.id.tv_app_lock_on;
      TextView tvAppLockOn = ViewBindings.findChildViewById(rootView, id);
      if (tvAppLockOn == null) {
        break missingId;
      }

      id = R.id.v_divider_1;
      View vDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider1 == null) {
        break missingId;
      }

      id = R.id.v_divider_2;
      View vDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; the two divider fields are
      // typed only as View, so any view class satisfies those lookups.
      return new DialogAppLockSettingBinding((ConstraintLayout) rootView, ivAppLock, tvAppLockClose,
          tvAppLockOn, vDivider1, vDivider2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
