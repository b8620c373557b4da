/*
 * Holds typed references to the views of the authentication screen layout: a toolbar with a back
 * image and title, a progress bar and a WebView. Callers either inflate the layout through the
 * inflate overloads, which all end in bind, or call bind on a view that is already inflated. bind
 * looks up each required child by id in a fixed order and builds the holder only when all five are
 * found. Otherwise it throws, naming the first missing id.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garranix.garranix.R;

public final class ActivityAuthenticationBinding implements ViewBinding {
  /**
   * The top-level view of the layout, returned by getRoot so the screen can pass it to
   * setContentView or add it to a parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutToolbar;

  @NonNull
  public final ImageView imageViewToolbarBack;

  @NonNull
  public final ProgressBar progressBarAuthentication;

  @NonNull
  public final TextView textViewToolbarTitle;

  @NonNull
  public final WebView webViewAuthentication;

  private ActivityAuthenticationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutToolbar, @NonNull ImageView imageViewToolbarBack,
      @NonNull ProgressBar progressBarAuthentication, @NonNull TextView textViewToolbarTitle,
      @NonNull WebView webViewAuthentication) {
    this.rootView = rootView;
    this.constraintLayoutToolbar = constraintLayoutToolbar;
    this.imageViewToolbarBack = imageViewToolbarBack;
    this.progressBarAuthentication = progressBarAuthentication;
    this.textViewToolbarTitle = textViewToolbarTitle;
    this.webViewAuthentication = webViewAuthentication;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false inflates the layout detached, without layout params
    // taken from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false and adds the view by hand afterwards, so bind
    // receives the layout's own root rather than the parent. With attachToParent true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.activity_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticationBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id that failed,
    // and the code after the block reports that id.
    missingId: {
      id = R.id.constraintLayout_toolbar;
      ConstraintLayout constraintLayoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutToolbar == null) {
        break missingId;
      }

      id = R.id.imageView_toolbarBack;
      ImageView imageViewToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewToolbarBack == null) {
        break missingId;
      }

      id = R.id.progressBar_authentication;
      ProgressBar progressBarAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (progressBarAuthentication == null) {
        break missingId;
      }

      id = R.id.textView_toolbarTitle;
      TextView textViewToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewToolbarTitle == null) {
        break missingId;
      }

      id = R.id.webView_authentication;
      WebView webViewAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (webViewAuthentication == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a ConstraintLayout; any other root
      // type fails here with ClassCastException.
      return new ActivityAuthenticationBinding((ConstraintLayout) rootView, constraintLayoutToolbar,
          imageViewToolbarBack, progressBarAuthentication, textViewToolbarTitle,
          webViewAuthentication);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
