/*
 * Gives typed access to the roulette winner layout, a RelativeLayout root holding an image, a
 * background RelativeLayout and two text views. inflate builds the layout and then calls bind, and
 * bind looks up the four children by id in a fixed order. A missing child ends the lookup with an
 * exception that names its resource id, so a returned binding never holds a null field.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garranix.garranix.R;

public final class LayoutRouletteWinnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivWinnerImg;

  /**
   * rlWinnerBg is a child RelativeLayout found by id, a separate view from the root returned by
   * getRoot.
   */
  @NonNull
  public final RelativeLayout rlWinnerBg;

  @NonNull
  public final TextView tvWinnerBeforeTime;

  @NonNull
  public final TextView tvWinnerName;

  private LayoutRouletteWinnerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivWinnerImg, @NonNull RelativeLayout rlWinnerBg,
      @NonNull TextView tvWinnerBeforeTime, @NonNull TextView tvWinnerName) {
    this.rootView = rootView;
    this.ivWinnerImg = ivWinnerImg;
    this.rlWinnerBg = rlWinnerBg;
    this.tvWinnerBeforeTime = tvWinnerBeforeTime;
    this.tvWinnerName = tvWinnerName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRouletteWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRouletteWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView only when asked means parent
    // always supplies layout parameters but gets the view only on request.
    View root = inflater.inflate(R.layout.layout_roulette_winner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRouletteWinnerBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // The order of these lookups decides which id is reported when more than one view is absent;
    // for example, if both the image and the name are missing, the error names iv_winner_img.
    missingId: {
      id = R.id.iv_winner_img;
      ImageView ivWinnerImg = ViewBindings.findChildViewById(rootView, id);
      if (ivWinnerImg == null) {
        break missingId;
      }

      id = R.id.rl_winner_bg;
      RelativeLayout rlWinnerBg = ViewBindings.findChildViewById(rootView, id);
      if (rlWinnerBg == null) {
        break missingId;
      }

      id = R.id.tv_winner_before_time;
      TextView tvWinnerBeforeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWinnerBeforeTime == null) {
        break missingId;
      }

      id = R.id.tv_winner_name;
      TextView tvWinnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvWinnerName == null) {
        break missingId;
      }

      // The root is cast only here, after all four children are found, so a root that is not a
      // RelativeLayout throws ClassCastException and not the missing-view error.
      return new LayoutRouletteWinnerBinding((RelativeLayout) rootView, ivWinnerImg, rlWinnerBg,
          tvWinnerBeforeTime, tvWinnerName);
    }
    // id holds the id whose lookup came back null; getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
