/*
 * Wraps dialog_bottom_menu, whose root is a ConstraintLayout, with final fields for a
 * LinearLayout, a RecyclerView, a TextView and a plain View. Both inflate paths create the view
 * tree first and hand its root to bind. bind resolves the four ids in a fixed order and throws on
 * the first one that is absent, so a returned binding always has all fields non-null.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garranix.garranix.R;

public final class DialogBottomMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llDialogTitle;

  @NonNull
  public final RecyclerView rvBottomMenu;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final View vDialogBackground;

  private DialogBottomMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llDialogTitle, @NonNull RecyclerView rvBottomMenu,
      @NonNull TextView tvDialogTitle, @NonNull View vDialogBackground) {
    this.rootView = rootView;
    this.llDialogTitle = llDialogTitle;
    this.rvBottomMenu = rvBottomMenu;
    this.tvDialogTitle = tvDialogTitle;
    this.vDialogBackground = vDialogBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root carries no parent layout parameters until someone adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so layout parameters come from parent without attaching. The
    // manual addView below then attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomMenuBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. When the labeled block is left early, it still names
    // the missing view.
    int id;
    missingId: {
      id = R.id.ll_dialog_title;
      // The lookups run in this order, so if both ll_dialog_title and tv_dialog_title are absent,
      // only ll_dialog_title is reported.
      LinearLayout llDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (llDialogTitle == null) {
        break missingId;
      }

      id = R.id.rv_bottom_menu;
      RecyclerView rvBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvBottomMenu == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.v_dialog_background;
      // Typed as plain View, so any view class carrying this id satisfies the lookup.
      View vDialogBackground = ViewBindings.findChildViewById(rootView, id);
      if (vDialogBackground == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogBottomMenuBinding((ConstraintLayout) rootView, llDialogTitle, rvBottomMenu,
          tvDialogTitle, vDialogBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so a layout that lacks one of these ids fails at bind time rather
    // than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
