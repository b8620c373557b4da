/*
 * Holds direct references to the views of the activity_health_simple_auth_check layout, with no
 * data binding expressions. inflate builds the view tree and hands it to bind. bind looks up each
 * required view by id under the root, wraps the included toolbar in its own binding and builds the
 * instance in one step. A missing view aborts binding with a NullPointerException naming that
 * view's resource, so a returned binding always has every field set.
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

public final class ActivityHealthSimpleAuthCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutBaseToolbarBinding baseToolbar;

  @NonNull
  public final ConstraintLayout clHealthSimpleCheck;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivHealthSimpleCheckType;

  @NonNull
  public final TextView tvHealthSimpleCheckDescContent;

  @NonNull
  public final TextView tvHealthSimpleCheckDescTitle;

  @NonNull
  public final TextView tvHealthSimpleCheckNext;

  @NonNull
  public final TextView tvHealthSimpleCheckSubtitle;

  @NonNull
  public final TextView tvHealthSimpleCheckTitle;

  private ActivityHealthSimpleAuthCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBaseToolbarBinding baseToolbar,
      @NonNull ConstraintLayout clHealthSimpleCheck,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView ivHealthSimpleCheckType,
      @NonNull TextView tvHealthSimpleCheckDescContent,
      @NonNull TextView tvHealthSimpleCheckDescTitle, @NonNull TextView tvHealthSimpleCheckNext,
      @NonNull TextView tvHealthSimpleCheckSubtitle, @NonNull TextView tvHealthSimpleCheckTitle) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.clHealthSimpleCheck = clHealthSimpleCheck;
    this.constraintLayout = constraintLayout;
    this.ivHealthSimpleCheckType = ivHealthSimpleCheckType;
    this.tvHealthSimpleCheckDescContent = tvHealthSimpleCheckDescContent;
    this.tvHealthSimpleCheckDescTitle = tvHealthSimpleCheckDescTitle;
    this.tvHealthSimpleCheckNext = tvHealthSimpleCheckNext;
    this.tvHealthSimpleCheckSubtitle = tvHealthSimpleCheckSubtitle;
    this.tvHealthSimpleCheckTitle = tvHealthSimpleCheckTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthSimpleAuthCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthSimpleAuthCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so bind sees the layout's own root.
    // When attachToParent is true, the root is added to parent by hand, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_health_simple_auth_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthSimpleAuthCheckBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. Breaking out of this block therefore leaves id
    // pointing at the first view not found, in the order listed.
    missingId: {
      id = R.id.base_toolbar;
      // findChildViewById searches the root's children and their descendants, so these views may
      // sit at any depth.
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      // The included toolbar gets its own binding, built from the view just found.
      LayoutBaseToolbarBinding binding_baseToolbar = LayoutBaseToolbarBinding.bind(baseToolbar);

      // The root itself serves as this view, so rootView must be a ConstraintLayout or this cast
      // throws ClassCastException.
      ConstraintLayout clHealthSimpleCheck = (ConstraintLayout) rootView;

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.iv_health_simple_check_type;
      ImageView ivHealthSimpleCheckType = ViewBindings.findChildViewById(rootView, id);
      if (ivHealthSimpleCheckType == null) {
        break missingId;
      }

      id = R.id.tv_health_simple_check_desc_content;
      TextView tvHealthSimpleCheckDescContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthSimpleCheckDescContent == null) {
        break missingId;
      }

      id = R.id.tv_health_simple_check_desc_title;
      TextView tvHealthSimpleCheckDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthSimpleCheckDescTitle == null) {
        break missingId;
      }

      id = R.id.tv_health_simple_check_next;
      TextView tvHealthSimpleCheckNext = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthSimpleCheckNext == null) {
        break missingId;
      }

      id = R.id.tv_health_simple_check_subtitle;
      TextView tvHealthSimpleCheckSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthSimpleCheckSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_health_simple_check_title;
      TextView tvHealthSimpleCheckTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthSimpleCheckTitle == null) {
        break missingId;
      }

      // All lookups succeeded at this point, and the root is cast again for the rootView field.
      return new ActivityHealthSimpleAuthCheckBinding((ConstraintLayout) rootView,
          binding_baseToolbar, clHealthSimpleCheck, constraintLayout, ivHealthSimpleCheckType,
          tvHealthSimpleCheckDescContent, tvHealthSimpleCheckDescTitle, tvHealthSimpleCheckNext,
          tvHealthSimpleCheckSubtitle, tvHealthSimpleCheckTitle);
    }
    // This is reached only through a break. The resource name of the last id tried goes into the
    // error message; for example, a missing title view reports a name ending in
    // id/tv_health_simple_check_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
