/*
 * Holds the views of a benefit-point placeholder row that shows no bound data. inflate creates the
 * listitem_benefit_point_shimmer layout and passes its root to bind, which looks up the icon,
 * description and title by id and throws at the first one that is absent.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garranix.garranix.R;

public final class ListitemBenefitPointShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView constraintLayoutBenefitPointIcon;

  @NonNull
  public final TextView textViewBenefitPointDescription;

  @NonNull
  public final TextView textViewBenefitPointTitle;

  private ListitemBenefitPointShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView constraintLayoutBenefitPointIcon,
      @NonNull TextView textViewBenefitPointDescription,
      @NonNull TextView textViewBenefitPointTitle) {
    this.rootView = rootView;
    this.constraintLayoutBenefitPointIcon = constraintLayoutBenefitPointIcon;
    this.textViewBenefitPointDescription = textViewBenefitPointDescription;
    this.textViewBenefitPointTitle = textViewBenefitPointTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemBenefitPointShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemBenefitPointShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that addView below controls attachment; passing true
    // for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.listitem_benefit_point_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemBenefitPointShimmerBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order and id always holds the one tried last, so a break reports the
    // first missing view.
    missingId: {
      id = R.id.constraintLayout_benefitPointIcon;
      ImageView constraintLayoutBenefitPointIcon = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutBenefitPointIcon == null) {
        break missingId;
      }

      id = R.id.textView_benefitPointDescription;
      TextView textViewBenefitPointDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewBenefitPointDescription == null) {
        break missingId;
      }

      id = R.id.textView_benefitPointTitle;
      TextView textViewBenefitPointTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewBenefitPointTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type fails here with
      // ClassCastException.
      return new ListitemBenefitPointShimmerBinding((ConstraintLayout) rootView,
          constraintLayoutBenefitPointIcon, textViewBenefitPointDescription,
          textViewBenefitPointTitle);
    }
    // The resource name makes the exception name the missing view; for example, if only the title
    // is absent, the title's id name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
