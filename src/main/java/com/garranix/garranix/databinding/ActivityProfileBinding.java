/*
 * Holds typed references to the views of the activity_profile layout, whose root is a
 * ConstraintLayout, including a nested binding for the included toolbar. Instances are built
 * through bind, reached directly or from either inflate overload. bind finds twenty-nine required
 * children in a fixed order, converts the toolbar view into its own binding, and passes everything
 * to the private constructor. If any child is absent, it throws a NullPointerException naming the
 * first absent id and returns no instance, so every field of a returned instance is non-null and
 * final.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garranix.garranix.R;

public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the passed root view to ConstraintLayout, so binding a view of
   * any other type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding object for the included toolbar, not a view. bind builds it from the view with id
   * baseToolbar; the toolbar's own children are reached through it.
   */
  @NonNull
  public final LayoutBaseToolbarBinding baseToolbar;

  @NonNull
  public final ImageView ivProfileCodeCopy;

  @NonNull
  public final ImageView ivProfileMerge;

  @NonNull
  public final ImageView ivProfileMyPhoto;

  /**
   * Six LinearLayout fields; bind requires each one, so none is null on a built instance.
   */
  @NonNull
  public final LinearLayout liProfileAuthParent;

  @NonNull
  public final LinearLayout liProfileMergeParent;

  @NonNull
  public final LinearLayout llProfileBirthParent;

  @NonNull
  public final LinearLayout llProfileCodeParent;

  @NonNull
  public final LinearLayout llProfileDateParent;

  @NonNull
  public final LinearLayout llProfileGenderParent;

  /**
   * Nothing in this class sets text or listeners on these views; it only holds the references.
   */
  @NonNull
  public final TextView tvProfileAuth;

  @NonNull
  public final TextView tvProfileAuthDone;

  @NonNull
  public final TextView tvProfileAuthTitle;

  @NonNull
  public final TextView tvProfileBirth;

  @NonNull
  public final TextView tvProfileBirthTitle;

  @NonNull
  public final TextView tvProfileCode;

  @NonNull
  public final TextView tvProfileCodeTitle;

  @NonNull
  public final TextView tvProfileDate;

  @NonNull
  public final TextView tvProfileDateTitle;

  @NonNull
  public final TextView tvProfileEditMove;

  @NonNull
  public final TextView tvProfileGender;

  @NonNull
  public final TextView tvProfileGenderTitle;

  @NonNull
  public final TextView tvProfileLogout;

  @NonNull
  public final TextView tvProfileMergeInfo;

  @NonNull
  public final TextView tvProfileMergeTitle;

  @NonNull
  public final TextView tvProfileMyEmail;

  @NonNull
  public final TextView tvProfileMyName;

  @NonNull
  public final TextView tvProfileQuit;

  /**
   * Held as a plain View, so any view type carrying this id satisfies the lookup.
   */
  @NonNull
  public final View vProfileLine;

  /**
   * Private so instances come only from bind. The argument order must match the call in bind
   * exactly, because many arguments share a type and a swapped pair would still compile.
   */
  private ActivityProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBaseToolbarBinding baseToolbar, @NonNull ImageView ivProfileCodeCopy,
      @NonNull ImageView ivProfileMerge, @NonNull ImageView ivProfileMyPhoto,
      @NonNull LinearLayout liProfileAuthParent, @NonNull LinearLayout liProfileMergeParent,
      @NonNull LinearLayout llProfileBirthParent, @NonNull LinearLayout llProfileCodeParent,
      @NonNull LinearLayout llProfileDateParent, @NonNull LinearLayout llProfileGenderParent,
      @NonNull TextView tvProfileAuth, @NonNull TextView tvProfileAuthDone,
      @NonNull TextView tvProfileAuthTitle, @NonNull TextView tvProfileBirth,
      @NonNull TextView tvProfileBirthTitle, @NonNull TextView tvProfileCode,
      @NonNull TextView tvProfileCodeTitle, @NonNull TextView tvProfileDate,
      @NonNull TextView tvProfileDateTitle, @NonNull TextView tvProfileEditMove,
      @NonNull TextView tvProfileGender, @NonNull TextView tvProfileGenderTitle,
      @NonNull TextView tvProfileLogout, @NonNull TextView tvProfileMergeInfo,
      @NonNull TextView tvProfileMergeTitle, @NonNull TextView tvProfileMyEmail,
      @NonNull TextView tvProfileMyName, @NonNull TextView tvProfileQuit,
      @NonNull View vProfileLine) {
    // Stores each argument unchanged; no view is re-checked or configured here.
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.ivProfileCodeCopy = ivProfileCodeCopy;
    this.ivProfileMerge = ivProfileMerge;
    this.ivProfileMyPhoto = ivProfileMyPhoto;
    this.liProfileAuthParent = liProfileAuthParent;
    this.liProfileMergeParent = liProfileMergeParent;
    this.llProfileBirthParent = llProfileBirthParent;
    this.llProfileCodeParent = llProfileCodeParent;
    this.llProfileDateParent = llProfileDateParent;
    this.llProfileGenderParent = llProfileGenderParent;
    this.tvProfileAuth = tvProfileAuth;
    this.tvProfileAuthDone = tvProfileAuthDone;
    this.tvProfileAuthTitle = tvProfileAuthTitle;
    this.tvProfileBirth = tvProfileBirth;
    this.tvProfileBirthTitle = tvProfileBirthTitle;
    this.tvProfileCode = tvProfileCode;
    this.tvProfileCodeTitle = tvProfileCodeTitle;
    this.tvProfileDate = tvProfileDate;
    this.tvProfileDateTitle = tvProfileDateTitle;
    this.tvProfileEditMove = tvProfileEditMove;
    this.tvProfileGender = tvProfileGender;
    this.tvProfileGenderTitle = tvProfileGenderTitle;
    this.tvProfileLogout = tvProfileLogout;
    this.tvProfileMergeInfo = tvProfileMergeInfo;
    this.tvProfileMergeTitle = tvProfileMergeTitle;
    this.tvProfileMyEmail = tvProfileMyEmail;
    this.tvProfileMyName = tvProfileMyName;
    this.tvProfileQuit = tvProfileQuit;
    this.vProfileLine = vProfileLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout passed to the constructor, typed narrowly so no cast is
    // needed.
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps the returned view as the layout root; parent, when given,
    // only supplies layout params. Attaching happens below via addView, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Every lookup first records its id, so a break from this block leaves id holding the id of
    // the view that was not found. For example, if tv_profile_gender is missing, lookups stop
    // there, and later ones such as v_profile_line are never tried.
    missingId: {
      id = R.id.baseToolbar;
      // Looked up as a plain View because its typed binding is built from it on the next step.
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      // The toolbar view becomes its own binding right after it is found and before the other
      // lookups. Any exception from LayoutBaseToolbarBinding.bind propagates out of this method
      // unchanged, not through the missing-id path.
      LayoutBaseToolbarBinding binding_baseToolbar = LayoutBaseToolbarBinding.bind(baseToolbar);

      id = R.id.iv_profile_code_copy;
      ImageView ivProfileCodeCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileCodeCopy == null) {
        break missingId;
      }

      id = R.id.iv_profile_merge;
      ImageView ivProfileMerge = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileMerge == null) {
        break missingId;
      }

      id = R.id.iv_profile_my_photo;
      ImageView ivProfileMyPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileMyPhoto == null) {
        break missingId;
      }

      // Lookups run in a fixed order: toolbar, image views, layouts, text views, then
      // vProfileLine. That order decides which id the error names when several are missing.
      id = R.id.li_profile_auth_parent;
      LinearLayout liProfileAuthParent = ViewBindings.findChildViewById(rootView, id);
      if (liProfileAuthParent == null) {
        break missingId;
      }

      id = R.id.li_profile_merge_parent;
      LinearLayout liProfileMergeParent = ViewBindings.findChildViewById(rootView, id);
      if (liProfileMergeParent == null) {
        break missingId;
      }

      id = R.id.ll_profile_birth_parent;
      LinearLayout llProfileBirthParent = ViewBindings.findChildViewById(rootView, id);
      if (llProfileBirthParent == null) {
        break missingId;
      }

      id = R.id.ll_profile_code_parent;
      LinearLayout llProfileCodeParent = ViewBindings.findChildViewById(rootView, id);
      if (llProfileCodeParent == null) {
        break missingId;
      }

      id = R.id.ll_profile_date_parent;
      LinearLayout llProfileDateParent = ViewBindings.findChildViewById(rootView, id);
      if (llProfileDateParent == null) {
        break missingId;
      }

      id = R.id.ll_profile_gender_parent;
      LinearLayout llProfileGenderParent = ViewBindings.findChildViewById(rootView, id);
      if (llProfileGenderParent == null) {
        break missingId;
      }

      // From here the eighteen TextView lookups follow the alphabetical order of their field
      // names, matching the field declarations.
      id = R.id.tv_profile_auth;
      TextView tvProfileAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileAuth == null) {
        break missingId;
      }

      id = R.id.tv_profile_auth_done;
      TextView tvProfileAuthDone = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileAuthDone == null) {
        break missingId;
      }

      id = R.id.tv_profile_auth_title;
      TextView tvProfileAuthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileAuthTitle == null) {
        break missingId;
      }

      id = R.id.tv_profile_birth;
      TextView tvProfileBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileBirth == null) {
        break missingId;
      }

      id = R.id.tv_profile_birth_title;
      TextView tvProfileBirthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileBirthTitle == null) {
        break missingId;
      }

      id = R.id.tv_profile_code;
      TextView tvProfileCode = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileCode == null) {
        break missingId;
      }

      id = R.id.tv_profile_code_title;
      TextView tvProfileCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_profile_date;
      TextView tvProfileDate = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileDate == null) {
        break missingId;
      }

      id = R.id.tv_profile_date_title;
      TextView tvProfileDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_profile_edit_move;
      TextView tvProfileEditMove = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileEditMove == null) {
        break missingId;
      }

      id = R.id.tv_profile_gender;
      TextView tvProfileGender = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileGender == null) {
        break missingId;
      }

      id = R.id.tv_profile_gender_title;
      TextView tvProfileGenderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileGenderTitle == null) {
        break missingId;
      }

      id = R.id.tv_profile_logout;
      TextView tvProfileLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileLogout == null) {
        break missingId;
      }

      id = R.id.tv_profile_merge_info;
      TextView tvProfileMergeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileMergeInfo == null) {
        break missingId;
      }

      id = R.id.tv_profile_merge_title;
      TextView tvProfileMergeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileMergeTitle == null) {
        break missingId;
      }

      id = R.id.tv_profile_my_email;
      TextView tvProfileMyEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileMyEmail == null) {
        break missingId;
      }

      id = R.id.tv_profile_my_name;
      TextView tvProfileMyName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileMyName == null) {
        break missingId;
      }

      id = R.id.tv_profile_quit;
      TextView tvProfileQuit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileQuit == null) {
        break missingId;
      }

      id = R.id.v_profile_line;
      // Last lookup. Only after it succeeds is the binding built, so a partially bound instance
      // never exists.
      View vProfileLine = ViewBindings.findChildViewById(rootView, id);
      if (vProfileLine == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups succeed. The toolbar argument is the nested
      // binding, not the raw view found for baseToolbar.
      return new ActivityProfileBinding((ConstraintLayout) rootView, binding_baseToolbar,
          ivProfileCodeCopy, ivProfileMerge, ivProfileMyPhoto, liProfileAuthParent,
          liProfileMergeParent, llProfileBirthParent, llProfileCodeParent, llProfileDateParent,
          llProfileGenderParent, tvProfileAuth, tvProfileAuthDone, tvProfileAuthTitle, tvProfileBirth,
          tvProfileBirthTitle, tvProfileCode, tvProfileCodeTitle, tvProfileDate, tvProfileDateTitle,
          tvProfileEditMove, tvProfileGender, tvProfileGenderTitle, tvProfileLogout,
          tvProfileMergeInfo, tvProfileMergeTitle, tvProfileMyEmail, tvProfileMyName, tvProfileQuit,
          vProfileLine);
    }
    // Runs only after a break. getResourceName converts the stored id into its full resource name
    // for the message; for example, a missing tv_profile_quit is reported by that name, not by its
    // integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
