/*
 * Declares the view fields for the move-hint dialog layout and the static entry points that
 * produce a binding for it. The non-deprecated inflate and bind overloads pass the default binding
 * component to the deprecated ones. Those overloads hand R.layout.dialog_cpq_move_hint_page to the
 * data-binding library, which builds the concrete subclass. The subclass constructor fills the
 * four final fields, so callers get an object whose fields point at views inside the inflated
 * tree.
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

public abstract class DialogCpqMoveHintPageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cpqRequestHintContainer;

  @NonNull
  public final ImageView ivCpqMobeHintPageClose;

  @NonNull
  public final TextView tvCpqMoveHintPageButton;

  @NonNull
  public final TextView tvCpqMoveHintPageTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the four views are
   * stored exactly as they are passed in.
   */
  protected DialogCpqMoveHintPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cpqRequestHintContainer, ImageView ivCpqMobeHintPageClose,
      TextView tvCpqMoveHintPageButton, TextView tvCpqMoveHintPageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cpqRequestHintContainer = cpqRequestHintContainer;
    this.ivCpqMobeHintPageClose = ivCpqMobeHintPageClose;
    this.tvCpqMoveHintPageButton = tvCpqMoveHintPageButton;
    this.tvCpqMoveHintPageTitle = tvCpqMoveHintPageTitle;
  }

  @NonNull
  public static DialogCpqMoveHintPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(), which is null unless the app has set a
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCpqMoveHintPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and no parent layout params are
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCpqMoveHintPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCpqMoveHintPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCpqMoveHintPageBinding>inflateInternal(inflater, R.layout.dialog_cpq_move_hint_page, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCpqMoveHintPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCpqMoveHintPageBinding>inflateInternal(inflater, R.layout.dialog_cpq_move_hint_page, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogCpqMoveHintPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id, and the cast narrows it; the view
    // must come from dialog_cpq_move_hint_page.
    return (DialogCpqMoveHintPageBinding)bind(component, view, R.layout.dialog_cpq_move_hint_page);
  }
}
