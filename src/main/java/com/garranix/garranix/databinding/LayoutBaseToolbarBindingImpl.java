/*
 * Connects the toolbar layout's views to the fields of LayoutBaseToolbarBinding and runs the data
 * binding rebind cycle for a layout that holds no bound variables. The public constructor has
 * mapBindings collect the root and nine child views into an array. The private constructor casts
 * each slot to its view type and hands the views to the parent. A single dirty flag, guarded by
 * the object's monitor, links the remaining steps: invalidateAll sets it and asks for a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package com.garranix.garranix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garranix.garranix.R;

public class LayoutBaseToolbarBindingImpl extends LayoutBaseToolbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each child view id maps to its slot in the bindings array. Slot 0 is the root, so these
        // slots run 1 to 9 and must stay below the 10 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivToolbarLeftImage, 1);
        sViewsWithIds.put(R.id.tvToolbarLeftText, 2);
        sViewsWithIds.put(R.id.ivToolbarTitleImage, 3);
        sViewsWithIds.put(R.id.tvToolbarTitle, 4);
        sViewsWithIds.put(R.id.tvToolbarRightText, 5);
        sViewsWithIds.put(R.id.ivToolbarRightImage, 6);
        sViewsWithIds.put(R.id.flToolbarRightView, 7);
        sViewsWithIds.put(R.id.tvToolbarLeftWord, 8);
        sViewsWithIds.put(R.id.tvToolbarRightWord, 9);
    }

    public LayoutBaseToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 is the root plus the nine ids above. Adding an id means raising
        // this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the type of the parent constructor parameter in that position, not the
     * slot number. Slot 7, the right-side FrameLayout, is the second view argument. A mismatched
     * cast fails with ClassCastException when the binding is built.
     */
    private LayoutBaseToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (FrameLayout) bindings[7]
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            );
        // Clears the root view's tag before setRootTag stores this binding on the root, which is
        // how a later lookup of the binding from that view finds it.
        this.clToolbar.setTag(null);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
