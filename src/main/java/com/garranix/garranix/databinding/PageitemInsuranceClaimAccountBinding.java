/*
 * Binds pageitem_insurance_claim_account to a holder of fifteen child views under a
 * ConstraintLayout root: two nested ConstraintLayouts, two CustomEditBoxText inputs, an ImageView,
 * a LinearLayout and nine TextViews. The one-argument inflate delegates to the three-argument one,
 * which inflates the layout resource, attaches it if asked, and passes the root to bind. bind
 * resolves each child by id in a fixed order and returns a holder only when every lookup succeeds.
 * Otherwise it throws for the first id not found, so a returned holder has all fields set and none
 * of them changes afterwards.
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
import com.garranix.garranix.base.widget.CustomEditBoxText;

public final class PageitemInsuranceClaimAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested inside the root and distinct from it; getRoot returns the outer
   * layout, never this one.
   */
  @NonNull
  public final ConstraintLayout clClaimAcountAutoLayout;

  @NonNull
  public final ConstraintLayout clClaimAcountManualLayout;

  @NonNull
  public final CustomEditBoxText etClaimAccountName;

  @NonNull
  public final CustomEditBoxText etClaimAccountNumber;

  @NonNull
  public final ImageView ivClaimAcountAuto;

  @NonNull
  public final LinearLayout llClaimBank;

  @NonNull
  public final TextView tvClaimAccountAutoDescription;

  @NonNull
  public final TextView tvClaimAccountName;

  @NonNull
  public final TextView tvClaimAccountNextButton;

  @NonNull
  public final TextView tvClaimAccountNumber;

  @NonNull
  public final TextView tvClaimAccountTitle;

  @NonNull
  public final TextView tvClaimAutoAccount;

  @NonNull
  public final TextView tvClaimBank;

  @NonNull
  public final TextView tvClaimBankTitle;

  @NonNull
  public final TextView tvClaimManualAccount;

  /**
   * Private, so instances exist only through bind. The root and the two nested layouts are all
   * ConstraintLayout, and the TextViews run in a long same-typed stretch, so swapping arguments
   * such as clClaimAcountAutoLayout and clClaimAcountManualLayout would compile and silently bind
   * the wrong views.
   */
  private PageitemInsuranceClaimAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clClaimAcountAutoLayout,
      @NonNull ConstraintLayout clClaimAcountManualLayout,
      @NonNull CustomEditBoxText etClaimAccountName,
      @NonNull CustomEditBoxText etClaimAccountNumber, @NonNull ImageView ivClaimAcountAuto,
      @NonNull LinearLayout llClaimBank, @NonNull TextView tvClaimAccountAutoDescription,
      @NonNull TextView tvClaimAccountName, @NonNull TextView tvClaimAccountNextButton,
      @NonNull TextView tvClaimAccountNumber, @NonNull TextView tvClaimAccountTitle,
      @NonNull TextView tvClaimAutoAccount, @NonNull TextView tvClaimBank,
      @NonNull TextView tvClaimBankTitle, @NonNull TextView tvClaimManualAccount) {
    this.rootView = rootView;
    this.clClaimAcountAutoLayout = clClaimAcountAutoLayout;
    this.clClaimAcountManualLayout = clClaimAcountManualLayout;
    this.etClaimAccountName = etClaimAccountName;
    this.etClaimAccountNumber = etClaimAccountNumber;
    this.ivClaimAcountAuto = ivClaimAcountAuto;
    this.llClaimBank = llClaimBank;
    this.tvClaimAccountAutoDescription = tvClaimAccountAutoDescription;
    this.tvClaimAccountName = tvClaimAccountName;
    this.tvClaimAccountNextButton = tvClaimAccountNextButton;
    this.tvClaimAccountNumber = tvClaimAccountNumber;
    this.tvClaimAccountTitle = tvClaimAccountTitle;
    this.tvClaimAutoAccount = tvClaimAutoAccount;
    this.tvClaimBank = tvClaimBank;
    this.tvClaimBankTitle = tvClaimBankTitle;
    this.tvClaimManualAccount = tvClaimManualAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageitemInsuranceClaimAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageitemInsuranceClaimAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params, and attaching happens
    // in the addView call below when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.pageitem_insurance_claim_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageitemInsuranceClaimAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A null from any lookup breaks out of this block, skipping the constructor call and falling
    // through to the throw with id still set.
    missingId: {
      // Order decides what gets reported: if cl_claim_acount_manual_layout and tv_claim_bank were
      // both absent, the message would name cl_claim_acount_manual_layout, and tv_claim_bank would
      // never be looked up.
      id = R.id.cl_claim_acount_auto_layout;
      // The lookup is generic, so a view with this id that is not a ConstraintLayout causes
      // ClassCastException on this assignment rather than the missing-view message.
      ConstraintLayout clClaimAcountAutoLayout = ViewBindings.findChildViewById(rootView, id);
      if (clClaimAcountAutoLayout == null) {
        break missingId;
      }

      id = R.id.cl_claim_acount_manual_layout;
      ConstraintLayout clClaimAcountManualLayout = ViewBindings.findChildViewById(rootView, id);
      if (clClaimAcountManualLayout == null) {
        break missingId;
      }

      id = R.id.et_claim_account_name;
      CustomEditBoxText etClaimAccountName = ViewBindings.findChildViewById(rootView, id);
      if (etClaimAccountName == null) {
        break missingId;
      }

      id = R.id.et_claim_account_number;
      CustomEditBoxText etClaimAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (etClaimAccountNumber == null) {
        break missingId;
      }

      id = R.id.iv_claim_acount_auto;
      ImageView ivClaimAcountAuto = ViewBindings.findChildViewById(rootView, id);
      if (ivClaimAcountAuto == null) {
        break missingId;
      }

      id = R.id.ll_claim_bank;
      LinearLayout llClaimBank = ViewBindings.findChildViewById(rootView, id);
      if (llClaimBank == null) {
        break missingId;
      }

      id = R.id.tv_claim_account_auto_description;
      TextView tvClaimAccountAutoDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimAccountAutoDescription == null) {
        break missingId;
      }

      id = R.id.tv_claim_account_name;
      TextView tvClaimAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimAccountName == null) {
        break missingId;
      }

      id = R.id.tv_claim_account_next_button;
      TextView tvClaimAccountNextButton = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimAccountNextButton == null) {
        break missingId;
      }

      id = R.id.tv_claim_account_number;
      TextView tvClaimAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimAccountNumber == null) {
        break missingId;
      }

      id = R.id.tv_claim_account_title;
      TextView tvClaimAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_claim_auto_account;
      TextView tvClaimAutoAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimAutoAccount == null) {
        break missingId;
      }

      id = R.id.tv_claim_bank;
      TextView tvClaimBank = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimBank == null) {
        break missingId;
      }

      id = R.id.tv_claim_bank_title;
      TextView tvClaimBankTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimBankTitle == null) {
        break missingId;
      }

      id = R.id.tv_claim_manual_account;
      TextView tvClaimManualAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimManualAccount == null) {
        break missingId;
      }

      // The cast of rootView itself comes last, after all fifteen lookups have passed, so a root
      // of another type fails here with ClassCastException.
      return new PageitemInsuranceClaimAccountBinding((ConstraintLayout) rootView,
          clClaimAcountAutoLayout, clClaimAcountManualLayout, etClaimAccountName,
          etClaimAccountNumber, ivClaimAcountAuto, llClaimBank, tvClaimAccountAutoDescription,
          tvClaimAccountName, tvClaimAccountNextButton, tvClaimAccountNumber, tvClaimAccountTitle,
          tvClaimAutoAccount, tvClaimBank, tvClaimBankTitle, tvClaimManualAccount);
    }
    // getResourceName expands the failing id to its package:id/name form, e.g.
    // com.garranix.garranix:id/tv_claim_bank when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is raised for a layout that lacks a required id, so the error surfaces
    // at bind time instead of later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
