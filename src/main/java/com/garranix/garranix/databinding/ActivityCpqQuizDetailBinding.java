/*
 * Binds the views of the quiz detail layout to typed, final fields so callers can reach them
 * without repeated lookups. Callers get an instance from an inflate overload, which inflates the
 * layout and hands its root to bind, or by calling bind on a view tree that already exists. bind
 * looks up each required child in a fixed order and passes all of them to the private constructor.
 * The first view it cannot find aborts the whole binding with an exception that names that ID. The
 * included error layout is wrapped in its own binding object, so the views inside it are reached
 * through layoutErrorView.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garranix.garranix.R;

public final class ActivityCpqQuizDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCpqDetail;

  @NonNull
  public final FrameLayout flErrorView;

  @NonNull
  public final ImageView ivHintIcon;

  @NonNull
  public final ImageView ivImageBanner;

  @NonNull
  public final ImageView ivImageKeywordBanner;

  @NonNull
  public final ImageView ivQuizIcon;

  @NonNull
  public final ImageView ivQuizTopBackground;

  /**
   * A nested binding rather than a view; the views of the included layout are fields on this
   * object.
   */
  @NonNull
  public final LayoutCpqErrorViewBinding layoutErrorView;

  @NonNull
  public final ProgressBar pbYoutubeLoading;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvQuizWinnerList;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final ImageView toolbarMenu;

  @NonNull
  public final TextView tvBottomButton;

  @NonNull
  public final TextView tvGoNaverBtn;

  @NonNull
  public final TextView tvQuizDescription;

  @NonNull
  public final TextView tvQuizHint;

  @NonNull
  public final TextView tvQuizQuestion;

  @NonNull
  public final TextView tvQuizWinnerTitle;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final WebView wvYoutube;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found.
   */
  private ActivityCpqQuizDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCpqDetail, @NonNull FrameLayout flErrorView,
      @NonNull ImageView ivHintIcon, @NonNull ImageView ivImageBanner,
      @NonNull ImageView ivImageKeywordBanner, @NonNull ImageView ivQuizIcon,
      @NonNull ImageView ivQuizTopBackground, @NonNull LayoutCpqErrorViewBinding layoutErrorView,
      @NonNull ProgressBar pbYoutubeLoading, @NonNull ProgressBar progress,
      @NonNull RecyclerView rvQuizWinnerList, @NonNull ImageView toolbarBack,
      @NonNull ImageView toolbarMenu, @NonNull TextView tvBottomButton,
      @NonNull TextView tvGoNaverBtn, @NonNull TextView tvQuizDescription,
      @NonNull TextView tvQuizHint, @NonNull TextView tvQuizQuestion,
      @NonNull TextView tvQuizWinnerTitle, @NonNull View vDivider, @NonNull View vDivider1,
      @NonNull WebView wvYoutube) {
    this.rootView = rootView;
    this.clCpqDetail = clCpqDetail;
    this.flErrorView = flErrorView;
    this.ivHintIcon = ivHintIcon;
    this.ivImageBanner = ivImageBanner;
    this.ivImageKeywordBanner = ivImageKeywordBanner;
    this.ivQuizIcon = ivQuizIcon;
    this.ivQuizTopBackground = ivQuizTopBackground;
    this.layoutErrorView = layoutErrorView;
    this.pbYoutubeLoading = pbYoutubeLoading;
    this.progress = progress;
    this.rvQuizWinnerList = rvQuizWinnerList;
    this.toolbarBack = toolbarBack;
    this.toolbarMenu = toolbarMenu;
    this.tvBottomButton = tvBottomButton;
    this.tvGoNaverBtn = tvGoNaverBtn;
    this.tvQuizDescription = tvQuizDescription;
    this.tvQuizHint = tvQuizHint;
    this.tvQuizQuestion = tvQuizQuestion;
    this.tvQuizWinnerTitle = tvQuizWinnerTitle;
    this.vDivider = vDivider;
    this.vDivider1 = vDivider1;
    this.wvYoutube = wvYoutube;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCpqQuizDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is left
    // unattached; the caller must add getRoot somewhere or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCpqQuizDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies
    // layout params for the root. The attach is done by hand below, which requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cpq_quiz_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCpqQuizDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding the first
    // view that could not be found, and control falls to the error path after the block.
    missingId: {
      // The root view itself is the detail container.
      ConstraintLayout clCpqDetail = (ConstraintLayout) rootView;

      id = R.id.fl_error_view;
      // Searches the descendants of rootView for this ID and assigns the result to a FrameLayout,
      // so the layout must declare a FrameLayout under this ID.
      FrameLayout flErrorView = ViewBindings.findChildViewById(rootView, id);
      if (flErrorView == null) {
        break missingId;
      }

      id = R.id.iv_hint_icon;
      ImageView ivHintIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHintIcon == null) {
        break missingId;
      }

      id = R.id.iv_image_banner;
      ImageView ivImageBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivImageBanner == null) {
        break missingId;
      }

      id = R.id.iv_image_keyword_banner;
      ImageView ivImageKeywordBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivImageKeywordBanner == null) {
        break missingId;
      }

      id = R.id.iv_quiz_icon;
      ImageView ivQuizIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivQuizIcon == null) {
        break missingId;
      }

      id = R.id.iv_quiz_top_background;
      ImageView ivQuizTopBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivQuizTopBackground == null) {
        break missingId;
      }

      id = R.id.layout_error_view;
      // Only the root of the included layout is found here; LayoutCpqErrorViewBinding.bind
      // resolves the views inside it.
      View layoutErrorView = ViewBindings.findChildViewById(rootView, id);
      if (layoutErrorView == null) {
        break missingId;
      }
      LayoutCpqErrorViewBinding binding_layoutErrorView = LayoutCpqErrorViewBinding.bind(layoutErrorView);

      id = R.id.pb_youtube_loading;
      ProgressBar pbYoutubeLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbYoutubeLoading == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rv_quiz_winner_list;
      RecyclerView rvQuizWinnerList = ViewBindings.findChildViewById(rootView, id);
      if (rvQuizWinnerList == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_menu;
      ImageView toolbarMenu = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMenu == null) {
        break missingId;
      }

      id = R.id.tv_bottom_button;
      TextView tvBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomButton == null) {
        break missingId;
      }

      id = R.id.tv_go_naver_btn;
      TextView tvGoNaverBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvGoNaverBtn == null) {
        break missingId;
      }

      id = R.id.tv_quiz_description;
      TextView tvQuizDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizDescription == null) {
        break missingId;
      }

      id = R.id.tv_quiz_hint;
      TextView tvQuizHint = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizHint == null) {
        break missingId;
      }

      id = R.id.tv_quiz_question;
      TextView tvQuizQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizQuestion == null) {
        break missingId;
      }

      id = R.id.tv_quiz_winner_title;
      TextView tvQuizWinnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizWinnerTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_divider_1;
      View vDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider1 == null) {
        break missingId;
      }

      id = R.id.wv_youtube;
      WebView wvYoutube = ViewBindings.findChildViewById(rootView, id);
      if (wvYoutube == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the root is cast again for the private rootView
      // field, so it must be a ConstraintLayout.
      return new ActivityCpqQuizDetailBinding((ConstraintLayout) rootView, clCpqDetail, flErrorView,
          ivHintIcon, ivImageBanner, ivImageKeywordBanner, ivQuizIcon, ivQuizTopBackground,
          binding_layoutErrorView, pbYoutubeLoading, progress, rvQuizWinnerList, toolbarBack,
          toolbarMenu, tvBottomButton, tvGoNaverBtn, tvQuizDescription, tvQuizHint, tvQuizQuestion,
          tvQuizWinnerTitle, vDivider, vDivider1, wvYoutube);
    }
    // Turns the numeric ID into its resource name. For example, a missing iv_quiz_icon yields a
    // name ending in id/iv_quiz_icon, so the message points at the layout entry rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
