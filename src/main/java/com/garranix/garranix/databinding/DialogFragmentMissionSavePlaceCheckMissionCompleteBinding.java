/*
 * Plain view binding for the mission-complete check dialog. inflate builds the layout, and bind
 * looks up the progress bar, description and title by id and returns a holder with final
 * references to them and to the root. Lookups happen once, in bind. A missing view fails at once
 * with an exception that names it, instead of yielding a partly filled holder.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garranix.garranix.R;

public final class DialogFragmentMissionSavePlaceCheckMissionCompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBarMissionComplete;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  private DialogFragmentMissionSavePlaceCheckMissionCompleteBinding(
      @NonNull ConstraintLayout rootView, @NonNull ProgressBar progressBarMissionComplete,
      @NonNull TextView textViewDescription, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.progressBarMissionComplete = progressBarMissionComplete;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  /**
   * The root is the view passed to bind, cast to ConstraintLayout, so the layout's top element
   * must be one.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is not attached anywhere.
   */
  @NonNull
  public static DialogFragmentMissionSavePlaceCheckMissionCompleteBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentMissionSavePlaceCheckMissionCompleteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach false and added by hand when requested, so root
    // stays the inflated view itself and bind sees this layout's top element rather than the
    // parent.
    View root = inflater.inflate(R.layout.dialog_fragment_mission_save_place_check_mission_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentMissionSavePlaceCheckMissionCompleteBinding bind(
      @NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so when one lookup fails the break leaves id
    // naming the missing view. For example, if textView_description is absent, id is
    // R.id.textView_description and the lookup of textView_title never runs.
    missingId: {
      id = R.id.progressBar_missionComplete;
      ProgressBar progressBarMissionComplete = ViewBindings.findChildViewById(rootView, id);
      if (progressBarMissionComplete == null) {
        break missingId;
      }

      id = R.id.textView_description;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new DialogFragmentMissionSavePlaceCheckMissionCompleteBinding((ConstraintLayout) rootView,
          progressBarMissionComplete, textViewDescription, textViewTitle);
    }
    // getResourceName gives the full package:type/name form that ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
