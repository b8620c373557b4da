/*
 * Gives callers direct, typed references to the views of the
 * pageitem_insurance_claim_insert_insurant layout, so they never have to look them up again. Both
 * inflate overloads end in bind. inflate creates the view tree from the layout resource, can add
 * it to a parent, and hands the root to bind. bind looks up each child by ID in a fixed order and
 * stops at the first one that is absent. It then either builds the binding through the private
 * constructor or throws a NullPointerException that names that ID. Once built, the object holds
 * every reference in a final field, and getRoot returns the ConstraintLayout at the top of the
 * tree.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garranix.garranix.R;
import com.garranix.garranix.base.widget.CustomEditBoxText;

/**
 * Implementing ViewBinding lets generic code call getRoot without knowing this type. The
 * constructor is private, so an instance can only come from bind, directly or through inflate. As
 * a result, every public field was found and checked before construction.
 */
public final class PageitemInsuranceClaimInsertInsurantBinding implements ViewBinding {
  /**
   * The top of the inflated tree, returned by getRoot. It is private, but clInsuranceClaimInsert
   * exposes the same object publicly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbInsurantEqual;

  /**
   * This refers to the root itself, not a child. bind assigns it by casting rootView, so this
   * field and getRoot return the same instance.
   */
  @NonNull
  public final ConstraintLayout clInsuranceClaimInsert;

  @NonNull
  public final CustomEditBoxText etClaimCompany;

  @NonNull
  public final CustomEditBoxText etClaimEmail;

  @NonNull
  public final CustomEditBoxText etClaimIssuingOrganization;

  @NonNull
  public final CustomEditBoxText etClaimJob;

  @NonNull
  public final CustomEditBoxText etClaimName;

  @NonNull
  public final CustomEditBoxText etClaimNameParentalRight;

  @NonNull
  public final CustomEditBoxText etClaimNumberLeft;

  @NonNull
  public final CustomEditBoxText etClaimNumberRight;

  @NonNull
  public final CustomEditBoxText etClaimPhone;

  @NonNull
  public final CustomEditBoxText etClaimTelephone;

  @NonNull
  public final ImageView ivClaimSign;

  @NonNull
  public final ImageView ivClaimSignBackground;

  @NonNull
  public final ImageView ivClaimSignParentalRight;

  @NonNull
  public final ImageView ivClaimSignParentalRightBackground;

  @NonNull
  public final LinearLayout llClaimCompany;

  @NonNull
  public final LinearLayout llClaimEmail;

  @NonNull
  public final LinearLayout llClaimInsertLayout;

  @NonNull
  public final LinearLayout llClaimIssueDate;

  @NonNull
  public final LinearLayout llClaimIssueDateLayout;

  @NonNull
  public final LinearLayout llClaimIssuingOrganization;

  @NonNull
  public final LinearLayout llClaimJob;

  @NonNull
  public final LinearLayout llClaimName;

  @NonNull
  public final LinearLayout llClaimNameParentalRight;

  @NonNull
  public final LinearLayout llClaimPhone;

  @NonNull
  public final LinearLayout llClaimRelation;

  @NonNull
  public final LinearLayout llClaimRelationLayout;

  @NonNull
  public final LinearLayout llClaimTelephone;

  @NonNull
  public final RelativeLayout rlClaimJumin;

  @NonNull
  public final RelativeLayout rlClaimSign;

  @NonNull
  public final RelativeLayout rlClaimSignParentalRight;

  @NonNull
  public final ScrollView svClaimList;

  @NonNull
  public final TextView tvClaimCompany;

  @NonNull
  public final TextView tvClaimEmail;

  @NonNull
  public final TextView tvClaimEmailHelp;

  /**
   * Typed as TextView, so the binding exposes only TextView methods for this view, even if the
   * layout declares a subclass under the same ID.
   */
  @NonNull
  public final TextView tvClaimInsurantNextButton;

  @NonNull
  public final TextView tvClaimInsurantSubTitle;

  @NonNull
  public final TextView tvClaimInsurantTitle;

