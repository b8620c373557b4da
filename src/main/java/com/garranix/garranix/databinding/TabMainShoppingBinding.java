/*
 * Gives typed access to the views of the tab_main_shopping layout. inflate builds the layout and
 * passes its root to bind. bind finds ten required children by id in order, wraps the included
 * toolbar in its own LayoutBaseToolbarBinding, and stores everything through the private
 * constructor. A missing id ends the lookups and throws a NullPointerException naming that
 * resource. The root view is stored twice, as rootView and as clShopParent.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.airbnb.lottie.LottieAnimationView;
import com.garranix.garranix.R;

public final class TabMainShoppingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a View, so callers reach the toolbar's inner views through it.
   */
  @NonNull
  public final LayoutBaseToolbarBinding baseToolbar;

  /**
   * The same object as getRoot() returns; bind casts the root instead of looking this view up.
   */
  @NonNull
  public final ConstraintLayout clShopParent;

  @NonNull
  public final ConstraintLayout clShoppingBanner;

  @NonNull
  public final Group gNetworkError;

  @NonNull
  public final Group gShopBestMore;

  @NonNull
  public final LottieAnimationView lavShopLoading;

  @NonNull
  public final RecyclerView rvShopBestList;

  @NonNull
  public final RecyclerView rvShopCateogryList;

  @NonNull
  public final TextView tvBannerPageState;

  @NonNull
  public final TextView tvNetworkRetry;

  @NonNull
  public final ViewPager2 vpShopBanner;

  private TabMainShoppingBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutBaseToolbarBinding baseToolbar, @NonNull ConstraintLayout clShopParent, @NonNull ConstraintLayout clShoppingBanner, @NonNull Group gNetworkError, @NonNull Group gShopBestMore, @NonNull LottieAnimationView lavShopLoading, @NonNull RecyclerView rvShopBestList, @NonNull RecyclerView rvShopCateogryList, @NonNull TextView tvBannerPageState, @NonNull TextView tvNetworkRetry, @NonNull ViewPager2 vpShopBanner) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.clShopParent = clShopParent;
    this.clShoppingBanner = clShoppingBanner;
    this.gNetworkError = gNetworkError;
    this.gShopBestMore = gShopBestMore;
    this.lavShopLoading = lavShopLoading;
    this.rvShopBestList = rvShopBestList;
    this.rvShopCateogryList = rvShopCateogryList;
    this.tvBannerPageState = tvBannerPageState;
    this.tvNetworkRetry = tvNetworkRetry;
    this.vpShopBanner = vpShopBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabMainShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabMainShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that addView below can attach it; a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.tab_main_shopping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabMainShoppingBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the lookup that failed, which the error path below turns into a
    // name.
    missingId: {
      id = R.id.base_toolbar;
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      // The included toolbar is first found as a plain View, then handed to
      // LayoutBaseToolbarBinding.bind to get its own typed references.
      LayoutBaseToolbarBinding binding_baseToolbar = LayoutBaseToolbarBinding.bind(baseToolbar);

      id = R.id.cl_shopping_banner;
      ConstraintLayout clShoppingBanner = ViewBindings.findChildViewById(rootView, id);
      if (clShoppingBanner == null) {
        break missingId;
      }

      id = R.id.g_network_error;
      Group gNetworkError = ViewBindings.findChildViewById(rootView, id);
      if (gNetworkError == null) {
        break missingId;
      }

      id = R.id.g_shop_best_more;
      Group gShopBestMore = ViewBindings.findChildViewById(rootView, id);
      if (gShopBestMore == null) {
        break missingId;
      }

      id = R.id.lav_shop_loading;
      LottieAnimationView lavShopLoading = ViewBindings.findChildViewById(rootView, id);
      if (lavShopLoading == null) {
        break missingId;
      }

      id = R.id.rv_shop_best_list;
      RecyclerView rvShopBestList = ViewBindings.findChildViewById(rootView, id);
      if (rvShopBestList == null) {
        break missingId;
      }

      id = R.id.rv_shop_cateogry_list;
      RecyclerView rvShopCateogryList = ViewBindings.findChildViewById(rootView, id);
      if (rvShopCateogryList == null) {
        break missingId;
      }

      id = R.id.tv_banner_page_state;
      TextView tvBannerPageState = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerPageState == null) {
        break missingId;
      }

      id = R.id.tv_network_retry;
      TextView tvNetworkRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkRetry == null) {
        break missingId;
      }

      id = R.id.vp_shop_banner;
      ViewPager2 vpShopBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpShopBanner == null) {
        break missingId;
      }

      // No lookup is made for clShopParent: the root itself is cast and stored under this name, as
      // well as rootView.
      ConstraintLayout clShopParent = (ConstraintLayout) rootView;

      // The casts here require the layout root to be a ConstraintLayout.
      return new TabMainShoppingBinding((ConstraintLayout) rootView, binding_baseToolbar, clShopParent, clShoppingBanner, gNetworkError, gShopBestMore, lavShopLoading, rvShopBestList, rvShopCateogryList, tvBannerPageState, tvNetworkRetry, vpShopBanner);
    }
    // Reached only through a break; the resource name makes the exception say which id the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
