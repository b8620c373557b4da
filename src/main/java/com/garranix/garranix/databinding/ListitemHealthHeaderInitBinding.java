/*
 * Locates six child views of listitem_health_header_init and keeps them as final fields of a plain
 * view binding: a LinearLayout, an ImageView and four text views. Both inflate overloads feed the
 * inflated root into bind. bind checks each ID in turn and throws at the first one missing, naming
 * it by resource name. Because the constructor is private, every field is non-null on any instance
 * that exists.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garranix.garranix.R;

public final class ListitemHealthHeaderInitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A container view, typed LinearLayout; the layout must use that class under this ID.
   */
  @NonNull
  public final LinearLayout llHealthHeaderInitCash;

  @NonNull
  public final TextView tvHealthHeaderInitContent;

  @NonNull
  public final TextView tvHealthHeaderInitHashtag;

  /**
   * Typed ImageView although its name starts with tv, so the view under
   * R.id.tv_health_header_init_icon must be an ImageView.
   */
  @NonNull
  public final ImageView tvHealthHeaderInitIcon;

  @NonNull
  public final TextView tvHealthHeaderInitMore;

  @NonNull
  public final TextView tvPointReward;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ListitemHealthHeaderInitBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llHealthHeaderInitCash, @NonNull TextView tvHealthHeaderInitContent, @NonNull TextView tvHealthHeaderInitHashtag, @NonNull ImageView tvHealthHeaderInitIcon, @NonNull TextView tvHealthHeaderInitMore, @NonNull TextView tvPointReward) {
    this.rootView = rootView;
    this.llHealthHeaderInitCash = llHealthHeaderInitCash;
    this.tvHealthHeaderInitContent = tvHealthHeaderInitContent;
    this.tvHealthHeaderInitHashtag = tvHealthHeaderInitHashtag;
    this.tvHealthHeaderInitIcon = tvHealthHeaderInitIcon;
    this.tvHealthHeaderInitMore = tvHealthHeaderInitMore;
    this.tvPointReward = tvPointReward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout cast from the view given to bind.
    return rootView;
  }

  @NonNull
  public static ListitemHealthHeaderInitBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the XML root's layout parameters unresolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemHealthHeaderInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so bind always sees the layout's own root.
    View root = inflater.inflate(R.layout.listitem_health_header_init, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemHealthHeaderInitBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, with id still set to the ID being searched.
    missingId: {
      id = R.id.ll_health_header_init_cash;
      // The result is cast on assignment, so a view of another class under this ID throws
      // ClassCastException.
      LinearLayout llHealthHeaderInitCash = ViewBindings.findChildViewById(rootView, id);
      if (llHealthHeaderInitCash == null) {
        break missingId;
      }

      id = R.id.tv_health_header_init_content;
      TextView tvHealthHeaderInitContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthHeaderInitContent == null) {
        break missingId;
      }

      id = R.id.tv_health_header_init_hashtag;
      TextView tvHealthHeaderInitHashtag = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthHeaderInitHashtag == null) {
        break missingId;
      }

      // Lookups follow field order, so with several views missing only the earliest one is
      // reported.
      id = R.id.tv_health_header_init_icon;
      ImageView tvHealthHeaderInitIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthHeaderInitIcon == null) {
        break missingId;
      }

      id = R.id.tv_health_header_init_more;
      TextView tvHealthHeaderInitMore = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthHeaderInitMore == null) {
        break missingId;
      }

      // tv_point_reward is the last required view, and only after it is found can the binding be
      // built.
      id = R.id.tv_point_reward;
      TextView tvPointReward = ViewBindings.findChildViewById(rootView, id);
      if (tvPointReward == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ListitemHealthHeaderInitBinding((ConstraintLayout) rootView, llHealthHeaderInitCash, tvHealthHeaderInitContent, tvHealthHeaderInitHashtag, tvHealthHeaderInitIcon, tvHealthHeaderInitMore, tvPointReward);
    }
    // The numeric ID is turned into a readable name. For example, a missing reward view reports
    // com.garranix.garranix:id/tv_point_reward.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
