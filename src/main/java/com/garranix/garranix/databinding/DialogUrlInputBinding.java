/*
 * Declares typed handles to the URL input dialog's edit field and three text views, plus static
 * entry points for binding that layout. Overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the deprecated ones. Those call into the data
 * binding library with the dialog_url_input layout id. The library creates the concrete subclass,
 * whose constructor passes the found views here.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garranix.garranix.R;

public abstract class DialogUrlInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText etUrlInput;

  @NonNull
  public final TextView tvUrlInputConfirm;

  @NonNull
  public final TextView tvUrlInputDesc;

  @NonNull
  public final TextView tvUrlInputTitle;

  /**
   * Each field is assigned once from the views the subclass looked up; the local field count goes
   * to the base class unchanged.
   */
  protected DialogUrlInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etUrlInput, TextView tvUrlInputConfirm, TextView tvUrlInputDesc,
      TextView tvUrlInputTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etUrlInput = etUrlInput;
    this.tvUrlInputConfirm = tvUrlInputConfirm;
    this.tvUrlInputDesc = tvUrlInputDesc;
    this.tvUrlInputTitle = tvUrlInputTitle;
  }

  public static DialogUrlInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUrlInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUrlInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUrlInputBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast relies on the library returning a binding for this
    // layout.
    return (DialogUrlInputBinding)bind(component, view, R.layout.dialog_url_input);
  }

  @Deprecated
  @NonNull
  public static DialogUrlInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogUrlInputBinding)ViewDataBinding.<DialogUrlInputBinding>inflateInternal(inflater, R.layout.dialog_url_input, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogUrlInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached, leaving placement of the root to the caller.
    return (DialogUrlInputBinding)ViewDataBinding.<DialogUrlInputBinding>inflateInternal(inflater, R.layout.dialog_url_input, null, false, component);
  }
}
