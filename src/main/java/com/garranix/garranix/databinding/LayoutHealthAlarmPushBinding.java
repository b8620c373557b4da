/*
 * Holds direct references to a RelativeLayout root and two of its TextViews, found by id with no
 * data binding runtime involved. inflate always inflates without attaching, then adds the root to
 * the parent itself when asked, and hands the result to bind. bind fails fast with a
 * NullPointerException naming the first required view it cannot find.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garranix.garranix.R;

/**
 * A view binding object instance that has a reference to the views this object
 * represents.
 * <p>
 * To bind:
 * <pre>
 *     LayoutHealthAlarmPushBinding binding = LayoutHealthAlarmPushBinding.inflate(getLayoutInflater());
 * </pre>
 *
 */
@SuppressWarnings("unused")
public final class LayoutHealthAlarmPushBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textViewPushContextHealthAlarmPush;

  @NonNull
  public final TextView textViewPushTitleLayoutHealthAlarmPush;

  private LayoutHealthAlarmPushBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textViewPushContextHealthAlarmPush,
      @NonNull TextView textViewPushTitleLayoutHealthAlarmPush) {
    this.rootView = rootView;
    this.textViewPushContextHealthAlarmPush = textViewPushContextHealthAlarmPush;
    this.textViewPushTitleLayoutHealthAlarmPush = textViewPushTitleLayoutHealthAlarmPush;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHealthAlarmPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHealthAlarmPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below rather than passed here, so root stays the inflated layout
    // and not the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_health_alarm_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHealthAlarmPushBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id still set to the id that was not
    // found, so the message names the first missing view, e.g. the pushContext TextView before the
    // pushTitle one.
    missingId: {
      id = R.id.textView_pushContext_HealthAlarmPush;
      TextView textViewPushContextHealthAlarmPush = ViewBindings.findChildViewById(rootView, id);
      if (textViewPushContextHealthAlarmPush == null) {
        break missingId;
      }

      id = R.id.textView_pushTitle_layoutHealthAlarmPush;
      TextView textViewPushTitleLayoutHealthAlarmPush = ViewBindings.findChildViewById(rootView, id);
      if (textViewPushTitleLayoutHealthAlarmPush == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new LayoutHealthAlarmPushBinding((RelativeLayout) rootView,
          textViewPushContextHealthAlarmPush, textViewPushTitleLayoutHealthAlarmPush);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
