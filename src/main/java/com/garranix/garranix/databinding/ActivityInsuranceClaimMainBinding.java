/*
 * Wraps the view tree of the activity_insurance_claim_main layout in one object holding a toolbar
 * binding and eighteen typed view references: containers, an image, a recent-items list, a scroll
 * view, a divider and a set of text views. The inflate overloads create the tree and pass it to
 * bind, which looks up nineteen required children by id, one after another, and throws naming the
 * first one that is absent. Because the constructor is private and bind calls it only after every
 * lookup succeeded, any instance of this class carries a full set of non-null references. The
 * fields are final and are never reassigned after construction.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garranix.garranix.R;

public final class ActivityInsuranceClaimMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding built from the child under the baseToolbar id; the toolbar's own views are
   * reached through it.
   */
  @NonNull
  public final LayoutBaseToolbarBinding baseToolbar;

  @NonNull
  public final LinearLayout clClaimMain;

  @NonNull
  public final ConstraintLayout clClaimMainClaimHistory;

  @NonNull
  public final ImageView ivClaimMain;

  @NonNull
  public final LinearLayout lvClaimQuestionDepositDate;

  @NonNull
  public final LinearLayout lvClaimQuestionMaxAmount;

  @NonNull
  public final LinearLayout lvClaimQuestionRequireDocument;

  @NonNull
  public final RecyclerView rvClaimMainRecentList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvClaimMainButton;

  @NonNull
  public final TextView tvClaimMainClaimCount;

  @NonNull
  public final TextView tvClaimMainEmptyList;

  @NonNull
  public final TextView tvClaimQuestionDepositDate;

  @NonNull
  public final TextView tvClaimQuestionMaxAmount;

  @NonNull
  public final TextView tvClaimQuestionRequireDocument;

  @NonNull
  public final TextView tvClaimRepetitionQuestion;

  @NonNull
  public final TextView tvClaimSubTitle;

  @NonNull
  public final TextView tvClaimTitle;

  /**
   * Typed as a plain View, so any view class with the v_claim_main_divider id satisfies the
   * lookup.
   */
  @NonNull
  public final View vClaimMainDivider;

  /**
   * Takes the root plus nineteen children in the same order bind resolves them; adding a view to
   * the layout means adding it here, as a field, and as a lookup in bind.
   */
  private ActivityInsuranceClaimMainBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutBaseToolbarBinding baseToolbar, @NonNull LinearLayout clClaimMain,
      @NonNull ConstraintLayout clClaimMainClaimHistory, @NonNull ImageView ivClaimMain,
      @NonNull LinearLayout lvClaimQuestionDepositDate,
      @NonNull LinearLayout lvClaimQuestionMaxAmount,
      @NonNull LinearLayout lvClaimQuestionRequireDocument,
      @NonNull RecyclerView rvClaimMainRecentList, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvClaimMainButton, @NonNull TextView tvClaimMainClaimCount,
      @NonNull TextView tvClaimMainEmptyList, @NonNull TextView tvClaimQuestionDepositDate,
      @NonNull TextView tvClaimQuestionMaxAmount, @NonNull TextView tvClaimQuestionRequireDocument,
      @NonNull TextView tvClaimRepetitionQuestion, @NonNull TextView tvClaimSubTitle,
      @NonNull TextView tvClaimTitle, @NonNull View vClaimMainDivider) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.clClaimMain = clClaimMain;
    this.clClaimMainClaimHistory = clClaimMainClaimHistory;
    this.ivClaimMain = ivClaimMain;
    this.lvClaimQuestionDepositDate = lvClaimQuestionDepositDate;
    this.lvClaimQuestionMaxAmount = lvClaimQuestionMaxAmount;
    this.lvClaimQuestionRequireDocument = lvClaimQuestionRequireDocument;
    this.rvClaimMainRecentList = rvClaimMainRecentList;
    this.scrollView = scrollView;
    this.tvClaimMainButton = tvClaimMainButton;
    this.tvClaimMainClaimCount = tvClaimMainClaimCount;
    this.tvClaimMainEmptyList = tvClaimMainEmptyList;
    this.tvClaimQuestionDepositDate = tvClaimQuestionDepositDate;
    this.tvClaimQuestionMaxAmount = tvClaimQuestionMaxAmount;
    this.tvClaimQuestionRequireDocument = tvClaimQuestionRequireDocument;
    this.tvClaimRepetitionQuestion = tvClaimRepetitionQuestion;
    this.tvClaimSubTitle = tvClaimSubTitle;
    this.tvClaimTitle = tvClaimTitle;
    this.vClaimMainDivider = vClaimMainDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind after its cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityInsuranceClaimMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller gets a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsuranceClaimMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the layout root that bind must
    // receive rather than parent.
    View root = inflater.inflate(R.layout.activity_insurance_claim_main, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsuranceClaimMainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in a fixed order and each first stores its id; for example, if tv_claim_title is
    // absent, the first seventeen lookups succeed, the eighteenth breaks with id still set to
    // tv_claim_title, and the divider is never searched.
    missingId: {
      id = R.id.baseToolbar;
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped in its own binding at once, before the other eighteen lookups.
      LayoutBaseToolbarBinding binding_baseToolbar = LayoutBaseToolbarBinding.bind(baseToolbar);

      id = R.id.cl_claim_main;
      LinearLayout clClaimMain = ViewBindings.findChildViewById(rootView, id);
      if (clClaimMain == null) {
        break missingId;
      }

      id = R.id.cl_claim_main_claim_history;
      ConstraintLayout clClaimMainClaimHistory = ViewBindings.findChildViewById(rootView, id);
      if (clClaimMainClaimHistory == null) {
        break missingId;
      }

      id = R.id.iv_claim_main;
      ImageView ivClaimMain = ViewBindings.findChildViewById(rootView, id);
      if (ivClaimMain == null) {
        break missingId;
      }

      id = R.id.lv_claim_question_deposit_date;
      LinearLayout lvClaimQuestionDepositDate = ViewBindings.findChildViewById(rootView, id);
      if (lvClaimQuestionDepositDate == null) {
        break missingId;
      }

      id = R.id.lv_claim_question_max_amount;
      LinearLayout lvClaimQuestionMaxAmount = ViewBindings.findChildViewById(rootView, id);
      if (lvClaimQuestionMaxAmount == null) {
        break missingId;
      }

      id = R.id.lv_claim_question_require_document;
      LinearLayout lvClaimQuestionRequireDocument = ViewBindings.findChildViewById(rootView, id);
      if (lvClaimQuestionRequireDocument == null) {
        break missingId;
      }

      id = R.id.rv_claim_main_recent_list;
      RecyclerView rvClaimMainRecentList = ViewBindings.findChildViewById(rootView, id);
      if (rvClaimMainRecentList == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // The scroll view is required like the others; a layout without scroll_view makes bind throw
      // rather than leave the field null.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_claim_main_button;
      TextView tvClaimMainButton = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimMainButton == null) {
        break missingId;
      }

      id = R.id.tv_claim_main_claim_count;
      TextView tvClaimMainClaimCount = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimMainClaimCount == null) {
        break missingId;
      }

      id = R.id.tv_claim_main_empty_list;
      TextView tvClaimMainEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimMainEmptyList == null) {
        break missingId;
      }

      id = R.id.tv_claim_question_deposit_date;
      TextView tvClaimQuestionDepositDate = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimQuestionDepositDate == null) {
        break missingId;
      }

      id = R.id.tv_claim_question_max_amount;
      TextView tvClaimQuestionMaxAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimQuestionMaxAmount == null) {
        break missingId;
      }

      id = R.id.tv_claim_question_require_document;
      TextView tvClaimQuestionRequireDocument = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimQuestionRequireDocument == null) {
        break missingId;
      }

      id = R.id.tv_claim_repetition_question;
      TextView tvClaimRepetitionQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimRepetitionQuestion == null) {
        break missingId;
      }

      id = R.id.tv_claim_sub_title;
      TextView tvClaimSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_claim_title;
      TextView tvClaimTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimTitle == null) {
        break missingId;
      }

      id = R.id.v_claim_main_divider;
      // As a plain View, the divider passes on any view with this id; only a null result stops the
      // binding.
      View vClaimMainDivider = ViewBindings.findChildViewById(rootView, id);
      if (vClaimMainDivider == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups returned non-null; the cast requires the layout's
      // root to be a LinearLayout, otherwise a ClassCastException is thrown.
      return new ActivityInsuranceClaimMainBinding((LinearLayout) rootView, binding_baseToolbar,
          clClaimMain, clClaimMainClaimHistory, ivClaimMain, lvClaimQuestionDepositDate,
          lvClaimQuestionMaxAmount, lvClaimQuestionRequireDocument, rvClaimMainRecentList, scrollView,
          tvClaimMainButton, tvClaimMainClaimCount, tvClaimMainEmptyList,
          tvClaimQuestionDepositDate, tvClaimQuestionMaxAmount, tvClaimQuestionRequireDocument,
          tvClaimRepetitionQuestion, tvClaimSubTitle, tvClaimTitle, vClaimMainDivider);
    }
    // Reached only through a break; getResourceName turns the stored int id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
