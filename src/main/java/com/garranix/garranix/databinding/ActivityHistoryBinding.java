/*
 * Holds typed references to the views of R.layout.activity_history, built the same way as
 * ActivityHealthSimpleAuthSelectBinding. inflate creates the tree and hands it to bind, which
 * resolves each required id under the root, wraps the included toolbar in a
 * LayoutBaseToolbarBinding and passes everything to the private constructor. Any missing id aborts
 * binding with a NullPointerException naming that id, so a returned instance has every field set.
 * The root must be a ConstraintLayout and also serves as clHistoryParent.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garranix.garranix.R;

public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Built from the view with id baseToolbar, not base_toolbar as in
   * ActivityHealthSimpleAuthSelectBinding, so the included toolbar in this layout must carry that
   * id.
   */
  @NonNull
  public final LayoutBaseToolbarBinding baseToolbar;

  /**
   * The root view itself, assigned in bind rather than looked up, so it is the same object
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout clHistoryParent;

  @NonNull
  public final ImageView ivPointHistoryNoticeIcon;

  /**
   * Typed only as View, so any view class with this id passes the lookup and callers get no
   * widget-specific methods on it.
   */
  @NonNull
  public final View line;

  /**
   * Must be a LinearLayout or a subclass of it; a view of another class with this id makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final LinearLayout llHistoryCurrent;

  @NonNull
  public final TextView textPointCurrent;

  @NonNull
  public final TextView tvHistoryCurrentTitle;

  @NonNull
  public final TextView tvHistoryInfo;

  @NonNull
  public final TextView tvHistoryNextMonth;

  @NonNull
  public final TextView tvHistoryNextMonthDays;

  @NonNull
  public final TextView tvHistoryNextMonthPoint;

  @NonNull
  public final TextView tvHistoryPrevMonth;

  @NonNull
  public final TextView tvHistoryPrevMonthPoint;

  @NonNull
  public final TextView tvPointHistoryNoticeContent;

  @NonNull
  public final View vPointHistoryNoticeBackground;

  /**
   * Only bind calls this; it takes views that are already resolved and performs no checks.
   */
  private ActivityHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBaseToolbarBinding baseToolbar, @NonNull ConstraintLayout clHistoryParent,
      @NonNull ImageView ivPointHistoryNoticeIcon, @NonNull View line,
      @NonNull LinearLayout llHistoryCurrent, @NonNull TextView textPointCurrent,
      @NonNull TextView tvHistoryCurrentTitle, @NonNull TextView tvHistoryInfo,
      @NonNull TextView tvHistoryNextMonth, @NonNull TextView tvHistoryNextMonthDays,
      @NonNull TextView tvHistoryNextMonthPoint, @NonNull TextView tvHistoryPrevMonth,
      @NonNull TextView tvHistoryPrevMonthPoint, @NonNull TextView tvPointHistoryNoticeContent,
      @NonNull View vPointHistoryNoticeBackground) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.clHistoryParent = clHistoryParent;
    this.ivPointHistoryNoticeIcon = ivPointHistoryNoticeIcon;
    this.line = line;
    this.llHistoryCurrent = llHistoryCurrent;
    this.textPointCurrent = textPointCurrent;
    this.tvHistoryCurrentTitle = tvHistoryCurrentTitle;
    this.tvHistoryInfo = tvHistoryInfo;
    this.tvHistoryNextMonth = tvHistoryNextMonth;
    this.tvHistoryNextMonthDays = tvHistoryNextMonthDays;
    this.tvHistoryNextMonthPoint = tvHistoryNextMonthPoint;
    this.tvHistoryPrevMonth = tvHistoryPrevMonth;
    this.tvHistoryPrevMonthPoint = tvHistoryPrevMonthPoint;
    this.tvPointHistoryNoticeContent = tvPointHistoryNoticeContent;
    this.vPointHistoryNoticeBackground = vPointHistoryNoticeBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than parent; parent
    // is still used for layout params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Breaking out of this block skips the return and falls through to the error; id is set before
    // each lookup so it names the view that failed.
    missingId: {
      id = R.id.baseToolbar;
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      // The nested bind checks the toolbar's own views and can throw before the rest of this
      // screen is checked.
      LayoutBaseToolbarBinding binding_baseToolbar = LayoutBaseToolbarBinding.bind(baseToolbar);

      // Throws ClassCastException if the inflated root is not a ConstraintLayout; a cast is needed
      // because the child lookups never return the root itself.
      ConstraintLayout clHistoryParent = (ConstraintLayout) rootView;

      id = R.id.iv_point_history_notice_icon;
      ImageView ivPointHistoryNoticeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPointHistoryNoticeIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_history_current;
      LinearLayout llHistoryCurrent = ViewBindings.findChildViewById(rootView, id);
      if (llHistoryCurrent == null) {
        break missingId;
      }

      id = R.id.text_point_current;
      TextView textPointCurrent = ViewBindings.findChildViewById(rootView, id);
      if (textPointCurrent == null) {
        break missingId;
      }

      id = R.id.tv_history_current_title;
      TextView tvHistoryCurrentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryCurrentTitle == null) {
        break missingId;
      }

      id = R.id.tv_history_info;
      TextView tvHistoryInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryInfo == null) {
        break missingId;
      }

      id = R.id.tv_history_next_month;
      TextView tvHistoryNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryNextMonth == null) {
        break missingId;
      }

      id = R.id.tv_history_next_month_days;
      TextView tvHistoryNextMonthDays = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryNextMonthDays == null) {
        break missingId;
      }

      id = R.id.tv_history_next_month_point;
      TextView tvHistoryNextMonthPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryNextMonthPoint == null) {
        break missingId;
      }

      id = R.id.tv_history_prev_month;
      TextView tvHistoryPrevMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryPrevMonth == null) {
        break missingId;
      }

      id = R.id.tv_history_prev_month_point;
      TextView tvHistoryPrevMonthPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryPrevMonthPoint == null) {
        break missingId;
      }

      // Lookups run in field order, so if both the notice content and the notice background are
      // missing, the error names tv_point_history_notice_content.
      id = R.id.tv_point_history_notice_content;
      TextView tvPointHistoryNoticeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPointHistoryNoticeContent == null) {
        break missingId;
      }

      id = R.id.v_point_history_notice_background;
      View vPointHistoryNoticeBackground = ViewBindings.findChildViewById(rootView, id);
      if (vPointHistoryNoticeBackground == null) {
        break missingId;
      }

      // Every lookup succeeded; the root is cast again here and is the same object as
      // clHistoryParent.
      return new ActivityHistoryBinding((ConstraintLayout) rootView, binding_baseToolbar,
          clHistoryParent, ivPointHistoryNoticeIcon, line, llHistoryCurrent, textPointCurrent,
          tvHistoryCurrentTitle, tvHistoryInfo, tvHistoryNextMonth, tvHistoryNextMonthDays,
          tvHistoryNextMonthPoint, tvHistoryPrevMonth, tvHistoryPrevMonthPoint,
          tvPointHistoryNoticeContent, vPointHistoryNoticeBackground);
    }
    // id still holds the first missing view; getResourceName renders it as package:type/name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
