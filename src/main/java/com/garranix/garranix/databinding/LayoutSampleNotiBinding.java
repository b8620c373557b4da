/*
 * Gives typed access to the layout_sample_noti layout, a RelativeLayout root with a button and two
 * text views. inflate creates the layout and passes its root to bind. bind searches the root's
 * descendants for each of the three ids in turn and throws an exception naming the first id it
 * cannot find, so every field of a returned binding refers to a view that was found.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garranix.garranix.R;

public final class LayoutSampleNotiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button bSampleForeground;

  @NonNull
  public final TextView tvDescriptionSampleForeground;

  @NonNull
  public final TextView tvTitleSampleForeground;

  private LayoutSampleNotiBinding(@NonNull RelativeLayout rootView,
      @NonNull Button bSampleForeground, @NonNull TextView tvDescriptionSampleForeground,
      @NonNull TextView tvTitleSampleForeground) {
    this.rootView = rootView;
    this.bSampleForeground = bSampleForeground;
    this.tvDescriptionSampleForeground = tvDescriptionSampleForeground;
    this.tvTitleSampleForeground = tvTitleSampleForeground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSampleNotiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSampleNotiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; the view is added to it just below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_sample_noti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSampleNotiBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // The lookup order decides the reported id: if the button and the title are both missing, the
    // exception names bSampleForeground, because that lookup runs first.
    missingId: {
      id = R.id.bSampleForeground;
      Button bSampleForeground = ViewBindings.findChildViewById(rootView, id);
      if (bSampleForeground == null) {
        break missingId;
      }

      id = R.id.tvDescriptionSampleForeground;
      TextView tvDescriptionSampleForeground = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionSampleForeground == null) {
        break missingId;
      }

      id = R.id.tvTitleSampleForeground;
      TextView tvTitleSampleForeground = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSampleForeground == null) {
        break missingId;
      }

      // The root cast happens only after every child has been found, so a root of the wrong type
      // fails here with ClassCastException.
      return new LayoutSampleNotiBinding((RelativeLayout) rootView, bSampleForeground,
          tvDescriptionSampleForeground, tvTitleSampleForeground);
    }
    // Builds the message from the resource name of the last id tried, in package:type/entry form,
    // so the failing view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
