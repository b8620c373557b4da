/*
 * Holds typed references to the update dialog's views, found by id under a LinearLayout root. Both
 * inflate overloads end in bind, which looks up each required view in a fixed order. On the first
 * view it cannot find, bind throws with that view's resource name. Unlike the data binding classes
 * alongside it, this class keeps no dirty state and runs no bindings; it is built once and only
 * exposes the views.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garranix.garranix.R;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAlertText;

  @NonNull
  public final TextView tvUpdateButtonLeft;

  @NonNull
  public final TextView tvUpdateButtonRight;

  @NonNull
  public final TextView tvUpdateTextContent;

  @NonNull
  public final TextView tvUpdateTextContentSub;

  @NonNull
  public final TextView tvUpdateTextForce;

  @NonNull
  public final View vUpdateButton;

  private DialogUpdateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAlertText,
      @NonNull TextView tvUpdateButtonLeft, @NonNull TextView tvUpdateButtonRight,
      @NonNull TextView tvUpdateTextContent, @NonNull TextView tvUpdateTextContentSub,
      @NonNull TextView tvUpdateTextForce, @NonNull View vUpdateButton) {
    this.rootView = rootView;
    this.llAlertText = llAlertText;
    this.tvUpdateButtonLeft = tvUpdateButtonLeft;
    this.tvUpdateButtonRight = tvUpdateButtonRight;
    this.tvUpdateTextContent = tvUpdateTextContent;
    this.tvUpdateTextContentSub = tvUpdateTextContentSub;
    this.tvUpdateTextForce = tvUpdateTextForce;
    this.vUpdateButton = vUpdateButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the caller is responsible for attaching the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true; the view is added by hand
    // afterwards so bind always receives the layout's own root rather than the parent. With
    // attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break out of the labeled block it holds the id
    // of the missing view. For example, if tv_update_button_right is absent, the first two lookups
    // succeed and id names tv_update_button_right.
    int id;
    missingId: {
      id = R.id.ll_alert_text;
      LinearLayout llAlertText = ViewBindings.findChildViewById(rootView, id);
      if (llAlertText == null) {
        break missingId;
      }

      id = R.id.tv_update_button_left;
      TextView tvUpdateButtonLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateButtonLeft == null) {
        break missingId;
      }

      id = R.id.tv_update_button_right;
      TextView tvUpdateButtonRight = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateButtonRight == null) {
        break missingId;
      }

      id = R.id.tv_update_text_content;
      TextView tvUpdateTextContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTextContent == null) {
        break missingId;
      }

      id = R.id.tv_update_text_content_sub;
      TextView tvUpdateTextContentSub = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTextContentSub == null) {
        break missingId;
      }

      id = R.id.tv_update_text_force;
      TextView tvUpdateTextForce = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTextForce == null) {
        break missingId;
      }

      id = R.id.v_update_button;
      View vUpdateButton = ViewBindings.findChildViewById(rootView, id);
      if (vUpdateButton == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast requires the root of the inflated
      // layout to be a LinearLayout.
      return new DialogUpdateBinding((LinearLayout) rootView, llAlertText, tvUpdateButtonLeft,
          tvUpdateButtonRight, tvUpdateTextContent, tvUpdateTextContentSub, tvUpdateTextForce,
          vUpdateButton);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
