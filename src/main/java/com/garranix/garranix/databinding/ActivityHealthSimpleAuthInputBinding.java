/*
 * Binds the views of the activity_health_simple_auth_input layout to typed final fields, so
 * callers can reach them without their own lookups. Either inflate overload inflates the layout
 * and hands its root to bind. bind resolves every required child by resource ID and only then
 * calls the private constructor, so an instance always holds a full set of non-null views. The
 * first ID that cannot be found stops the lookup, and its name is reported in a
 * NullPointerException. The toolbar section is wrapped in its own LayoutBaseToolbarBinding rather
 * than held as a raw view.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garranix.garranix.R;

/**
 * Implements the ViewBinding contract, whose only required method is getRoot. All view fields are
 * public and final, set once in the constructor and never reassigned.
 */
public final class ActivityHealthSimpleAuthInputBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is the same object as clHealthSimpleInput, because bind uses
   * the root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the included toolbar view in its own binding, so the toolbar's children are reached
   * through that object rather than through fields here.
   */
  @NonNull
  public final LayoutBaseToolbarBinding baseToolbar;

  @NonNull
  public final CheckBox cbAcceptPrivacyHealthAgreement;

  @NonNull
  public final CheckBox cbAcceptSensitiveHealthAgreement;

  /**
   * Not looked up as a child: bind assigns the root view itself here, so this field and getRoot
   * return the same layout.
   */
  @NonNull
  public final ConstraintLayout clHealthSimpleInput;

  @NonNull
  public final ConstraintLayout clHealthSimpleInputInner;

  @NonNull
  public final EditText etHealthSimpleInputBirth;

  @NonNull
  public final EditText etHealthSimpleInputName;

  @NonNull
  public final EditText etHealthSimpleInputPhone;

  /**
   * A ConstraintLayout Group: changing its visibility changes the visibility of every view it
   * references, so a set of views can be shown or hidden together.
   */
  @NonNull
  public final Group gHealthSimpleInputAgree;

  @NonNull
  public final Group gHealthSimpleInputTelecom;

  @NonNull
  public final ImageView ivAcceptPrivacyHealthAgreement;

  @NonNull
  public final ImageView ivAcceptSensitiveHealthAgreement;

  /**
   * Found by ID beneath the root, so it is a different view from the root layout.
   */
  @NonNull
  public final ScrollView svHealthSimpleInput;

  @NonNull
  public final TextView tvHealthSimpleInputAgreeTitle;

  @NonNull
  public final TextView tvHealthSimpleInputBirth;

  @NonNull
  public final TextView tvHealthSimpleInputBirthError;

  @NonNull
  public final TextView tvHealthSimpleInputName;

  @NonNull
  public final TextView tvHealthSimpleInputNameError;

  @NonNull
  public final TextView tvHealthSimpleInputNext;

  @NonNull
  public final TextView tvHealthSimpleInputPhone;

  @NonNull
  public final TextView tvHealthSimpleInputPhoneError;

  @NonNull
  public final TextView tvHealthSimpleInputTelecom;

  @NonNull
  public final TextView tvHealthSimpleInputTelecomError;

  @NonNull
  public final TextView tvHealthSimpleInputTelecomKt;

  @NonNull
  public final TextView tvHealthSimpleInputTelecomLg;

  @NonNull
  public final TextView tvHealthSimpleInputTelecomSkt;

  /**
   * Private, so instances come only from bind after every view was found. It stores the arguments
   * as given, with no further checks.
   */
  private ActivityHealthSimpleAuthInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBaseToolbarBinding baseToolbar,
      @NonNull CheckBox cbAcceptPrivacyHealthAgreement,
      @NonNull CheckBox cbAcceptSensitiveHealthAgreement,
      @NonNull ConstraintLayout clHealthSimpleInput,
      @NonNull ConstraintLayout clHealthSimpleInputInner,
      @NonNull EditText etHealthSimpleInputBirth, @NonNull EditText etHealthSimpleInputName,
      @NonNull EditText etHealthSimpleInputPhone, @NonNull Group gHealthSimpleInputAgree,
      @NonNull Group gHealthSimpleInputTelecom,
      @NonNull ImageView ivAcceptPrivacyHealthAgreement,
      @NonNull ImageView ivAcceptSensitiveHealthAgreement, @NonNull ScrollView svHealthSimpleInput,
      @NonNull TextView tvHealthSimpleInputAgreeTitle, @NonNull TextView tvHealthSimpleInputBirth,
      @NonNull TextView tvHealthSimpleInputBirthError, @NonNull TextView tvHealthSimpleInputName,
      @NonNull TextView tvHealthSimpleInputNameError, @NonNull TextView tvHealthSimpleInputNext,
      @NonNull TextView tvHealthSimpleInputPhone, @NonNull TextView tvHealthSimpleInputPhoneError,
      @NonNull TextView tvHealthSimpleInputTelecom,
      @NonNull TextView tvHealthSimpleInputTelecomError,
      @NonNull TextView tvHealthSimpleInputTelecomKt,
      @NonNull TextView tvHealthSimpleInputTelecomLg,
      @NonNull TextView tvHealthSimpleInputTelecomSkt) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.cbAcceptPrivacyHealthAgreement = cbAcceptPrivacyHealthAgreement;
    this.cbAcceptSensitiveHealthAgreement = cbAcceptSensitiveHealthAgreement;
    this.clHealthSimpleInput = clHealthSimpleInput;
    this.clHealthSimpleInputInner = clHealthSimpleInputInner;
    this.etHealthSimpleInputBirth = etHealthSimpleInputBirth;
    this.etHealthSimpleInputName = etHealthSimpleInputName;
    this.etHealthSimpleInputPhone = etHealthSimpleInputPhone;
    this.gHealthSimpleInputAgree = gHealthSimpleInputAgree;
    this.gHealthSimpleInputTelecom = gHealthSimpleInputTelecom;
    this.ivAcceptPrivacyHealthAgreement = ivAcceptPrivacyHealthAgreement;
    this.ivAcceptSensitiveHealthAgreement = ivAcceptSensitiveHealthAgreement;
    this.svHealthSimpleInput = svHealthSimpleInput;
    this.tvHealthSimpleInputAgreeTitle = tvHealthSimpleInputAgreeTitle;
    this.tvHealthSimpleInputBirth = tvHealthSimpleInputBirth;
    this.tvHealthSimpleInputBirthError = tvHealthSimpleInputBirthError;
    this.tvHealthSimpleInputName = tvHealthSimpleInputName;
    this.tvHealthSimpleInputNameError = tvHealthSimpleInputNameError;
    this.tvHealthSimpleInputNext = tvHealthSimpleInputNext;
    this.tvHealthSimpleInputPhone = tvHealthSimpleInputPhone;
    this.tvHealthSimpleInputPhoneError = tvHealthSimpleInputPhoneError;
    this.tvHealthSimpleInputTelecom = tvHealthSimpleInputTelecom;
    this.tvHealthSimpleInputTelecomError = tvHealthSimpleInputTelecomError;
    this.tvHealthSimpleInputTelecomKt = tvHealthSimpleInputTelecomKt;
    this.tvHealthSimpleInputTelecomLg = tvHealthSimpleInputTelecomLg;
    this.tvHealthSimpleInputTelecomSkt = tvHealthSimpleInputTelecomSkt;
  }

  /**
   * Returns the stored root, the same instance held in clHealthSimpleInput.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for when there is no container: the root gets no layout params from a parent and is
   * attached nowhere.
   */
  @NonNull
  public static ActivityHealthSimpleAuthInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because the method then
   * calls parent.addView directly.
   */
  @NonNull
  public static ActivityHealthSimpleAuthInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so inflate returns the layout root itself rather
    // than the parent. A non-null parent still supplies layout params, and attaching is done by
    // hand just below.
    View root = inflater.inflate(R.layout.activity_health_simple_auth_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing, the exception is thrown after the
    // root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityHealthSimpleAuthInputBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. Each step assigns it before searching, so after a
    // break it names exactly the view that was missing.
    int id;
    // Labeled block: any failed lookup breaks out to the error path after the block and skips the
    // return. Success returns from inside the block.
    missingId: {
      // Lookups run in a fixed order and stop at the first failure. When several IDs are absent,
      // only the first one in this sequence is reported.
      id = R.id.base_toolbar;
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      // Runs only once the toolbar view exists. The nested binding resolves the toolbar's own
      // children.
      LayoutBaseToolbarBinding binding_baseToolbar = LayoutBaseToolbarBinding.bind(baseToolbar);

      id = R.id.cb_accept_privacy_health_agreement;
      // ViewBindings.findChildViewById searches beneath rootView and returns null when nothing
      // matches. Its result is cast to the variable's type, so a view with this ID but the wrong
      // class fails with ClassCastException rather than the missing-ID message.
      CheckBox cbAcceptPrivacyHealthAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAcceptPrivacyHealthAgreement == null) {
        break missingId;
      }

      id = R.id.cb_accept_sensitive_health_agreement;
      CheckBox cbAcceptSensitiveHealthAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAcceptSensitiveHealthAgreement == null) {
        break missingId;
      }

      // The root itself fills this field, with no lookup and no null check. If the root is not a
      // ConstraintLayout, the cast throws ClassCastException instead of reaching the missing-ID
      // path.
      ConstraintLayout clHealthSimpleInput = (ConstraintLayout) rootView;

      id = R.id.cl_health_simple_input_inner;
      ConstraintLayout clHealthSimpleInputInner = ViewBindings.findChildViewById(rootView, id);
      if (clHealthSimpleInputInner == null) {
        break missingId;
      }

      id = R.id.et_health_simple_input_birth;
      EditText etHealthSimpleInputBirth = ViewBindings.findChildViewById(rootView, id);
      if (etHealthSimpleInputBirth == null) {
        break missingId;
      }

      id = R.id.et_health_simple_input_name;
      EditText etHealthSimpleInputName = ViewBindings.findChildViewById(rootView, id);
      if (etHealthSimpleInputName == null) {
        break missingId;
      }

      id = R.id.et_health_simple_input_phone;
      EditText etHealthSimpleInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (etHealthSimpleInputPhone == null) {
        break missingId;
      }

      id = R.id.g_health_simple_input_agree;
      Group gHealthSimpleInputAgree = ViewBindings.findChildViewById(rootView, id);
      if (gHealthSimpleInputAgree == null) {
        break missingId;
      }

      id = R.id.g_health_simple_input_telecom;
      Group gHealthSimpleInputTelecom = ViewBindings.findChildViewById(rootView, id);
      if (gHealthSimpleInputTelecom == null) {
        break missingId;
      }

      id = R.id.iv_accept_privacy_health_agreement;
      ImageView ivAcceptPrivacyHealthAgreement = ViewBindings.findChildViewById(rootView, id);
      if (ivAcceptPrivacyHealthAgreement == null) {
        break missingId;
      }

      id = R.id.iv_accept_sensitive_health_agreement;
      ImageView ivAcceptSensitiveHealthAgreement = ViewBindings.findChildViewById(rootView, id);
      if (ivAcceptSensitiveHealthAgreement == null) {
        break missingId;
      }

      id = R.id.sv_health_simple_input;
      ScrollView svHealthSimpleInput = ViewBindings.findChildViewById(rootView, id);
      if (svHealthSimpleInput == null) {
        break missingId;
      }

      id = R.id.tv_health_simple_input_agree_title;
      TextView tvHealthSimpleInputAgreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthSimpleInputAgreeTitle == null) {
        break missingId;
      }

      id = R.id.tv_health_simple_input_birth;
      TextView tvHealthSimpleInputBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthSimpleInputBirth == null) {
        break missingId;
      }

      id = R.id.tv_health_simple_input_birth_error;
      TextView tvHealthSimpleInputBirthError = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthSimpleInputBirthError == null) {
        break missingId;
      }

      id = R.id.tv_health_simple_input_name;
      TextView tvHealthSimpleInputName = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthSimpleInputName == null) {
        break missingId;
      }

      id = R.id.tv_health_simple_input_name_error;
      TextView tvHealthSimpleInputNameError = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthSimpleInputNameError == null) {
        break missingId;
      }

      id = R.id.tv_health_simple_input_next;
      TextView tvHealthSimpleInputNext = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthSimpleInputNext == null) {
        break missingId;
      }

      id = R.id.tv_health_simple_input_phone;
      TextView tvHealthSimpleInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthSimpleInputPhone == null) {
        break missingId;
      }

      id = R.id.tv_health_simple_input_phone_error;
      TextView tvHealthSimpleInputPhoneError = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthSimpleInputPhoneError == null) {
        break missingId;
      }

      id = R.id.tv_health_simple_input_telecom;
      TextView tvHealthSimpleInputTelecom = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthSimpleInputTelecom == null) {
        break missingId;
      }

      id = R.id.tv_health_simple_input_telecom_error;
      TextView tvHealthSimpleInputTelecomError = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthSimpleInputTelecomError == null) {
        break missingId;
      }

      id = R.id.tv_health_simple_input_telecom_kt;
      TextView tvHealthSimpleInputTelecomKt = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthSimpleInputTelecomKt == null) {
        break missingId;
      }

      id = R.id.tv_health_simple_input_telecom_lg;
      TextView tvHealthSimpleInputTelecomLg = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthSimpleInputTelecomLg == null) {
        break missingId;
      }

      id = R.id.tv_health_simple_input_telecom_skt;
      TextView tvHealthSimpleInputTelecomSkt = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthSimpleInputTelecomSkt == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again here and passed as
      // rootView, and it also arrives through clHealthSimpleInput, so both fields point at one
      // view.
      return new ActivityHealthSimpleAuthInputBinding((ConstraintLayout) rootView,
          binding_baseToolbar, cbAcceptPrivacyHealthAgreement, cbAcceptSensitiveHealthAgreement,
          clHealthSimpleInput, clHealthSimpleInputInner, etHealthSimpleInputBirth,
          etHealthSimpleInputName, etHealthSimpleInputPhone, gHealthSimpleInputAgree,
          gHealthSimpleInputTelecom, ivAcceptPrivacyHealthAgreement,
          ivAcceptSensitiveHealthAgreement, svHealthSimpleInput, tvHealthSimpleInputAgreeTitle,
          tvHealthSimpleInputBirth, tvHealthSimpleInputBirthError, tvHealthSimpleInputName,
          tvHealthSimpleInputNameError, tvHealthSimpleInputNext, tvHealthSimpleInputPhone,
          tvHealthSimpleInputPhoneError, tvHealthSimpleInputTelecom, tvHealthSimpleInputTelecomError,
          tvHealthSimpleInputTelecomKt, tvHealthSimpleInputTelecomLg, tvHealthSimpleInputTelecomSkt);
    }
    // Turns the numeric ID into a full resource name of the form package:id/entry. For example, if
    // et_health_simple_input_birth is absent, id was set to it just before the failed lookup, the
    // block breaks, and the message ends with id/et_health_simple_input_birth.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of bind and inflate need no throws clause. Nothing is returned or
    // partly built on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