  @NonNull
  public final TextView tvClaimIssueDate;

  @NonNull
  public final TextView tvClaimIssueDateTitle;

  @NonNull
  public final TextView tvClaimIssuingOrganization;

  @NonNull
  public final TextView tvClaimJob;

  @NonNull
  public final TextView tvClaimJuminNumberHelp;

  @NonNull
  public final TextView tvClaimName;

  @NonNull
  public final TextView tvClaimNameParentalRight;

  @NonNull
  public final TextView tvClaimNumber;

  @NonNull
  public final TextView tvClaimPhone;

  @NonNull
  public final TextView tvClaimPhoneHelp;

  @NonNull
  public final TextView tvClaimRelation;

  @NonNull
  public final TextView tvClaimRelationTitle;

  @NonNull
  public final TextView tvClaimSign;

  @NonNull
  public final TextView tvClaimSignParentalRight;

  /**
   * This class attaches no listeners to any view; it only holds references. Behaviour for views
   * such as the remove labels or the next label must be wired up by the code that uses the
   * binding.
   */
  @NonNull
  public final TextView tvClaimSignParentalRightRemove;

  @NonNull
  public final TextView tvClaimSignParentalRightTitle;

  @NonNull
  public final TextView tvClaimSignRemove;

  @NonNull
  public final TextView tvClaimSignTitle;

  @NonNull
  public final TextView tvClaimTelephone;

  /**
   * These are typed no more narrowly than View, so without a cast only base View operations, such
   * as changing visibility, are available on them.
   */
  @NonNull
  public final View vClaimJuminDivider;

  @NonNull
  public final View vDividerParentalRight;

