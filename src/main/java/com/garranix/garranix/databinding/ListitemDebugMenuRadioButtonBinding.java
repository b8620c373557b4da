/*
 * Exposes typed references to the debug server-mode views of the listitem_debug_menu_radio_button
 * layout: a LinearLayout, a RadioGroup and three RadioButtons, on top of the data-binding base
 * class. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout, and
 * DataBindingUtil's default component is filled in when the caller gives none. bind wraps a view
 * that was already inflated from the same layout. The views arrive once through the protected
 * constructor of a subclass and stay fixed afterwards.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garranix.garranix.R;

public abstract class ListitemDebugMenuRadioButtonBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDebugServerMode;

  @NonNull
  public final RadioButton rbDebugServerQA;

  @NonNull
  public final RadioButton rbDebugServerRelease;

  @NonNull
  public final RadioButton rbDebugServerTest;

  @NonNull
  public final RadioGroup rgDebugServerMode;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; each view is stored once into a final
   * field, so a binding can never be pointed at different views later.
   */
  protected ListitemDebugMenuRadioButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llDebugServerMode, RadioButton rbDebugServerQA,
      RadioButton rbDebugServerRelease, RadioButton rbDebugServerTest,
      RadioGroup rgDebugServerMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDebugServerMode = llDebugServerMode;
    this.rbDebugServerQA = rbDebugServerQA;
    this.rbDebugServerRelease = rbDebugServerRelease;
    this.rbDebugServerTest = rbDebugServerTest;
    this.rgDebugServerMode = rgDebugServerMode;
  }

  /**
   * Delegates to the four-argument form with DataBindingUtil's default component, so callers need
   * not supply one.
   */
  @NonNull
  public static ListitemDebugMenuRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemDebugMenuRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemDebugMenuRadioButtonBinding>inflateInternal(inflater, R.layout.listitem_debug_menu_radio_button, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemDebugMenuRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // attaches it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemDebugMenuRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemDebugMenuRadioButtonBinding>inflateInternal(inflater, R.layout.listitem_debug_menu_radio_button, null, false, component);
  }

  /**
   * Uses the default component; the view must come from listitem_debug_menu_radio_button for the
   * cast in the overload below to hold.
   */
  public static ListitemDebugMenuRadioButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemDebugMenuRadioButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves the binding for this layout id, and the cast narrows the returned
    // ViewDataBinding to this type.
    return (ListitemDebugMenuRadioButtonBinding)bind(component, view, R.layout.listitem_debug_menu_radio_button);
  }
}
