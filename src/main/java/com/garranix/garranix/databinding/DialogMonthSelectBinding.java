/*
 * Binds the dialog_month_select layout, a ConstraintLayout root holding two NumberPickers and four
 * TextViews. Both inflate overloads inflate the layout detached, optionally add it to the parent,
 * and hand it to bind. bind resolves the six children by id in a fixed order and throws a
 * NullPointerException naming the first one absent, so a returned binding never holds a null view.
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

public final class DialogMonthSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final NumberPicker npMonthPicker;

  @NonNull
  public final NumberPicker npYearPicker;

  @NonNull
  public final TextView tvPickMonthComplete;

  @NonNull
  public final TextView tvPickMonthPreview;

  @NonNull
  public final TextView tvSelectMonth;

  @NonNull
  public final TextView tvSelectYear;

  private DialogMonthSelectBinding(@NonNull ConstraintLayout root,
      @NonNull NumberPicker npMonthPicker, @NonNull NumberPicker npYearPicker,
      @NonNull TextView tvPickMonthComplete, @NonNull TextView tvPickMonthPreview,
      @NonNull TextView tvSelectMonth, @NonNull TextView tvSelectYear) {
    this.root = root;
    this.npMonthPicker = npMonthPicker;
    this.npYearPicker = npYearPicker;
    this.tvPickMonthComplete = tvPickMonthComplete;
    this.tvPickMonthPreview = tvPickMonthPreview;
    this.tvSelectMonth = tvSelectMonth;
    this.tvSelectYear = tvSelectYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogMonthSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the dialog content starts detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMonthSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root; passing parent
    // still lets the inflater create matching layout params.
    View root = inflater.inflate(R.layout.dialog_month_select, parent, false);
    // Attachment is done by hand after inflation; attachToParent true with a null parent fails
    // with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMonthSelectBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id naming that
    // view.
    missingId: {
      // Lookup order decides which id is reported: if both pickers were absent, np_month_picker
      // would be named because it is checked first.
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

      // The variable's declared type casts the generic result, so a view with this id of another
      // type fails with a ClassCastException rather than being reported missing.
      id = R.id.tv_pick_month_preview;
      TextView tvPickMonthPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPickMonthPreview == null) {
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

      // Requires the layout root to be a ConstraintLayout, otherwise the cast throws.
      return new DialogMonthSelectBinding((ConstraintLayout) rootView, npMonthPicker, npYearPicker,
          tvPickMonthComplete, tvPickMonthPreview, tvSelectMonth, tvSelectYear);
    }
    // Resources.getResourceName throws NotFoundException if the id cannot be resolved, which would
    // replace the message below.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown deliberately so callers learn which required view the
    // layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
