/*
 * Binds the alarm permission dialog layout to typed fields: a ConstraintLayout root plus one image
 * view, four text views and three plain views. inflate creates the view tree and bind looks up
 * each child by ID, failing fast if any is absent. A constructed instance therefore always holds
 * non-null references to every required view. The fields are final and set only in the private
 * constructor, so instances come only from inflate or bind.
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

public final class DialogAlarmPermissionBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; it is the same object passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivAlarmPermissionDialogIcon;

  @NonNull
  public final TextView tvAlarmPermissionDialogContents;

  @NonNull
  public final TextView tvAlarmPermissionDialogLater;

  @NonNull
  public final TextView tvAlarmPermissionDialogSetting;

  @NonNull
  public final TextView tvAlarmPermissionDialogTitle;

  @NonNull
  public final View vAlarmPermissionDialogBackground;

  @NonNull
  public final View vAlarmPermissionDialogDivider1;

  @NonNull
  public final View vAlarmPermissionDialogDivider2;

  private DialogAlarmPermissionBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView ivAlarmPermissionDialogIcon,
      @NonNull TextView tvAlarmPermissionDialogContents,
      @NonNull TextView tvAlarmPermissionDialogLater,
      @NonNull TextView tvAlarmPermissionDialogSetting,
      @NonNull TextView tvAlarmPermissionDialogTitle,
      @NonNull View vAlarmPermissionDialogBackground,
      @NonNull View vAlarmPermissionDialogDivider1, @NonNull View vAlarmPermissionDialogDivider2) {
    this.rootLayout = rootLayout;
    this.ivAlarmPermissionDialogIcon = ivAlarmPermissionDialogIcon;
    this.tvAlarmPermissionDialogContents = tvAlarmPermissionDialogContents;
    this.tvAlarmPermissionDialogLater = tvAlarmPermissionDialogLater;
    this.tvAlarmPermissionDialogSetting = tvAlarmPermissionDialogSetting;
    this.tvAlarmPermissionDialogTitle = tvAlarmPermissionDialogTitle;
    this.vAlarmPermissionDialogBackground = vAlarmPermissionDialogBackground;
    this.vAlarmPermissionDialogDivider1 = vAlarmPermissionDialogDivider1;
    this.vAlarmPermissionDialogDivider2 = vAlarmPermissionDialogDivider2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogAlarmPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root that gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlarmPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent still supplies
    // layout parameters but the view is added only by the explicit addView below. With
    // attachToParent true, the parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_alarm_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves children in a fixed order and stops at the first lookup that returns null. The
   * labelled block lets every failure jump to one shared throw.
   */
  @NonNull
  public static DialogAlarmPermissionBinding bind(@NonNull View rootView) {
    // Declared outside the block so its last value survives the break and names the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.iv_alarm_permission_dialog_icon;
      ImageView ivAlarmPermissionDialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarmPermissionDialogIcon == null) {
        break missingId;
      }

      id = R.id.tv_alarm_permission_dialog_contents;
      TextView tvAlarmPermissionDialogContents = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmPermissionDialogContents == null) {
        break missingId;
      }

      id = R.id.tv_alarm_permission_dialog_later;
      TextView tvAlarmPermissionDialogLater = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmPermissionDialogLater == null) {
        break missingId;
      }

      id = R.id.tv_alarm_permission_dialog_setting;
      TextView tvAlarmPermissionDialogSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmPermissionDialogSetting == null) {
        break missingId;
      }

      id = R.id.tv_alarm_permission_dialog_title;
      TextView tvAlarmPermissionDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmPermissionDialogTitle == null) {
        break missingId;
      }

      id = R.id.v_alarm_permission_dialog_background;
      View vAlarmPermissionDialogBackground = ViewBindings.findChildViewById(rootView, id);
      if (vAlarmPermissionDialogBackground == null) {
        break missingId;
      }

      id = R.id.v_alarm_permission_dialog_divider1;
      View vAlarmPermissionDialogDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vAlarmPermissionDialogDivider1 == null) {
        break missingId;
      }

      id = R.id.v_alarm_permission_dialog_divider2;
      View vAlarmPermissionDialogDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vAlarmPermissionDialogDivider2 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new DialogAlarmPermissionBinding((ConstraintLayout) rootView,
          ivAlarmPermissionDialogIcon, tvAlarmPermissionDialogContents,
          tvAlarmPermissionDialogLater, tvAlarmPermissionDialogSetting, tvAlarmPermissionDialogTitle,
          vAlarmPermissionDialogBackground, vAlarmPermissionDialogDivider1,
          vAlarmPermissionDialogDivider2);
    }
    // Example: if the first three lookups succeed and tv_alarm_permission_dialog_setting is
    // absent, id holds that ID. getResourceName then yields its full package:type/entry name,
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
