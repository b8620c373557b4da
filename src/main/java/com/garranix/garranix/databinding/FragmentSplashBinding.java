/*
 * Holds references to the splash screen's views: a logo image, a Lottie background animation, a
 * review group, and review title and count text views. inflate creates the layout and passes its
 * root to bind, which looks up all six views by id in field order. A holder is built only when
 * every view is found. Otherwise bind throws a NullPointerException naming the first missing id.
 * The references are fixed once built.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garranix.garranix.R;
import android.widget.ImageView;
import com.airbnb.lottie.LottieAnimationView;

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupReview;

  @NonNull
  public final TextView textViewReviewCount;

  @NonNull
  public final TextView textViewReviewTitle;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LottieAnimationView animationBackground;

  @NonNull
  public final TextView tvReviewCount;

  /**
   * The assignment order has no effect, because each field is simply set from its matching
   * argument.
   */
  private FragmentSplashBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupReview,
      @NonNull TextView textViewReviewCount, @NonNull TextView textViewReviewTitle, @NonNull ImageView imgLogo, @NonNull LottieAnimationView animationBackground, @NonNull TextView tvReviewCount) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.animationBackground = animationBackground;
    this.tvReviewCount = tvReviewCount;
    this.groupReview = groupReview;
    this.textViewReviewCount = textViewReviewCount;
    this.textViewReviewTitle = textViewReviewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added afterwards. With attachToParent true and a null parent,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first failure. If both imgLogo and tvReviewCount are absent, the message
    // names imgLogo because it is checked first.
    missingId: {
      id = R.id.group_review;
      Group groupReview = ViewBindings.findChildViewById(rootView, id);
      if (groupReview == null) {
        break missingId;
      }

      id = R.id.textView_reviewCount;
      TextView textViewReviewCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewReviewCount == null) {
        break missingId;
      }

      id = R.id.textView_reviewTitle;
      TextView textViewReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewReviewTitle == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.animationBackground;
      LottieAnimationView animationBackground = ViewBindings.findChildViewById(rootView, id);
      if (animationBackground == null) {
        break missingId;
      }

      id = R.id.tvReviewCount;
      TextView tvReviewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewCount == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new FragmentSplashBinding((ConstraintLayout) rootView, groupReview, textViewReviewCount,
          textViewReviewTitle, imgLogo, animationBackground, tvReviewCount);
    }
    // The id left from the failed lookup is resolved to its resource name to build the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
