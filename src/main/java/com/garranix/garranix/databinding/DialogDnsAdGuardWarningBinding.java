/*
 * Exposes typed references to the five views of the DNS warning dialog layout (logo, title,
 * description, divider line and confirm text) and static factories that either inflate that layout
 * or wrap a view that is already inflated. Every factory ends in the data binding library's
 * inflateInternal or bind with R.layout.dialog_dns_ad_guard_warning, and the result is cast to
 * this abstract type. The layout declares no variables, so the object only gives view access.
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

import com.garranix.garranix.R;

public abstract class DialogDnsAdGuardWarningBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final TextView textViewConfirm;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final View viewLine;

  /**
   * Subclasses pass in the views they have already found in the layout, and the references are set
   * once here.
   */
  protected DialogDnsAdGuardWarningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageViewLogo, TextView textViewConfirm,
      TextView textViewDescription, TextView textViewTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewLogo = imageViewLogo;
    this.textViewConfirm = textViewConfirm;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
    this.viewLine = viewLine;
  }

  /**
   * Uses the library's default component; with attachToRoot true the inflated layout is added to
   * root.
   */
  @NonNull
  public static DialogDnsAdGuardWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDnsAdGuardWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDnsAdGuardWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDnsAdGuardWarningBinding>inflateInternal(inflater, R.layout.dialog_dns_ad_guard_warning, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogDnsAdGuardWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDnsAdGuardWarningBinding>inflateInternal(inflater, R.layout.dialog_dns_ad_guard_warning, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static DialogDnsAdGuardWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDnsAdGuardWarningBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogDnsAdGuardWarningBinding)bind(component, view, R.layout.dialog_dns_ad_guard_warning);
  }
}
