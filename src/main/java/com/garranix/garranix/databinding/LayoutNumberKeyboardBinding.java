/*
 * Gives typed access to the number keyboard layout: a RecyclerView for the keys, a delete key with
 * its frame, a confirm text and three divider views. A caller inflates the layout or passes an
 * existing root to bind, which casts the root and then looks up each child view by id in a fixed
 * order. The first lookup that finds nothing stops the search, and bind throws an exception naming
 * that view's resource id. A returned binding therefore always has every field set.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garranix.garranix.R;

public final class LayoutNumberKeyboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNumberKeyboard;

  @NonNull
  public final ImageView ivKeyDelete;

  @NonNull
  public final FrameLayout llKeyDelete;

  @NonNull
  public final RecyclerView rvKeyboard;

  @NonNull
  public final TextView tvKeyConfirm;

  /**
   * The dividers are typed as plain View because the binding only needs their position in the
   * tree, not a specific widget class.
   */
  @NonNull
  public final View vNumberKeyboardBottomDivider;

  @NonNull
  public final View vNumberKeyboardMiddleDivider;

  @NonNull
  public final View vNumberKeyboardTopDivider;

  private LayoutNumberKeyboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNumberKeyboard, @NonNull ImageView ivKeyDelete,
      @NonNull FrameLayout llKeyDelete, @NonNull RecyclerView rvKeyboard,
      @NonNull TextView tvKeyConfirm, @NonNull View vNumberKeyboardBottomDivider,
      @NonNull View vNumberKeyboardMiddleDivider, @NonNull View vNumberKeyboardTopDivider) {
    this.rootView = rootView;
    this.clNumberKeyboard = clNumberKeyboard;
    this.ivKeyDelete = ivKeyDelete;
    this.llKeyDelete = llKeyDelete;
    this.rvKeyboard = rvKeyboard;
    this.tvKeyConfirm = tvKeyConfirm;
    this.vNumberKeyboardBottomDivider = vNumberKeyboardBottomDivider;
    this.vNumberKeyboardMiddleDivider = vNumberKeyboardMiddleDivider;
    this.vNumberKeyboardTopDivider = vNumberKeyboardTopDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNumberKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNumberKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so parent only supplies layout parameters; attaching happens through
    // addView just after, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_number_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, so when several views are missing, the one reported is the first
   * in that order.
   */
  @NonNull
  public static LayoutNumberKeyboardBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // clNumberKeyboard is the root itself, cast with no lookup, so a root of another type throws
      // ClassCastException before any child is searched.
      ConstraintLayout clNumberKeyboard = (ConstraintLayout) rootView;

      id = R.id.iv_key_delete;
      // findChildViewById searches the root's descendants for the id and returns null when none
      // matches, which triggers the break below.
      ImageView ivKeyDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivKeyDelete == null) {
        break missingId;
      }

      id = R.id.ll_key_delete;
      FrameLayout llKeyDelete = ViewBindings.findChildViewById(rootView, id);
      if (llKeyDelete == null) {
        break missingId;
      }

      id = R.id.rv_keyboard;
      RecyclerView rvKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (rvKeyboard == null) {
        break missingId;
      }

      id = R.id.tv_key_confirm;
      TextView tvKeyConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyConfirm == null) {
        break missingId;
      }

      id = R.id.v_number_keyboard_bottom_divider;
      View vNumberKeyboardBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (vNumberKeyboardBottomDivider == null) {
        break missingId;
      }

      id = R.id.v_number_keyboard_middle_divider;
      View vNumberKeyboardMiddleDivider = ViewBindings.findChildViewById(rootView, id);
      if (vNumberKeyboardMiddleDivider == null) {
        break missingId;
      }

      id = R.id.v_number_keyboard_top_divider;
      View vNumberKeyboardTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (vNumberKeyboardTopDivider == null) {
        break missingId;
      }

      // The same root object is passed twice, as rootView for getRoot and as clNumberKeyboard.
      return new LayoutNumberKeyboardBinding((ConstraintLayout) rootView, clNumberKeyboard,
          ivKeyDelete, llKeyDelete, rvKeyboard, tvKeyConfirm, vNumberKeyboardBottomDivider,
          vNumberKeyboardMiddleDivider, vNumberKeyboardTopDivider);
    }
    // id still holds the last id tried: if rv_keyboard is missing, id is R.id.rv_keyboard, and the
    // message ends with its resource name in package:type/entry form, such as
    // com.garranix.garranix:id/rv_keyboard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
