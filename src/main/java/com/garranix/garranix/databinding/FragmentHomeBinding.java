/*
 * Holds direct references to the views of the home fragment layout: a bottom navigation bar with a
 * shadow view, a ViewPager2, a scrollable log text view and a timestamp image. The inflate
 * overloads create the layout and pass its root to bind, which looks up each required child by id
 * and builds the holder only when all six are present. When one is absent, bind stops at the first
 * missing id and throws a NullPointerException that names it. The references do not change after
 * bind returns, and there is no observable state.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garranix.garranix.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import android.widget.ImageView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationViewMain;

  @NonNull
  public final ScrollView scrollViewLog;

  @NonNull
  public final TextView textViewLog;

  @NonNull
  public final View viewBottomNavigationViewShadow;

  @NonNull
  public final ViewPager2 viewPagerMain;

  @NonNull
  public final ImageView buttonTimestamp;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigationViewMain, @NonNull ScrollView scrollViewLog,
      @NonNull TextView textViewLog, @NonNull View viewBottomNavigationViewShadow,
      @NonNull ViewPager2 viewPagerMain, @NonNull ImageView buttonTimestamp) {
    this.rootView = rootView;
    this.buttonTimestamp = buttonTimestamp;
    this.bottomNavigationViewMain = bottomNavigationViewMain;
    this.scrollViewLog = scrollViewLog;
    this.textViewLog = textViewLog;
    this.viewBottomNavigationViewShadow = viewBottomNavigationViewShadow;
    this.viewPagerMain = viewPagerMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's XML layout parameters are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards means the returned root is
    // always the inflated layout, while the parent still supplies layout parameters. With
    // attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each id is recorded before its lookup, so a break leaves id naming the first view not found.
    // The lookups run in field order: if both scrollView_log and textView_log are absent, the
    // message names scrollView_log.
    missingId: {
      id = R.id.bottomNavigationView_main;
      BottomNavigationView bottomNavigationViewMain = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationViewMain == null) {
        break missingId;
      }

      id = R.id.scrollView_log;
      ScrollView scrollViewLog = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewLog == null) {
        break missingId;
      }

      id = R.id.textView_log;
      TextView textViewLog = ViewBindings.findChildViewById(rootView, id);
      if (textViewLog == null) {
        break missingId;
      }

      id = R.id.view_bottomNavigationViewShadow;
      View viewBottomNavigationViewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomNavigationViewShadow == null) {
        break missingId;
      }

      id = R.id.viewPager_main;
      ViewPager2 viewPagerMain = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerMain == null) {
        break missingId;
      }

      id = R.id.buttonTimestamp;
      ImageView buttonTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (buttonTimestamp == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // with ClassCastException.
      return new FragmentHomeBinding((ConstraintLayout) rootView, bottomNavigationViewMain,
          scrollViewLog, textViewLog, viewBottomNavigationViewShadow, viewPagerMain, buttonTimestamp);
    }
    // Resolves the numeric id to its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
