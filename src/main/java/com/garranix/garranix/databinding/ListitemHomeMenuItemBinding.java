/*
 * Gives callers typed access to the four views of the listitem_home_menu_item layout: a
 * ConstraintLayout container, an ImageView, a menu label and a "new" badge text view. The class is
 * abstract and holds the views in public final fields filled through the protected constructor.
 * The static inflate overloads create the layout through ViewDataBinding.inflateInternal, and the
 * bind overloads wrap a view that is already inflated. The shorter overloads pass
 * DataBindingUtil's default component and hand off to the longer ones.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garranix.garranix.R;

public abstract class ListitemHomeMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHomeMenuItem;

  @NonNull
  public final ImageView ivHomeMenu;

  @NonNull
  public final TextView tvHomeMenu;

  @NonNull
  public final TextView tvHomeMenuNewBadge;

  /**
   * Stores the four views a subclass passes in; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected ListitemHomeMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clHomeMenuItem, ImageView ivHomeMenu, TextView tvHomeMenu, TextView tvHomeMenuNewBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHomeMenuItem = clHomeMenuItem;
    this.ivHomeMenu = ivHomeMenu;
    this.tvHomeMenu = tvHomeMenu;
    this.tvHomeMenuNewBadge = tvHomeMenuNewBadge;
  }

  @NonNull
  public static ListitemHomeMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, so this call behaves like the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListitemHomeMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to inflateInternal with a null root and attachToRoot false, so the item comes back
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemHomeMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated and which binding type the generic call returns.
    return ViewDataBinding.<ListitemHomeMenuItemBinding>inflateInternal(inflater, R.layout.listitem_home_menu_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListitemHomeMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemHomeMenuItemBinding>inflateInternal(inflater, R.layout.listitem_home_menu_item, null, false, component);
  }

  public static ListitemHomeMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemHomeMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of listitem_home_menu_item.
    return (ListitemHomeMenuItemBinding)bind(component, view, R.layout.listitem_home_menu_item);
  }
}
