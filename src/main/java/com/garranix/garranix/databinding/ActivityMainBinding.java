/*
 * Holds typed references to the main screen layout: a ConstraintLayout root, two
 * FragmentContainerViews and a FrameLayout. The inflate overloads inflate the layout without
 * attaching it, optionally add it to a parent, and then call bind. bind casts the root and looks
 * up the three children by id, throwing NullPointerException with the resource name of the first
 * id it cannot find.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garranix.garranix.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The layout's top-level view; constraintLayoutMain refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutMain;

  @NonNull
  public final FragmentContainerView fragmentContainerViewHome;

  @NonNull
  public final FragmentContainerView fragmentContainerViewSplash;

  @NonNull
  public final FrameLayout frameLayoutMain;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutMain,
      @NonNull FragmentContainerView fragmentContainerViewHome,
      @NonNull FragmentContainerView fragmentContainerViewSplash,
      @NonNull FrameLayout frameLayoutMain) {
    this.rootView = rootView;
    this.constraintLayoutMain = constraintLayoutMain;
    this.fragmentContainerViewHome = fragmentContainerViewHome;
    this.fragmentContainerViewSplash = fragmentContainerViewSplash;
    this.frameLayoutMain = frameLayoutMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout root; when attachToParent is true, parent
    // must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as constraintLayoutMain, so no lookup or null check is needed. A
      // root of another type fails with ClassCastException.
      ConstraintLayout constraintLayoutMain = (ConstraintLayout) rootView;

      // The home container is checked before the splash container and the frame, so when several
      // are missing the error names the home container.
      id = R.id.fragmentContainerView_home;
      FragmentContainerView fragmentContainerViewHome = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerViewHome == null) {
        break missingId;
      }

      id = R.id.fragmentContainerView_splash;
      FragmentContainerView fragmentContainerViewSplash = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerViewSplash == null) {
        break missingId;
      }

      id = R.id.frameLayout_main;
      FrameLayout frameLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutMain == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, constraintLayoutMain,
          fragmentContainerViewHome, fragmentContainerViewSplash, frameLayoutMain);
    }
    // Only a break reaches here; id holds the last lookup that was attempted, which is the one
    // that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
