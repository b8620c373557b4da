/*
 * Binds the banner list item layout listitem_fame_banner, whose only looked-up child is the
 * ImageView iv_banner. inflate builds the tree and passes its root to bind, which checks for the
 * image and then builds the binding. The root ConstraintLayout is exposed twice, as the private
 * rootView and as the public clBannerLayout.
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

public final class ListitemFameBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBannerLayout;

  @NonNull
  public final ImageView ivBanner;

  private ListitemFameBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBannerLayout, @NonNull ImageView ivBanner) {
    this.rootView = rootView;
    this.clBannerLayout = clBannerLayout;
    this.ivBanner = ivBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemFameBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemFameBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the root takes layout params from parent.
    // addView below runs only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_fame_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemFameBannerBinding bind(@NonNull View rootView) {
    // The banner container is the root itself, so clBannerLayout and rootView end up as the same
    // object. The cast throws ClassCastException if the passed view is not a ConstraintLayout.
    ConstraintLayout clBannerLayout = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      return new ListitemFameBannerBinding((ConstraintLayout) rootView, clBannerLayout, ivBanner);
    }
    // Reached only through the break above, with id still set to iv_banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
