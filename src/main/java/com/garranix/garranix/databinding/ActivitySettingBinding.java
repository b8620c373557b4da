/*
 * Holds direct references to the settings screen's root ConstraintLayout, toolbar, back image,
 * toolbar title and fragment container, each found once by id. inflate builds the view tree and
 * passes it to bind, which looks up each child and throws if any one is absent, so a constructed
 * instance has every field set.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garranix.garranix.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is the same object as rootView, because bind casts the root itself into it.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutSettingViewModel;

  @NonNull
  public final ConstraintLayout constraintLayoutToolbar;

  @NonNull
  public final FragmentContainerView fragmentContainerViewSettingViewModel;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final TextView tvToolbarTitle;

  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutSettingViewModel,
      @NonNull ConstraintLayout constraintLayoutToolbar,
      @NonNull FragmentContainerView fragmentContainerViewSettingViewModel,
      @NonNull ImageView imageViewBack, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.constraintLayoutSettingViewModel = constraintLayoutSettingViewModel;
    this.constraintLayoutToolbar = constraintLayoutToolbar;
    this.fragmentContainerViewSettingViewModel = fragmentContainerViewSettingViewModel;
    this.imageViewBack = imageViewBack;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then adds the root itself on request; parent must be non-null
   * whenever attachToParent is true, or addView throws NullPointerException.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each step stores its id before searching, so breaking out of the labelled block leaves the
    // id of the first missing view for the error. The root must be a ConstraintLayout, or the cast
    // throws ClassCastException.
    int id;
    missingId: {
      ConstraintLayout constraintLayoutSettingViewModel = (ConstraintLayout) rootView;

      id = R.id.constraintLayout_toolbar;
      ConstraintLayout constraintLayoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutToolbar == null) {
        break missingId;
      }

      id = R.id.fragmentContainerView_settingViewModel;
      FragmentContainerView fragmentContainerViewSettingViewModel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerViewSettingViewModel == null) {
        break missingId;
      }

      id = R.id.imageView_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      return new ActivitySettingBinding((ConstraintLayout) rootView,
          constraintLayoutSettingViewModel, constraintLayoutToolbar,
          fragmentContainerViewSettingViewModel, imageViewBack, tvToolbarTitle);
    }
    // Reports the missing view by resource name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
