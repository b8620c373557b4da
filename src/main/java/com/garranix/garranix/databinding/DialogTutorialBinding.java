/*
 * Declares typed handles to the seven views of the tutorial dialog layout, plus static entry
 * points that create a binding for that layout or attach one to an existing view. Each entry point
 * without a component argument fills in DataBindingUtil's default component and forwards to a
 * deprecated overload. That overload hands the dialog_tutorial layout id to the data binding
 * library, which builds the concrete subclass. The subclass's constructor finds the views and
 * passes them to the protected constructor here. The fields are final and set once in that
 * constructor, so a binding keeps pointing at the views of the layout it was built from.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garranix.garranix.R;

public abstract class DialogTutorialBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTutorialArrow;

  @NonNull
  public final ImageView ivTutorialFirst;

  @NonNull
  public final ImageView ivTutorialSecond;

  @NonNull
  public final ImageView ivTutorialThird;

  @NonNull
  public final LinearLayout llTutorialNext;

  @NonNull
  public final TextView tvTutorialNext;

  @NonNull
  public final View vTutorialSecondLottoView;

  /**
   * The base constructor takes the root view and the count of observed local fields; the subclass
   * shown passes zero, since it observes nothing.
   */
  protected DialogTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTutorialArrow, ImageView ivTutorialFirst, ImageView ivTutorialSecond,
      ImageView ivTutorialThird, LinearLayout llTutorialNext, TextView tvTutorialNext,
      View vTutorialSecondLottoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTutorialArrow = ivTutorialArrow;
    this.ivTutorialFirst = ivTutorialFirst;
    this.ivTutorialSecond = ivTutorialSecond;
    this.ivTutorialThird = ivTutorialThird;
    this.llTutorialNext = llTutorialNext;
    this.tvTutorialNext = tvTutorialNext;
    this.vTutorialSecondLottoView = vTutorialSecondLottoView;
  }

  /**
   * Attaches to an already inflated dialog_tutorial view rather than inflating a new one; the
   * returned static type is this abstract class.
   */
  public static DialogTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTutorialBinding)bind(component, view, R.layout.dialog_tutorial);
  }

  @Deprecated
  @NonNull
  public static DialogTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast narrows the library's generic result; root and attachToRoot are passed through for
    // the library's inflation of the layout.
    return (DialogTutorialBinding)ViewDataBinding.<DialogTutorialBinding>inflateInternal(inflater, R.layout.dialog_tutorial, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy itself.
    return (DialogTutorialBinding)ViewDataBinding.<DialogTutorialBinding>inflateInternal(inflater, R.layout.dialog_tutorial, null, false, component);
  }
}
