/*
 * Binds the login page list item and holds two ImageViews under a ConstraintLayout root. inflate
 * creates the layout and calls bind. bind finds iv_login_another_content_img and then
 * iv_login_another_content_text, and throws naming the first one absent.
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

public final class ListitemLoginPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLoginAnotherContentImg;

  /**
   * Declared as an ImageView, so the layout must give this ID to an ImageView or the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView ivLoginAnotherContentText;

  private ListitemLoginPageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLoginAnotherContentImg, @NonNull ImageView ivLoginAnotherContentText) {
    this.rootView = rootView;
    this.ivLoginAnotherContentImg = ivLoginAnotherContentImg;
    this.ivLoginAnotherContentText = ivLoginAnotherContentText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemLoginPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemLoginPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters. Attaching is done below under the flag and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.listitem_login_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemLoginPageBinding bind(@NonNull View rootView) {
    int id;
    // If the image view exists but the second view does not, the break leaves id at
    // iv_login_another_content_text and the message names it.
    missingId: {
      id = R.id.iv_login_another_content_img;
      ImageView ivLoginAnotherContentImg = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginAnotherContentImg == null) {
        break missingId;
      }

      id = R.id.iv_login_another_content_text;
      ImageView ivLoginAnotherContentText = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginAnotherContentText == null) {
        break missingId;
      }

      return new ListitemLoginPageBinding((ConstraintLayout) rootView, ivLoginAnotherContentImg, ivLoginAnotherContentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
