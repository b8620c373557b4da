/*
 * Binds one keypad key's layout: a back image, a back text and a digit text, all found under a
 * ConstraintLayout root. inflate builds the view and calls bind. bind fills all three fields or
 * throws, naming the first one not found.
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

public final class ListitemKeypadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDigit;

  private ListitemKeypadBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvBack, @NonNull TextView tvDigit) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvBack = tvBack;
    this.tvDigit = tvDigit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemKeypadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemKeypadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters. Attaching happens under the flag below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.listitem_keypad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemKeypadBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_back, tv_back, tv_digit. For example, a layout with only
    // tv_digit fails at iv_back, and the message names iv_back.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_digit;
      TextView tvDigit = ViewBindings.findChildViewById(rootView, id);
      if (tvDigit == null) {
        break missingId;
      }

      // Every returned binding has all three views present. The root cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ListitemKeypadBinding((ConstraintLayout) rootView, ivBack, tvBack, tvDigit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
