/*
 * Binds the activity_common_line_progress_webview layout to typed fields: a toolbar include, a
 * ConstraintLayout, three image views, a Lottie animation view, a LinearLayout, two text views and
 * a WebView. inflate creates the tree and passes its root to bind. bind resolves each view by id
 * in declaration order and builds the binding only when all are present; the first absent id ends
 * the lookup with a NullPointerException naming it.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garranix.garranix.R;

public final class ActivityCommonLineProgressWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutBaseToolbarBinding baseToolbar;

  @NonNull
  public final ConstraintLayout clWebFooter;

  @NonNull
  public final ImageView ivFooterLeftArrow;

  @NonNull
  public final ImageView ivFooterRightArrow;

  @NonNull
  public final ImageView ivFooterUpdate;

  /**
   * Typed as LottieAnimationView rather than ImageView, so callers can use the Lottie animation
   * methods directly.
   */
  @NonNull
  public final LottieAnimationView lavWebLoading;

  @NonNull
  public final LinearLayout llNetworkNotConnected;

  @NonNull
  public final TextView tvWebviewErrorContent;

  @NonNull
  public final TextView tvWebviewReload;

  @NonNull
  public final WebView wvCommon;

  /**
   * Private and called only from bind after all null checks. Four ImageView or TextView pairs
   * share a type, so the argument order must match the call in bind exactly.
   */
  private ActivityCommonLineProgressWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBaseToolbarBinding baseToolbar, @NonNull ConstraintLayout clWebFooter,
      @NonNull ImageView ivFooterLeftArrow, @NonNull ImageView ivFooterRightArrow,
      @NonNull ImageView ivFooterUpdate, @NonNull LottieAnimationView lavWebLoading,
      @NonNull LinearLayout llNetworkNotConnected, @NonNull TextView tvWebviewErrorContent,
      @NonNull TextView tvWebviewReload, @NonNull WebView wvCommon) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.clWebFooter = clWebFooter;
    this.ivFooterLeftArrow = ivFooterLeftArrow;
    this.ivFooterRightArrow = ivFooterRightArrow;
    this.ivFooterUpdate = ivFooterUpdate;
    this.lavWebLoading = lavWebLoading;
    this.llNetworkNotConnected = llNetworkNotConnected;
    this.tvWebviewErrorContent = tvWebviewErrorContent;
    this.tvWebviewReload = tvWebviewReload;
    this.wvCommon = wvCommon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonLineProgressWebviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonLineProgressWebviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root comes back; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_common_line_progress_webview, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonLineProgressWebviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block to the throw below, with id still set to the view
    // that was not found.
    missingId: {
      // This layout's toolbar include is looked up by the id baseToolbar, a different resource
      // from the base_toolbar id used by the other bindings here, so the layout must use this
      // exact spelling.
      id = R.id.baseToolbar;
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      // Wraps the include in its own binding; lookups inside the toolbar happen in
      // LayoutBaseToolbarBinding.bind, outside this block's missingId breaks.
      LayoutBaseToolbarBinding binding_baseToolbar = LayoutBaseToolbarBinding.bind(baseToolbar);

      id = R.id.cl_web_footer;
      ConstraintLayout clWebFooter = ViewBindings.findChildViewById(rootView, id);
      if (clWebFooter == null) {
        break missingId;
      }

      id = R.id.iv_footer_left_arrow;
      ImageView ivFooterLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivFooterLeftArrow == null) {
        break missingId;
      }

      id = R.id.iv_footer_right_arrow;
      ImageView ivFooterRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivFooterRightArrow == null) {
        break missingId;
      }

      id = R.id.iv_footer_update;
      ImageView ivFooterUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivFooterUpdate == null) {
        break missingId;
      }

      id = R.id.lav_web_loading;
      LottieAnimationView lavWebLoading = ViewBindings.findChildViewById(rootView, id);
      if (lavWebLoading == null) {
        break missingId;
      }

      id = R.id.ll_network_not_connected;
      LinearLayout llNetworkNotConnected = ViewBindings.findChildViewById(rootView, id);
      if (llNetworkNotConnected == null) {
        break missingId;
      }

      id = R.id.tv_webview_error_content;
      TextView tvWebviewErrorContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWebviewErrorContent == null) {
        break missingId;
      }

      id = R.id.tv_webview_reload;
      TextView tvWebviewReload = ViewBindings.findChildViewById(rootView, id);
      if (tvWebviewReload == null) {
        break missingId;
      }

      id = R.id.wv_common;
      WebView wvCommon = ViewBindings.findChildViewById(rootView, id);
      if (wvCommon == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast requires the layout's root to be a
      // ConstraintLayout, or a ClassCastException is thrown.
      return new ActivityCommonLineProgressWebviewBinding((ConstraintLayout) rootView,
          binding_baseToolbar, clWebFooter, ivFooterLeftArrow, ivFooterRightArrow, ivFooterUpdate,
          lavWebLoading, llNetworkNotConnected, tvWebviewErrorContent, tvWebviewReload, wvCommon);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
