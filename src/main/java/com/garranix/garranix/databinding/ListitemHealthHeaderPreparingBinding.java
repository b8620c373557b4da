/*
 * Locates the content text, hashtag text and icon of listitem_health_header_preparing and holds
 * them as final fields of a plain view binding. It uses the same R.id constants as the init header
 * binding, so both layouts must declare those IDs with matching view types. The inflate overloads
 * pass the inflated root to bind, which checks the three IDs in order and throws at the first one
 * missing.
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

public final class ListitemHealthHeaderPreparingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHealthHeaderInitContent;

  @NonNull
  public final TextView tvHealthHeaderInitHashtag;

  /**
   * Typed ImageView despite its tv prefix, so the view under this ID must be an ImageView.
   */
  @NonNull
  public final ImageView tvHealthHeaderInitIcon;

  /**
   * Private, so bind is the only way to build an instance, and only once all three views are
   * found.
   */
  private ListitemHealthHeaderPreparingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvHealthHeaderInitContent, @NonNull TextView tvHealthHeaderInitHashtag, @NonNull ImageView tvHealthHeaderInitIcon) {
    this.rootView = rootView;
    this.tvHealthHeaderInitContent = tvHealthHeaderInitContent;
    this.tvHealthHeaderInitHashtag = tvHealthHeaderInitHashtag;
    this.tvHealthHeaderInitIcon = tvHealthHeaderInitIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static ListitemHealthHeaderPreparingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the XML root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemHealthHeaderPreparingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so the returned binding wraps the layout root and not the
    // parent. A null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.listitem_health_header_preparing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemHealthHeaderPreparingBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks here, keeping in id the ID that was not found.
    missingId: {
      id = R.id.tv_health_header_init_content;
      // The found view is cast on assignment, so a different view class under this ID throws
      // ClassCastException.
      TextView tvHealthHeaderInitContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthHeaderInitContent == null) {
        break missingId;
      }

      id = R.id.tv_health_header_init_hashtag;
      TextView tvHealthHeaderInitHashtag = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthHeaderInitHashtag == null) {
        break missingId;
      }

      id = R.id.tv_health_header_init_icon;
      ImageView tvHealthHeaderInitIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthHeaderInitIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ListitemHealthHeaderPreparingBinding((ConstraintLayout) rootView, tvHealthHeaderInitContent, tvHealthHeaderInitHashtag, tvHealthHeaderInitIcon);
    }
    // For example, a missing icon yields com.garranix.garranix:id/tv_health_header_init_icon in
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
