/*
 * Locates the six child views of listitem_health_header_connect, two icons, a progress bar and
 * three text views, and holds them as final fields of a plain view binding. Both inflate overloads
 * finish in bind. bind looks up each ID in a fixed order and stops at the first one that is
 * absent, throwing with that ID's resource name. Because the constructor is private, a fully
 * populated instance can only come from bind, so every field is non-null once an instance exists.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garranix.garranix.R;

public final class ListitemHealthHeaderConnectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHealthHeaderConnectFailIcon;

  @NonNull
  public final ImageView ivHealthHeaderConnectIcon;

  @NonNull
  public final ProgressBar pbHealthHeaderConnectProgress;

  @NonNull
  public final TextView tvHealthHeaderConnectContent;

  @NonNull
  public final TextView tvHealthHeaderConnectHashtag;

  @NonNull
  public final TextView tvHealthHeaderConnectSub;

  /**
   * Only bind calls this, after confirming that each view exists.
   */
  private ListitemHealthHeaderConnectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHealthHeaderConnectFailIcon, @NonNull ImageView ivHealthHeaderConnectIcon, @NonNull ProgressBar pbHealthHeaderConnectProgress, @NonNull TextView tvHealthHeaderConnectContent, @NonNull TextView tvHealthHeaderConnectHashtag, @NonNull TextView tvHealthHeaderConnectSub) {
    this.rootView = rootView;
    this.ivHealthHeaderConnectFailIcon = ivHealthHeaderConnectFailIcon;
    this.ivHealthHeaderConnectIcon = ivHealthHeaderConnectIcon;
    this.pbHealthHeaderConnectProgress = pbHealthHeaderConnectProgress;
    this.tvHealthHeaderConnectContent = tvHealthHeaderConnectContent;
    this.tvHealthHeaderConnectHashtag = tvHealthHeaderConnectHashtag;
    this.tvHealthHeaderConnectSub = tvHealthHeaderConnectSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind cast from the given view.
    return rootView;
  }

  @NonNull
  public static ListitemHealthHeaderConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the XML root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemHealthHeaderConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, so bind receives the layout's own root and not the
    // parent.
    View root = inflater.inflate(R.layout.listitem_health_header_connect, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemHealthHeaderConnectBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every failed lookup one exit while id still holds the ID that was
    // missing.
    missingId: {
      id = R.id.iv_health_header_connect_fail_icon;
      // findChildViewById searches the descendants of rootView, and the assignment casts the
      // result, so a view of the wrong type under this ID throws ClassCastException.
      ImageView ivHealthHeaderConnectFailIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHealthHeaderConnectFailIcon == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are missing only the first is reported.
      id = R.id.iv_health_header_connect_icon;
      ImageView ivHealthHeaderConnectIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHealthHeaderConnectIcon == null) {
        break missingId;
      }

      id = R.id.pb_health_header_connect_progress;
      // The progress bar must exist too: a missing one aborts the bind just like a missing text
      // view.
      ProgressBar pbHealthHeaderConnectProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbHealthHeaderConnectProgress == null) {
        break missingId;
      }

      id = R.id.tv_health_header_connect_content;
      TextView tvHealthHeaderConnectContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthHeaderConnectContent == null) {
        break missingId;
      }

      // Each failed check overwrites nothing, so id keeps the value set just before the break.
      id = R.id.tv_health_header_connect_hashtag;
      TextView tvHealthHeaderConnectHashtag = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthHeaderConnectHashtag == null) {
        break missingId;
      }

      id = R.id.tv_health_header_connect_sub;
      TextView tvHealthHeaderConnectSub = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthHeaderConnectSub == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ListitemHealthHeaderConnectBinding((ConstraintLayout) rootView, ivHealthHeaderConnectFailIcon, ivHealthHeaderConnectIcon, pbHealthHeaderConnectProgress, tvHealthHeaderConnectContent, tvHealthHeaderConnectHashtag, tvHealthHeaderConnectSub);
    }
    // getResourceName turns the number into a readable ID. For example, a missing progress bar
    // gives com.garranix.garranix:id/pb_health_header_connect_progress in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown instead of returning a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
