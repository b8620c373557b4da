/*
 * Gives typed access to the insurance-company selection page, which pairs a TabLayout with a
 * ViewPager2 under a title and a next button. inflate builds
 * R.layout.pageitem_insurance_company_select and hands the root to bind, which needs five
 * descendants by ID before calling the private constructor. The ConstraintLayout root is reachable
 * through getRoot. A missing view makes bind throw with the first absent ID rather than return a
 * binding with gaps.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garranix.garranix.R;
import com.google.android.material.tabs.TabLayout;

public final class PageitemInsuranceCompanySelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlClaimInsuranceSelectButtonLayout;

  @NonNull
  public final TabLayout tlTabs;

  @NonNull
  public final TextView tvClaimCompanyTitle;

  @NonNull
  public final TextView tvClaimInsuranceSelectNextButton;

  @NonNull
  public final ViewPager2 vpInsuranceCompany;

  private PageitemInsuranceCompanySelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlClaimInsuranceSelectButtonLayout, @NonNull TabLayout tlTabs,
      @NonNull TextView tvClaimCompanyTitle, @NonNull TextView tvClaimInsuranceSelectNextButton,
      @NonNull ViewPager2 vpInsuranceCompany) {
    this.rootView = rootView;
    this.rlClaimInsuranceSelectButtonLayout = rlClaimInsuranceSelectButtonLayout;
    this.tlTabs = tlTabs;
    this.tvClaimCompanyTitle = tvClaimCompanyTitle;
    this.tvClaimInsuranceSelectNextButton = tvClaimInsuranceSelectNextButton;
    this.vpInsuranceCompany = vpInsuranceCompany;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageitemInsuranceCompanySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller adds getRoot() where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageitemInsuranceCompanySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater so that its return value is this layout's root,
    // which bind searches; attaching, when asked, happens on the next line.
    View root = inflater.inflate(R.layout.pageitem_insurance_company_select, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageitemInsuranceCompanySelectBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.rl_claim_insurance_select_button_layout;
      // The button layout is checked first, so if it and a later view are both missing, this ID is
      // the one reported.
      RelativeLayout rlClaimInsuranceSelectButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlClaimInsuranceSelectButtonLayout == null) {
        break missingId;
      }

      id = R.id.tl_tabs;
      TabLayout tlTabs = ViewBindings.findChildViewById(rootView, id);
      if (tlTabs == null) {
        break missingId;
      }

      id = R.id.tv_claim_company_title;
      TextView tvClaimCompanyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimCompanyTitle == null) {
        break missingId;
      }

      id = R.id.tv_claim_insurance_select_next_button;
      TextView tvClaimInsuranceSelectNextButton = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimInsuranceSelectNextButton == null) {
        break missingId;
      }

      id = R.id.vp_insurance_company;
      ViewPager2 vpInsuranceCompany = ViewBindings.findChildViewById(rootView, id);
      if (vpInsuranceCompany == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new PageitemInsuranceCompanySelectBinding((ConstraintLayout) rootView,
          rlClaimInsuranceSelectButtonLayout, tlTabs, tvClaimCompanyTitle,
          tvClaimInsuranceSelectNextButton, vpInsuranceCompany);
    }
    // Converts the int ID left by the failing check into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