  /**
   * Only stores its arguments and does no lookups or checks of its own. Its caller, bind, must
   * pass non-null views in exactly this parameter order. Because many parameters share a type, a
   * swapped pair would still compile.
   */
  private PageitemInsuranceClaimInsertInsurantBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbInsurantEqual, @NonNull ConstraintLayout clInsuranceClaimInsert,
      @NonNull CustomEditBoxText etClaimCompany, @NonNull CustomEditBoxText etClaimEmail,
      @NonNull CustomEditBoxText etClaimIssuingOrganization, @NonNull CustomEditBoxText etClaimJob,
      @NonNull CustomEditBoxText etClaimName, @NonNull CustomEditBoxText etClaimNameParentalRight,
      @NonNull CustomEditBoxText etClaimNumberLeft, @NonNull CustomEditBoxText etClaimNumberRight,
      @NonNull CustomEditBoxText etClaimPhone, @NonNull CustomEditBoxText etClaimTelephone,
      @NonNull ImageView ivClaimSign, @NonNull ImageView ivClaimSignBackground,
      @NonNull ImageView ivClaimSignParentalRight,
      @NonNull ImageView ivClaimSignParentalRightBackground,
      @NonNull LinearLayout llClaimCompany, @NonNull LinearLayout llClaimEmail,
      @NonNull LinearLayout llClaimInsertLayout, @NonNull LinearLayout llClaimIssueDate,
      @NonNull LinearLayout llClaimIssueDateLayout,
      @NonNull LinearLayout llClaimIssuingOrganization, @NonNull LinearLayout llClaimJob,
      @NonNull LinearLayout llClaimName, @NonNull LinearLayout llClaimNameParentalRight,
      @NonNull LinearLayout llClaimPhone, @NonNull LinearLayout llClaimRelation,
      @NonNull LinearLayout llClaimRelationLayout, @NonNull LinearLayout llClaimTelephone,
      @NonNull RelativeLayout rlClaimJumin, @NonNull RelativeLayout rlClaimSign,
      @NonNull RelativeLayout rlClaimSignParentalRight, @NonNull ScrollView svClaimList,
      @NonNull TextView tvClaimCompany, @NonNull TextView tvClaimEmail,
      @NonNull TextView tvClaimEmailHelp, @NonNull TextView tvClaimInsurantNextButton,
      @NonNull TextView tvClaimInsurantSubTitle, @NonNull TextView tvClaimInsurantTitle,
      @NonNull TextView tvClaimIssueDate, @NonNull TextView tvClaimIssueDateTitle,
      @NonNull TextView tvClaimIssuingOrganization, @NonNull TextView tvClaimJob,
      @NonNull TextView tvClaimJuminNumberHelp, @NonNull TextView tvClaimName,
      @NonNull TextView tvClaimNameParentalRight, @NonNull TextView tvClaimNumber,
      @NonNull TextView tvClaimPhone, @NonNull TextView tvClaimPhoneHelp,
      @NonNull TextView tvClaimRelation, @NonNull TextView tvClaimRelationTitle,
      @NonNull TextView tvClaimSign, @NonNull TextView tvClaimSignParentalRight,
      @NonNull TextView tvClaimSignParentalRightRemove,
      @NonNull TextView tvClaimSignParentalRightTitle, @NonNull TextView tvClaimSignRemove,
      @NonNull TextView tvClaimSignTitle, @NonNull TextView tvClaimTelephone,
      @NonNull View vClaimJuminDivider, @NonNull View vDividerParentalRight) {
    this.rootView = rootView;
    this.cbInsurantEqual = cbInsurantEqual;
    this.clInsuranceClaimInsert = clInsuranceClaimInsert;
    this.etClaimCompany = etClaimCompany;
    this.etClaimEmail = etClaimEmail;
    this.etClaimIssuingOrganization = etClaimIssuingOrganization;
    this.etClaimJob = etClaimJob;
    this.etClaimName = etClaimName;
    this.etClaimNameParentalRight = etClaimNameParentalRight;
    this.etClaimNumberLeft = etClaimNumberLeft;
    this.etClaimNumberRight = etClaimNumberRight;
    this.etClaimPhone = etClaimPhone;
    this.etClaimTelephone = etClaimTelephone;
    this.ivClaimSign = ivClaimSign;
    this.ivClaimSignBackground = ivClaimSignBackground;
    this.ivClaimSignParentalRight = ivClaimSignParentalRight;
    this.ivClaimSignParentalRightBackground = ivClaimSignParentalRightBackground;
    this.llClaimCompany = llClaimCompany;
    this.llClaimEmail = llClaimEmail;
    this.llClaimInsertLayout = llClaimInsertLayout;
    this.llClaimIssueDate = llClaimIssueDate;
    this.llClaimIssueDateLayout = llClaimIssueDateLayout;
    this.llClaimIssuingOrganization = llClaimIssuingOrganization;
    this.llClaimJob = llClaimJob;
    this.llClaimName = llClaimName;
    this.llClaimNameParentalRight = llClaimNameParentalRight;
    this.llClaimPhone = llClaimPhone;
    this.llClaimRelation = llClaimRelation;
    this.llClaimRelationLayout = llClaimRelationLayout;
    this.llClaimTelephone = llClaimTelephone;
    this.rlClaimJumin = rlClaimJumin;
    this.rlClaimSign = rlClaimSign;
    this.rlClaimSignParentalRight = rlClaimSignParentalRight;
    this.svClaimList = svClaimList;
    this.tvClaimCompany = tvClaimCompany;
    this.tvClaimEmail = tvClaimEmail;
    this.tvClaimEmailHelp = tvClaimEmailHelp;
    this.tvClaimInsurantNextButton = tvClaimInsurantNextButton;
    this.tvClaimInsurantSubTitle = tvClaimInsurantSubTitle;
    this.tvClaimInsurantTitle = tvClaimInsurantTitle;
    this.tvClaimIssueDate = tvClaimIssueDate;
    this.tvClaimIssueDateTitle = tvClaimIssueDateTitle;
    this.tvClaimIssuingOrganization = tvClaimIssuingOrganization;
    this.tvClaimJob = tvClaimJob;
    this.tvClaimJuminNumberHelp = tvClaimJuminNumberHelp;
    this.tvClaimName = tvClaimName;
    this.tvClaimNameParentalRight = tvClaimNameParentalRight;
    this.tvClaimNumber = tvClaimNumber;
    this.tvClaimPhone = tvClaimPhone;
    this.tvClaimPhoneHelp = tvClaimPhoneHelp;
    this.tvClaimRelation = tvClaimRelation;
    this.tvClaimRelationTitle = tvClaimRelationTitle;
    this.tvClaimSign = tvClaimSign;
    this.tvClaimSignParentalRight = tvClaimSignParentalRight;
    this.tvClaimSignParentalRightRemove = tvClaimSignParentalRightRemove;
    this.tvClaimSignParentalRightTitle = tvClaimSignParentalRightTitle;
    this.tvClaimSignRemove = tvClaimSignRemove;
    this.tvClaimSignTitle = tvClaimSignTitle;
    this.tvClaimTelephone = tvClaimTelephone;
    this.vClaimJuminDivider = vClaimJuminDivider;
    this.vDividerParentalRight = vDividerParentalRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for when there is no parent: it passes a null parent and false. The inflater then has
   * no container to build the root's LayoutParams from, so the root's own layout_ attributes are
   * not turned into params, and the view is attached nowhere. The caller must add getRoot to a
   * view tree itself.
   */
  @NonNull
  public static PageitemInsuranceClaimInsertInsurantBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, the inflater uses it to build LayoutParams for the root even though
   * attachment is off. Attaching is then done separately with addView.
   */
  @NonNull
  public static PageitemInsuranceClaimInsertInsurantBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater. If LayoutInflater attached the view, it would return
    // parent instead of the new root, and bind must receive the root of this layout.
    View root = inflater.inflate(R.layout.pageitem_insurance_claim_insert_insurant, parent, false);
    // Calling with attachToParent true and a null parent reaches parent.addView and throws a
    // NullPointerException. Callers must therefore supply a parent whenever they ask for
    // attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment. If a required child ID is missing, the exception is thrown
    // with the view already added to parent.
    return bind(root);
  }

  @NonNull
  public static PageitemInsuranceClaimInsertInsurantBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the ID of the
    // lookup that failed. The error message at the end reports that ID.
    int id;
    // Each break leaves this block and goes straight to the exception. The constructor call at the
    // end of the block is reached only when every lookup returned a view.
    missingId: {
      // The ID is assigned before each lookup, not after. If the search returns null, id already
      // names the view that was being searched for.
      id = R.id.cb_insurant_equal;
      // ViewBindings.findChildViewById searches below rootView. The returned view is cast to the
      // declared type on assignment. If the ID matches a view of another class, a
      // ClassCastException is thrown at this point rather than null being returned.
      CheckBox cbInsurantEqual = ViewBindings.findChildViewById(rootView, id);
      if (cbInsurantEqual == null) {
        break missingId;
      }

      // This view is the root itself, so it is taken from rootView by a cast instead of being
      // searched for like the others.
      ConstraintLayout clInsuranceClaimInsert = (ConstraintLayout) rootView;

      // Lookups run in a fixed order. If several IDs are missing, only the first one in this
      // sequence is reported, and the ones after it are never checked. For example, if both
      // et_claim_company and tv_claim_job are absent, the message names et_claim_company.
      id = R.id.et_claim_company;
      CustomEditBoxText etClaimCompany = ViewBindings.findChildViewById(rootView, id);
      if (etClaimCompany == null) {
        break missingId;
      }

      id = R.id.et_claim_email;
      CustomEditBoxText etClaimEmail = ViewBindings.findChildViewById(rootView, id);
      if (etClaimEmail == null) {
        break missingId;
      }

      id = R.id.et_claim_issuing_organization;
      CustomEditBoxText etClaimIssuingOrganization = ViewBindings.findChildViewById(rootView, id);
      if (etClaimIssuingOrganization == null) {
        break missingId;
      }

      id = R.id.et_claim_job;
      CustomEditBoxText etClaimJob = ViewBindings.findChildViewById(rootView, id);
      if (etClaimJob == null) {
        break missingId;
      }

      id = R.id.et_claim_name;
      CustomEditBoxText etClaimName = ViewBindings.findChildViewById(rootView, id);
      if (etClaimName == null) {
        break missingId;
      }

      id = R.id.et_claim_name_parental_right;
      CustomEditBoxText etClaimNameParentalRight = ViewBindings.findChildViewById(rootView, id);
      if (etClaimNameParentalRight == null) {
        break missingId;
      }

      // Both number boxes are required, each under its own ID. A layout that has only one of them
      // still fails at the absent one.
      id = R.id.et_claim_number_left;
      CustomEditBoxText etClaimNumberLeft = ViewBindings.findChildViewById(rootView, id);
      if (etClaimNumberLeft == null) {
        break missingId;
      }

      id = R.id.et_claim_number_right;
      CustomEditBoxText etClaimNumberRight = ViewBindings.findChildViewById(rootView, id);
      if (etClaimNumberRight == null) {
        break missingId;
      }

      id = R.id.et_claim_phone;
      CustomEditBoxText etClaimPhone = ViewBindings.findChildViewById(rootView, id);
      if (etClaimPhone == null) {
        break missingId;
      }

      id = R.id.et_claim_telephone;
      CustomEditBoxText etClaimTelephone = ViewBindings.findChildViewById(rootView, id);
      if (etClaimTelephone == null) {
        break missingId;
      }

      // The signature image and its background are separate ImageViews under separate IDs. Setting
      // an image on one leaves the other unchanged.
      id = R.id.iv_claim_sign;
      ImageView ivClaimSign = ViewBindings.findChildViewById(rootView, id);
      if (ivClaimSign == null) {
        break missingId;
      }

      id = R.id.iv_claim_sign_background;
      ImageView ivClaimSignBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivClaimSignBackground == null) {
        break missingId;
      }

      id = R.id.iv_claim_sign_parental_right;
      ImageView ivClaimSignParentalRight = ViewBindings.findChildViewById(rootView, id);
      if (ivClaimSignParentalRight == null) {
        break missingId;
      }

      id = R.id.iv_claim_sign_parental_right_background;
      ImageView ivClaimSignParentalRightBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivClaimSignParentalRightBackground == null) {
        break missingId;
      }

      id = R.id.ll_claim_company;
      LinearLayout llClaimCompany = ViewBindings.findChildViewById(rootView, id);
      if (llClaimCompany == null) {
        break missingId;
      }

      id = R.id.ll_claim_email;
      LinearLayout llClaimEmail = ViewBindings.findChildViewById(rootView, id);
      if (llClaimEmail == null) {
        break missingId;
      }

      id = R.id.ll_claim_insert_layout;
      LinearLayout llClaimInsertLayout = ViewBindings.findChildViewById(rootView, id);
      if (llClaimInsertLayout == null) {
        break missingId;
      }

      id = R.id.ll_claim_issue_date;
      LinearLayout llClaimIssueDate = ViewBindings.findChildViewById(rootView, id);
      if (llClaimIssueDate == null) {
        break missingId;
      }

      id = R.id.ll_claim_issue_date_layout;
      LinearLayout llClaimIssueDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (llClaimIssueDateLayout == null) {
        break missingId;
      }

      id = R.id.ll_claim_issuing_organization;
      LinearLayout llClaimIssuingOrganization = ViewBindings.findChildViewById(rootView, id);
      if (llClaimIssuingOrganization == null) {
        break missingId;
      }

      id = R.id.ll_claim_job;
      LinearLayout llClaimJob = ViewBindings.findChildViewById(rootView, id);
      if (llClaimJob == null) {
        break missingId;
      }

      id = R.id.ll_claim_name;
      LinearLayout llClaimName = ViewBindings.findChildViewById(rootView, id);
      if (llClaimName == null) {
        break missingId;
      }

      id = R.id.ll_claim_name_parental_right;
      LinearLayout llClaimNameParentalRight = ViewBindings.findChildViewById(rootView, id);
      if (llClaimNameParentalRight == null) {
        break missingId;
      }

      id = R.id.ll_claim_phone;
      LinearLayout llClaimPhone = ViewBindings.findChildViewById(rootView, id);
      if (llClaimPhone == null) {
        break missingId;
      }

      id = R.id.ll_claim_relation;
      LinearLayout llClaimRelation = ViewBindings.findChildViewById(rootView, id);
      if (llClaimRelation == null) {
        break missingId;
      }

      id = R.id.ll_claim_relation_layout;
      LinearLayout llClaimRelationLayout = ViewBindings.findChildViewById(rootView, id);
      if (llClaimRelationLayout == null) {
        break missingId;
      }

      id = R.id.ll_claim_telephone;
      LinearLayout llClaimTelephone = ViewBindings.findChildViewById(rootView, id);
      if (llClaimTelephone == null) {
        break missingId;
      }

      id = R.id.rl_claim_jumin;
      RelativeLayout rlClaimJumin = ViewBindings.findChildViewById(rootView, id);
      if (rlClaimJumin == null) {
        break missingId;
      }

      id = R.id.rl_claim_sign;
      RelativeLayout rlClaimSign = ViewBindings.findChildViewById(rootView, id);
      if (rlClaimSign == null) {
        break missingId;
      }

      id = R.id.rl_claim_sign_parental_right;
      RelativeLayout rlClaimSignParentalRight = ViewBindings.findChildViewById(rootView, id);
      if (rlClaimSignParentalRight == null) {
        break missingId;
      }

      // findChildViewById finds views at any depth below the root. This lookup succeeds whether
      // the scroll view sits directly under the root or further down.
      id = R.id.sv_claim_list;
      ScrollView svClaimList = ViewBindings.findChildViewById(rootView, id);
      if (svClaimList == null) {
        break missingId;
      }

      id = R.id.tv_claim_company;
      TextView tvClaimCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimCompany == null) {
        break missingId;
      }

      id = R.id.tv_claim_email;
      TextView tvClaimEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimEmail == null) {
        break missingId;
      }

      id = R.id.tv_claim_email_help;
      TextView tvClaimEmailHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimEmailHelp == null) {
        break missingId;
      }

      id = R.id.tv_claim_insurant_next_button;
      TextView tvClaimInsurantNextButton = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimInsurantNextButton == null) {
        break missingId;
      }

      id = R.id.tv_claim_insurant_sub_title;
      TextView tvClaimInsurantSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimInsurantSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_claim_insurant_title;
      TextView tvClaimInsurantTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimInsurantTitle == null) {
        break missingId;
      }

      id = R.id.tv_claim_issue_date;
      TextView tvClaimIssueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimIssueDate == null) {
        break missingId;
      }

      id = R.id.tv_claim_issue_date_title;
      TextView tvClaimIssueDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimIssueDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_claim_issuing_organization;
      TextView tvClaimIssuingOrganization = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimIssuingOrganization == null) {
        break missingId;
      }

      id = R.id.tv_claim_job;
      TextView tvClaimJob = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimJob == null) {
        break missingId;
      }

      id = R.id.tv_claim_jumin_number_help;
      TextView tvClaimJuminNumberHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimJuminNumberHelp == null) {
        break missingId;
      }

      id = R.id.tv_claim_name;
      TextView tvClaimName = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimName == null) {
        break missingId;
      }

      id = R.id.tv_claim_name_parental_right;
      TextView tvClaimNameParentalRight = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimNameParentalRight == null) {
        break missingId;
      }

      id = R.id.tv_claim_number;
      TextView tvClaimNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimNumber == null) {
        break missingId;
      }

      id = R.id.tv_claim_phone;
      TextView tvClaimPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimPhone == null) {
        break missingId;
      }

      id = R.id.tv_claim_phone_help;
      TextView tvClaimPhoneHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimPhoneHelp == null) {
        break missingId;
      }

      id = R.id.tv_claim_relation;
      TextView tvClaimRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimRelation == null) {
        break missingId;
      }

      id = R.id.tv_claim_relation_title;
      TextView tvClaimRelationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimRelationTitle == null) {
        break missingId;
      }

      id = R.id.tv_claim_sign;
      TextView tvClaimSign = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimSign == null) {
        break missingId;
      }

      id = R.id.tv_claim_sign_parental_right;
      TextView tvClaimSignParentalRight = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimSignParentalRight == null) {
        break missingId;
      }

      id = R.id.tv_claim_sign_parental_right_remove;
      TextView tvClaimSignParentalRightRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimSignParentalRightRemove == null) {
        break missingId;
      }

      id = R.id.tv_claim_sign_parental_right_title;
      TextView tvClaimSignParentalRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimSignParentalRightTitle == null) {
        break missingId;
      }

      id = R.id.tv_claim_sign_remove;
      TextView tvClaimSignRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimSignRemove == null) {
        break missingId;
      }

      id = R.id.tv_claim_sign_title;
      TextView tvClaimSignTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimSignTitle == null) {
        break missingId;
      }

      id = R.id.tv_claim_telephone;
      TextView tvClaimTelephone = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimTelephone == null) {
        break missingId;
      }

      // Bound as a plain View, so a view of any class under this ID passes. Only a missing view
      // makes bind fail.
      id = R.id.v_claim_jumin_divider;
      View vClaimJuminDivider = ViewBindings.findChildViewById(rootView, id);
      if (vClaimJuminDivider == null) {
        break missingId;
      }

      // The last lookup. If it succeeds, every required view has been found and the block goes on
      // to construction.
      id = R.id.v_divider_parental_right;
      View vDividerParentalRight = ViewBindings.findChildViewById(rootView, id);
      if (vDividerParentalRight == null) {
        break missingId;
      }

      // Passes the cast root twice, once as rootView and once as clInsuranceClaimInsert, so both
      // fields refer to the same object. The argument order must match the constructor's parameter
      // list exactly. Since most arguments share a handful of types, a misplaced argument would
      // compile and bind the wrong view to a field.
      return new PageitemInsuranceClaimInsertInsurantBinding((ConstraintLayout) rootView,
          cbInsurantEqual, clInsuranceClaimInsert, etClaimCompany, etClaimEmail,
          etClaimIssuingOrganization, etClaimJob, etClaimName, etClaimNameParentalRight,
          etClaimNumberLeft, etClaimNumberRight, etClaimPhone, etClaimTelephone, ivClaimSign,
          ivClaimSignBackground, ivClaimSignParentalRight, ivClaimSignParentalRightBackground,
          llClaimCompany, llClaimEmail, llClaimInsertLayout, llClaimIssueDate,
          llClaimIssueDateLayout, llClaimIssuingOrganization, llClaimJob, llClaimName,
          llClaimNameParentalRight, llClaimPhone, llClaimRelation, llClaimRelationLayout,
          llClaimTelephone, rlClaimJumin, rlClaimSign, rlClaimSignParentalRight, svClaimList,
          tvClaimCompany, tvClaimEmail, tvClaimEmailHelp, tvClaimInsurantNextButton,
          tvClaimInsurantSubTitle, tvClaimInsurantTitle, tvClaimIssueDate, tvClaimIssueDateTitle,
          tvClaimIssuingOrganization, tvClaimJob, tvClaimJuminNumberHelp, tvClaimName,
          tvClaimNameParentalRight, tvClaimNumber, tvClaimPhone, tvClaimPhoneHelp, tvClaimRelation,
          tvClaimRelationTitle, tvClaimSign, tvClaimSignParentalRight,
          tvClaimSignParentalRightRemove, tvClaimSignParentalRightTitle, tvClaimSignRemove,
          tvClaimSignTitle, tvClaimTelephone, vClaimJuminDivider, vDividerParentalRight);
    }
    // getResourceName gives a name of the form package:id/entry. For example, if et_claim_email is
    // absent, the message ends in something like com.garranix.garranix:id/et_claim_email instead of
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // This line is reached only through a break. Every failed lookup therefore ends bind with an
    // exception, and bind never returns null or a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
