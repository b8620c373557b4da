/*
 * Binds a layout that consists of a single TextView, so the root returned by getRoot and the
 * sublinkText field are the same object. inflate always inflates without attaching and then adds
 * the view to the parent only when asked, and bind wraps an existing view after a null check.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garranix.garranix.R;

public final class LayoutNaverPowerlinkSublinkItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView sublinkText;

  private LayoutNaverPowerlinkSublinkItemBinding(@NonNull TextView rootView,
      @NonNull TextView sublinkText) {
    this.rootView = rootView;
    this.sublinkText = sublinkText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNaverPowerlinkSublinkItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNaverPowerlinkSublinkItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent supply layout parameters without attaching; the explicit
    // addView that follows does the attaching when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_naver_powerlink_sublink_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNaverPowerlinkSublinkItemBinding bind(@NonNull View rootView) {
    // Fails with a message naming the parameter before the cast, which would throw
    // ClassCastException if the root were not a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the sublink text view.
    TextView sublinkText = (TextView) rootView;

    return new LayoutNaverPowerlinkSublinkItemBinding((TextView) rootView, sublinkText
        );
  }
}
