/*
 * Wires the best-list layout's views into the abstract binding and tracks when the included
 * toolbar needs rebinding. The static tables tell mapBindings where each view goes in a seven-slot
 * array: slot 0 is the root ConstraintLayout, slot 1 the included toolbar, and slots 2 to 6 the
 * views with ids. The private constructor hands those slots to the superclass in its parameter
 * order. A long bit field records pending work, bit 0 for a toolbar change and bit 1 for a full
 * invalidation. executeBindings clears it and forwards to the toolbar binding, since nothing else
 * is bound here.
 */
package com.garranix.garranix.databinding;

import com.garranix.garranix.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityShoppingBestListActivtyBindingImpl extends ActivityShoppingBestListActivtyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven matches the slot count passed to mapBindings; the include sits under root slot 0
        // and is stored in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_toolbar"},
            new int[] {1},
            new int[] {com.garranix.garranix.R.layout.layout_base_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets a fixed slot and the constructor's casts must read the same slots; for
        // example tv_user_cash is slot 4 and becomes the fifth view argument.
        sViewsWithIds.put(com.garranix.garranix.R.id.iv_user_profile_image, 2);
        sViewsWithIds.put(com.garranix.garranix.R.id.tv_user_profile_name, 3);
        sViewsWithIds.put(com.garranix.garranix.R.id.tv_user_cash, 4);
        sViewsWithIds.put(com.garranix.garranix.R.id.iv_cash_icon, 5);
        sViewsWithIds.put(com.garranix.garranix.R.id.rv_shop_best_goods_list, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityShoppingBestListActivtyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityShoppingBestListActivtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, the toolbar binding, observed as local field id 0, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.garranix.garranix.databinding.LayoutBaseToolbarBinding) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        setContainedBinding(this.baseToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 and invalidates the toolbar too, so the first rebind covers both.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit, dropping any pending toolbar flag, because a full rebind
                // covers it anyway.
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
        // A toolbar with pending work counts as pending here too, even when this binding's own
        // flags are zero.
        if (baseToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and reported as set, but nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included toolbar observes with the same owner.
        baseToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the toolbar, exists; any other id reports no change.
                return onChangeBaseToolbar((com.garranix.garranix.databinding.LayoutBaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseToolbar(com.garranix.garranix.databinding.LayoutBaseToolbarBinding BaseToolbar, int fieldId) {
        // 0 is the id that stands for all fields
        if (fieldId == 0) {
            synchronized(this) {
                    // Only a whole-object change (field id 0) sets bit 0; a change to a single
                    // toolbar field returns false and leaves the flags alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before binding, so a change raised during
            // executeBindingsOn sets fresh bits instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(baseToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
