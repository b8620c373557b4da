/*
 * Implements the debug screen binding by mapping the inflated views into a three-slot array,
 * wrapping the included toolbar layout as a nested binding, and tracking pending work in a
 * dirty-flag word. invalidateAll, the toolbar change callback and executeBindings set and clear
 * those flags while holding this object's lock. invalidateAll and executeBindings also forward to
 * the nested toolbar binding. Beyond clearing flags, executeBindings only runs the toolbar's
 * bindings.
 */
package com.garranix.garranix.databinding;

import com.garranix.garranix.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityDebugViewModelBindingImpl extends ActivityDebugViewModelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three slots: 0 is the root ConstraintLayout, 1 the toolbar included on the root, 2 the
    // RecyclerView found by its id.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"layout_base_toolbar"},
        new int[] {1},
        new int[] {com.garranix.garranix.R.layout.layout_base_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.garranix.garranix.R.id.rvDebug, 2);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityDebugViewModelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root once and returns the array filled by slot, which the private
    // constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityDebugViewModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is tracked: the toolbar binding, which onFieldChange receives as local field
    // id 0.
    super(bindingComponent, root, 1
        , (com.garranix.garranix.databinding.LayoutBaseToolbarBinding) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    // Links the nested toolbar binding to this one as its container.
    setContainedBinding(this.baseToolbar);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag the layout put on the root; setRootTag then stores this binding on the root
    // so bind(view) can find it later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts the first rebind; this replaces the all-ones initial flags with 0x4.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 marks a full rebind; bit 0x1 is set only by toolbar changes.
        mDirtyFlags = 0x4L;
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
    // A pending toolbar rebind makes this return true even when this binding's own flags are 0.
    if (baseToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 29 is the variable id routed to the view model; any other id leaves state untouched and
    // returns false.
    if (29 == variableId) {
      setViewModel((com.garranix.garranix.v2.vm.DebugViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.garranix.garranix.v2.vm.DebugViewModel ViewModel) {
    // Only the reference is stored; no dirty bit is set and no rebind is requested.
    this.mViewModel = ViewModel;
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
    // field id 0 means all fields of the included binding changed
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x1 records the toolbar change; returning true reports it to the base class.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner down so the nested toolbar observes the same lifecycle.
    baseToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before running, so a change that arrives during execution sets fresh
      // bits rather than being wiped.
      mDirtyFlags = 0;
    }
    // Runs any pending bindings of the nested toolbar.
    executeBindingsOn(baseToolbar);
  }
  // dirty flags; all bits set until the first invalidateAll
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
