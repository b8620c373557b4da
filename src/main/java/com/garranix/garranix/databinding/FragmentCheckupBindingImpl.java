/*
 * Concrete binding for the checkup fragment layout: it finds the root LinearLayout and four child
 * views by id, passes the children to the base class and keeps the root. It accepts a single
 * layout variable, the view model, through setVariable or setViewModel, and stores it in the base
 * field. Because executeBindings evaluates no expressions, storing the view model changes no view.
 * The dirty flag only records whether a rebind is pending.
 */
package com.garranix.garranix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garranix.garranix.R;
import com.garranix.garranix.ui.menu_health.checkup.CheckupViewModel;

public class FragmentCheckupBindingImpl extends FragmentCheckupBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Slot 0 is the root and the children take slots 1 to 4, which matches the array size 5 passed
   * to mapBindings.
   */
  @Nullable
  private static final SparseIntArray viewIdToIndex = new SparseIntArray();

  static {
    viewIdToIndex.put(R.id.nsvCheckupContainer, 1);
    viewIdToIndex.put(R.id.rvCheckupList, 2);
    viewIdToIndex.put(R.id.ivCheckupNotice, 3);
    viewIdToIndex.put(R.id.tvCheckupNotice, 4);
  }

  @NonNull
  private final LinearLayout rootLayout;

  private long mDirtyFlags = -1L;

  public FragmentCheckupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdToIndex));
  }

  private FragmentCheckupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (NestedScrollView) bindings[1]
        , (RecyclerView) bindings[2]
        , (TextView) bindings[4]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets a nonzero value, here 2, so hasPendingBindings reports true until executeBindings
        // resets the flags to zero.
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true only for the viewModel id; any other id leaves the binding unchanged and
    // returns false. A value that is not a CheckupViewModel passed with id 29 throws
    // ClassCastException.
    boolean variableSet = true;
    // 29 is the generated variable id of viewModel
    if (29 == variableId) {
      setViewModel((com.garranix.garranix.ui.menu_health.checkup.CheckupViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CheckupViewModel ViewModel) {
    // Only stores the reference; no dirty bit is set and no rebind is requested.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears the flags without reading mViewModel or updating any view.
      mDirtyFlags = 0;
    }
  }
}
