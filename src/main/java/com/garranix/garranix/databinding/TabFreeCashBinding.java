/*
 * Binds the tab_free_cash layout, whose root is a NestedScrollView holding a WebView, two text
 * views and a LinearLayout. bind looks up the four children in order and throws on the first
 * missing one. The scroll view itself is not looked up but taken from the root. As a result the
 * binding exposes the same NestedScrollView twice, once through getRoot and once as nsFreeCash.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garranix.garranix.R;

public final class TabFreeCashBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llNetworkNotConnected;

  /**
   * The same object as rootView, since bind assigns it from the root.
   */
  @NonNull
  public final NestedScrollView nsFreeCash;

  @NonNull
  public final TextView tvWebviewErrorContent;

  @NonNull
  public final TextView tvWebviewReload;

  @NonNull
  public final WebView wvFreeCash;

  private TabFreeCashBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llNetworkNotConnected, @NonNull NestedScrollView nsFreeCash,
      @NonNull TextView tvWebviewErrorContent, @NonNull TextView tvWebviewReload,
      @NonNull WebView wvFreeCash) {
    this.rootView = rootView;
    this.llNetworkNotConnected = llNetworkNotConnected;
    this.nsFreeCash = nsFreeCash;
    this.tvWebviewErrorContent = tvWebviewErrorContent;
    this.tvWebviewReload = tvWebviewReload;
    this.wvFreeCash = wvFreeCash;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabFreeCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabFreeCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done separately so bind sees the
    // scroll view, not the parent.
    View root = inflater.inflate(R.layout.tab_free_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabFreeCashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_network_not_connected;
      LinearLayout llNetworkNotConnected = ViewBindings.findChildViewById(rootView, id);
      if (llNetworkNotConnected == null) {
        break missingId;
      }

      // This view is the root itself. findChildViewById only searches below the root, so the root
      // is cast directly and needs no null check, while a root of another type throws
      // ClassCastException.
      NestedScrollView nsFreeCash = (NestedScrollView) rootView;

      id = R.id.tv_webview_error_content;
      TextView tvWebviewErrorContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWebviewErrorContent == null) {
        break missingId;
      }

      id = R.id.tv_webview_reload;
      TextView tvWebviewReload = ViewBindings.findChildViewById(rootView, id);
      if (tvWebviewReload == null) {
        break missingId;
      }

      id = R.id.wv_free_cash;
      WebView wvFreeCash = ViewBindings.findChildViewById(rootView, id);
      if (wvFreeCash == null) {
        break missingId;
      }

      return new TabFreeCashBinding((NestedScrollView) rootView, llNetworkNotConnected, nsFreeCash,
          tvWebviewErrorContent, tvWebviewReload, wvFreeCash);
    }
    // Reports the first missing id in lookup order; for example, if both text views were absent,
    // only tv_webview_error_content would be named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
