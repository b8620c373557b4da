/*
 * Gives typed access to the thumbnail image and the two text views of the listitem_cpq_quiz_live
 * layout. It also offers static ways to inflate that layout or to bind a view that already exists,
 * through the data binding library. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one,
 * which hand the layout resource to ViewDataBinding. The view references come in through the
 * protected constructor from the concrete subclass that locates them.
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

public abstract class ListitemCpqQuizLiveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLiveThumbnail;

  @NonNull
  public final TextView tvLiveCurrentPoint;

  @NonNull
  public final TextView tvLiveTitle;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields, and the concrete
   * subclass passes 0 here.
   */
  protected ListitemCpqQuizLiveBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLiveThumbnail, TextView tvLiveCurrentPoint, TextView tvLiveTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLiveThumbnail = ivLiveThumbnail;
    this.tvLiveCurrentPoint = tvLiveCurrentPoint;
    this.tvLiveTitle = tvLiveTitle;
  }

  @NonNull
  public static ListitemCpqQuizLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListitemCpqQuizLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemCpqQuizLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding that the data binding library creates for that layout.
    return ViewDataBinding.<ListitemCpqQuizLiveBinding>inflateInternal(inflater, R.layout.listitem_cpq_quiz_live, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListitemCpqQuizLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the new view detached, so the caller must add it
    // to a hierarchy.
    return ViewDataBinding.<ListitemCpqQuizLiveBinding>inflateInternal(inflater, R.layout.listitem_cpq_quiz_live, null, false, component);
  }

  public static ListitemCpqQuizLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemCpqQuizLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from listitem_cpq_quiz_live.
    return (ListitemCpqQuizLiveBinding)bind(component, view, R.layout.listitem_cpq_quiz_live);
  }
}
