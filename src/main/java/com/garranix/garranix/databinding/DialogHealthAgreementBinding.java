/*
 * Holds typed references to the nine child views of the dialog_health_agreement layout and to its
 * ConstraintLayout root, so callers use fields instead of repeated id lookups. Both inflate
 * overloads inflate that layout and pass the result to bind. bind looks up each child by id and
 * builds the binding only when all of them are present. Every path ends in bind, and the fields
 * never change after the constructor has run.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garranix.garranix.R;

public final class DialogHealthAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbAcceptPrivacyHealthAgreement;

  @NonNull
  public final CheckBox cbAcceptSensitiveHealthAgreement;

  @NonNull
  public final ImageView ivAcceptPrivacyHealthAgreement;

  @NonNull
  public final ImageView ivAcceptSensitiveHealthAgreement;

  @NonNull
  public final ImageView ivCloseHealthAgreement;

  @NonNull
  public final ImageView ivMainHealthAgreement;

  @NonNull
  public final TextView tvConfirmHealthAgreement;

  @NonNull
  public final TextView tvSubtitleHealthAgreement;

  @NonNull
  public final TextView tvTitleHealthAgreement;

  /**
   * Private, so instances come only from bind, which has already checked every view argument for
   * null.
   */
  private DialogHealthAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbAcceptPrivacyHealthAgreement,
      @NonNull CheckBox cbAcceptSensitiveHealthAgreement,
      @NonNull ImageView ivAcceptPrivacyHealthAgreement,
      @NonNull ImageView ivAcceptSensitiveHealthAgreement,
      @NonNull ImageView ivCloseHealthAgreement, @NonNull ImageView ivMainHealthAgreement,
      @NonNull TextView tvConfirmHealthAgreement, @NonNull TextView tvSubtitleHealthAgreement,
      @NonNull TextView tvTitleHealthAgreement) {
    this.rootView = rootView;
    this.cbAcceptPrivacyHealthAgreement = cbAcceptPrivacyHealthAgreement;
    this.cbAcceptSensitiveHealthAgreement = cbAcceptSensitiveHealthAgreement;
    this.ivAcceptPrivacyHealthAgreement = ivAcceptPrivacyHealthAgreement;
    this.ivAcceptSensitiveHealthAgreement = ivAcceptSensitiveHealthAgreement;
    this.ivCloseHealthAgreement = ivCloseHealthAgreement;
    this.ivMainHealthAgreement = ivMainHealthAgreement;
    this.tvConfirmHealthAgreement = tvConfirmHealthAgreement;
    this.tvSubtitleHealthAgreement = tvSubtitleHealthAgreement;
    this.tvTitleHealthAgreement = tvTitleHealthAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHealthAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHealthAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from the
    // parent while still returning the inflated root rather than the parent; attaching is then
    // done by hand below.
    View root = inflater.inflate(R.layout.dialog_health_agreement, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHealthAgreementBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its id.
    int id;
    // Each break missingId jumps past the block to the throw, so id must be assigned before each
    // lookup. The lookup order decides which id is named when several are absent: with both
    // checkboxes missing, the privacy one is reported.
    missingId: {
      id = R.id.cb_accept_privacy_health_agreement;
      CheckBox cbAcceptPrivacyHealthAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAcceptPrivacyHealthAgreement == null) {
        break missingId;
      }

      id = R.id.cb_accept_sensitive_health_agreement;
      CheckBox cbAcceptSensitiveHealthAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAcceptSensitiveHealthAgreement == null) {
        break missingId;
      }

      id = R.id.iv_accept_privacy_health_agreement;
      ImageView ivAcceptPrivacyHealthAgreement = ViewBindings.findChildViewById(rootView, id);
      if (ivAcceptPrivacyHealthAgreement == null) {
        break missingId;
      }

      id = R.id.iv_accept_sensitive_health_agreement;
      ImageView ivAcceptSensitiveHealthAgreement = ViewBindings.findChildViewById(rootView, id);
      if (ivAcceptSensitiveHealthAgreement == null) {
        break missingId;
      }

      id = R.id.iv_close_health_agreement;
      ImageView ivCloseHealthAgreement = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseHealthAgreement == null) {
        break missingId;
      }

      id = R.id.iv_main_health_agreement;
      ImageView ivMainHealthAgreement = ViewBindings.findChildViewById(rootView, id);
      if (ivMainHealthAgreement == null) {
        break missingId;
      }

      id = R.id.tv_confirm_health_agreement;
      TextView tvConfirmHealthAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmHealthAgreement == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_health_agreement;
      TextView tvSubtitleHealthAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleHealthAgreement == null) {
        break missingId;
      }

      id = R.id.tv_title_health_agreement;
      TextView tvTitleHealthAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHealthAgreement == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; a root of another type fails here with
      // ClassCastException rather than with the missing-view error.
      return new DialogHealthAgreementBinding((ConstraintLayout) rootView,
          cbAcceptPrivacyHealthAgreement, cbAcceptSensitiveHealthAgreement,
          ivAcceptPrivacyHealthAgreement, ivAcceptSensitiveHealthAgreement, ivCloseHealthAgreement,
          ivMainHealthAgreement, tvConfirmHealthAgreement, tvSubtitleHealthAgreement,
          tvTitleHealthAgreement);
    }
    // getResourceName returns the full package:type/entry name, which makes the message readable
    // where the raw integer would not be.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with an absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
