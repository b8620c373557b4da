/*
 * Gives typed access to the views of the activity_medicine_explain layout. These include a toolbar
 * sub-binding, a ViewPager2 and a page-state label, an expandable section with a constraint Group,
 * an arrow, a title and three description lines, and several text and container views. Both
 * inflate overloads route into bind, which makes nineteen id lookups in a fixed order. It then
 * returns an immutable holder or throws naming the first id it could not find. The root itself is
 * also exposed as clAuthParent, and bind only locates views, leaving every view's state unchanged.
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

public final class ActivityMedicineExplainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutBaseToolbarBinding baseToolbar;

  /**
   * Not found by id: bind stores the root view here, so this field and getRoot() refer to one
   * object.
   */
  @NonNull
  public final ConstraintLayout clAuthParent;

  /**
   * A ConstraintLayout Group helper. It is resolved by id exactly like the visible children, so it
   * must be present in the layout or bind fails.
   */
  @NonNull
  public final Group gMedicineExplainExpandableDescs;

  @NonNull
  public final ImageView ivMedicineExplainExpandableArrow;

  @NonNull
  public final ImageView ivMedicineExplainMain;

  @NonNull
  public final LinearLayout llMedicineExplainDesc;

  /**
   * Typed ConstraintLayout even though its id starts with ll, and the lookup in bind casts the
   * found view to that type.
   */
  @NonNull
  public final ConstraintLayout llMedicineExplainExpandable;

  @NonNull
  public final ConstraintLayout llMedicineExplainTopTextNew;

  @NonNull
  public final ConstraintLayout llMedicineExplainTopTextUsed;

  /**
   * A framework ScrollView, not the NestedScrollView used in the other detail layouts. The layout
   * must declare this exact type for the typed lookup to succeed.
   */
  @NonNull
  public final ScrollView svMedicineExplain;

  @NonNull
  public final TextView tvMedicalExplainBannerPageState;

  @NonNull
  public final TextView tvMedicineExplainExpandableDescFirst;

  @NonNull
  public final TextView tvMedicineExplainExpandableDescSecond;

  @NonNull
  public final TextView tvMedicineExplainExpandableDescThird;

  @NonNull
  public final TextView tvMedicineExplainExpandableTitle;

  @NonNull
  public final TextView tvMedicineExplainMain;

  @NonNull
  public final TextView tvMedicineExplainNext;

  @NonNull
  public final TextView tvMedicineExplainTopTextNew;

  @NonNull
  public final TextView tvMedicineExplainTopTextUsed;

  /**
   * Returned exactly as found: bind attaches no adapter or callbacks, so anything shown in the
   * pager must be set up by the caller.
   */
  @NonNull
  public final ViewPager2 vpMedicineExplain;

  /**
   * Private, so the only way to get an instance is through bind, after all twenty fields have been
   * found or derived from the root.
   */
  private ActivityMedicineExplainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBaseToolbarBinding baseToolbar, @NonNull ConstraintLayout clAuthParent,
      @NonNull Group gMedicineExplainExpandableDescs,
      @NonNull ImageView ivMedicineExplainExpandableArrow,
      @NonNull ImageView ivMedicineExplainMain, @NonNull LinearLayout llMedicineExplainDesc,
      @NonNull ConstraintLayout llMedicineExplainExpandable,
      @NonNull ConstraintLayout llMedicineExplainTopTextNew,
      @NonNull ConstraintLayout llMedicineExplainTopTextUsed, @NonNull ScrollView svMedicineExplain,
      @NonNull TextView tvMedicalExplainBannerPageState,
      @NonNull TextView tvMedicineExplainExpandableDescFirst,
      @NonNull TextView tvMedicineExplainExpandableDescSecond,
      @NonNull TextView tvMedicineExplainExpandableDescThird,
      @NonNull TextView tvMedicineExplainExpandableTitle, @NonNull TextView tvMedicineExplainMain,
      @NonNull TextView tvMedicineExplainNext, @NonNull TextView tvMedicineExplainTopTextNew,
      @NonNull TextView tvMedicineExplainTopTextUsed,
      @NonNull ViewPager2 vpMedicineExplain) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.clAuthParent = clAuthParent;
    this.gMedicineExplainExpandableDescs = gMedicineExplainExpandableDescs;
    this.ivMedicineExplainExpandableArrow = ivMedicineExplainExpandableArrow;
    this.ivMedicineExplainMain = ivMedicineExplainMain;
    this.llMedicineExplainDesc = llMedicineExplainDesc;
    this.llMedicineExplainExpandable = llMedicineExplainExpandable;
    this.llMedicineExplainTopTextNew = llMedicineExplainTopTextNew;
    this.llMedicineExplainTopTextUsed = llMedicineExplainTopTextUsed;
    this.svMedicineExplain = svMedicineExplain;
    this.tvMedicalExplainBannerPageState = tvMedicalExplainBannerPageState;
    this.tvMedicineExplainExpandableDescFirst = tvMedicineExplainExpandableDescFirst;
    this.tvMedicineExplainExpandableDescSecond = tvMedicineExplainExpandableDescSecond;
    this.tvMedicineExplainExpandableDescThird = tvMedicineExplainExpandableDescThird;
    this.tvMedicineExplainExpandableTitle = tvMedicineExplainExpandableTitle;
    this.tvMedicineExplainMain = tvMedicineExplainMain;
    this.tvMedicineExplainNext = tvMedicineExplainNext;
    this.tvMedicineExplainTopTextNew = tvMedicineExplainTopTextNew;
    this.tvMedicineExplainTopTextUsed = tvMedicineExplainTopTextUsed;
    this.vpMedicineExplain = vpMedicineExplain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicineExplainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicineExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Attaching by hand below keeps the inflated layout
    // root, not the parent, as the view handed to bind.
    View root = inflater.inflate(R.layout.activity_medicine_explain, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicineExplainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.base_toolbar;
      // Searches rootView's descendants for the id. Each typed local below relies on the found
      // view matching its declared type, otherwise a ClassCastException is thrown instead of the
      // missing-view exception.
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      // Built straight away from the found toolbar view, so a failure inside the sub-binding
      // leaves bind before the eighteen remaining lookups run.
      LayoutBaseToolbarBinding binding_baseToolbar = LayoutBaseToolbarBinding.bind(baseToolbar);

      // A cast with no lookup. A root of another type throws ClassCastException here, before any
      // later missing view could be reported.
      ConstraintLayout clAuthParent = (ConstraintLayout) rootView;

      id = R.id.g_medicine_explain_expandable_descs;
      // Group is a View in the hierarchy, so the same descendant search finds it and the same
      // missing-id handling applies.
      Group gMedicineExplainExpandableDescs = ViewBindings.findChildViewById(rootView, id);
      if (gMedicineExplainExpandableDescs == null) {
        break missingId;
      }

      id = R.id.iv_medicine_explain_expandable_arrow;
      ImageView ivMedicineExplainExpandableArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivMedicineExplainExpandableArrow == null) {
        break missingId;
      }

      id = R.id.iv_medicine_explain_main;
      ImageView ivMedicineExplainMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMedicineExplainMain == null) {
        break missingId;
      }

      id = R.id.ll_medicine_explain_desc;
      LinearLayout llMedicineExplainDesc = ViewBindings.findChildViewById(rootView, id);
      if (llMedicineExplainDesc == null) {
        break missingId;
      }

      id = R.id.ll_medicine_explain_expandable;
      ConstraintLayout llMedicineExplainExpandable = ViewBindings.findChildViewById(rootView, id);
      if (llMedicineExplainExpandable == null) {
        break missingId;
      }

      id = R.id.ll_medicine_explain_top_text_new;
      ConstraintLayout llMedicineExplainTopTextNew = ViewBindings.findChildViewById(rootView, id);
      if (llMedicineExplainTopTextNew == null) {
        break missingId;
      }

      id = R.id.ll_medicine_explain_top_text_used;
      ConstraintLayout llMedicineExplainTopTextUsed = ViewBindings.findChildViewById(rootView, id);
      if (llMedicineExplainTopTextUsed == null) {
        break missingId;
      }

      id = R.id.sv_medicine_explain;
      ScrollView svMedicineExplain = ViewBindings.findChildViewById(rootView, id);
      if (svMedicineExplain == null) {
        break missingId;
      }

      id = R.id.tv_medical_explain_banner_page_state;
      TextView tvMedicalExplainBannerPageState = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalExplainBannerPageState == null) {
        break missingId;
      }

      // The three description lines are checked in order, first, second and then third, so a
      // layout missing the second and third reports only the second.
      id = R.id.tv_medicine_explain_expandable_desc_first;
      TextView tvMedicineExplainExpandableDescFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineExplainExpandableDescFirst == null) {
        break missingId;
      }

      id = R.id.tv_medicine_explain_expandable_desc_second;
      TextView tvMedicineExplainExpandableDescSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineExplainExpandableDescSecond == null) {
        break missingId;
      }

      id = R.id.tv_medicine_explain_expandable_desc_third;
      TextView tvMedicineExplainExpandableDescThird = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineExplainExpandableDescThird == null) {
        break missingId;
      }

      id = R.id.tv_medicine_explain_expandable_title;
      TextView tvMedicineExplainExpandableTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineExplainExpandableTitle == null) {
        break missingId;
      }

      id = R.id.tv_medicine_explain_main;
      TextView tvMedicineExplainMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineExplainMain == null) {
        break missingId;
      }

      id = R.id.tv_medicine_explain_next;
      TextView tvMedicineExplainNext = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineExplainNext == null) {
        break missingId;
      }

      id = R.id.tv_medicine_explain_top_text_new;
      TextView tvMedicineExplainTopTextNew = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineExplainTopTextNew == null) {
        break missingId;
      }

      id = R.id.tv_medicine_explain_top_text_used;
      TextView tvMedicineExplainTopTextUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineExplainTopTextUsed == null) {
        break missingId;
      }

      id = R.id.vp_medicine_explain;
      // This is the last lookup, so reaching the constructor means all nineteen ids resolved.
      ViewPager2 vpMedicineExplain = ViewBindings.findChildViewById(rootView, id);
      if (vpMedicineExplain == null) {
        break missingId;
      }

      // rootView is cast again for the root parameter. It is the same object already passed as
      // clAuthParent, so the two fields always match.
      return new ActivityMedicineExplainBinding((ConstraintLayout) rootView, binding_baseToolbar,
          clAuthParent, gMedicineExplainExpandableDescs, ivMedicineExplainExpandableArrow,
          ivMedicineExplainMain, llMedicineExplainDesc, llMedicineExplainExpandable,
          llMedicineExplainTopTextNew, llMedicineExplainTopTextUsed, svMedicineExplain,
          tvMedicalExplainBannerPageState, tvMedicineExplainExpandableDescFirst,
          tvMedicineExplainExpandableDescSecond, tvMedicineExplainExpandableDescThird,
          tvMedicineExplainExpandableTitle, tvMedicineExplainMain, tvMedicineExplainNext,
          tvMedicineExplainTopTextNew, tvMedicineExplainTopTextUsed, vpMedicineExplain);
    }
    // Reached only by a break, with id holding the id that failed. For example, if
    // vp_medicine_explain were the only absent view, all eighteen earlier lookups would pass and
    // the message would end with the package-qualified name of vp_medicine_explain. Only the first
    // missing view is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
