/*
 * Binds the quiz-answer input dialog layout by looking up its seven child views once and holding
 * them in final fields. Both inflate overloads end in bind. bind checks each required id in a
 * fixed order and either builds the object or throws an exception naming the first id it could not
 * find. getRoot returns the LinearLayout at the top of the layout.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garranix.garranix.R;
import com.garranix.garranix.base.widget.CustomEditLineText;

public final class DialogCpqQuizAnswerInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomEditLineText etAnswer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvAlertButtonLeft;

  @NonNull
  public final TextView tvAlertButtonRight;

  @NonNull
  public final TextView tvAnswerError;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vAlertButton;

  private DialogCpqQuizAnswerInputBinding(@NonNull LinearLayout rootView,
      @NonNull CustomEditLineText etAnswer, @NonNull ProgressBar progress,
      @NonNull TextView tvAlertButtonLeft, @NonNull TextView tvAlertButtonRight,
      @NonNull TextView tvAnswerError, @NonNull TextView tvTitle, @NonNull View vAlertButton) {
    this.rootView = rootView;
    this.etAnswer = etAnswer;
    this.progress = progress;
    this.tvAlertButtonLeft = tvAlertButtonLeft;
    this.tvAlertButtonRight = tvAlertButtonRight;
    this.tvAnswerError = tvAnswerError;
    this.tvTitle = tvTitle;
    this.vAlertButton = vAlertButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCpqQuizAnswerInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCpqQuizAnswerInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout's
    // own root rather than the parent, which is what bind needs; the parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.dialog_cpq_quiz_answer_input, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCpqQuizAnswerInputBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the error path below,
    // with id still holding the id that failed.
    missingId: {
      id = R.id.et_answer;
      // Returns null when no view with this id is found, which sends control to the throw below.
      CustomEditLineText etAnswer = ViewBindings.findChildViewById(rootView, id);
      if (etAnswer == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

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

      id = R.id.tv_answer_error;
      TextView tvAnswerError = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerError == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_alert_button;
      View vAlertButton = ViewBindings.findChildViewById(rootView, id);
      if (vAlertButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of any other type fails here
      // with ClassCastException.
      return new DialogCpqQuizAnswerInputBinding((LinearLayout) rootView, etAnswer, progress,
          tvAlertButtonLeft, tvAlertButtonRight, tvAnswerError, tvTitle, vAlertButton);
    }
    // Reached only through a break. For example, if tv_answer_error is absent, the four earlier
    // lookups succeed, id still holds R.id.tv_answer_error, and getResourceName turns it into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
