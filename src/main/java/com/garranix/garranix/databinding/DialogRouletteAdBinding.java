/*
 * Binds the dialog_roulette_ad layout, a ConstraintLayout root holding an image, three TextViews
 * and a divider view. inflate inflates the layout detached, attaches it to the parent only on
 * request, and then calls bind. bind looks up the five children by id in a fixed order and throws
 * a NullPointerException naming the first one absent, so callers get either a complete binding or
 * an error.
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

public final class DialogRouletteAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * An ImageView; this binding sets no image on it.
   */
  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final TextView tvConfirmBtn;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  private DialogRouletteAdBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivMain,
      @NonNull TextView tvConfirmBtn, @NonNull TextView tvDescription, @NonNull TextView tvTitle,
      @NonNull View vDivider) {
    this.root = root;
    this.ivMain = ivMain;
    this.tvConfirmBtn = tvConfirmBtn;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogRouletteAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root starts detached without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRouletteAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than the parent;
    // attaching happens below.
    View root = inflater.inflate(R.layout.dialog_roulette_ad, parent, false);
    // Attachment is manual, and attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRouletteAdBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out here with id set to that view's id for the error message.
    missingId: {
      id = R.id.iv_main;
      ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      // Lookups run in this order, so if tv_confirm_btn and tv_title were both missing,
      // tv_confirm_btn would be the one reported.
      id = R.id.tv_confirm_btn;
      TextView tvConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmBtn == null) {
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

      id = R.id.v_divider;
      // Typed as a plain View, so any view type carrying this id passes.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout or the cast throws a ClassCastException.
      return new DialogRouletteAdBinding((ConstraintLayout) rootView, ivMain, tvConfirmBtn,
          tvDescription, tvTitle, vDivider);
    }
    // getResourceName throws NotFoundException for an unknown id; otherwise it yields the
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
