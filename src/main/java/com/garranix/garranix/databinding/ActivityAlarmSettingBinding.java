/*
 * Holds typed references to the six views of the alarm-setting layout, under a ConstraintLayout
 * root. Callers either inflate the layout, which then hands the new root to bind, or pass an
 * existing root straight to bind. bind looks up each child by id in a fixed order and stops at the
 * first one it cannot find. It then throws an exception that names that view's resource. Once
 * built, an instance only hands back these references.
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

public final class ActivityAlarmSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAlarmSettingImg;

  @NonNull
  public final TextView tvAlarmSettingConfirm;

  @NonNull
  public final TextView tvAlarmSettingTitle;

  @NonNull
  public final View vAlarmSettingBackground;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  private ActivityAlarmSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAlarmSettingImg, @NonNull TextView tvAlarmSettingConfirm,
      @NonNull TextView tvAlarmSettingTitle, @NonNull View vAlarmSettingBackground,
      @NonNull View vDivider1, @NonNull View vDivider2) {
    this.rootView = rootView;
    this.ivAlarmSettingImg = ivAlarmSettingImg;
    this.tvAlarmSettingConfirm = tvAlarmSettingConfirm;
    this.tvAlarmSettingTitle = tvAlarmSettingTitle;
    this.vAlarmSettingBackground = vAlarmSettingBackground;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to resolve the root's XML layout params
    // against, and nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This passes false even when attaching. Passing true would make inflate return the parent,
    // and bind would then search the wrong view. Attachment is done by hand below instead.
    View root = inflater.inflate(R.layout.activity_alarm_setting, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null result from any lookup breaks out of this block. That skips the constructor and falls
    // through to the error path below.
    missingId: {
      id = R.id.iv_alarm_setting_img;
      ImageView ivAlarmSettingImg = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarmSettingImg == null) {
        break missingId;
      }

      id = R.id.tv_alarm_setting_confirm;
      TextView tvAlarmSettingConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmSettingConfirm == null) {
        break missingId;
      }

      id = R.id.tv_alarm_setting_title;
      TextView tvAlarmSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmSettingTitle == null) {
        break missingId;
      }

      id = R.id.v_alarm_setting_background;
      View vAlarmSettingBackground = ViewBindings.findChildViewById(rootView, id);
      if (vAlarmSettingBackground == null) {
        break missingId;
      }

      id = R.id.v_divider_1;
      View vDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider1 == null) {
        break missingId;
      }

      id = R.id.v_divider_2;
      View vDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider2 == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout. Any other root type
      // throws a ClassCastException here.
      return new ActivityAlarmSettingBinding((ConstraintLayout) rootView, ivAlarmSettingImg,
          tvAlarmSettingConfirm, tvAlarmSettingTitle, vAlarmSettingBackground, vDivider1, vDivider2);
    }
    // id still holds the last id assigned, which is the first view that was missing. For example,
    // if the title view is absent, the check for R.id.tv_alarm_setting_title breaks out, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
