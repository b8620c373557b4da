/*
 * Binds the date-selection dialog layout, which has three NumberPicker views and five text views.
 * inflate delegates to bind, which resolves the eight ids in order and throws NullPointerException
 * naming the first id it cannot find. Otherwise it returns an object whose fields all point at
 * views inside the given root. The class only holds these references; it does not set picker
 * ranges or values.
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

public final class DialogDateSelectBinding implements ViewBinding {
  /**
   * This private root is returned by getRoot; the child views are public final fields set once in
   * the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NumberPicker npDaysPicker;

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
  public final TextView tvSelectMonth;

  @NonNull
  public final TextView tvSelectYear;

  private DialogDateSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberPicker npDaysPicker, @NonNull NumberPicker npMonthPicker,
      @NonNull NumberPicker npYearPicker, @NonNull TextView tvDateTimePreview,
      @NonNull TextView tvPickDateTimeComplete, @NonNull TextView tvSelectDay,
      @NonNull TextView tvSelectMonth, @NonNull TextView tvSelectYear) {
    this.rootView = rootView;
    this.npDaysPicker = npDaysPicker;
    this.npMonthPicker = npMonthPicker;
    this.npYearPicker = npYearPicker;
    this.tvDateTimePreview = tvDateTimePreview;
    this.tvPickDateTimeComplete = tvPickDateTimeComplete;
    this.tvSelectDay = tvSelectDay;
    this.tvSelectMonth = tvSelectMonth;
    this.tvSelectYear = tvSelectYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach false, so the second overload never calls addView on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, so root is the layout's own root; addView then
    // inserts it into parent.
    View root = inflater.inflate(R.layout.dialog_date_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateSelectBinding bind(@NonNull View rootView) {
    int id;
    // On each failed lookup, the break skips the constructor call with id already set to the id
    // that failed.
    missingId: {
      id = R.id.np_days_picker;
      NumberPicker npDaysPicker = ViewBindings.findChildViewById(rootView, id);
      if (npDaysPicker == null) {
        break missingId;
      }

      id = R.id.np_month_picker;
      NumberPicker npMonthPicker = ViewBindings.findChildViewById(rootView, id);
      if (npMonthPicker == null) {
        break missingId;
      }

      id = R.id.np_year_picker;
      // Lookups run in declaration order, so if both the year picker and a later text view are
      // absent, only np_year_picker is reported.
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

      // The cast requires the layout root to be a ConstraintLayout; a root of another type throws
      // ClassCastException here.
      return new DialogDateSelectBinding((ConstraintLayout) rootView, npDaysPicker, npMonthPicker,
          npYearPicker, tvDateTimePreview, tvPickDateTimeComplete, tvSelectDay, tvSelectMonth,
          tvSelectYear);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
