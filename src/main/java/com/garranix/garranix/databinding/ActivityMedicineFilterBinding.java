/*
 * Binds the views of the activity_medicine_filter layout to typed, non-null fields so callers
 * reach them without id lookups. Both inflate overloads inflate the layout and pass its root to
 * bind. bind finds each required child in a fixed order, wraps the toolbar in its own
 * LayoutBaseToolbarBinding, and builds an instance only when all six are found. The first missing
 * child ends binding with a NullPointerException that names its id, and the root must be a
 * ConstraintLayout for the final cast to succeed.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garranix.garranix.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMedicineFilterBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, not a View: the toolbar's own views are reached through it.
   */
  @NonNull
  public final LayoutBaseToolbarBinding baseToolbar;

  @NonNull
  public final TabLayout tlFilterMenu;

  @NonNull
  public final TextView tvReturnCost;

  @NonNull
  public final View vBtnBackground;

  @NonNull
  public final View vDivider;

  @NonNull
  public final ViewPager2 vpFilterPager;

  private ActivityMedicineFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBaseToolbarBinding baseToolbar, @NonNull TabLayout tlFilterMenu,
      @NonNull TextView tvReturnCost, @NonNull View vBtnBackground, @NonNull View vDivider,
      @NonNull ViewPager2 vpFilterPager) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.tlFilterMenu = tlFilterMenu;
    this.tvReturnCost = tvReturnCost;
    this.vBtnBackground = vBtnBackground;
    this.vDivider = vDivider;
    this.vpFilterPager = vpFilterPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicineFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicineFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from it, while
    // attaching is left to addView below; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_medicine_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicineFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.base_toolbar;
      // Searches the views below rootView for this id; the result's type comes from the variable
      // it is assigned to.
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      LayoutBaseToolbarBinding binding_baseToolbar = LayoutBaseToolbarBinding.bind(baseToolbar);

      id = R.id.tl_filter_menu;
      TabLayout tlFilterMenu = ViewBindings.findChildViewById(rootView, id);
      if (tlFilterMenu == null) {
        break missingId;
      }

      id = R.id.tv_return_cost;
      TextView tvReturnCost = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnCost == null) {
        break missingId;
      }

      id = R.id.v_btn_background;
      View vBtnBackground = ViewBindings.findChildViewById(rootView, id);
      if (vBtnBackground == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.vp_filter_pager;
      ViewPager2 vpFilterPager = ViewBindings.findChildViewById(rootView, id);
      if (vpFilterPager == null) {
        break missingId;
      }

      return new ActivityMedicineFilterBinding((ConstraintLayout) rootView, binding_baseToolbar,
          tlFilterMenu, tvReturnCost, vBtnBackground, vDivider, vpFilterPager);
    }
    // id still holds the lookup that failed: if base_toolbar is found but tl_filter_menu is not,
    // id is R.id.tl_filter_menu and the message ends with id/tl_filter_menu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
