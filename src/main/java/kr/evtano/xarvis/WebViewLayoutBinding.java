/*
 * Binds a layout whose root is a FrameLayout holding a CommonWebView with the id web_view, and
 * exposes both as fields.
 */
package kr.evtano.xarvis;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.evtano.xarvis.v2.webview.CommonWebView;

public final class WebViewLayoutBinding implements ViewBinding {
  @NonNull  public final FrameLayout root;
  @NonNull  public final CommonWebView webView;

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  public WebViewLayoutBinding(@NonNull FrameLayout root, @NonNull FrameLayout rootWebview,
      @NonNull CommonWebView webView) {
    this.root = root;
    this.webView = webView;
  }

  @NonNull
  public static WebViewLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.web_view;
    // A missing web view fails at once with a NullPointerException naming the resource, and a root
    // that is not a FrameLayout fails the cast below with a ClassCastException.
    CommonWebView webView = ViewBindings.findChildViewById(rootView, id);
    if (webView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    FrameLayout rootWebview = (FrameLayout) rootView;
    return new WebViewLayoutBinding((FrameLayout) rootView, rootWebview, webView);
  }

}
