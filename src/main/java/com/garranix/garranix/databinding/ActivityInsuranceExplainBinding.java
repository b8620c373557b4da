/*
 * Wraps the insurance explain screen layout, whose root is a LinearLayout, and holds typed
 * references to its included toolbar and its child views. The two inflate methods inflate the
 * layout and pass its root to bind, and bind can also be called on a view that was inflated
 * elsewhere. bind looks up each required child by id and binds the toolbar include through
 * LayoutBaseToolbarBinding. It builds the object only once every lookup succeeds, and otherwise
 * throws with the first id it could not find. Every field is final, so the references stay fixed
 * for the binding's lifetime.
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

/**
 * Instances come only from bind, because the constructor is private, so every public reference is
 * non-null once an instance exists.
 */
public final class ActivityInsuranceExplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding for the included toolbar layout rather than a plain view, so the toolbar's own
   * children are reached through it.
   */
  @NonNull
  public final LayoutBaseToolbarBinding baseToolbar;

  /**
   * Same object as rootView, because bind casts the root instead of looking it up.
   */
  @NonNull
  public final LinearLayout clAuthParent;

  @NonNull
  public final ConstraintLayout clInsuranceExplainSubTitle;

  @NonNull
  public final ImageView ivInsuranceExplainImage;

  @NonNull
  public final TextView tvInsuranceExplainLogin;

  @NonNull
  public final TextView tvInsuranceExplainNext;

  @NonNull
  public final TextView tvInsuranceExplainSubTitleFirst;

  @NonNull
  public final TextView tvInsuranceExplainSubTitleSecond;

  @NonNull
  public final TextView tvInsuranceExplainTitleFirst;

  @NonNull
  public final TextView tvInsuranceExplainTitleSecond;

  @NonNull
  public final View vTemp;

  private ActivityInsuranceExplainBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutBaseToolbarBinding baseToolbar, @NonNull LinearLayout clAuthParent,
      @NonNull ConstraintLayout clInsuranceExplainSubTitle,
      @NonNull ImageView ivInsuranceExplainImage, @NonNull TextView tvInsuranceExplainLogin,
      @NonNull TextView tvInsuranceExplainNext, @NonNull TextView tvInsuranceExplainSubTitleFirst,
      @NonNull TextView tvInsuranceExplainSubTitleSecond,
      @NonNull TextView tvInsuranceExplainTitleFirst,
      @NonNull TextView tvInsuranceExplainTitleSecond, @NonNull View vTemp) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.clAuthParent = clAuthParent;
    this.clInsuranceExplainSubTitle = clInsuranceExplainSubTitle;
    this.ivInsuranceExplainImage = ivInsuranceExplainImage;
    this.tvInsuranceExplainLogin = tvInsuranceExplainLogin;
    this.tvInsuranceExplainNext = tvInsuranceExplainNext;
    this.tvInsuranceExplainSubTitleFirst = tvInsuranceExplainSubTitleFirst;
    this.tvInsuranceExplainSubTitleSecond = tvInsuranceExplainSubTitleSecond;
    this.tvInsuranceExplainTitleFirst = tvInsuranceExplainTitleFirst;
    this.tvInsuranceExplainTitleSecond = tvInsuranceExplainTitleSecond;
    this.vTemp = vTemp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInsuranceExplainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout_ attributes on the root are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsuranceExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout's own root and the parent,
    // if any, only supplies layout params. Attaching is done by hand below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_insurance_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsuranceExplainBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is then reported.
    int id;
    // Each step sets id before it searches, so a break leaves id holding the view that failed. For
    // example, if only tv_insurance_explain_next is absent, the earlier lookups succeed and the
    // message names that id. Lookups stop at the first miss, so only one missing id is ever
    // reported.
    missingId: {
      id = R.id.base_toolbar;
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      // The toolbar is bound as soon as it is found, before the remaining children are checked.
      LayoutBaseToolbarBinding binding_baseToolbar = LayoutBaseToolbarBinding.bind(baseToolbar);

      // Throws ClassCastException if the layout root is not a LinearLayout.
      LinearLayout clAuthParent = (LinearLayout) rootView;

      id = R.id.cl_insurance_explain_sub_title;
      ConstraintLayout clInsuranceExplainSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (clInsuranceExplainSubTitle == null) {
        break missingId;
      }

      id = R.id.iv_insurance_explain_image;
      ImageView ivInsuranceExplainImage = ViewBindings.findChildViewById(rootView, id);
      if (ivInsuranceExplainImage == null) {
        break missingId;
      }

      id = R.id.tv_insurance_explain_login;
      TextView tvInsuranceExplainLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceExplainLogin == null) {
        break missingId;
      }

      id = R.id.tv_insurance_explain_next;
      TextView tvInsuranceExplainNext = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceExplainNext == null) {
        break missingId;
      }

      id = R.id.tv_insurance_explain_sub_title_first;
      TextView tvInsuranceExplainSubTitleFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceExplainSubTitleFirst == null) {
        break missingId;
      }

      id = R.id.tv_insurance_explain_sub_title_second;
      TextView tvInsuranceExplainSubTitleSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceExplainSubTitleSecond == null) {
        break missingId;
      }

      id = R.id.tv_insurance_explain_title_first;
      TextView tvInsuranceExplainTitleFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceExplainTitleFirst == null) {
        break missingId;
      }

      id = R.id.tv_insurance_explain_title_second;
      TextView tvInsuranceExplainTitleSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceExplainTitleSecond == null) {
        break missingId;
      }

      id = R.id.v_temp;
      View vTemp = ViewBindings.findChildViewById(rootView, id);
      if (vTemp == null) {
        break missingId;
      }

      return new ActivityInsuranceExplainBinding((LinearLayout) rootView, binding_baseToolbar,
          clAuthParent, clInsuranceExplainSubTitle, ivInsuranceExplainImage,
          tvInsuranceExplainLogin, tvInsuranceExplainNext, tvInsuranceExplainSubTitleFirst,
          tvInsuranceExplainSubTitleSecond, tvInsuranceExplainTitleFirst,
          tvInsuranceExplainTitleSecond, vTemp);
    }
    // getResourceName yields the full package:id/name form, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
