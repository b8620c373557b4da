/*
 * Binds the toolbar-plus-WebView layout. The constructor maps the inflated tree into three slots,
 * keeps the included toolbar as a contained binding and starts with a rebind pending. One long of
 * dirty flags, read and written while synchronized on this, records what must be rebound. Toolbar
 * changes and invalidateAll set bits in it, and executeBindings clears them and hands the work to
 * the toolbar binding. Lifecycle owner and invalidation are passed down to the toolbar so both
 * layouts stay in step.
 */
package com.garranix.garranix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.garranix.garranix.R;

public class ActivityHospitalEventWebViewBindingImpl extends ActivityHospitalEventWebViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three slots: 0 is the root, 1 is the toolbar included inside view 0, and 2 is the WebView
    // found by id through sViewsWithIds.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
            new String[] {"layout_base_toolbar"},
            new int[] {1},
            new int[] {com.garranix.garranix.R.layout.layout_base_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.webView_hospitalEvent, 2);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityHospitalEventWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindings, @NonNull View root) {
      this(bindings, root, mapBindings(bindings, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityHospitalEventWebViewBindingImpl(androidx.databinding.DataBindingComponent bindings, View root, Object[] bindingComponents) {
      // A local field count of 1 gives the toolbar local field id 0, the only case onFieldChange
      // handles.
      super(bindings, root, 1
      , (com.garranix.garranix.databinding.LayoutBaseToolbarBinding) bindingComponents[1]
      , (android.webkit.WebView) bindingComponents[2]
      );
    setContainedBinding(this.baseToolbar);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[0];
    // Clears the root layout's own tag before setRootTag stores this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending toolbar bit 0x1 is dropped here; the toolbar is
        // invalidated on its own right after.
        mDirtyFlags = 0x2L;
    }
    baseToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (baseToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    baseToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBaseToolbar((com.garranix.garranix.databinding.LayoutBaseToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBaseToolbar(LayoutBaseToolbarBinding BaseToolbar, int fieldId) {
    // field id 0 means any property of the included binding changed
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Flags are cleared first, then the toolbar's pending bindings run. No view of this layout is
    // set directly.
    executeBindingsOn(baseToolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): baseToolbar
      flag 1 (0x2L): null
    flag mapping end*/
}
