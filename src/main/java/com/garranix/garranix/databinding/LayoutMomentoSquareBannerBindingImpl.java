/*
 * Backs the momento square banner binding: the public constructor resolves every view of the
 * layout once through mapBindings, and the private constructor hands them to the parent's fields.
 * A single dirty flag tracks whether a rebind is pending. This binding stores no variables, so a
 * rebind has nothing to push into the views and only clears the flag.
 */
package com.garranix.garranix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garranix.garranix.R;

public class LayoutMomentoSquareBannerBindingImpl extends LayoutMomentoSquareBannerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for
        // the root, so seven ids plus the root give the 8 slots asked for below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_native, 1);
        sViewsWithIds.put(R.id.iv_image, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_icon, 4);
        sViewsWithIds.put(R.id.tv_description, 5);
        sViewsWithIds.put(R.id.tv_button, 6);
        sViewsWithIds.put(R.id.iv_info, 7);
    }

    public LayoutMomentoSquareBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutMomentoSquareBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks its slot from the table above: R.id.iv_icon maps to 4, so bindings[4]
        // becomes ivIcon, while bindings[0], the root, becomes clParent.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root's own tag, then records this binding on the root view before the first
        // invalidateAll marks the binding dirty and requests a rebind.
        this.clParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag in use; hasPendingBindings treats any non-zero value as
                // pending.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        // Clearing the flag under the same lock that invalidateAll uses is all a rebind does here,
        // and it makes hasPendingBindings report false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
