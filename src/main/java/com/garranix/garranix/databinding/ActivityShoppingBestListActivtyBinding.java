/*
 * Exposes typed references to the views of the shopping best-list layout and creates instances of
 * itself through the data binding library. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_shopping_best_list_activty, and every
 * bind overload ends in ViewDataBinding.bind with the same layout id. Which concrete object comes
 * back is therefore decided by that library's mapping for this layout. The fields are filled once
 * by the subclass constructor and never reassigned.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garranix.garranix.R;

public abstract class ActivityShoppingBestListActivtyBinding extends ViewDataBinding {
  @NonNull
  public final LayoutBaseToolbarBinding baseToolbar;

  @NonNull
  public final ImageView ivCashIcon;

  @NonNull
  public final ImageView ivUserProfileImage;

  @NonNull
  public final RecyclerView rvShopBestGoodsList;

  @NonNull
  public final TextView tvUserCash;

  @NonNull
  public final TextView tvUserProfileName;

  protected ActivityShoppingBestListActivtyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutBaseToolbarBinding baseToolbar, ImageView ivCashIcon,
      ImageView ivUserProfileImage, RecyclerView rvShopBestGoodsList, TextView tvUserCash,
      TextView tvUserProfileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolbar = baseToolbar;
    this.ivCashIcon = ivCashIcon;
    this.ivUserProfileImage = ivUserProfileImage;
    this.rvShopBestGoodsList = rvShopBestGoodsList;
    this.tvUserCash = tvUserCash;
    this.tvUserProfileName = tvUserProfileName;
  }

  @NonNull
  public static ActivityShoppingBestListActivtyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component and no parent, so the returned root gets no parent
    // layout params and is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShoppingBestListActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShoppingBestListActivtyBinding>inflateInternal(inflater, R.layout.activity_shopping_best_list_activty, null, false, component);
  }

  @NonNull
  public static ActivityShoppingBestListActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; root supplies layout params even
    // when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShoppingBestListActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShoppingBestListActivtyBinding>inflateInternal(inflater, R.layout.activity_shopping_best_list_activty, root, attachToRoot, component);
  }

  public static ActivityShoppingBestListActivtyBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShoppingBestListActivtyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view's layout maps to this binding class in the data binding
    // library.
    return (ActivityShoppingBestListActivtyBinding)bind(component, view, R.layout.activity_shopping_best_list_activty);
  }
}
