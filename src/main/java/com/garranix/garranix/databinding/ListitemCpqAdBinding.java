/*
 * Wraps the listitem_cpq_ad layout, whose root is itself a MediationAdView, so the binding exposes
 * that one view both as the root and as cpqAdItem.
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

public final class ListitemCpqAdBinding implements ViewBinding {
  @NonNull
  private final MediationAdView rootView;

  @NonNull
  public final MediationAdView cpqAdItem;

  private ListitemCpqAdBinding(@NonNull MediationAdView rootView,
      @NonNull MediationAdView cpqAdItem) {
    this.rootView = rootView;
    this.cpqAdItem = cpqAdItem;
  }

  @Override
  @NonNull
  public MediationAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemCpqAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemCpqAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, and addView attaches it only when asked.
    View root = inflater.inflate(R.layout.listitem_cpq_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemCpqAdBinding bind(@NonNull View rootView) {
    // The explicit null check gives a message naming the parameter instead of failing later at the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as the root; a root that is not a MediationAdView fails with
    // ClassCastException.
    MediationAdView cpqAdItem = (MediationAdView) rootView;

    return new ListitemCpqAdBinding((MediationAdView) rootView, cpqAdItem);
  }
}
