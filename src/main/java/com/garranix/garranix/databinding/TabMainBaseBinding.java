/*
 * Binds the tab_main_base layout, a ConstraintLayout root whose one required child is the
 * fl_fragment_main FrameLayout. Callers inflate through either inflate method or pass an existing
 * root to bind. bind fails with a NullPointerException naming fl_fragment_main when that frame is
 * missing.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garranix.garranix.R;

public final class TabMainBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flFragmentMain;

  private TabMainBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flFragmentMain) {
    this.rootView = rootView;
    this.flFragmentMain = flFragmentMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabMainBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving the caller to add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabMainBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root; the manual addView below
    // gives the same attachment when requested.
    View root = inflater.inflate(R.layout.tab_main_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabMainBaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup, so a failure here always reports fl_fragment_main.
      id = R.id.fl_fragment_main;
      FrameLayout flFragmentMain = ViewBindings.findChildViewById(rootView, id);
      if (flFragmentMain == null) {
        break missingId;
      }

      return new TabMainBaseBinding((ConstraintLayout) rootView, flFragmentMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
