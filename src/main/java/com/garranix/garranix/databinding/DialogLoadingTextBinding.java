/*
 * Binds the tree from R.layout.dialog_loading_text to three typed fields, two ImageViews and a
 * TextView, under a ConstraintLayout root. inflate builds the tree, attaches it to a parent when
 * asked, and passes it to bind. bind checks the three IDs in order and throws a
 * NullPointerException naming the first one absent.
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

public final class DialogLoadingTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView lvLoadingTitle;

  @NonNull
  public final TextView tvLoadingText;

  private DialogLoadingTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLoading, @NonNull ImageView lvLoadingTitle,
      @NonNull TextView tvLoadingText) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.lvLoadingTitle = lvLoadingTitle;
    this.tvLoadingText = tvLoadingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the layout's own ConstraintLayout, which is
    // the view bind expects to cast.
    View root = inflater.inflate(R.layout.dialog_loading_text, parent, false);
    // parent must be non-null here, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingTextBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is reassigned before each search, so the one reported is the first failure. If only
    // tv_loading_text is missing, both image lookups succeed and the message names
    // tv_loading_text.
    missingId: {
      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.lv_loading_title;
      ImageView lvLoadingTitle = ViewBindings.findChildViewById(rootView, id);
      if (lvLoadingTitle == null) {
        break missingId;
      }

      id = R.id.tv_loading_text;
      TextView tvLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingText == null) {
        break missingId;
      }

      // Built only when all three views were found. Both image parameters are ImageView, so
      // swapping them would compile but bind the wrong views.
      return new DialogLoadingTextBinding((ConstraintLayout) rootView, ivLoading, lvLoadingTitle,
          tvLoadingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the break path gets here. Success returns from inside the labelled block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
