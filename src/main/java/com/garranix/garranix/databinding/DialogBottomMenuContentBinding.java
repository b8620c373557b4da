/*
 * Wraps dialog_bottom_menu_content, a LinearLayout root holding an ImageView and two TextViews,
 * and exposes the root a second time as llDialogBottomMenu. inflate builds the tree and delegates
 * to bind. bind resolves the three child views by id in order and throws NullPointerException with
 * the resource name of the first one not found.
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

public final class DialogBottomMenuContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogBottomMenu;

  @NonNull
  public final LinearLayout llDialogBottomMenu;

  @NonNull
  public final TextView tvDialogBottomContent;

  @NonNull
  public final TextView tvDialogBottomMenu;

  private DialogBottomMenuContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogBottomMenu, @NonNull LinearLayout llDialogBottomMenu,
      @NonNull TextView tvDialogBottomContent, @NonNull TextView tvDialogBottomMenu) {
    this.rootView = rootView;
    this.ivDialogBottomMenu = ivDialogBottomMenu;
    this.llDialogBottomMenu = llDialogBottomMenu;
    this.tvDialogBottomContent = tvDialogBottomContent;
    this.tvDialogBottomMenu = tvDialogBottomMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomMenuContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomMenuContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here. Attaching happens below, and attachToParent
    // true with a null parent throws there.
    View root = inflater.inflate(R.layout.dialog_bottom_menu_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomMenuContentBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the error path after the block reports the view that
    // failed.
    missingId: {
      id = R.id.iv_dialog_bottom_menu;
      // Searched among the root's descendants, not the root itself.
      ImageView ivDialogBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogBottomMenu == null) {
        break missingId;
      }

      // Filled from the root with no lookup, so this field can never trigger the missing-id error,
      // and it is the same object getRoot returns. id is left unchanged at this step.
      LinearLayout llDialogBottomMenu = (LinearLayout) rootView;

      id = R.id.tv_dialog_bottom_content;
      TextView tvDialogBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogBottomContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_bottom_menu;
      TextView tvDialogBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogBottomMenu == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, although the same cast above
      // would already have failed first.
      return new DialogBottomMenuContentBinding((LinearLayout) rootView, ivDialogBottomMenu,
          llDialogBottomMenu, tvDialogBottomContent, tvDialogBottomMenu);
    }
    // Resource name of the last id tried, for example tv_dialog_bottom_menu when only that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
