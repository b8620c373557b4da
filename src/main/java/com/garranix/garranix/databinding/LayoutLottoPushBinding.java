/*
 * Binds the lotto push layout's views to typed fields. inflate builds the tree and passes it to
 * bind. bind requires the icon, description and title, lets the logo and container be absent, and
 * throws naming the first missing required id. The root is stored without a cast, so it can be any
 * View type, and rlLottoPush is that same root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garranix.garranix.R;

public final class LayoutLottoPushBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivLottoPushIcon;

  /**
   * Null when the inflated variant lacks this view, so callers must check it before use; the same
   * holds for llLottoPushContainer.
   */
  @Nullable
  public final ImageView ivLottoPushLogo;

  @Nullable
  public final LinearLayout llLottoPushContainer;

  @NonNull
  public final View rlLottoPush;

  @NonNull
  public final TextView tvLottoPushDescription;

  @NonNull
  public final TextView tvLottoPushTitle;

  private LayoutLottoPushBinding(@NonNull View rootView, @NonNull ImageView ivLottoPushIcon,
      @Nullable ImageView ivLottoPushLogo, @Nullable LinearLayout llLottoPushContainer,
      @NonNull View rlLottoPush, @NonNull TextView tvLottoPushDescription,
      @NonNull TextView tvLottoPushTitle) {
    this.rootView = rootView;
    this.ivLottoPushIcon = ivLottoPushIcon;
    this.ivLottoPushLogo = ivLottoPushLogo;
    this.llLottoPushContainer = llLottoPushContainer;
    this.rlLottoPush = rlLottoPush;
    this.tvLottoPushDescription = tvLottoPushDescription;
    this.tvLottoPushTitle = tvLottoPushTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLottoPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLottoPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attachToParent true with a null parent
    // would fail at addView.
    View root = inflater.inflate(R.layout.layout_lotto_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLottoPushBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is no cast, so bind accepts whatever view type the variant uses as its root.
      View rlLottoPush = rootView;
      id = R.id.iv_lotto_push_icon;
      ImageView ivLottoPushIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLottoPushIcon == null) {
        break missingId;
      }

      // Optional views: present only in some layout variants
      ImageView ivLottoPushLogo = ViewBindings.findChildViewById(rootView, R.id.iv_lotto_push_logo);

      // Neither optional lookup changes id, so a later break still reports the required view being
      // searched.
      LinearLayout llLottoPushContainer = ViewBindings.findChildViewById(rootView, R.id.ll_lotto_push_container);

      id = R.id.tv_lotto_push_description;
      TextView tvLottoPushDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLottoPushDescription == null) {
        break missingId;
      }

      id = R.id.tv_lotto_push_title;
      TextView tvLottoPushTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLottoPushTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as rlLottoPush.
      return new LayoutLottoPushBinding(rootView, ivLottoPushIcon, ivLottoPushLogo,
          llLottoPushContainer, rlLottoPush, tvLottoPushDescription, tvLottoPushTitle);
    }
    // id is the last required id tried. For example, a missing title leaves id at
    // R.id.tv_lotto_push_title, and that name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
