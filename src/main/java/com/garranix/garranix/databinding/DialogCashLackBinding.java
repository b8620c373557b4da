/*
 * Wraps dialog_cash_lack, whose root is a ConstraintLayout, with final fields for one ImageView,
 * four TextViews and two plain Views. Both inflate paths build the tree and route through bind.
 * bind looks up all seven ids in a fixed order and either returns a binding with every field set
 * or throws NullPointerException naming the first id it could not find. getRoot returns that cast
 * root.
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

public final class DialogCashLackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCashLackImage;

  @NonNull
  public final TextView tvCashLackClose;

  @NonNull
  public final TextView tvCashLackContent;

  @NonNull
  public final TextView tvCashLackInviteFriend;

  @NonNull
  public final TextView tvCashLackTitle;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vDivider2;

  private DialogCashLackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCashLackImage, @NonNull TextView tvCashLackClose,
      @NonNull TextView tvCashLackContent, @NonNull TextView tvCashLackInviteFriend,
      @NonNull TextView tvCashLackTitle, @NonNull View vDivider, @NonNull View vDivider2) {
    this.rootView = rootView;
    this.ivCashLackImage = ivCashLackImage;
    this.tvCashLackClose = tvCashLackClose;
    this.tvCashLackContent = tvCashLackContent;
    this.tvCashLackInviteFriend = tvCashLackInviteFriend;
    this.tvCashLackTitle = tvCashLackTitle;
    this.vDivider = vDivider;
    this.vDivider2 = vDivider2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCashLackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCashLackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater; parent only shapes the layout parameters. Attaching is
    // done just after, and fails if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.dialog_cash_lack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCashLackBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that, after a break, it still holds the id that failed.
    int id;
    missingId: {
      // Lookups go in this order: image, close, content, invite friend, title, v_divider,
      // v_divider2. If several are absent, only the earliest is reported.
      id = R.id.iv_cash_lack_image;
      // findChildViewById searches below the root; a matching id on the root itself would not
      // count.
      ImageView ivCashLackImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCashLackImage == null) {
        break missingId;
      }

      id = R.id.tv_cash_lack_close;
      TextView tvCashLackClose = ViewBindings.findChildViewById(rootView, id);
      if (tvCashLackClose == null) {
        break missingId;
      }

      id = R.id.tv_cash_lack_content;
      TextView tvCashLackContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCashLackContent == null) {
        break missingId;
      }

      id = R.id.tv_cash_lack_invite_friend;
      TextView tvCashLackInviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvCashLackInviteFriend == null) {
        break missingId;
      }

      id = R.id.tv_cash_lack_title;
      TextView tvCashLackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCashLackTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      // Declared as plain View, so any view class with this id is accepted.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // A separate id from v_divider; both must be present.
      id = R.id.v_divider2;
      View vDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider2 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogCashLackBinding((ConstraintLayout) rootView, ivCashLackImage,
          tvCashLackClose, tvCashLackContent, tvCashLackInviteFriend, tvCashLackTitle, vDivider,
          vDivider2);
    }
    // Turns the id into its resource name. For example, if every view but tv_cash_lack_title
    // exists, the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a layout without one of these ids fails as soon as bind runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
