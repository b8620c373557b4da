/*
 * Binds the dialog_payment_value_select layout, a ConstraintLayout root holding a RecyclerView
 * list, a TextView and a divider view. inflate inflates the layout detached, adds it to the parent
 * only when asked, and passes it to bind. bind resolves the three children in a fixed order and
 * throws naming the first one it cannot find.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garranix.garranix.R;

public final class DialogPaymentValueSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * The list view; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvPaymentValueList;

  @NonNull
  public final TextView tvSelectPaymentValue;

  @NonNull
  public final View vDivider;

  private DialogPaymentValueSelectBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView rvPaymentValueList, @NonNull TextView tvSelectPaymentValue,
      @NonNull View vDivider) {
    this.root = root;
    this.rvPaymentValueList = rvPaymentValueList;
    this.tvSelectPaymentValue = tvSelectPaymentValue;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogPaymentValueSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflated root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentValueSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; manual attachment follows,
    // and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_payment_value_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentValueSelectBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block with id left on that view, so the error names it.
    missingId: {
      id = R.id.rv_payment_value_list;
      RecyclerView rvPaymentValueList = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentValueList == null) {
        break missingId;
      }

      id = R.id.tv_select_payment_value;
      TextView tvSelectPaymentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPaymentValue == null) {
        break missingId;
      }

      // R.id.v_divider is an app-wide id, so other layouts can use the same name; this lookup only
      // searches under rootView.
      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, otherwise the cast fails.
      return new DialogPaymentValueSelectBinding((ConstraintLayout) rootView, rvPaymentValueList,
          tvSelectPaymentValue, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name, for example id/rv_payment_value_list when the first
    // lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
