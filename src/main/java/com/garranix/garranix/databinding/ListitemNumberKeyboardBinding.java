/*
 * Holds the views of one number keyboard list item: a nested ConstraintLayout, an ImageView and a
 * TextView under a ConstraintLayout root. inflate creates the layout and passes it to bind. bind
 * resolves the three children by id in order and returns the holder, or throws on the first one
 * that is absent.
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

public final class ListitemNumberKeyboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clKeyValue;

  @NonNull
  public final ImageView ivKeyValue;

  @NonNull
  public final TextView tvKeyValue;

  private ListitemNumberKeyboardBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clKeyValue, @NonNull ImageView ivKeyValue, @NonNull TextView tvKeyValue) {
    this.rootView = rootView;
    this.clKeyValue = clKeyValue;
    this.ivKeyValue = ivKeyValue;
    this.tvKeyValue = tvKeyValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemNumberKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemNumberKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the explicit addView, not by the inflater; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.listitem_number_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemNumberKeyboardBinding bind(@NonNull View rootView) {
    int id;
    // A break on the first null result skips the return, and id keeps that view's id for the
    // message.
    missingId: {
      id = R.id.cl_key_value;
      ConstraintLayout clKeyValue = ViewBindings.findChildViewById(rootView, id);
      if (clKeyValue == null) {
        break missingId;
      }

      id = R.id.iv_key_value;
      ImageView ivKeyValue = ViewBindings.findChildViewById(rootView, id);
      if (ivKeyValue == null) {
        break missingId;
      }

      id = R.id.tv_key_value;
      TextView tvKeyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyValue == null) {
        break missingId;
      }

      // Requires the bound root itself to be a ConstraintLayout.
      return new ListitemNumberKeyboardBinding((ConstraintLayout) rootView, clKeyValue, ivKeyValue, tvKeyValue);
    }
    // Resolves the missing id to its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
