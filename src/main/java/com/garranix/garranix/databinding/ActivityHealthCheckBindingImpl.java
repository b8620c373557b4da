/*
 * Concrete binding for the health check layout that also drives the included toolbar binding.
 * mapBindings fills five slots: the root, the toolbar binding from the include, and the three
 * views with ids. The toolbar is registered both as a contained binding and as observed local
 * field 0. Invalidation, pending-binding checks, the lifecycle owner and binding execution are
 * each forwarded to it, and a change it reports marks this binding dirty.
 */
package com.garranix.garranix.databinding;

import com.garranix.garranix.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityHealthCheckBindingImpl extends ActivityHealthCheckBinding {

  // includes
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The include sits under slot 0, the root, and its binding goes to slot 1, which the
    // constructor casts to LayoutBaseToolbarBinding.
    sIncludes.setIncludes(0, 
            new String[] {"layout_base_toolbar"},
            new int[] {1},
            new int[] {com.garranix.garranix.R.layout.layout_base_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.garranix.garranix.R.id.tlHealthTab, 2);
    sViewsWithIds.put(com.garranix.garranix.R.id.vTabDivider, 3);
    sViewsWithIds.put(com.garranix.garranix.R.id.vpHealth, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;
  public ActivityHealthCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityHealthCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There is one local field: the toolbar binding, watched through onFieldChange.
    super(bindingComponent, root, 1
      , (com.garranix.garranix.databinding.LayoutBaseToolbarBinding) bindings[1]
      , (com.google.android.material.tabs.TabLayout) bindings[2]
      , (android.view.View) bindings[3]
      , (androidx.viewpager2.widget.ViewPager2) bindings[4]
      );
    // Registers the toolbar as a child binding of this one.
    setContainedBinding(this.baseToolbar);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Without this call the toolbar would keep its old values after a full invalidate.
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
    // Pending work in the toolbar counts as pending here too.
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
  private boolean onChangeBaseToolbar(com.garranix.garranix.databinding.LayoutBaseToolbarBinding BaseToolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // fieldId 0 means the whole toolbar binding changed. For example, flags of 0x0 become
          // 0x1, so hasPendingBindings stays true until the next executeBindings.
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
    // Runs the toolbar's pending bindings after this binding's own flags are cleared.
    executeBindingsOn(baseToolbar);
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): baseToolbar
    flag 1 (0x2L): null
    flag mapping end*/
}
