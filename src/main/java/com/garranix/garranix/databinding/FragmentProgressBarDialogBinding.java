/*
 * Holds a reference to the single progress bar in the progress-bar dialog layout. inflate creates
 * the layout and passes its root to bind, which finds the progress bar by id and requires the root
 * to be a ConstraintLayout. If the progress bar is absent, bind throws a NullPointerException that
 * names its resource id.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garranix.garranix.R;

public final class FragmentProgressBarDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBarQuizList;

  private FragmentProgressBarDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBarQuizList) {
    this.rootView = rootView;
    this.progressBarQuizList = progressBarQuizList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgressBarDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgressBarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added by hand after inflating, so the inflated root is what gets bound even when
    // a parent is given.
    View root = inflater.inflate(R.layout.fragment_progress_bar_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgressBarDialogBinding bind(@NonNull View rootView) {
    int id;
    // The id is set before the lookup, so breaking out of the block leaves it naming the missing
    // view.
    missingId: {
      id = R.id.progressBar_quizList;
      ProgressBar progressBarQuizList = ViewBindings.findChildViewById(rootView, id);
      if (progressBarQuizList == null) {
        break missingId;
      }

      return new FragmentProgressBarDialogBinding((ConstraintLayout) rootView, progressBarQuizList);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
