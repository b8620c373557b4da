/*
 * Plain view binding for a layout whose root is itself a MediationAdView. bind therefore returns
 * that one view as both the root and the named field.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garranix.garranix.R;
import com.garranix.garranix.ad.mediation.MediationAdView;

public final class FragmentBenefitAdBannerBinding implements ViewBinding {
  @NonNull
  private final MediationAdView rootView;

  @NonNull
  public final MediationAdView mediationAdView;

  private FragmentBenefitAdBannerBinding(@NonNull MediationAdView rootView,
      @NonNull MediationAdView mediationAdView) {
    this.rootView = rootView;
    this.mediationAdView = mediationAdView;
  }

  @Override
  @NonNull
  public MediationAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBenefitAdBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBenefitAdBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the parent only supplies layout parameters. Attaching
    // is done by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_benefit_ad_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBenefitAdBannerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casts the root directly; a root of any other type throws ClassCastException.
    MediationAdView mediationAdView = (MediationAdView) rootView;

    return new FragmentBenefitAdBannerBinding((MediationAdView) rootView, mediationAdView);
  }
}
