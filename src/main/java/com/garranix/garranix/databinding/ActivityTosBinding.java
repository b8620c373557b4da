/*
 * Gives typed access to the views of the layout R.layout.activity_tos: five check boxes, four
 * image views, three text views, a divider view and a nested LinearLayout. inflate builds the tree
 * and passes its root to bind. bind looks up fourteen children by id in declaration order and
 * throws on the first one absent, naming that id. The root LinearLayout is both getRoot's value
 * and llTosActivity, so callers may use either. Every field is final and is non-null once an
 * instance exists.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garranix.garranix.R;

public final class ActivityTosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAcceptAll;

  @NonNull
  public final CheckBox cbAcceptMine;

  @NonNull
  public final CheckBox cbAcceptPrivacy;

  @NonNull
  public final CheckBox cbAcceptPrivacyChoice;

  @NonNull
  public final CheckBox cbAcceptTos;

  @NonNull
  public final ImageView ivAcceptPrivacy;

  @NonNull
  public final ImageView ivAcceptPrivacyChoice;

  @NonNull
  public final ImageView ivAcceptTos;

  @NonNull
  public final ImageView ivTosLogo;

  /**
   * Taken by casting the root, not by an id lookup, so the layout's top element must be a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llTosActivity;

  @NonNull
  public final LinearLayout llTosCb;

  @NonNull
  public final TextView tvTosDescription;

  @NonNull
  public final TextView tvTosNext;

  @NonNull
  public final TextView tvTosTitle;

  @NonNull
  public final View vLine;

  private ActivityTosBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAcceptAll,
      @NonNull CheckBox cbAcceptMine, @NonNull CheckBox cbAcceptPrivacy,
      @NonNull CheckBox cbAcceptPrivacyChoice, @NonNull CheckBox cbAcceptTos,
      @NonNull ImageView ivAcceptPrivacy, @NonNull ImageView ivAcceptPrivacyChoice,
      @NonNull ImageView ivAcceptTos, @NonNull ImageView ivTosLogo,
      @NonNull LinearLayout llTosActivity, @NonNull LinearLayout llTosCb,
      @NonNull TextView tvTosDescription, @NonNull TextView tvTosNext,
      @NonNull TextView tvTosTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.cbAcceptAll = cbAcceptAll;
    this.cbAcceptMine = cbAcceptMine;
    this.cbAcceptPrivacy = cbAcceptPrivacy;
    this.cbAcceptPrivacyChoice = cbAcceptPrivacyChoice;
    this.cbAcceptTos = cbAcceptTos;
    this.ivAcceptPrivacy = ivAcceptPrivacy;
    this.ivAcceptPrivacyChoice = ivAcceptPrivacyChoice;
    this.ivAcceptTos = ivAcceptTos;
    this.ivTosLogo = ivTosLogo;
    this.llTosActivity = llTosActivity;
    this.llTosCb = llTosCb;
    this.tvTosDescription = tvTosDescription;
    this.tvTosNext = tvTosNext;
    this.tvTosTitle = tvTosTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTosBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached afterwards with addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTosBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches below rootView but not rootView itself, which is
      // why the root is taken by cast instead. The resource ids are snake_case, so the error names
      // the id (cb_accept_all), not the field.
      id = R.id.cb_accept_all;
      CheckBox cbAcceptAll = ViewBindings.findChildViewById(rootView, id);
      if (cbAcceptAll == null) {
        break missingId;
      }

      id = R.id.cb_accept_mine;
      CheckBox cbAcceptMine = ViewBindings.findChildViewById(rootView, id);
      if (cbAcceptMine == null) {
        break missingId;
      }

      id = R.id.cb_accept_privacy;
      CheckBox cbAcceptPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (cbAcceptPrivacy == null) {
        break missingId;
      }

      id = R.id.cb_accept_privacy_choice;
      CheckBox cbAcceptPrivacyChoice = ViewBindings.findChildViewById(rootView, id);
      if (cbAcceptPrivacyChoice == null) {
        break missingId;
      }

      id = R.id.cb_accept_tos;
      CheckBox cbAcceptTos = ViewBindings.findChildViewById(rootView, id);
      if (cbAcceptTos == null) {
        break missingId;
      }

      id = R.id.iv_accept_privacy;
      ImageView ivAcceptPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (ivAcceptPrivacy == null) {
        break missingId;
      }

      id = R.id.iv_accept_privacy_choice;
      ImageView ivAcceptPrivacyChoice = ViewBindings.findChildViewById(rootView, id);
      if (ivAcceptPrivacyChoice == null) {
        break missingId;
      }

      id = R.id.iv_accept_tos;
      ImageView ivAcceptTos = ViewBindings.findChildViewById(rootView, id);
      if (ivAcceptTos == null) {
        break missingId;
      }

      id = R.id.iv_tos_logo;
      ImageView ivTosLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTosLogo == null) {
        break missingId;
      }

      // The cast runs only after nine lookups succeed. If the root is not a LinearLayout,
      // ClassCastException is thrown here, but only when those nine views exist; otherwise the
      // missing-view error comes first.
      LinearLayout llTosActivity = (LinearLayout) rootView;

      id = R.id.ll_tos_cb;
      // A nested LinearLayout found by id, unlike llTosActivity, which is the root itself.
      LinearLayout llTosCb = ViewBindings.findChildViewById(rootView, id);
      if (llTosCb == null) {
        break missingId;
      }

      id = R.id.tv_tos_description;
      TextView tvTosDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTosDescription == null) {
        break missingId;
      }

      id = R.id.tv_tos_next;
      TextView tvTosNext = ViewBindings.findChildViewById(rootView, id);
      if (tvTosNext == null) {
        break missingId;
      }

      id = R.id.tv_tos_title;
      TextView tvTosTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTosTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      // Declared as a plain View, so any view type carrying this id satisfies the lookup.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // rootView is cast again for the rootView field; it is the same object already held as
      // llTosActivity.
      return new ActivityTosBinding((LinearLayout) rootView, cbAcceptAll, cbAcceptMine,
          cbAcceptPrivacy, cbAcceptPrivacyChoice, cbAcceptTos, ivAcceptPrivacy,
          ivAcceptPrivacyChoice, ivAcceptTos, ivTosLogo, llTosActivity, llTosCb, tvTosDescription,
          tvTosNext, tvTosTitle, vLine);
    }
    // getResourceName gives the full id name, e.g. "com.garranix.garranix:id/tv_tos_next", which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at the first absent id, so a caller never receives a partly filled binding. When
    // several views are missing, they surface one per run, in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
