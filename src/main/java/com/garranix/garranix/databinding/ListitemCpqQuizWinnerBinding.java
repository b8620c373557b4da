/*
 * Looks up the name text view, the photo image view and the point text view of
 * listitem_cpq_quiz_winner and keeps them as final fields of a plain view binding. Both inflate
 * overloads end in bind, which checks each required child in a fixed order and throws as soon as
 * one is missing, naming that ID. Instances can only come from bind, because the constructor is
 * private.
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

public final class ListitemCpqQuizWinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed TextView although its ID begins with iv.
   */
  @NonNull
  public final TextView ivUserName;

  @NonNull
  public final ImageView ivUserPhoto;

  @NonNull
  public final TextView tvUserPoint;

  private ListitemCpqQuizWinnerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ivUserName, @NonNull ImageView ivUserPhoto, @NonNull TextView tvUserPoint) {
    this.rootView = rootView;
    this.ivUserName = ivUserName;
    this.ivUserPhoto = ivUserPhoto;
    this.tvUserPoint = tvUserPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the ConstraintLayout that bind cast from the view it was given.
    return rootView;
  }

  @NonNull
  public static ListitemCpqQuizWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters in the XML root are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemCpqQuizWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards, so the returned root is the inflated
    // view and not the parent. If attachToParent is true while parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.listitem_cpq_quiz_winner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemCpqQuizWinnerBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to the shared error path while id still holds
    // the ID that was not found.
    missingId: {
      id = R.id.iv_user_name;
      // The assignment casts the found view to TextView, so a view of another type under this ID
      // throws ClassCastException.
      TextView ivUserName = ViewBindings.findChildViewById(rootView, id);
      if (ivUserName == null) {
        break missingId;
      }

      id = R.id.iv_user_photo;
      ImageView ivUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPhoto == null) {
        break missingId;
      }

      id = R.id.tv_user_point;
      TextView tvUserPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPoint == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new ListitemCpqQuizWinnerBinding((ConstraintLayout) rootView, ivUserName, ivUserPhoto, tvUserPoint);
    }
    // Turns the numeric ID into its resource name for the message. For example, an absent point
    // view reports com.garranix.garranix:id/tv_user_point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
