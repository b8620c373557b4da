/*
 * Binds the dialog_manual_account_type layout, a LinearLayout root with three required TextViews.
 * Both inflate overloads first inflate the layout detached, attach it only when asked, and then
 * pass it to bind. bind looks up each child by id in a fixed order and throws on the first one it
 * cannot find, so a returned binding always has all three views set.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garranix.garranix.R;

public final class DialogManualAccountTypeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, cast from the inflated root view.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvSelectAccount;

  @NonNull
  public final TextView tvSelectDeposit;

  @NonNull
  public final TextView tvSelectSaving;

  private DialogManualAccountTypeBinding(@NonNull LinearLayout root,
      @NonNull TextView tvSelectAccount, @NonNull TextView tvSelectDeposit,
      @NonNull TextView tvSelectSaving) {
    this.root = root;
    this.tvSelectAccount = tvSelectAccount;
    this.tvSelectDeposit = tvSelectDeposit;
    this.tvSelectSaving = tvSelectSaving;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogManualAccountTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogManualAccountTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root rather than
    // the parent; attaching happens separately below, and attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.dialog_manual_account_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogManualAccountTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding that view's id, so
    // the error names the first missing view in lookup order.
    missingId: {
      id = R.id.tv_select_account;
      TextView tvSelectAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAccount == null) {
        break missingId;
      }

      id = R.id.tv_select_deposit;
      TextView tvSelectDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDeposit == null) {
        break missingId;
      }

      id = R.id.tv_select_saving;
      TextView tvSelectSaving = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSaving == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new DialogManualAccountTypeBinding((LinearLayout) rootView, tvSelectAccount,
          tvSelectDeposit, tvSelectSaving);
    }
    // getResourceName gives the full package:type/entry form, for example ending in
    // id/tv_select_deposit when the second lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
