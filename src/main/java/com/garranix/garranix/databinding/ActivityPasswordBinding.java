/*
 * Wraps one inflated activity_password layout and exposes its required children as typed final
 * fields, so callers avoid repeated findViewById lookups. Both inflate overloads end in bind, and
 * bind can also be called on a view inflated elsewhere. bind checks every required child in a
 * fixed order and either returns a fully populated instance or throws, so each public field of a
 * returned instance is non-null.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garranix.garranix.R;

public final class ActivityPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDigit1;

  @NonNull
  public final ImageView ivDigit2;

  @NonNull
  public final ImageView ivDigit3;

  @NonNull
  public final ImageView ivDigit4;

  @NonNull
  public final ImageView ivDigit5;

  @NonNull
  public final ImageView ivDigit6;

  @NonNull
  public final LinearLayout llDigits;

  @NonNull
  public final RecyclerView rvKeypad;

  @NonNull
  public final TextView tvPasswordForgot;

  @NonNull
  public final TextView tvPasswordTitle;

  /**
   * Private so only bind creates instances, after it has checked that every argument is non-null.
   */
  private ActivityPasswordBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDigit1,
      @NonNull ImageView ivDigit2, @NonNull ImageView ivDigit3, @NonNull ImageView ivDigit4,
      @NonNull ImageView ivDigit5, @NonNull ImageView ivDigit6, @NonNull LinearLayout llDigits,
      @NonNull RecyclerView rvKeypad, @NonNull TextView tvPasswordForgot,
      @NonNull TextView tvPasswordTitle) {
    this.rootView = rootView;
    this.ivDigit1 = ivDigit1;
    this.ivDigit2 = ivDigit2;
    this.ivDigit3 = ivDigit3;
    this.ivDigit4 = ivDigit4;
    this.ivDigit5 = ivDigit5;
    this.ivDigit6 = ivDigit6;
    this.llDigits = llDigits;
    this.rvKeypad = rvKeypad;
    this.tvPasswordForgot = tvPasswordForgot;
    this.tvPasswordTitle = tvPasswordTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no layout params from a parent and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned view is always the layout root
    // that bind expects. parent, when given, only supplies layout params, and the addView below
    // does the attaching. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the view that
    // was not found. For example, if both iv_digit_3 and rv_keypad are absent, the break happens
    // at iv_digit_3 and only that name is reported.
    missingId: {
      id = R.id.iv_digit_1;
      ImageView ivDigit1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDigit1 == null) {
        break missingId;
      }

      id = R.id.iv_digit_2;
      ImageView ivDigit2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDigit2 == null) {
        break missingId;
      }

      id = R.id.iv_digit_3;
      ImageView ivDigit3 = ViewBindings.findChildViewById(rootView, id);
      if (ivDigit3 == null) {
        break missingId;
      }

      id = R.id.iv_digit_4;
      ImageView ivDigit4 = ViewBindings.findChildViewById(rootView, id);
      if (ivDigit4 == null) {
        break missingId;
      }

      id = R.id.iv_digit_5;
      ImageView ivDigit5 = ViewBindings.findChildViewById(rootView, id);
      if (ivDigit5 == null) {
        break missingId;
      }

      id = R.id.iv_digit_6;
      ImageView ivDigit6 = ViewBindings.findChildViewById(rootView, id);
      if (ivDigit6 == null) {
        break missingId;
      }

      id = R.id.ll_digits;
      LinearLayout llDigits = ViewBindings.findChildViewById(rootView, id);
      if (llDigits == null) {
        break missingId;
      }

      id = R.id.rv_keypad;
      RecyclerView rvKeypad = ViewBindings.findChildViewById(rootView, id);
      if (rvKeypad == null) {
        break missingId;
      }

      id = R.id.tv_password_forgot;
      TextView tvPasswordForgot = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordForgot == null) {
        break missingId;
      }

      id = R.id.tv_password_title;
      TextView tvPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed.
      return new ActivityPasswordBinding((RelativeLayout) rootView, ivDigit1, ivDigit2, ivDigit3,
          ivDigit4, ivDigit5, ivDigit6, llDigits, rvKeypad, tvPasswordForgot, tvPasswordTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows
    // readable text instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
