/*
 * Concrete binding for the `common_box` layout, which has no variables and no observed fields.
 * `mapBindings` collects just one view, the root `LinearLayoutCompat`, into slot 0. The dirty flag
 * is set by `invalidateAll` and cleared by `executeBindings`; `hasPendingBindings` reports whether
 * it is non-zero.
 */
package com.garranix.garranix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CommonBoxBindingImpl extends CommonBoxBinding  {

    /**
     * Both static tables are null because the layout has no included layouts and no extra id-only
     * views to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with all bits set, so the binding counts as pending even before the constructor's
     * `invalidateAll` sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public CommonBoxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 1 sizes the bindings array to hold the root alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CommonBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, matching the `onFieldChange` below, which observes
        // nothing.
        super(bindingComponent, root, 0
            , (LinearLayoutCompat) bindings[0]
            );
        // Clears the tag on the root view after `mapBindings` has run.
        this.linearLayoutCommonBoxItem.setTag(null);
        // Records this binding on the root view through `ViewDataBinding.setRootTag`.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any `variableId` and stores nothing, since no variables are declared.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever requests a rebind.
        return false;
    }

    /**
     * With nothing to bind, executing only marks the binding clean, so `hasPendingBindings` then
     * returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
