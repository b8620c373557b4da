/*
 * Binds the header row layout listitem_find_fin_header, which exposes one TextView, tvFinHeader.
 * inflate creates the view tree and passes its root to bind. bind builds the binding only when
 * tv_fin_header is found and throws a NullPointerException naming that ID otherwise.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garranix.garranix.R;

public final class ListitemFindFinHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFinHeader;

  private ListitemFindFinHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvFinHeader) {
    this.rootView = rootView;
    this.tvFinHeader = tvFinHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemFindFinHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemFindFinHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_find_fin_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemFindFinHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_fin_header;
      TextView tvFinHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvFinHeader == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the passed view is a ConstraintLayout.
      return new ListitemFindFinHeaderBinding((ConstraintLayout) rootView, tvFinHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
