/*
 * Binds the ledger banner list item. Its ConstraintLayout root doubles as clBannerLayout, and its
 * banner ImageView is looked up beneath that root. inflate builds the layout and calls bind, which
 * throws naming iv_banner if that image is absent.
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

public final class ListitemLedgerBannerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as the root; no separate container is looked up.
   */
  @NonNull
  public final ConstraintLayout clBannerLayout;

  @NonNull
  public final ImageView ivBanner;

  private ListitemLedgerBannerItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBannerLayout, @NonNull ImageView ivBanner) {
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
  public static ListitemLedgerBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemLedgerBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps attaching under the caller's flag, while the parent still supplies layout
    // parameters. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_ledger_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemLedgerBannerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      // The root is reused here because findChildViewById searches only the root's children. A
      // view matching the root itself could not be found that way.
      ConstraintLayout clBannerLayout = (ConstraintLayout) rootView;

      return new ListitemLedgerBannerItemBinding((ConstraintLayout) rootView, clBannerLayout, ivBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
