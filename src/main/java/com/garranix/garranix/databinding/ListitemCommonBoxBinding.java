/*
 * Declares the data-binding holder for the listitem_common_box row: an icon image, a focused text,
 * a normal text and a bindable CommonBoxItemParameter variable. A concrete subclass decides how
 * the variable reaches the views. This class supplies the fields, the getter, and the static
 * inflate and bind entry points. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with the listitem_common_box layout, and the non-deprecated overloads supply the default binding
 * component from DataBindingUtil.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garranix.garranix.R;
import com.garranix.garranix.dialog.utils.CommonBoxItemParameter;

public abstract class ListitemCommonBoxBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final TextView textViewFocusedText;

  @NonNull
  public final TextView textViewNormalText;

  /**
   * Written by the subclass's setter and read by getCommonBoxItemParameter and by the subclass
   * when it rebinds the views. Null until a value is set.
   */
  @Bindable
  protected CommonBoxItemParameter mCommonBoxItemParameter;

  protected ListitemCommonBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewIcon, TextView textViewFocusedText, TextView textViewNormalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewIcon = imageViewIcon;
    this.textViewFocusedText = textViewFocusedText;
    this.textViewNormalText = textViewNormalText;
  }

  /**
   * Abstract, so the implementing class can record the change and schedule a rebind.
   */
  public abstract void setCommonBoxItemParameter(@Nullable CommonBoxItemParameter commonBoxItemParameter);

  @Nullable
  public CommonBoxItemParameter getCommonBoxItemParameter() {
    return mCommonBoxItemParameter;
  }

  @NonNull
  public static ListitemCommonBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListitemCommonBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemCommonBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the row is returned detached.
    return ViewDataBinding.<ListitemCommonBoxBinding>inflateInternal(inflater, R.layout.listitem_common_box, null, false, component);
  }
  @NonNull
  @Deprecated
  public static ListitemCommonBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemCommonBoxBinding>inflateInternal(inflater, R.layout.listitem_common_box, root, attachToRoot, component);
  }
  public static ListitemCommonBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ListitemCommonBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from listitem_common_box and casts the ViewDataBinding
    // result to this type.
    return (ListitemCommonBoxBinding) bind(component, view, R.layout.listitem_common_box);
  }
}
