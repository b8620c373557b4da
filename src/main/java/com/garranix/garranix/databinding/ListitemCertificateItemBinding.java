/*
 * Gives typed access to the eight child views of the listitem_certificate_item layout: an icon
 * ImageView, six TextViews and a plain View. Each inflate overload builds the tree and passes the
 * root to bind, which resolves the children one ID at a time and stops at the first that cannot be
 * found. When all eight are present the private constructor stores them with the root as final
 * fields, so the binding never changes after creation.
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

public final class ListitemCertificateItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView lvCertificateItemIcon;

  @NonNull
  public final TextView tvCertificateItemDateContent;

  @NonNull
  public final TextView tvCertificateItemDateEnd;

  @NonNull
  public final TextView tvCertificateItemDateStart;

  @NonNull
  public final TextView tvCertificateItemIssuer;

  @NonNull
  public final TextView tvCertificateItemName;

  @NonNull
  public final TextView tvCertificateItemType;

  /**
   * Declared as a plain View, so callers get no widget-specific methods through this field.
   */
  @NonNull
  public final View vDateLine;

  private ListitemCertificateItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView lvCertificateItemIcon, @NonNull TextView tvCertificateItemDateContent,
      @NonNull TextView tvCertificateItemDateEnd, @NonNull TextView tvCertificateItemDateStart,
      @NonNull TextView tvCertificateItemIssuer, @NonNull TextView tvCertificateItemName,
      @NonNull TextView tvCertificateItemType, @NonNull View vDateLine) {
    this.rootView = rootView;
    this.lvCertificateItemIcon = lvCertificateItemIcon;
    this.tvCertificateItemDateContent = tvCertificateItemDateContent;
    this.tvCertificateItemDateEnd = tvCertificateItemDateEnd;
    this.tvCertificateItemDateStart = tvCertificateItemDateStart;
    this.tvCertificateItemIssuer = tvCertificateItemIssuer;
    this.tvCertificateItemName = tvCertificateItemName;
    this.tvCertificateItemType = tvCertificateItemType;
    this.vDateLine = vDateLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent; the result is detached and its layout params are not taken from any
   * container.
   */
  @NonNull
  public static ListitemCertificateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemCertificateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true the root is added below, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.listitem_certificate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemCertificateItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID into id first, so after any break the exception can report
    // exactly which child failed; the order runs icon, then the date content, end and start texts,
    // then issuer, name, type, and the date line last.
    missingId: {
      id = R.id.lv_certificate_item_icon;
      ImageView lvCertificateItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (lvCertificateItemIcon == null) {
        break missingId;
      }

      id = R.id.tv_certificate_item_date_content;
      TextView tvCertificateItemDateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateItemDateContent == null) {
        break missingId;
      }

      id = R.id.tv_certificate_item_date_end;
      TextView tvCertificateItemDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateItemDateEnd == null) {
        break missingId;
      }

      id = R.id.tv_certificate_item_date_start;
      TextView tvCertificateItemDateStart = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateItemDateStart == null) {
        break missingId;
      }

      id = R.id.tv_certificate_item_issuer;
      TextView tvCertificateItemIssuer = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateItemIssuer == null) {
        break missingId;
      }

      id = R.id.tv_certificate_item_name;
      TextView tvCertificateItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateItemName == null) {
        break missingId;
      }

      id = R.id.tv_certificate_item_type;
      TextView tvCertificateItemType = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateItemType == null) {
        break missingId;
      }

      // Example: if the layout had every other child but lacked this one, the seven earlier
      // lookups succeed, id is left at R.id.v_date_line, and the message ends in id/v_date_line.
      id = R.id.v_date_line;
      View vDateLine = ViewBindings.findChildViewById(rootView, id);
      if (vDateLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups pass, so a layout missing a
      // child reports that child even if its root type is also different.
      return new ListitemCertificateItemBinding((ConstraintLayout) rootView, lvCertificateItemIcon,
          tvCertificateItemDateContent, tvCertificateItemDateEnd, tvCertificateItemDateStart,
          tvCertificateItemIssuer, tvCertificateItemName, tvCertificateItemType, vDateLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
