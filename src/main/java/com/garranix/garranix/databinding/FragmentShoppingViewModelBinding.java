/*
 * Gives typed access to the views of the fragment_shopping_view_model layout. These are a
 * container frame, a constraint Group for the network-error views, the error image, title and
 * retry text, a SwipeRefreshLayout, and a CommonWebView. The inflate overloads build the view tree
 * from that layout, and the bind overloads attach to a tree inflated elsewhere. Overloads without
 * a component argument fill in DataBindingUtil's default component and delegate to the ones that
 * take it, which call ViewDataBinding with the layout id.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.garranix.garranix.v2.common.CommonWebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.garranix.garranix.R;

public abstract class FragmentShoppingViewModelBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flShoppingContainer;

  @NonNull
  public final Group gShoppingNetworkError;

  @NonNull
  public final ImageView ivShoppingError;

  @NonNull
  public final SwipeRefreshLayout srlShoppingRefresh;

  @NonNull
  public final TextView tvErrorRetry;

  @NonNull
  public final TextView tvShoppingErrorTitle;

  @NonNull
  public final CommonWebView wvShopping;

  protected FragmentShoppingViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flShoppingContainer, Group gShoppingNetworkError, ImageView ivShoppingError, SwipeRefreshLayout srlShoppingRefresh, TextView tvErrorRetry, TextView tvShoppingErrorTitle, CommonWebView wvShopping) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flShoppingContainer = flShoppingContainer;
    this.gShoppingNetworkError = gShoppingNetworkError;
    this.ivShoppingError = ivShoppingError;
    this.srlShoppingRefresh = srlShoppingRefresh;
    this.tvErrorRetry = tvErrorRetry;
    this.tvShoppingErrorTitle = tvShoppingErrorTitle;
    this.wvShopping = wvShopping;
  }

  @NonNull
  public static FragmentShoppingViewModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShoppingViewModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so parent layout parameters are not applied
    // and the caller must attach the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShoppingViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShoppingViewModelBinding>inflateInternal(inflater, R.layout.fragment_shopping_view_model, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentShoppingViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShoppingViewModelBinding>inflateInternal(inflater, R.layout.fragment_shopping_view_model, null, false, component);
  }

  public static FragmentShoppingViewModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShoppingViewModelBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding registered for this layout id, so view is expected to be that layout's
    // root.
    return (FragmentShoppingViewModelBinding)bind(component, view, R.layout.fragment_shopping_view_model);
  }
}
