/*
 * Holds typed references to the five number pickers and seven labels of the
 * dialog_date_time_select layout so callers can reach them without repeated ID lookups. Both
 * inflate overloads build the view tree and pass it to bind. bind resolves each child by ID in a
 * fixed order and constructs the binding only when all twelve are found. The first absent view
 * stops the lookup and raises an exception naming its resource, so no partly filled instance can
 * exist. getRoot returns the ConstraintLayout that every other field sits under.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garranix.garranix.R;

public final class DialogDateTimeSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NumberPicker npDaysPicker;

  @NonNull
  public final NumberPicker npHourPicker;

  @NonNull
  public final NumberPicker npMinutePicker;

  @NonNull
  public final NumberPicker npMonthPicker;

  @NonNull
  public final NumberPicker npYearPicker;

  @NonNull
  public final TextView tvDateTimePreview;

  @NonNull
  public final TextView tvPickDateTimeComplete;

  @NonNull
  public final TextView tvSelectDay;

  @NonNull
  public final TextView tvSelectHour;

  @NonNull
  public final TextView tvSelectMinute;

  @NonNull
  public final TextView tvSelectMonth;

  @NonNull
  public final TextView tvSelectYear;

  /**
   * Private so that bind is the only way to get an instance, which is what lets every field be
   * declared non-null.
   */
  private DialogDateTimeSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberPicker npDaysPicker, @NonNull NumberPicker npHourPicker,
      @NonNull NumberPicker npMinutePicker, @NonNull NumberPicker npMonthPicker,
      @NonNull NumberPicker npYearPicker, @NonNull TextView tvDateTimePreview,
      @NonNull TextView tvPickDateTimeComplete, @NonNull TextView tvSelectDay,
      @NonNull TextView tvSelectHour, @NonNull TextView tvSelectMinute,
      @NonNull TextView tvSelectMonth, @NonNull TextView tvSelectYear) {
    this.rootView = rootView;
    this.npDaysPicker = npDaysPicker;
    this.npHourPicker = npHourPicker;
    this.npMinutePicker = npMinutePicker;
    this.npMonthPicker = npMonthPicker;
    this.npYearPicker = npYearPicker;
    this.tvDateTimePreview = tvDateTimePreview;
    this.tvPickDateTimeComplete = tvPickDateTimeComplete;
    this.tvSelectDay = tvSelectDay;
    this.tvSelectHour = tvSelectHour;
    this.tvSelectMinute = tvSelectMinute;
    this.tvSelectMonth = tvSelectMonth;
    this.tvSelectYear = tvSelectYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateTimeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached, so it is not attached anywhere until the
    // caller adds it, for example as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateTimeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, because an attaching inflate
    // returns the parent rather than the new root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.dialog_date_time_select, parent, false);
    // Attaching requires a non-null parent; with attachToParent true and parent null, the addView
    // call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateTimeSelectBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it still holds the ID whose lookup failed,
    // which the error message then names.
    int id;
    // The labelled block gives every failed lookup a single exit, so the error path is written
    // once instead of twelve times.
    missingId: {
      id = R.id.np_days_picker;
      // findChildViewById searches the views below rootView and returns null when nothing there
      // carries the ID.
      NumberPicker npDaysPicker = ViewBindings.findChildViewById(rootView, id);
      if (npDaysPicker == null) {
        break missingId;
      }

      id = R.id.np_hour_picker;
      NumberPicker npHourPicker = ViewBindings.findChildViewById(rootView, id);
      if (npHourPicker == null) {
        break missingId;
      }

      id = R.id.np_minute_picker;
      NumberPicker npMinutePicker = ViewBindings.findChildViewById(rootView, id);
      if (npMinutePicker == null) {
        break missingId;
      }

      id = R.id.np_month_picker;
      NumberPicker npMonthPicker = ViewBindings.findChildViewById(rootView, id);
      if (npMonthPicker == null) {
        break missingId;
      }

      id = R.id.np_year_picker;
      NumberPicker npYearPicker = ViewBindings.findChildViewById(rootView, id);
      if (npYearPicker == null) {
        break missingId;
      }

      id = R.id.tv_date_time_preview;
      TextView tvDateTimePreview = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTimePreview == null) {
        break missingId;
      }

      id = R.id.tv_pick_date_time_complete;
      TextView tvPickDateTimeComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvPickDateTimeComplete == null) {
        break missingId;
      }

      id = R.id.tv_select_day;
      TextView tvSelectDay = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDay == null) {
        break missingId;
      }

      id = R.id.tv_select_hour;
      TextView tvSelectHour = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectHour == null) {
        break missingId;
      }

      id = R.id.tv_select_minute;
      TextView tvSelectMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectMinute == null) {
        break missingId;
      }

      id = R.id.tv_select_month;
      TextView tvSelectMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectMonth == null) {
        break missingId;
      }

      id = R.id.tv_select_year;
      TextView tvSelectYear = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectYear == null) {
        break missingId;
      }

      // All twelve lookups succeeded, so each argument is non-null, matching the constructor's
      // annotations.
      return new DialogDateTimeSelectBinding((ConstraintLayout) rootView, npDaysPicker, npHourPicker,
          npMinutePicker, npMonthPicker, npYearPicker, tvDateTimePreview, tvPickDateTimeComplete,
          tvSelectDay, tvSelectHour, tvSelectMinute, tvSelectMonth, tvSelectYear);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry form, for example
    // com.garranix.garranix:id/np_days_picker, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
