/*
 * Gives typed, non-null access to the views of the activity_checkup_explain layout so callers need
 * no id lookups of their own. inflate builds the view tree from that layout and hands its root to
 * bind. bind finds each required child by id, wraps the toolbar include in its own binding, and
 * passes everything to the private constructor. Because only bind calls the constructor, each
 * field is set once and is non-null after construction. If a required view is absent, bind stops
 * at the first one and throws a NullPointerException naming that id instead of returning a partial
 * binding.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garranix.garranix.R;

/**
 * Holds the root plus one public final field per required view, so callers read views directly,
 * for example binding.vpCheckupExplain, without casting.
 */
public final class ActivityCheckupExplainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the ViewBinding contract hands back the same root
   * object that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a nested binding rather than a plain View, so the toolbar's own child views are
   * reached as baseToolbar.<field>.
   */
  @NonNull
  public final LayoutBaseToolbarBinding baseToolbar;

  /**
   * A ConstraintLayout Group: changing its visibility changes that of every view it references in
   * the layout, so several views can be shown or hidden together.
   */
  @NonNull
  public final Group gCheckupExplainExpandableDescs;

  @NonNull
  public final ImageView ivCheckupExplainExpandableArrow;

  @NonNull
  public final ImageView ivCheckupExplainMain;

  @NonNull
  public final LinearLayout llCheckupExplainDesc;

  @NonNull
  public final ConstraintLayout llCheckupExplainExpandable;

  @NonNull
  public final ConstraintLayout llCheckupExplainTopTextNew;

  @NonNull
  public final ConstraintLayout llCheckupExplainTopTextUsed;

  @NonNull
  public final ScrollView svCheckupExplain;

  @NonNull
  public final TextView tvCheckupExplainBannerPageState;

  @NonNull
  public final TextView tvCheckupExplainExpandableDescFirst;

  @NonNull
  public final TextView tvCheckupExplainExpandableDescSecond;

  @NonNull
  public final TextView tvCheckupExplainExpandableDescThird;

  @NonNull
  public final TextView tvCheckupExplainExpandableTitle;

  @NonNull
  public final TextView tvCheckupExplainMain;

  @NonNull
  public final TextView tvCheckupExplainNext;

  @NonNull
  public final TextView tvCheckupExplainTopTextNew;

  @NonNull
  public final TextView tvCheckupExplainTopTextUsed;

  @NonNull
  public final ViewPager2 vpCheckupExplain;

  /**
   * Only bind calls this, after every argument has passed its null check. The argument order must
   * match the call in bind: many arguments share a type, so swapping two of them would still
   * compile but would wire the wrong views.
   */
  private ActivityCheckupExplainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBaseToolbarBinding baseToolbar,
      @NonNull Group gCheckupExplainExpandableDescs,
      @NonNull ImageView ivCheckupExplainExpandableArrow, @NonNull ImageView ivCheckupExplainMain,
      @NonNull LinearLayout llCheckupExplainDesc,
      @NonNull ConstraintLayout llCheckupExplainExpandable,
      @NonNull ConstraintLayout llCheckupExplainTopTextNew,
      @NonNull ConstraintLayout llCheckupExplainTopTextUsed, @NonNull ScrollView svCheckupExplain,
      @NonNull TextView tvCheckupExplainBannerPageState,
      @NonNull TextView tvCheckupExplainExpandableDescFirst,
      @NonNull TextView tvCheckupExplainExpandableDescSecond,
      @NonNull TextView tvCheckupExplainExpandableDescThird,
      @NonNull TextView tvCheckupExplainExpandableTitle, @NonNull TextView tvCheckupExplainMain,
      @NonNull TextView tvCheckupExplainNext, @NonNull TextView tvCheckupExplainTopTextNew,
      @NonNull TextView tvCheckupExplainTopTextUsed, @NonNull ViewPager2 vpCheckupExplain) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.gCheckupExplainExpandableDescs = gCheckupExplainExpandableDescs;
    this.ivCheckupExplainExpandableArrow = ivCheckupExplainExpandableArrow;
    this.ivCheckupExplainMain = ivCheckupExplainMain;
    this.llCheckupExplainDesc = llCheckupExplainDesc;
    this.llCheckupExplainExpandable = llCheckupExplainExpandable;
    this.llCheckupExplainTopTextNew = llCheckupExplainTopTextNew;
    this.llCheckupExplainTopTextUsed = llCheckupExplainTopTextUsed;
    this.svCheckupExplain = svCheckupExplain;
    this.tvCheckupExplainBannerPageState = tvCheckupExplainBannerPageState;
    this.tvCheckupExplainExpandableDescFirst = tvCheckupExplainExpandableDescFirst;
    this.tvCheckupExplainExpandableDescSecond = tvCheckupExplainExpandableDescSecond;
    this.tvCheckupExplainExpandableDescThird = tvCheckupExplainExpandableDescThird;
    this.tvCheckupExplainExpandableTitle = tvCheckupExplainExpandableTitle;
    this.tvCheckupExplainMain = tvCheckupExplainMain;
    this.tvCheckupExplainNext = tvCheckupExplainNext;
    this.tvCheckupExplainTopTextNew = tvCheckupExplainTopTextNew;
    this.tvCheckupExplainTopTextUsed = tvCheckupExplainTopTextUsed;
    this.vpCheckupExplain = vpCheckupExplain;
  }

  /**
   * Typed as ConstraintLayout because bind casts the root to that class before construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a standalone tree with no parent, so the root gets no layout params from a container
   * and is not attached anywhere.
   */
  @NonNull
  public static ActivityCheckupExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckupExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater returns the layout's
    // own root rather than the parent. Passing parent still lets the root's layout_ attributes be
    // resolved against that container.
    View root = inflater.inflate(R.layout.activity_checkup_explain, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException. The root is attached before bind runs, so it is already in the
    // parent's hierarchy when the binding is returned.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere. rootView must be a ConstraintLayout, or the cast in
   * the return throws ClassCastException; that cast runs only after every lookup has succeeded.
   */
  @NonNull
  public static ActivityCheckupExplainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup runs break missingId, which skips the return and falls through to the
    // throw, with id still holding the failed lookup. Checks run in this fixed order, so if both
    // base_toolbar and vp_checkup_explain are absent, only base_toolbar is reported.
    missingId: {
      id = R.id.base_toolbar;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches rather than throwing.
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      // Runs only after the null check passes. Lookups inside the toolbar are handled by
      // LayoutBaseToolbarBinding.bind, so they are not covered by this block's missingId breaks.
      LayoutBaseToolbarBinding binding_baseToolbar = LayoutBaseToolbarBinding.bind(baseToolbar);

      // The lookup is generic and takes its type from the variable it is assigned to. If the view
      // under this id has a different class, a ClassCastException occurs here instead of the
      // missing-view exception.
      id = R.id.g_checkup_explain_expandable_descs;
      Group gCheckupExplainExpandableDescs = ViewBindings.findChildViewById(rootView, id);
      if (gCheckupExplainExpandableDescs == null) {
        break missingId;
      }

      id = R.id.iv_checkup_explain_expandable_arrow;
      ImageView ivCheckupExplainExpandableArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckupExplainExpandableArrow == null) {
        break missingId;
      }

      id = R.id.iv_checkup_explain_main;
      ImageView ivCheckupExplainMain = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckupExplainMain == null) {
        break missingId;
      }

      id = R.id.ll_checkup_explain_desc;
      LinearLayout llCheckupExplainDesc = ViewBindings.findChildViewById(rootView, id);
      if (llCheckupExplainDesc == null) {
        break missingId;
      }

      id = R.id.ll_checkup_explain_expandable;
      ConstraintLayout llCheckupExplainExpandable = ViewBindings.findChildViewById(rootView, id);
      if (llCheckupExplainExpandable == null) {
        break missingId;
      }

      id = R.id.ll_checkup_explain_top_text_new;
      ConstraintLayout llCheckupExplainTopTextNew = ViewBindings.findChildViewById(rootView, id);
      if (llCheckupExplainTopTextNew == null) {
        break missingId;
      }

      id = R.id.ll_checkup_explain_top_text_used;
      ConstraintLayout llCheckupExplainTopTextUsed = ViewBindings.findChildViewById(rootView, id);
      if (llCheckupExplainTopTextUsed == null) {
        break missingId;
      }

      id = R.id.sv_checkup_explain;
      ScrollView svCheckupExplain = ViewBindings.findChildViewById(rootView, id);
      if (svCheckupExplain == null) {
        break missingId;
      }

      id = R.id.tv_checkup_explain_banner_page_state;
      TextView tvCheckupExplainBannerPageState = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckupExplainBannerPageState == null) {
        break missingId;
      }

      id = R.id.tv_checkup_explain_expandable_desc_first;
      TextView tvCheckupExplainExpandableDescFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckupExplainExpandableDescFirst == null) {
        break missingId;
      }

      id = R.id.tv_checkup_explain_expandable_desc_second;
      TextView tvCheckupExplainExpandableDescSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckupExplainExpandableDescSecond == null) {
        break missingId;
      }

      id = R.id.tv_checkup_explain_expandable_desc_third;
      TextView tvCheckupExplainExpandableDescThird = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckupExplainExpandableDescThird == null) {
        break missingId;
      }

      id = R.id.tv_checkup_explain_expandable_title;
      TextView tvCheckupExplainExpandableTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckupExplainExpandableTitle == null) {
        break missingId;
      }

      id = R.id.tv_checkup_explain_main;
      TextView tvCheckupExplainMain = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckupExplainMain == null) {
        break missingId;
      }

      id = R.id.tv_checkup_explain_next;
      TextView tvCheckupExplainNext = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckupExplainNext == null) {
        break missingId;
      }

      id = R.id.tv_checkup_explain_top_text_new;
      TextView tvCheckupExplainTopTextNew = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckupExplainTopTextNew == null) {
        break missingId;
      }

      id = R.id.tv_checkup_explain_top_text_used;
      TextView tvCheckupExplainTopTextUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckupExplainTopTextUsed == null) {
        break missingId;
      }

      id = R.id.vp_checkup_explain;
      ViewPager2 vpCheckupExplain = ViewBindings.findChildViewById(rootView, id);
      if (vpCheckupExplain == null) {
        break missingId;
      }

      // Reached only when all lookups have found a view, so every argument here is non-null.
      return new ActivityCheckupExplainBinding((ConstraintLayout) rootView, binding_baseToolbar,
          gCheckupExplainExpandableDescs, ivCheckupExplainExpandableArrow, ivCheckupExplainMain,
          llCheckupExplainDesc, llCheckupExplainExpandable, llCheckupExplainTopTextNew,
          llCheckupExplainTopTextUsed, svCheckupExplain, tvCheckupExplainBannerPageState,
          tvCheckupExplainExpandableDescFirst, tvCheckupExplainExpandableDescSecond,
          tvCheckupExplainExpandableDescThird, tvCheckupExplainExpandableTitle,
          tvCheckupExplainMain, tvCheckupExplainNext, tvCheckupExplainTopTextNew,
          tvCheckupExplainTopTextUsed, vpCheckupExplain);
    }
    // Converts the failed numeric id into its full resource name in package:type/entry form, for
    // example com.garranix.garranix:id/vp_checkup_explain, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view fails at inflate or bind time, rather than later when the missing
    // field would first be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
