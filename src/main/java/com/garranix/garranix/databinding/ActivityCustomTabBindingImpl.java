/*
 * Fills the custom-tab binding's fields. An id table and one toolbar include define an 8-slot
 * array, which the constructor unpacks into the parent's fields. A rebind only clears this
 * binding's flags and runs the toolbar's pending bindings. The SampleViewModel is stored but
 * drives no view. invalidateAll, hasPendingBindings, onFieldChange and executeBindings share
 * mDirtyFlags under the binding's own lock.
 */
package com.garranix.garranix.databinding;

import com.garranix.garranix.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityCustomTabBindingImpl extends ActivityCustomTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 8 slots. Slot 0 is the parent container, slot 1 is the coordinator holding the
        // include, slot 2 is the toolbar binding, and slots 3 to 7 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include is nested in slot 1's view, not the root, and its binding goes into slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_base_toolbar"},
            new int[] {2},
            new int[] {com.garranix.garranix.R.layout.layout_base_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Each index must match the constructor's cast for that slot, or the cast fails at
        // runtime.
        sViewsWithIds.put(com.garranix.garranix.R.id.flContainer, 3);
        sViewsWithIds.put(com.garranix.garranix.R.id.babMain, 4);
        sViewsWithIds.put(com.garranix.garranix.R.id.bnvMain, 5);
        sViewsWithIds.put(com.garranix.garranix.R.id.fabMainCenter, 6);
        sViewsWithIds.put(com.garranix.garranix.R.id.tvBadge, 7);
    }

    public ActivityCustomTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once, filling 8 slots from the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCustomTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // slot 4 comes first because babMain is the first parameter.
        super(bindingComponent, root, 1
            , (com.google.android.material.bottomappbar.BottomAppBar) bindings[4]
            , (com.garranix.garranix.databinding.LayoutBaseToolbarBinding) bindings[2]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Makes this binding the toolbar's container, so the toolbar's rebinds run through
        // executeBindings here.
        setContainedBinding(this.baseToolbar);
        // Both containers were tagged only so mapBindings could find them, and their tags are
        // cleared once they are captured.
        this.clCustomTabContainer.setTag(null);
        this.clParentContainer.setTag(null);
        setRootTag(root);
        // Schedules the first full rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with the full-rebind bit 0x4. Bit 0x1 marks a toolbar
                // change.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the toolbar too, so the delegated rebind has work to do.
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
        // A pending toolbar rebind also counts as pending here.
        if (baseToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 29 sets the model, and an object that is not a SampleViewModel fails the cast.
        // Any other id returns false.
        if (29 == variableId) {
            setViewModel((com.garranix.garranix.v2.vm.SampleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garranix.garranix.v2.vm.SampleViewModel ViewModel) {
        // Stores the reference without setting a flag or requesting a rebind, since
        // executeBindings reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar the same lifecycle owner as this binding.
        baseToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding, the only tracked field.
                return onChangeBaseToolbar((com.garranix.garranix.databinding.LayoutBaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseToolbar(com.garranix.garranix.databinding.LayoutBaseToolbarBinding BaseToolbar, int fieldId) {
        // Field id 0 means all properties changed. It sets bit 0x1 and returns true so a rebind
        // follows. Other field ids return false.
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
            // Cleared before delegating, so changes made while the toolbar rebinds are recorded
            // afresh.
            mDirtyFlags = 0;
        }
        // Runs only the toolbar's pending bindings; this layout has no expressions of its own.
        executeBindingsOn(baseToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
