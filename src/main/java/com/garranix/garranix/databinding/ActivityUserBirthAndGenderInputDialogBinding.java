/*
 * Wraps one inflated dialog layout and exposes its ten child views as typed, final fields. Either
 * `inflate` overload inflates `R.layout.activity_user_birth_and_gender_input_dialog`. It adds the
 * result to the parent only when asked, then hands the root to `bind`. `bind` looks up every child
 * by id in a fixed order and calls the private constructor only if all ten are found, so an
 * instance never holds a null view. The first id that is not found ends the lookups and is turned
 * into a `NullPointerException` that names it.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garranix.garranix.R;

public final class ActivityUserBirthAndGenderInputDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through `getRoot`, unlike the child views, which are public.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbAcceptTos;

  @NonNull
  public final ImageView ivAcceptTos;

  @NonNull
  public final ImageView ivQuizBirthAndGenderInputDialogClose;

  @NonNull
  public final ImageView ivSelectBirth;

  @NonNull
  public final TextView tvGenderSelectFemale;

  @NonNull
  public final TextView tvGenderSelectMale;

  @NonNull
  public final TextView tvQuizBirthAndGenderInputDialogDescription;

  @NonNull
  public final TextView tvQuizBirthAndGenderInputDialogTitle;

  @NonNull
  public final TextView tvQuizGoInputAnswer;

  @NonNull
  public final TextView tvSelectBirth;

  /**
   * Private, so `bind` is the only way to build an instance, and it calls this only after every
   * lookup succeeded.
   */
  private ActivityUserBirthAndGenderInputDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbAcceptTos, @NonNull ImageView ivAcceptTos,
      @NonNull ImageView ivQuizBirthAndGenderInputDialogClose, @NonNull ImageView ivSelectBirth,
      @NonNull TextView tvGenderSelectFemale, @NonNull TextView tvGenderSelectMale,
      @NonNull TextView tvQuizBirthAndGenderInputDialogDescription,
      @NonNull TextView tvQuizBirthAndGenderInputDialogTitle, @NonNull TextView tvQuizGoInputAnswer,
      @NonNull TextView tvSelectBirth) {
    this.rootView = rootView;
    this.cbAcceptTos = cbAcceptTos;
    this.ivAcceptTos = ivAcceptTos;
    this.ivQuizBirthAndGenderInputDialogClose = ivQuizBirthAndGenderInputDialogClose;
    this.ivSelectBirth = ivSelectBirth;
    this.tvGenderSelectFemale = tvGenderSelectFemale;
    this.tvGenderSelectMale = tvGenderSelectMale;
    this.tvQuizBirthAndGenderInputDialogDescription = tvQuizBirthAndGenderInputDialogDescription;
    this.tvQuizBirthAndGenderInputDialogTitle = tvQuizBirthAndGenderInputDialogTitle;
    this.tvQuizGoInputAnswer = tvQuizGoInputAnswer;
    this.tvSelectBirth = tvSelectBirth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserBirthAndGenderInputDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent from which to build layout params for the
    // root element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserBirthAndGenderInputDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so `inflate` returns the layout's root rather than
    // the parent, and `bind` gets the view it expects. The parent, when given, still supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_user_birth_and_gender_input_dialog, parent, false);
    // Attaching calls `parent.addView`, so `attachToParent` set to true requires a non-null
    // `parent`.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserBirthAndGenderInputDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets each failed lookup `break` straight to the code after it, with `id`
    // still holding the id that was not found.
    missingId: {
      // The lookups run in this order, so when several views are absent, only the earliest one
      // here is reported.
      id = R.id.cb_accept_tos;
      // `findChildViewById` returns null when no matching child is found; the null check turns
      // that into the error path.
      CheckBox cbAcceptTos = ViewBindings.findChildViewById(rootView, id);
      if (cbAcceptTos == null) {
        break missingId;
      }

      id = R.id.iv_accept_tos;
      ImageView ivAcceptTos = ViewBindings.findChildViewById(rootView, id);
      if (ivAcceptTos == null) {
        break missingId;
      }

      id = R.id.iv_quiz_birth_and_gender_input_dialog_close;
      ImageView ivQuizBirthAndGenderInputDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivQuizBirthAndGenderInputDialogClose == null) {
        break missingId;
      }

      id = R.id.iv_select_birth;
      ImageView ivSelectBirth = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectBirth == null) {
        break missingId;
      }

      id = R.id.tv_gender_select_female;
      TextView tvGenderSelectFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderSelectFemale == null) {
        break missingId;
      }

      id = R.id.tv_gender_select_male;
      TextView tvGenderSelectMale = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderSelectMale == null) {
        break missingId;
      }

      id = R.id.tv_quiz_birth_and_gender_input_dialog_description;
      TextView tvQuizBirthAndGenderInputDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizBirthAndGenderInputDialogDescription == null) {
        break missingId;
      }

      id = R.id.tv_quiz_birth_and_gender_input_dialog_title;
      TextView tvQuizBirthAndGenderInputDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizBirthAndGenderInputDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_quiz_go_input_answer;
      TextView tvQuizGoInputAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizGoInputAnswer == null) {
        break missingId;
      }

      id = R.id.tv_select_birth;
      TextView tvSelectBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectBirth == null) {
        break missingId;
      }

      // The root is cast to `ConstraintLayout`, so a root view of any other type fails here with a
      // `ClassCastException`, not the missing-view error.
      return new ActivityUserBirthAndGenderInputDialogBinding((ConstraintLayout) rootView,
          cbAcceptTos, ivAcceptTos, ivQuizBirthAndGenderInputDialogClose, ivSelectBirth,
          tvGenderSelectFemale, tvGenderSelectMale, tvQuizBirthAndGenderInputDialogDescription,
          tvQuizBirthAndGenderInputDialogTitle, tvQuizGoInputAnswer, tvSelectBirth);
    }
    // getResourceName yields package:type/entry, e.g. "com.garranix.garranix:id/cb_accept_tos", so
    // the message names the exact view that is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a `break`; a complete lookup has already returned inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
