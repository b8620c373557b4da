/*
 * Binds the listitem_checkup_sub_description row, whose root is a ConstraintLayout holding one
 * text view. inflate builds the row and passes it to bind, which finds the text view or throws a
 * NullPointerException naming the missing id.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garranix.garranix.R;

public final class ListitemCheckupSubDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCheckupSubDescriptionParent;

  @NonNull
  public final TextView tvCheckupSubDescription;

  /**
   * bind passes the same view as both rootView and clCheckupSubDescriptionParent, so both fields
   * point to the root.
   */
  private ListitemCheckupSubDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCheckupSubDescriptionParent,
      @NonNull TextView tvCheckupSubDescription) {
    this.rootView = rootView;
    this.clCheckupSubDescriptionParent = clCheckupSubDescriptionParent;
    this.tvCheckupSubDescription = tvCheckupSubDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemCheckupSubDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemCheckupSubDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and attaching is done below. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.listitem_checkup_sub_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast before any lookup, so a root of another type throws ClassCastException before
   * the id search runs. The root itself also serves as the clCheckupSubDescriptionParent view.
   */
  @NonNull
  public static ListitemCheckupSubDescriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    ConstraintLayout clCheckupSubDescriptionParent = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_checkup_sub_description;
      TextView tvCheckupSubDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckupSubDescription == null) {
        break missingId;
      }

      return new ListitemCheckupSubDescriptionBinding((ConstraintLayout) rootView,
          clCheckupSubDescriptionParent, tvCheckupSubDescription);
    }
    // Reached only when the text view lookup failed. id still holds
    // R.id.tv_checkup_sub_description, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
