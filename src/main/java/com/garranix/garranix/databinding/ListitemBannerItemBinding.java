/*
 * Declares the binding for the banner list item layout: it holds the banner container and image
 * views as final fields and two bindable variables, a BannerItem and a CpqViewModel, whose setters
 * a subclass supplies. The inflate overloads without a component fall through to ones passing
 * DataBindingUtil's default component, and all of them end in inflateInternal with the
 * listitem_banner_item layout. bind works the same way on a view that is already inflated.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garranix.garranix.R;
import com.garranix.garranix.cpq.presentation.cpqList.banner.BannerItem;
import com.garranix.garranix.cpq.presentation.vm.CpqViewModel;

public abstract class ListitemBannerItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBannerLayout;

  @NonNull
  public final ImageView ivBanner;

  /**
   * Set by the subclass's setItem; getItem returns null until then.
   */
  @Bindable
  protected BannerItem mItem;

  @Bindable
  protected CpqViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the two
   * views arrive already looked up.
   */
  protected ListitemBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clBannerLayout, ImageView ivBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBannerLayout = clBannerLayout;
    this.ivBanner = ivBanner;
  }

  public abstract void setItem(@Nullable BannerItem item);

  @Nullable
  public BannerItem getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable CpqViewModel viewModel);

  @Nullable
  public CpqViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListitemBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListitemBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemBannerItemBinding>inflateInternal(inflater, R.layout.listitem_banner_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListitemBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the result is not attached to any view group.
    return ViewDataBinding.<ListitemBannerItemBinding>inflateInternal(inflater, R.layout.listitem_banner_item, null, false, component);
  }

  public static ListitemBannerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemBannerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID lets the library pick the binding class for this view; the result is then cast
    // to this type.
    return (ListitemBannerItemBinding)bind(component, view, R.layout.listitem_banner_item);
  }
}
