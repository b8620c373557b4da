/*
 * Declares the typed view holder for the activity_auth layout: each public final field refers to
 * one view of that layout, including the nested toolbar binding, and mViewModel holds the
 * AuthViewModel the layout is bound to. Callers get an instance in one of two ways. inflate builds
 * the view tree from R.layout.activity_auth, while bind wraps a tree that is already inflated. The
 * concrete subclass fills in the fields and implements setViewModel.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garranix.garranix.R;
import com.garranix.garranix.base.widget.CustomEditBoxText;
import com.garranix.garranix.v2.vm.AuthViewModel;

public abstract class ActivityAuthBinding extends ViewDataBinding {
  @NonNull
  public final LayoutBaseToolbarBinding baseToolbar;

  @NonNull
  public final CheckBox cbAcceptTos;

  @NonNull
  public final ConstraintLayout clAuthParent;

  @NonNull
  public final CustomEditBoxText etInputAuthNumber;

  @NonNull
  public final CustomEditBoxText etInputPhoneNumber;

  @NonNull
  public final Group gAccept;

  @NonNull
  public final Group gInformation;

  @NonNull
  public final Group gInputAuthCode;

  @NonNull
  public final ImageView ivAcceptTos;

  @NonNull
  public final TextView tvAuthCompleteAndNext;

  @NonNull
  public final TextView tvAuthDesc;

  @NonNull
  public final TextView tvAuthInformationContent;

  @NonNull
  public final TextView tvAuthInformationTitle;

  @NonNull
  public final TextView tvAuthNumberResend;

  @NonNull
  public final TextView tvAuthNumberSend;

  @NonNull
  public final TextView tvAuthTimer;

  @NonNull
  public final TextView tvAuthTitle;

  @NonNull
  public final TextView tvPhoneNumberError;

  /**
   * Marked Bindable so the data binding library treats it as a bindable property; it stays null
   * until setViewModel assigns it.
   */
  @Bindable
  protected AuthViewModel mViewModel;

  /**
   * Receives views the subclass has already located and stores them. _localFieldCount tells the
   * base class how many observable fields it may register listeners for; the subclass passes 1,
   * for the toolbar binding.
   */
  protected ActivityAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBaseToolbarBinding baseToolbar, CheckBox cbAcceptTos, ConstraintLayout clAuthParent,
      CustomEditBoxText etInputAuthNumber, CustomEditBoxText etInputPhoneNumber, Group gAccept,
      Group gInformation, Group gInputAuthCode, ImageView ivAcceptTos,
      TextView tvAuthCompleteAndNext, TextView tvAuthDesc, TextView tvAuthInformationContent,
      TextView tvAuthInformationTitle, TextView tvAuthNumberResend, TextView tvAuthNumberSend,
      TextView tvAuthTimer, TextView tvAuthTitle, TextView tvPhoneNumberError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolbar = baseToolbar;
    this.cbAcceptTos = cbAcceptTos;
    this.clAuthParent = clAuthParent;
    this.etInputAuthNumber = etInputAuthNumber;
    this.etInputPhoneNumber = etInputPhoneNumber;
    this.gAccept = gAccept;
    this.gInformation = gInformation;
    this.gInputAuthCode = gInputAuthCode;
    this.ivAcceptTos = ivAcceptTos;
    this.tvAuthCompleteAndNext = tvAuthCompleteAndNext;
    this.tvAuthDesc = tvAuthDesc;
    this.tvAuthInformationContent = tvAuthInformationContent;
    this.tvAuthInformationTitle = tvAuthInformationTitle;
    this.tvAuthNumberResend = tvAuthNumberResend;
    this.tvAuthNumberSend = tvAuthNumberSend;
    this.tvAuthTimer = tvAuthTimer;
    this.tvAuthTitle = tvAuthTitle;
    this.tvPhoneNumberError = tvPhoneNumberError;
  }

  /**
   * The concrete binding implements this to store the model that the layout's expressions read.
   */
  public abstract void setViewModel(@Nullable AuthViewModel viewModel);

  @Nullable
  public AuthViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the process-wide default component from DataBindingUtil, so a caller that needs a custom
   * component must use the deprecated overload. When attachToRoot is false, the new tree is not
   * added to root; root only supplies layout parameters.
   */
  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no parent layout
   * parameters until it is added somewhere.
   */
  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the next method. inflateInternal inflates
   * R.layout.activity_auth and returns its binding, typed as this class.
   */
  @Deprecated
  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthBinding>inflateInternal(inflater, R.layout.activity_auth, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthBinding>inflateInternal(inflater, R.layout.activity_auth, null, false, component);
  }

  /**
   * Wraps an existing view tree inflated from activity_auth instead of inflating a new one.
   */
  public static ActivityAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAuthBinding)bind(component, view, R.layout.activity_auth);
  }
}
