/*
 * Binds the invite list item, which holds two ImageViews under a ConstraintLayout root. inflate
 * builds the layout and passes it to bind. bind finds iv_empty and then iv_person, and throws if
 * either is missing.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garranix.garranix.R;

public final class ListitemInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivPerson;

  private ListitemInviteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEmpty, @NonNull ImageView ivPerson) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.ivPerson = ivPerson;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemInviteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_empty is looked up first, so when neither image exists the error names iv_empty.
      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_person;
      ImageView ivPerson = ViewBindings.findChildViewById(rootView, id);
      if (ivPerson == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is another type.
      return new ListitemInviteBinding((ConstraintLayout) rootView, ivEmpty, ivPerson);
    }
    // id keeps the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
