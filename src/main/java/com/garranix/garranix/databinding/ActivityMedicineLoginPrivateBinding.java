/*
 * Binds the views of the activity_medicine_login_private layout to typed, non-null fields. Both
 * inflate overloads inflate the layout and hand its root to bind. bind looks up nine children by
 * id in a fixed order, wraps the toolbar in a LayoutBaseToolbarBinding, and takes clAuthParent to
 * be the root itself rather than a child. The instance is built only when every lookup succeeds;
 * the first missing id ends binding with a NullPointerException that names it, and the root must
 * be a ConstraintLayout for the casts in bind.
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
import com.garranix.garranix.base.widget.CustomEditBoxText;

public final class ActivityMedicineLoginPrivateBinding implements ViewBinding {
  /**
   * Returned by getRoot with the narrower ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutBaseToolbarBinding baseToolbar;

  /**
   * The same object as rootView, since bind assigns the cast root here instead of searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout clAuthParent;

  /**
   * Declared as a plain View, so it offers only View methods whatever widget the layout places
   * under this id.
   */
  @NonNull
  public final View etMedicinePrivateCenter;

  /**
   * Typed CustomEditBoxText here and in the next field: the declared type decides what bind
   * expects to find under each id.
   */
  @NonNull
  public final CustomEditBoxText etMedicinePrivateLeft;

  @NonNull
  public final CustomEditBoxText etMedicinePrivateRight;

  @NonNull
  public final TextView tvCertificateNotice1;

  @NonNull
  public final TextView tvCertificateNotice2;

  @NonNull
  public final TextView tvMedicineContent;

  @NonNull
  public final TextView tvMedicineLoginNext;

  @NonNull
  public final TextView tvMedicinePrivateError;

  private ActivityMedicineLoginPrivateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBaseToolbarBinding baseToolbar, @NonNull ConstraintLayout clAuthParent,
      @NonNull View etMedicinePrivateCenter, @NonNull CustomEditBoxText etMedicinePrivateLeft,
      @NonNull CustomEditBoxText etMedicinePrivateRight, @NonNull TextView tvCertificateNotice1,
      @NonNull TextView tvCertificateNotice2, @NonNull TextView tvMedicineContent,
      @NonNull TextView tvMedicineLoginNext, @NonNull TextView tvMedicinePrivateError) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.clAuthParent = clAuthParent;
    this.etMedicinePrivateCenter = etMedicinePrivateCenter;
    this.etMedicinePrivateLeft = etMedicinePrivateLeft;
    this.etMedicinePrivateRight = etMedicinePrivateRight;
    this.tvCertificateNotice1 = tvCertificateNotice1;
    this.tvCertificateNotice2 = tvCertificateNotice2;
    this.tvMedicineContent = tvMedicineContent;
    this.tvMedicineLoginNext = tvMedicineLoginNext;
    this.tvMedicinePrivateError = tvMedicinePrivateError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicineLoginPrivateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicineLoginPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attaching happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_medicine_login_private, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicineLoginPrivateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.base_toolbar;
      // findChildViewById searches the descendants of rootView; a null result means the layout has
      // no view with this id.
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      // Hands the found toolbar view to its own binding, so its children are exposed through
      // baseToolbar.
      LayoutBaseToolbarBinding binding_baseToolbar = LayoutBaseToolbarBinding.bind(baseToolbar);

      // No lookup and no id change here: the root is cast and reused, so this step cannot break
      // out of the block.
      ConstraintLayout clAuthParent = (ConstraintLayout) rootView;

      id = R.id.et_medicine_private_center;
      View etMedicinePrivateCenter = ViewBindings.findChildViewById(rootView, id);
      if (etMedicinePrivateCenter == null) {
        break missingId;
      }

      id = R.id.et_medicine_private_left;
      CustomEditBoxText etMedicinePrivateLeft = ViewBindings.findChildViewById(rootView, id);
      if (etMedicinePrivateLeft == null) {
        break missingId;
      }

      id = R.id.et_medicine_private_right;
      CustomEditBoxText etMedicinePrivateRight = ViewBindings.findChildViewById(rootView, id);
      if (etMedicinePrivateRight == null) {
        break missingId;
      }

      id = R.id.tv_certificate_notice_1;
      TextView tvCertificateNotice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateNotice1 == null) {
        break missingId;
      }

      id = R.id.tv_certificate_notice_2;
      TextView tvCertificateNotice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateNotice2 == null) {
        break missingId;
      }

      id = R.id.tv_medicine_content;
      TextView tvMedicineContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineContent == null) {
        break missingId;
      }

      id = R.id.tv_medicine_login_next;
      TextView tvMedicineLoginNext = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineLoginNext == null) {
        break missingId;
      }

      id = R.id.tv_medicine_private_error;
      TextView tvMedicinePrivateError = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicinePrivateError == null) {
        break missingId;
      }

      // Reached only after all nine lookups pass; rootView supplies both the root and
      // clAuthParent.
      return new ActivityMedicineLoginPrivateBinding((ConstraintLayout) rootView,
          binding_baseToolbar, clAuthParent, etMedicinePrivateCenter, etMedicinePrivateLeft,
          etMedicinePrivateRight, tvCertificateNotice1, tvCertificateNotice2, tvMedicineContent,
          tvMedicineLoginNext, tvMedicinePrivateError);
    }
    // id holds the lookup that failed: if every lookup before tv_certificate_notice_1 succeeds but
    // that one does not, id is R.id.tv_certificate_notice_1 and the message ends with
    // id/tv_certificate_notice_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
