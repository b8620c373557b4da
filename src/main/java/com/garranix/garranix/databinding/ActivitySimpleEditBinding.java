/*
 * Gives typed access to the simple edit layout: the included toolbar's binding, a tab layout, a
 * save text view, a divider and a ViewPager2. inflate creates the tree from
 * R.layout.activity_simple_edit and passes its root to bind. bind looks up the toolbar and then
 * the four other views by id. It stops at the first absent one and throws a NullPointerException
 * carrying its resource name.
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

public final class ActivitySimpleEditBinding implements ViewBinding {
  /**
   * Unlike the other views, the root has no public field; callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutBaseToolbarBinding baseToolbar;

  @NonNull
  public final TabLayout tlEditMenu;

  @NonNull
  public final TextView tvEditSave;

  @NonNull
  public final View vDivider;

  @NonNull
  public final ViewPager2 vpEditPager;

  private ActivitySimpleEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBaseToolbarBinding baseToolbar, @NonNull TabLayout tlEditMenu,
      @NonNull TextView tvEditSave, @NonNull View vDivider, @NonNull ViewPager2 vpEditPager) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.tlEditMenu = tlEditMenu;
    this.tvEditSave = tvEditSave;
    this.vDivider = vDivider;
    this.vpEditPager = vpEditPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimpleEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimpleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attach false keeps the returned view as the layout root; attaching is done
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_simple_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimpleEditBinding bind(@NonNull View rootView) {
    // Tracks the id being sought so the error after the block names the missing view, for example
    // vp_edit_pager if only the pager is absent.
    int id;
    missingId: {
      id = R.id.base_toolbar;
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped in its own binding before the other four lookups, so a missing
      // toolbar is reported first.
      LayoutBaseToolbarBinding binding_baseToolbar = LayoutBaseToolbarBinding.bind(baseToolbar);

      id = R.id.tl_edit_menu;
      TabLayout tlEditMenu = ViewBindings.findChildViewById(rootView, id);
      if (tlEditMenu == null) {
        break missingId;
      }

      id = R.id.tv_edit_save;
      TextView tvEditSave = ViewBindings.findChildViewById(rootView, id);
      if (tvEditSave == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.vp_edit_pager;
      ViewPager2 vpEditPager = ViewBindings.findChildViewById(rootView, id);
      if (vpEditPager == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups succeed; a root that is not a
      // ConstraintLayout then throws ClassCastException.
      return new ActivitySimpleEditBinding((ConstraintLayout) rootView, binding_baseToolbar,
          tlEditMenu, tvEditSave, vDivider, vpEditPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed text followed by the package:type/entry name of the first id that
    // was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
