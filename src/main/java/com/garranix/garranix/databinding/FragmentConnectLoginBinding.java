/*
 * View binding for fragment_connect_login. bind looks up seven required child views by id in a
 * fixed order. It either returns a holder with all of them or throws a NullPointerException naming
 * the first one missing. The keyboard entry is an included layout, so the found view is wrapped in
 * its own LayoutKeyboardBinding before the lookup continues. inflate only inflates and optionally
 * attaches, then delegates to bind, so both paths go through the same checks.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garranix.garranix.R;
import com.garranix.garranix.base.widget.CustomEditBoxText;

public final class FragmentConnectLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final CustomEditBoxText etId;

  @NonNull
  public final CustomEditBoxText etPass;

  /**
   * Holds the included keyboard layout's own binding rather than a plain View, so its children are
   * reached through this object.
   */
  @NonNull
  public final LayoutKeyboardBinding layoutKeyboard;

  @NonNull
  public final LinearLayout llFragmentId;

  @NonNull
  public final TextView tvCertificateNotice1;

  @NonNull
  public final TextView tvCertificateNotice2;

  @NonNull
  public final TextView tvCta;

  private FragmentConnectLoginBinding(@NonNull ConstraintLayout root,
      @NonNull CustomEditBoxText etId, @NonNull CustomEditBoxText etPass,
      @NonNull LayoutKeyboardBinding layoutKeyboard, @NonNull LinearLayout llFragmentId,
      @NonNull TextView tvCertificateNotice1, @NonNull TextView tvCertificateNotice2,
      @NonNull TextView tvCta) {
    this.root = root;
    this.etId = etId;
    this.etPass = etPass;
    this.layoutKeyboard = layoutKeyboard;
    this.llFragmentId = llFragmentId;
    this.tvCertificateNotice1 = tvCertificateNotice1;
    this.tvCertificateNotice2 = tvCertificateNotice2;
    this.tvCta = tvCta;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentConnectLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. The layout is never attached during inflation
    // itself.
    View root = inflater.inflate(R.layout.fragment_connect_login, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so on a break id still names the missing view and earlier views
    // found are discarded.
    missingId: {
      id = R.id.et_id;
      CustomEditBoxText etId = ViewBindings.findChildViewById(rootView, id);
      if (etId == null) {
        break missingId;
      }

      id = R.id.et_pass;
      CustomEditBoxText etPass = ViewBindings.findChildViewById(rootView, id);
      if (etPass == null) {
        break missingId;
      }

      id = R.id.layout_keyboard;
      // Found as a plain View because its type comes from the included layout, not from this
      // binding.
      View layoutKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (layoutKeyboard == null) {
        break missingId;
      }
      // The included view is wrapped immediately, before llFragmentId is checked, so the nested
      // binding is built even if a later lookup fails.
      LayoutKeyboardBinding binding_layoutKeyboard = LayoutKeyboardBinding.bind(layoutKeyboard);

      id = R.id.ll_fragment_id;
      LinearLayout llFragmentId = ViewBindings.findChildViewById(rootView, id);
      if (llFragmentId == null) {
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

      id = R.id.tv_cta;
      TextView tvCta = ViewBindings.findChildViewById(rootView, id);
      if (tvCta == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout. The arguments follow the private constructor's
      // parameter order.
      return new FragmentConnectLoginBinding((ConstraintLayout) rootView, etId, etPass,
          binding_layoutKeyboard, llFragmentId, tvCertificateNotice1, tvCertificateNotice2, tvCta);
    }
    // The message reports only the first missing id in lookup order, even when several views are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
