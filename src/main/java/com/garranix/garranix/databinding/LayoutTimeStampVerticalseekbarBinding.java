/*
 * View binding for layout_time_stamp_verticalseekbar, without any data-binding updates. inflate
 * builds the view tree and bind looks up each named child once, then stores them all in final
 * fields. bind checks the children in a fixed order and stops at the first one it cannot find. It
 * turns that view's id into a resource name for the exception message. The root FrameLayout is
 * reachable both from getRoot() and from the container field.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garranix.garranix.R;

public final class LayoutTimeStampVerticalseekbarBinding implements ViewBinding {
  /**
   * Holds the same object as container; it is private and returned through getRoot().
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View barBackground;

  @NonNull
  public final CardView barCardView;

  @NonNull
  public final View barProgress;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView maxPlaceholder;

  @NonNull
  public final FrameLayout maxPlaceholderLayout;

  @NonNull
  public final ImageView minPlaceholder;

  @NonNull
  public final FrameLayout minPlaceholderLayout;

  @NonNull
  public final FrameLayout thumb;

  @NonNull
  public final CardView thumbCardView;

  @NonNull
  public final ImageView thumbPlaceholder;

  /**
   * Private, so instances come only from bind after all ten child lookups have succeeded.
   */
  private LayoutTimeStampVerticalseekbarBinding(@NonNull FrameLayout rootView,
      @NonNull View barBackground, @NonNull CardView barCardView, @NonNull View barProgress,
      @NonNull FrameLayout container, @NonNull ImageView maxPlaceholder,
      @NonNull FrameLayout maxPlaceholderLayout, @NonNull ImageView minPlaceholder,
      @NonNull FrameLayout minPlaceholderLayout, @NonNull FrameLayout thumb,
      @NonNull CardView thumbCardView, @NonNull ImageView thumbPlaceholder) {
    this.rootView = rootView;
    this.barBackground = barBackground;
    this.barCardView = barCardView;
    this.barProgress = barProgress;
    this.container = container;
    this.maxPlaceholder = maxPlaceholder;
    this.maxPlaceholderLayout = maxPlaceholderLayout;
    this.minPlaceholder = minPlaceholder;
    this.minPlaceholderLayout = minPlaceholderLayout;
    this.thumb = thumb;
    this.thumbCardView = thumbCardView;
    this.thumbPlaceholder = thumbPlaceholder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTimeStampVerticalseekbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTimeStampVerticalseekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so that the returned view is the layout root and
    // not the parent, then adds it by hand; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_time_stamp_verticalseekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not the tree was attached, so an attached tree is checked
    // in the same way.
    return bind(root);
  }

  @NonNull
  public static LayoutTimeStampVerticalseekbarBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each lookup writes its id first, so a break leaves id naming the view that
    // was missing and skips the constructor.
    missingId: {
      id = R.id.barBackground;
      // findChildViewById searches below the root, not the root view itself.
      View barBackground = ViewBindings.findChildViewById(rootView, id);
      if (barBackground == null) {
        break missingId;
      }

      id = R.id.barCardView;
      CardView barCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (barCardView == null) {
        break missingId;
      }

      id = R.id.barProgress;
      View barProgress = ViewBindings.findChildViewById(rootView, id);
      if (barProgress == null) {
        break missingId;
      }

      // The container is the root view, so it needs no lookup or null check; the constructor
      // receives the same FrameLayout twice.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.maxPlaceholder;
      ImageView maxPlaceholder = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (maxPlaceholder == null) {
        break missingId;
      }

      id = R.id.maxPlaceholderLayout;
      FrameLayout maxPlaceholderLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (maxPlaceholderLayout == null) {
        break missingId;
      }

      id = R.id.minPlaceholder;
      ImageView minPlaceholder = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (minPlaceholder == null) {
        break missingId;
      }

      id = R.id.minPlaceholderLayout;
      FrameLayout minPlaceholderLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (minPlaceholderLayout == null) {
        break missingId;
      }

      id = R.id.thumb;
      FrameLayout thumb = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.thumbCardView;
      CardView thumbCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (thumbCardView == null) {
        break missingId;
      }

      id = R.id.thumbPlaceholder;
      ImageView thumbPlaceholder = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbPlaceholder == null) {
        break missingId;
      }

      // Reached only when none of the ten lookups broke out of the block.
      return new LayoutTimeStampVerticalseekbarBinding((FrameLayout) rootView, barBackground,
          barCardView, barProgress, container, maxPlaceholder, maxPlaceholderLayout,
          minPlaceholder, minPlaceholderLayout, thumb, thumbCardView, thumbPlaceholder);
    }
    // For example, if thumb is absent but the views checked before it exist, id still holds
    // R.id.thumb here and the message ends with its full resource name. The views after thumb are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
