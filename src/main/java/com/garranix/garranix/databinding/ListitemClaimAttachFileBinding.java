/*
 * Keeps references to the three child views of the listitem_claim_attach_file row: an image, a
 * progress bar and a relative layout. Both inflate overloads inflate the layout without attaching,
 * attach on request, and pass the root to bind. bind checks the three ids in order and throws a
 * NullPointerException naming the first one missing. The root must be a ConstraintLayout for the
 * final cast to succeed.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garranix.garranix.R;

public final class ListitemClaimAttachFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClaimFile;

  @NonNull
  public final ProgressBar pbClaimFilePlaceholder;

  @NonNull
  public final RelativeLayout rlClaimFilePlaceholder;

  private ListitemClaimAttachFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClaimFile, @NonNull ProgressBar pbClaimFilePlaceholder,
      @NonNull RelativeLayout rlClaimFilePlaceholder) {
    this.rootView = rootView;
    this.ivClaimFile = ivClaimFile;
    this.pbClaimFilePlaceholder = pbClaimFilePlaceholder;
    this.rlClaimFilePlaceholder = rlClaimFilePlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemClaimAttachFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching. The caller must add the returned root to a
    // container for it to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemClaimAttachFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the add is done explicitly below. attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.listitem_claim_attach_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemClaimAttachFileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search, so on a break it names the first missing view, and the later
    // views are not searched.
    missingId: {
      id = R.id.iv_claim_file;
      ImageView ivClaimFile = ViewBindings.findChildViewById(rootView, id);
      if (ivClaimFile == null) {
        break missingId;
      }

      id = R.id.pb_claim_file_placeholder;
      ProgressBar pbClaimFilePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (pbClaimFilePlaceholder == null) {
        break missingId;
      }

      id = R.id.rl_claim_file_placeholder;
      RelativeLayout rlClaimFilePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (rlClaimFilePlaceholder == null) {
        break missingId;
      }

      // Built only once all three lookups have returned non-null views. The cast fails if the root
      // is not a ConstraintLayout.
      return new ListitemClaimAttachFileBinding((ConstraintLayout) rootView, ivClaimFile,
          pbClaimFilePlaceholder, rlClaimFilePlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
