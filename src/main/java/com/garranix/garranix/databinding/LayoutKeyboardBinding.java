/*
 * Binds the keyboard layout's views to typed fields, so callers need no lookups of their own. The
 * two inflate methods build the view tree and pass it to bind. bind finds each required child by
 * id and either returns a filled binding or throws naming the first id it could not find. The root
 * itself becomes clKeyboard, so getRoot() and clKeyboard return the same ConstraintLayout.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garranix.garranix.R;

public final class LayoutKeyboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clKeyboard;

  @NonNull
  public final LinearLayout llFunctions;

  @NonNull
  public final RecyclerView rvKeyboard;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvRearrange;

  @NonNull
  public final TextView tvSpace;

  @NonNull
  public final TextView tvSpecial;

  /**
   * Private, so bind is the only way to get an instance, and every field is non-null once it
   * exists.
   */
  private LayoutKeyboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clKeyboard, @NonNull LinearLayout llFunctions,
      @NonNull RecyclerView rvKeyboard, @NonNull TextView tvConfirm,
      @NonNull TextView tvRearrange, @NonNull TextView tvSpace, @NonNull TextView tvSpecial) {
    this.rootView = rootView;
    this.clKeyboard = clKeyboard;
    this.llFunctions = llFunctions;
    this.rvKeyboard = rvKeyboard;
    this.tvConfirm = tvConfirm;
    this.tvRearrange = tvRearrange;
    this.tvSpace = tvSpace;
    this.tvSpecial = tvSpecial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching happens by
    // hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKeyboardBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was missing.
    int id;
    missingId: {
      // The root is cast, not looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here, before any child lookup.
      ConstraintLayout clKeyboard = (ConstraintLayout) rootView;

      id = R.id.ll_functions;
      // Lookups run in a fixed order and stop at the first null. If both tv_confirm and tv_space
      // are absent, the message names tv_confirm.
      LinearLayout llFunctions = ViewBindings.findChildViewById(rootView, id);
      if (llFunctions == null) {
        break missingId;
      }

      id = R.id.rv_keyboard;
      RecyclerView rvKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (rvKeyboard == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_rearrange;
      TextView tvRearrange = ViewBindings.findChildViewById(rootView, id);
      if (tvRearrange == null) {
        break missingId;
      }

      id = R.id.tv_space;
      TextView tvSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvSpace == null) {
        break missingId;
      }

      id = R.id.tv_special;
      TextView tvSpecial = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecial == null) {
        break missingId;
      }

      // Reached only when all six children were found.
      return new LayoutKeyboardBinding((ConstraintLayout) rootView, clKeyboard, llFunctions,
          rvKeyboard, tvConfirm, tvRearrange, tvSpace, tvSpecial);
    }
    // getResourceName returns "package:type/entry". A missing tv_space gives the message "Missing
    // required view with ID: com.garranix.garranix:id/tv_space".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
