/*
 * Binds the toolbar layout `R.layout.base_toolbar` to typed fields. In this layout the root itself
 * is the toolbar container, so `rootView` and `baseToolbar` hold the same `ConstraintLayout`.
 * `inflate` inflates without attaching, optionally adds the root to a parent, then calls `bind`.
 * `bind` checks the four child views in order and throws, naming the first one it cannot find.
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

public final class BaseToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as `rootView`, exposed publicly under the toolbar's own name.
   */
  @NonNull
  public final ConstraintLayout baseToolbar;

  @NonNull
  public final ImageView toolbarLeftImage;

  @NonNull
  public final ImageView toolbarRightImage;

  @NonNull
  public final TextView toolbarRightText;

  @NonNull
  public final TextView toolbarTitle;

  private BaseToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout baseToolbar, @NonNull ImageView toolbarLeftImage,
      @NonNull ImageView toolbarRightImage, @NonNull TextView toolbarRightText,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.toolbarLeftImage = toolbarLeftImage;
    this.toolbarRightImage = toolbarRightImage;
    this.toolbarRightText = toolbarRightText;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps `inflate` returning the root, not the parent; `addView` below does the
    // attaching. This requires a non-null `parent` when `attachToParent` is true.
    View root = inflater.inflate(R.layout.base_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseToolbarBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The toolbar is the root view itself, so it is taken by a cast rather than a lookup and
      // cannot be reported as missing. A root that is not a `ConstraintLayout` throws a
      // `ClassCastException` here.
      ConstraintLayout baseToolbar = (ConstraintLayout) rootView;

      // Only these four children are looked up, in this order; the first one absent decides the
      // reported id.
      id = R.id.toolbar_left_image;
      ImageView toolbarLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLeftImage == null) {
        break missingId;
      }

      id = R.id.toolbar_right_image;
      ImageView toolbarRightImage = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightImage == null) {
        break missingId;
      }

      id = R.id.toolbar_right_text;
      TextView toolbarRightText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightText == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // `rootView` is cast again and is the same instance already stored as `baseToolbar`.
      return new BaseToolbarBinding((ConstraintLayout) rootView, baseToolbar, toolbarLeftImage,
          toolbarRightImage, toolbarRightText, toolbarTitle);
    }
    // Resolves the failing id to its full resource name, in the form package:type/entry, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only a `break` reaches here, so a returned binding always has all four children set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
