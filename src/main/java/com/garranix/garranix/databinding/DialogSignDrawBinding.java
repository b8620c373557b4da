/*
 * Holds typed references to the views of the dialog_sign_draw layout. Its LinearLayout root
 * contains three TextViews, a plain View and a DrawSignView. inflate creates the layout and hands
 * the root to bind. bind resolves all five children by id and throws a NullPointerException naming
 * the first id not found; only on success does it build the instance, so its public fields are
 * never null.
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
import com.garranix.garranix.base.widget.DrawSignView;

public final class DialogSignDrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAlertButtonLeft;

  @NonNull
  public final TextView tvAlertButtonRight;

  @NonNull
  public final TextView tvAlertSign;

  @NonNull
  public final View vAlertButton;

  /**
   * A custom view type. The lookup in bind assigns the found view to this type, so a view with
   * this id but of another class fails with ClassCastException.
   */
  @NonNull
  public final DrawSignView vDrawSign;

  private DialogSignDrawBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAlertButtonLeft, @NonNull TextView tvAlertButtonRight,
      @NonNull TextView tvAlertSign, @NonNull View vAlertButton,
      @NonNull DrawSignView vDrawSign) {
    this.rootView = rootView;
    this.tvAlertButtonLeft = tvAlertButtonLeft;
    this.tvAlertButtonRight = tvAlertButtonRight;
    this.tvAlertSign = tvAlertSign;
    this.vAlertButton = vAlertButton;
    this.vDrawSign = vDrawSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when a parent is given. The parent only supplies
    // layout params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_sign_draw, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignDrawBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing id is reported below.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several views are absent.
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

      id = R.id.tv_alert_sign;
      TextView tvAlertSign = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertSign == null) {
        break missingId;
      }

      id = R.id.v_alert_button;
      View vAlertButton = ViewBindings.findChildViewById(rootView, id);
      if (vAlertButton == null) {
        break missingId;
      }

      id = R.id.v_draw_sign;
      DrawSignView vDrawSign = ViewBindings.findChildViewById(rootView, id);
      if (vDrawSign == null) {
        break missingId;
      }

      // The cast requires the passed root view to be a LinearLayout.
      return new DialogSignDrawBinding((LinearLayout) rootView, tvAlertButtonLeft,
          tvAlertButtonRight, tvAlertSign, vAlertButton, vDrawSign);
    }
    // id still holds the value set just before the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
