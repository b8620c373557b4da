/*
 * Binds a ConstraintLayout root that holds a FrameLayout indicator, an indicator image and an
 * AppCompatSeekBar into one object with typed fields. Both inflate overloads end in bind. bind
 * looks up each child by id and refuses to build the binding unless all three are found.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garranix.garranix.R;

public final class LayoutCustomSeekbarIndicateV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flIndicator;

  @NonNull
  public final ImageView imageViewSeekBarIndicator;

  @NonNull
  public final AppCompatSeekBar seekbar;

  private LayoutCustomSeekbarIndicateV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flIndicator, @NonNull ImageView imageViewSeekBarIndicator,
      @NonNull AppCompatSeekBar seekbar) {
    this.rootView = rootView;
    this.flIndicator = flIndicator;
    this.imageViewSeekBarIndicator = imageViewSeekBarIndicator;
    this.seekbar = seekbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomSeekbarIndicateV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomSeekbarIndicateV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout parameters from the parent. False
    // keeps the root detached so the inflated root itself is returned, and it is attached by
    // addView only when asked.
    View root = inflater.inflate(R.layout.layout_custom_seekbar_indicate_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomSeekbarIndicateV2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first miss. For example, with the indicator
    // frame and image present but no seekbar, id is R.id.seekbar when the break happens, so the
    // message names that view.
    missingId: {
      id = R.id.fl_indicator;
      FrameLayout flIndicator = ViewBindings.findChildViewById(rootView, id);
      if (flIndicator == null) {
        break missingId;
      }

      id = R.id.imageViewSeekBarIndicator;
      ImageView imageViewSeekBarIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSeekBarIndicator == null) {
        break missingId;
      }

      id = R.id.seekbar;
      AppCompatSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child has been found.
      return new LayoutCustomSeekbarIndicateV2Binding((ConstraintLayout) rootView, flIndicator,
          imageViewSeekBarIndicator, seekbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
