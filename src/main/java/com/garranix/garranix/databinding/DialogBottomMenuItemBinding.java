/*
 * Wraps dialog_bottom_menu_item, a LinearLayout root holding an ImageView and a TextView, and
 * exposes the root again as llDialogBottomMenu. inflate builds the tree and passes it to bind.
 * bind finds the two children by id and throws NullPointerException naming the first one absent.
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

public final class DialogBottomMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogBottomMenu;

  @NonNull
  public final LinearLayout llDialogBottomMenu;

  @NonNull
  public final TextView tvDialogBottomMenu;

  private DialogBottomMenuItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogBottomMenu, @NonNull LinearLayout llDialogBottomMenu,
      @NonNull TextView tvDialogBottomMenu) {
    this.rootView = rootView;
    this.ivDialogBottomMenu = ivDialogBottomMenu;
    this.llDialogBottomMenu = llDialogBottomMenu;
    this.tvDialogBottomMenu = tvDialogBottomMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root has no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters at this point. The addView below attaches when
    // requested and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_bottom_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomMenuItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress so the message after the block names the view that was
    // missing.
    missingId: {
      id = R.id.iv_dialog_bottom_menu;
      // Only the root's descendants are searched.
      ImageView ivDialogBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogBottomMenu == null) {
        break missingId;
      }

      // The root itself fills this field, with no id lookup, so it cannot cause the missing-id
      // error. This is the same object returned by getRoot.
      LinearLayout llDialogBottomMenu = (LinearLayout) rootView;

      id = R.id.tv_dialog_bottom_menu;
      TextView tvDialogBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogBottomMenu == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails with ClassCastException at the earlier cast,
      // before reaching here.
      return new DialogBottomMenuItemBinding((LinearLayout) rootView, ivDialogBottomMenu,
          llDialogBottomMenu, tvDialogBottomMenu);
    }
    // For example, a layout lacking iv_dialog_bottom_menu stops at the first check, and this
    // yields that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
