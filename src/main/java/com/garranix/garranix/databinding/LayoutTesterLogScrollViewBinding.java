/*
 * Holds typed references to the ten views of R.layout.layout_tester_log_scroll_view and offers
 * inflate and bind entry points for that layout. It declares no bindable variables, so callers
 * drive the views directly through these fields, for example by setting text on textViewLog or
 * listeners on the buttons. The short overloads pass DataBindingUtil's default component to the
 * overloads that take one. Those in turn call inflateInternal or the base bind with this layout's
 * id.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garranix.garranix.R;

public abstract class LayoutTesterLogScrollViewBinding extends ViewDataBinding {
  @NonNull
  public final Button clearButton;

  @NonNull
  public final Button expandCollapseButton;

  /**
   * Typed only as View, so any view class in the layout fits here, and callers that need a subtype
   * must cast.
   */
  @NonNull
  public final View heightChangeDecorateView;

  @NonNull
  public final View heightChangeView;

  @NonNull
  public final ScrollView scrollViewLog;

  @NonNull
  public final Button simpleDetailButton;

  /**
   * Root of the layout, filled from slot 0 of the bindings array.
   */
  @NonNull
  public final ConstraintLayout testerLogLayout;

  @NonNull
  public final Button textSizeDownButton;

  @NonNull
  public final Button textSizeUpButton;

  @NonNull
  public final TextView textViewLog;

  /**
   * Each view is assigned once and the fields are final, so the references stay fixed for the life
   * of the binding.
   */
  protected LayoutTesterLogScrollViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button clearButton, Button expandCollapseButton,
      View heightChangeDecorateView, View heightChangeView, ScrollView scrollViewLog,
      Button simpleDetailButton, ConstraintLayout testerLogLayout, Button textSizeDownButton,
      Button textSizeUpButton, TextView textViewLog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearButton = clearButton;
    this.expandCollapseButton = expandCollapseButton;
    this.heightChangeDecorateView = heightChangeDecorateView;
    this.heightChangeView = heightChangeView;
    this.scrollViewLog = scrollViewLog;
    this.simpleDetailButton = simpleDetailButton;
    this.testerLogLayout = testerLogLayout;
    this.textSizeDownButton = textSizeDownButton;
    this.textSizeUpButton = textSizeUpButton;
    this.textViewLog = textViewLog;
  }

  @NonNull
  public static LayoutTesterLogScrollViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Chains to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTesterLogScrollViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutTesterLogScrollViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTesterLogScrollViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<LayoutTesterLogScrollViewBinding>inflateInternal(inflater, R.layout.layout_tester_log_scroll_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutTesterLogScrollViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTesterLogScrollViewBinding>inflateInternal(inflater, R.layout.layout_tester_log_scroll_view, null, false, component);
  }

  @Deprecated
  public static LayoutTesterLogScrollViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires view to be the root of this layout.
    return (LayoutTesterLogScrollViewBinding)bind(component, view, R.layout.layout_tester_log_scroll_view);
  }
}
