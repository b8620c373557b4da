/*
 * Connects a date-selection dialog layout to typed fields: three NumberPickers whose ids name day,
 * month and year, plus text views for labels, a preview and a completion control. inflate loads
 * the layout and passes its root to bind. bind resolves each required child by id and throws on
 * the first missing one. Callers configure the pickers through the fields and display the result
 * through getRoot.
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

public final class ActivitySelectYyyyMmDdDialogBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The picker's range and values are not set here; whoever uses the binding must configure them.
   */
  @NonNull
  public final NumberPicker npDayPicker;

  @NonNull
  public final NumberPicker npMonthPicker;

  @NonNull
  public final NumberPicker npYearPicker;

  @NonNull
  public final TextView tvPickMonthComplete;

  @NonNull
  public final TextView tvPickMonthPreview;

  @NonNull
  public final TextView tvSelectDay;

  @NonNull
  public final TextView tvSelectMonth;

  @NonNull
  public final TextView tvSelectYear;

  /**
   * Private. bind calls it only once all eight views were found, so no field is null.
   */
  private ActivitySelectYyyyMmDdDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberPicker npDayPicker, @NonNull NumberPicker npMonthPicker,
      @NonNull NumberPicker npYearPicker, @NonNull TextView tvPickMonthComplete,
      @NonNull TextView tvPickMonthPreview, @NonNull TextView tvSelectDay,
      @NonNull TextView tvSelectMonth, @NonNull TextView tvSelectYear) {
    this.rootView = rootView;
    this.npDayPicker = npDayPicker;
    this.npMonthPicker = npMonthPicker;
    this.npYearPicker = npYearPicker;
    this.tvPickMonthComplete = tvPickMonthComplete;
    this.tvPickMonthPreview = tvPickMonthPreview;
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
  public static ActivitySelectYyyyMmDdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params built from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectYyyyMmDdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root. The parent, if any,
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_select_yyyy_mm_dd_dialog, parent, false);
    // A null parent with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectYyyyMmDdDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any null lookup leaves this labeled block early. Only a complete set of views reaches the
    // return inside it.
    missingId: {
      // Order matters for reporting: if the day and year pickers are both absent, the message
      // names np_day_picker, because it is checked first.
      id = R.id.np_day_picker;
      NumberPicker npDayPicker = ViewBindings.findChildViewById(rootView, id);
      if (npDayPicker == null) {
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

      id = R.id.tv_pick_month_complete;
      TextView tvPickMonthComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvPickMonthComplete == null) {
        break missingId;
      }

      id = R.id.tv_pick_month_preview;
      TextView tvPickMonthPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPickMonthPreview == null) {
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

      // The root is cast only after every lookup succeeds. A non-ConstraintLayout root throws
      // ClassCastException rather than the missing-view exception.
      return new ActivitySelectYyyyMmDdDialogBinding((ConstraintLayout) rootView, npDayPicker,
          npMonthPicker, npYearPicker, tvPickMonthComplete, tvPickMonthPreview, tvSelectDay,
          tvSelectMonth, tvSelectYear);
    }
    // id holds the id whose lookup returned null. Its resource name makes the message identify the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
