/*
 * Builds the recommend screen's data binding from its inflated views and tracks whether a rebind
 * is due. The constructor has mapBindings fill an eight-slot array, then passes the slots to the
 * superclass fields and registers the included toolbar as a contained binding. A 64-bit dirty
 * mask, guarded by the instance lock, records toolbar changes and requests for a full rebind.
 * executeBindings clears the mask and runs the toolbar's bindings. The invalidation,
 * pending-binding checks and lifecycle owner are all forwarded to the toolbar binding.
 */
package com.garranix.garranix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garranix.garranix.R;

public class ActivityRecommendBindingImpl extends ActivityRecommendBinding  {

    /**
     * The 8 is the size of the bindings array: slot 0 holds the root, slot 1 the toolbar, and
     * slots 2 through 7 the views with ids.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The include sits in the view at slot 0, the root. Its binding goes into slot 1.
        sIncludes.setIncludes(0,
            new String[] {"layout_base_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_base_toolbar});
        // Maps view ids to their slots so mapBindings can place each found view, for example
        // etInvite into slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llTextContainer, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvTitleOptional, 4);
        sViewsWithIds.put(R.id.tvDescription, 5);
        sViewsWithIds.put(R.id.etInvite, 6);
        sViewsWithIds.put(R.id.tvConfirm, 7);
    }

    public ActivityRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 8 matches the slots declared in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count. Slot 0, the root, becomes rlRecommendParent, and slot 2
        // becomes llTextContainer.
        super(bindingComponent, root, 1
            , (com.garranix.garranix.databinding.LayoutBaseToolbarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Registers the toolbar as a child binding, so the toolbar's changes reach this binding
        // through onFieldChange.
        setContainedBinding(this.baseToolbar);
        // Clears the tag that marked the root for mapping, now that the binding has been built
        // from it.
        this.rlRecommendParent.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which leaves only the full-rebind flag set. The toolbar
                // is invalidated separately just below.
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
        // Read outside this binding's lock. The toolbar reports its own pending state.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included layout the same owner, so both bindings share one lifecycle.
        baseToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar, the only tracked field, since the count passed to the
        // superclass is 1.
        switch (localFieldId) {
            case 0 :
                return onBaseToolbarChanged((com.garranix.garranix.databinding.LayoutBaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onBaseToolbarChanged(com.garranix.garranix.databinding.LayoutBaseToolbarBinding BaseToolbar, int fieldId) {
        switch (fieldId) {
            // 0 stands for a change of the whole bound object
            case 0: {
                synchronized(this) {
                        // Returning true tells the superclass that the change calls for a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the toolbar runs, so a change that arrives during that
            // run sets a fresh flag for the next pass.
            mDirtyFlags = 0;
        }
        // The included toolbar binding runs its own bindings here.
        executeBindingsOn(baseToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseToolbar
        flag 1 (0x2L): full rebind requested
    flag mapping end*/
}
