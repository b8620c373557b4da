/*
 * View binding for fragment_connect_brand, holding the root ConstraintLayout, a RecyclerView and a
 * title TextView. Both inflate overloads inflate the layout and hand the result to bind. bind
 * either finds both required children and returns the holder, or throws naming the first child it
 * could not find.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garranix.garranix.R;

public final class FragmentConnectBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvBrand;

  @NonNull
  public final TextView tvTitle;

  private FragmentConnectBrandBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView rvBrand, @NonNull TextView tvTitle) {
    this.root = root;
    this.rvBrand = rvBrand;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentConnectBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets matching layout parameters. Attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_connect_brand, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectBrandBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup. A break therefore leaves id naming the view that was
    // missing; for example, if rv_brand is found but tv_title is not, tv_title is reported.
    missingId: {
      id = R.id.rv_brand;
      RecyclerView rvBrand = ViewBindings.findChildViewById(rootView, id);
      if (rvBrand == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentConnectBrandBinding((ConstraintLayout) rootView, rvBrand, tvTitle);
    }
    // getResourceName gives the full resource name, so the message identifies the missing view
    // precisely.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
