/*
 * Binds the dialog_notice layout, a ConstraintLayout root with a LinearLayout button container, an
 * image, two TextViews and a divider view. inflate always inflates detached, attaches only on
 * request, then calls bind. bind checks the five children in a fixed order and throws on the first
 * missing id, so a returned binding has every view set.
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

public final class DialogNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Typed as LinearLayout despite its cl prefix, because the lookup below assigns it to a
   * LinearLayout variable.
   */
  @NonNull
  public final LinearLayout clNoticePopupButtonLayout;

  @NonNull
  public final ImageView ivNoticeImg;

  @NonNull
  public final TextView tvNoticeLeft;

  @NonNull
  public final TextView tvNoticeRight;

  /**
   * Declared as a plain View, so any view type carrying this id satisfies the lookup.
   */
  @NonNull
  public final View vDivider1;

  private DialogNoticeBinding(@NonNull ConstraintLayout root,
      @NonNull LinearLayout clNoticePopupButtonLayout, @NonNull ImageView ivNoticeImg,
      @NonNull TextView tvNoticeLeft, @NonNull TextView tvNoticeRight, @NonNull View vDivider1) {
    this.root = root;
    this.clNoticePopupButtonLayout = clNoticePopupButtonLayout;
    this.ivNoticeImg = ivNoticeImg;
    this.tvNoticeLeft = tvNoticeLeft;
    this.tvNoticeRight = tvNoticeRight;
    this.vDivider1 = vDivider1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the layout root; attachment, if requested, happens
    // next and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoticeBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out here with id holding the failing view's id.
    missingId: {
      id = R.id.cl_notice_popup_button_layout;
      // If a view with this id exists but is not a LinearLayout, the assignment throws a
      // ClassCastException instead of taking the missing-view path.
      LinearLayout clNoticePopupButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (clNoticePopupButtonLayout == null) {
        break missingId;
      }

      id = R.id.iv_notice_img;
      ImageView ivNoticeImg = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeImg == null) {
        break missingId;
      }

      id = R.id.tv_notice_left;
      TextView tvNoticeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeLeft == null) {
        break missingId;
      }

      id = R.id.tv_notice_right;
      TextView tvNoticeRight = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeRight == null) {
        break missingId;
      }

      // Checked last, so it is reported only when the four earlier views were all found.
      id = R.id.v_divider_1;
      View vDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider1 == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout or the cast throws.
      return new DialogNoticeBinding((ConstraintLayout) rootView, clNoticePopupButtonLayout,
          ivNoticeImg, tvNoticeLeft, tvNoticeRight, vDivider1);
    }
    // Turns the numeric id into its readable resource name for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
