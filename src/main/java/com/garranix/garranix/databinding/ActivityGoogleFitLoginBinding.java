/*
 * Binds a login screen layout: a nested toolbar binding, a logo image and four text views, all
 * inside a ConstraintLayout root. inflate inflates the layout and passes its root to bind, which
 * resolves six children in a fixed order and wraps the toolbar view in its own binding. bind then
 * either builds the object or throws a NullPointerException naming the first missing id.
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

public final class ActivityGoogleFitLoginBinding implements ViewBinding {

  /**
   * Private and reached through getRoot, which returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included toolbar; its inner views are reached through its own fields.
   */
  @NonNull
  public final LayoutBaseToolbarBinding baseToolbar;

  @NonNull
  public final ImageView ivGoogleLogo;

  @NonNull
  public final TextView tvGoogleFitDesc1;

  @NonNull
  public final TextView tvGoogleFitDesc2;

  @NonNull
  public final TextView tvGoogleFitLogin;

  @NonNull
  public final TextView tvGoogleFitTitle;

  /**
   * Private, so bind is the only way to build an instance, and bind passes references it has
   * already checked for null.
   */
  private ActivityGoogleFitLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBaseToolbarBinding baseToolbar, @NonNull ImageView ivGoogleLogo,
      @NonNull TextView tvGoogleFitDesc1, @NonNull TextView tvGoogleFitDesc2,
      @NonNull TextView tvGoogleFitLogin, @NonNull TextView tvGoogleFitTitle) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.ivGoogleLogo = ivGoogleLogo;
    this.tvGoogleFitDesc1 = tvGoogleFitDesc1;
    this.tvGoogleFitDesc2 = tvGoogleFitDesc2;
    this.tvGoogleFitLogin = tvGoogleFitLogin;
    this.tvGoogleFitTitle = tvGoogleFitTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoogleFitLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoogleFitLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, a non-null parent only supplies layout params; with it true, the
    // root is added next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_google_fit_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoogleFitLoginBinding bind(@NonNull View rootView) {
    // a missing view breaks out with its id for the error message
    int id;
    missingId: {
      id = R.id.base_toolbar;
      // Only the nested binding is kept, so the view is held as a plain View.
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates from here, before the logo is checked.
      LayoutBaseToolbarBinding binding_baseToolbar = LayoutBaseToolbarBinding.bind(baseToolbar);

      id = R.id.iv_google_logo;
      ImageView ivGoogleLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivGoogleLogo == null) {
        break missingId;
      }

      // The two description views are checked desc1 then desc2, so if both are absent the message
      // names tv_google_fit_desc1.
      id = R.id.tv_google_fit_desc1;
      TextView tvGoogleFitDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogleFitDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_google_fit_desc2;
      TextView tvGoogleFitDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogleFitDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_google_fit_login;
      TextView tvGoogleFitLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogleFitLogin == null) {
        break missingId;
      }

      id = R.id.tv_google_fit_title;
      TextView tvGoogleFitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogleFitTitle == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root; any other type throws ClassCastException instead of the
      // missing-view error.
      return new ActivityGoogleFitLoginBinding((ConstraintLayout) rootView, binding_baseToolbar,
          ivGoogleLogo, tvGoogleFitDesc1, tvGoogleFitDesc2, tvGoogleFitLogin, tvGoogleFitTitle);
    }
    // getResourceName gives "package:type/entry", for example
    // "com.garranix.garranix:id/tv_google_fit_login".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
