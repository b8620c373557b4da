/*
 * Binds the dialog_common_alert layout into one holder of final fields: a LinearLayout root with
 * an image, a text container, four TextViews and a plain View. Callers either inflate through one
 * of the two overloads or call bind on an existing view. Both paths end in bind, which resolves
 * every child by ID in a fixed order and fails on the first absent one.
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

public final class DialogCommonAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAlertImage;

  @NonNull
  public final LinearLayout llAlertText;

  @NonNull
  public final TextView tvAlertButtonLeft;

  @NonNull
  public final TextView tvAlertButtonRight;

  @NonNull
  public final TextView tvAlertTextContent;

  @NonNull
  public final TextView tvAlertTextContentSub;

  /**
   * Typed only as View, so any widget with this ID satisfies the lookup.
   */
  @NonNull
  public final View vAlertButton;

  /**
   * Private, so instances come only from bind, which has already found every argument in the tree.
   */
  private DialogCommonAlertBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAlertImage,
      @NonNull LinearLayout llAlertText, @NonNull TextView tvAlertButtonLeft,
      @NonNull TextView tvAlertButtonRight, @NonNull TextView tvAlertTextContent,
      @NonNull TextView tvAlertTextContentSub, @NonNull View vAlertButton) {
    this.rootView = rootView;
    this.ivAlertImage = ivAlertImage;
    this.llAlertText = llAlertText;
    this.tvAlertButtonLeft = tvAlertButtonLeft;
    this.tvAlertButtonRight = tvAlertButtonRight;
    this.tvAlertTextContent = tvAlertTextContent;
    this.tvAlertTextContentSub = tvAlertTextContentSub;
    this.vAlertButton = vAlertButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes have no container to build LayoutParams
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so the returned View is the layout root rather than
    // the parent. Attachment happens on the next lines and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_common_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonAlertBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing only the earliest absent one
      // is reported.
      id = R.id.iv_alert_image;
      ImageView ivAlertImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAlertImage == null) {
        break missingId;
      }

      id = R.id.ll_alert_text;
      LinearLayout llAlertText = ViewBindings.findChildViewById(rootView, id);
      if (llAlertText == null) {
        break missingId;
      }

      id = R.id.tv_alert_button_left;
      TextView tvAlertButtonLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertButtonLeft == null) {
        break missingId;
      }

      id = R.id.tv_alert_button_right;
      TextView tvAlertButtonRight = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertButtonRight == null) {
        break missingId;
      }

      id = R.id.tv_alert_text_content;
      TextView tvAlertTextContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertTextContent == null) {
        break missingId;
      }

      id = R.id.tv_alert_text_content_sub;
      TextView tvAlertTextContentSub = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertTextContentSub == null) {
        break missingId;
      }

      id = R.id.v_alert_button;
      View vAlertButton = ViewBindings.findChildViewById(rootView, id);
      if (vAlertButton == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws ClassCastException after all seven
      // children were found.
      return new DialogCommonAlertBinding((LinearLayout) rootView, ivAlertImage, llAlertText,
          tvAlertButtonLeft, tvAlertButtonRight, tvAlertTextContent, tvAlertTextContentSub,
          vAlertButton);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
