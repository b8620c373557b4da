/*
 * Binds the layout `R.layout.base_toolbar_line`, which must expose the same views with the same
 * ids as the plain toolbar layout. The fields, the order of the lookups and the error path match
 * that binding; only the inflated layout differs. The root doubles as the `baseToolbar` field.
 * `bind` throws a `NullPointerException` naming the first of the four children it cannot find.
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

public final class BaseToolbarLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view, the same object `getRoot` returns.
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

  private BaseToolbarLineBinding(@NonNull ConstraintLayout rootView,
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
  public static BaseToolbarLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseToolbarLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, when requested, happens through
    // `addView`, which needs a non-null `parent`.
    View root = inflater.inflate(R.layout.base_toolbar_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseToolbarLineBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // A cast rather than a lookup, because the root itself is the toolbar; a root of another
      // type fails with a `ClassCastException`.
      ConstraintLayout baseToolbar = (ConstraintLayout) rootView;

      // Lookup order: left image, right image, right text, title. If more than one is absent, the
      // first in this sequence is reported.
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

      // Constructed only after all four lookups returned non-null views.
      return new BaseToolbarLineBinding((ConstraintLayout) rootView, baseToolbar, toolbarLeftImage,
          toolbarRightImage, toolbarRightText, toolbarTitle);
    }
    // `getResourceName` gives the full package:type/entry name of the id left over from the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
