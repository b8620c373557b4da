package kr.evtano.xarvis;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import kr.evtano.xarvis.v2.webview.CommonWebView;

/**
 * Binding for a FrameLayout-rooted layout. getRoot returns that root, and webView is the embedded
 * CommonWebView.
 */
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

}
