/*
 * Binds the tab_main_community layout, whose root is a FrameLayout, and exposes eight required
 * children, among them a CustomCommunityWebView, a SwipeRefreshLayout, a Lottie animation view, a
 * TabLayout and a RecyclerView. Both inflate methods inflate the layout and pass its root to bind.
 * bind searches for each child by id in a fixed order and builds the binding only when all eight
 * are found. A layout missing any of them, or holding a view of another class under one of these
 * ids, fails inside bind instead of later at first use.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garranix.garranix.R;
import com.garranix.garranix.base.widget.CustomCommunityWebView;
import com.google.android.material.tabs.TabLayout;

public final class TabMainCommunityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAvocatalkAllMenu;

  @NonNull
  public final LinearLayout liCommunityCategory;

  @NonNull
  public final LottieAnimationView ltvCommunityLoading;

  @NonNull
  public final RecyclerView rvCommunityCategory;

  @NonNull
  public final SwipeRefreshLayout srlCommunityRefresh;

  @NonNull
  public final TabLayout tlAvocatalkTab;

  @NonNull
  public final View vCommunityCategoryBackground;

  /**
   * Declared with the app's own CustomCommunityWebView type, so the layout must use that class for
   * this id or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomCommunityWebView wvCommunityWeb;

  private TabMainCommunityBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivAvocatalkAllMenu, @NonNull LinearLayout liCommunityCategory,
      @NonNull LottieAnimationView ltvCommunityLoading, @NonNull RecyclerView rvCommunityCategory,
      @NonNull SwipeRefreshLayout srlCommunityRefresh, @NonNull TabLayout tlAvocatalkTab,
      @NonNull View vCommunityCategoryBackground,
      @NonNull CustomCommunityWebView wvCommunityWeb) {
    this.rootView = rootView;
    this.ivAvocatalkAllMenu = ivAvocatalkAllMenu;
    this.liCommunityCategory = liCommunityCategory;
    this.ltvCommunityLoading = ltvCommunityLoading;
    this.rvCommunityCategory = rvCommunityCategory;
    this.srlCommunityRefresh = srlCommunityRefresh;
    this.tlAvocatalkTab = tlAvocatalkTab;
    this.vCommunityCategoryBackground = vCommunityCategoryBackground;
    this.wvCommunityWeb = wvCommunityWeb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabMainCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabMainCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater size the root from the parent's
    // layout params while still returning the layout's own root to bind.
    View root = inflater.inflate(R.layout.tab_main_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabMainCommunityBinding bind(@NonNull View rootView) {
    int id;
    // Every id is stored before its lookup, so after a break id points at the one child that was
    // not found; lookups stop at the first gap.
    missingId: {
      id = R.id.iv_avocatalk_all_menu;
      ImageView ivAvocatalkAllMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivAvocatalkAllMenu == null) {
        break missingId;
      }

      id = R.id.li_community_category;
      LinearLayout liCommunityCategory = ViewBindings.findChildViewById(rootView, id);
      if (liCommunityCategory == null) {
        break missingId;
      }

      id = R.id.ltv_community_loading;
      LottieAnimationView ltvCommunityLoading = ViewBindings.findChildViewById(rootView, id);
      if (ltvCommunityLoading == null) {
        break missingId;
      }

      id = R.id.rv_community_category;
      RecyclerView rvCommunityCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCommunityCategory == null) {
        break missingId;
      }

      id = R.id.srl_community_refresh;
      SwipeRefreshLayout srlCommunityRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlCommunityRefresh == null) {
        break missingId;
      }

      id = R.id.tl_avocatalk_tab;
      TabLayout tlAvocatalkTab = ViewBindings.findChildViewById(rootView, id);
      if (tlAvocatalkTab == null) {
        break missingId;
      }

      id = R.id.v_community_category_background;
      // Typed as plain View, so a view of any class with this id satisfies the lookup.
      View vCommunityCategoryBackground = ViewBindings.findChildViewById(rootView, id);
      if (vCommunityCategoryBackground == null) {
        break missingId;
      }

      id = R.id.wv_community_web;
      CustomCommunityWebView wvCommunityWeb = ViewBindings.findChildViewById(rootView, id);
      if (wvCommunityWeb == null) {
        break missingId;
      }

      // Reached only after all eight non-null checks; the root cast throws ClassCastException if
      // the layout root is not a FrameLayout.
      return new TabMainCommunityBinding((FrameLayout) rootView, ivAvocatalkAllMenu,
          liCommunityCategory, ltvCommunityLoading, rvCommunityCategory, srlCommunityRefresh,
          tlAvocatalkTab, vCommunityCategoryBackground, wvCommunityWeb);
    }
    // getResourceName converts the numeric id into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
