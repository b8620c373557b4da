/*
 * Concrete binding for the main toolbar layout, which declares no variables or expressions. The
 * public constructor gathers the views into a 14-slot array through mapBindings, and the private
 * one casts each slot to its field. The dirty-flag methods take part in the base class's rebind
 * cycle, but executeBindings has nothing to write to the views.
 */
package com.garranix.garranix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garranix.garranix.R;

public class LayoutMainToolbarBindingImpl extends LayoutMainToolbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Slot 0 has no entry
        // because it holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivToolbarGarranixLogo, 1);
        sViewsWithIds.put(R.id.tvToolbarServerState, 2);
        sViewsWithIds.put(R.id.clToolbarDpointContainer, 3);
        sViewsWithIds.put(R.id.ivDpointIcon, 4);
        sViewsWithIds.put(R.id.tvDpoint, 5);
        sViewsWithIds.put(R.id.clToolbarMedicashContainer, 6);
        sViewsWithIds.put(R.id.ivMedicashIcon, 7);
        sViewsWithIds.put(R.id.tvMedicash, 8);
        sViewsWithIds.put(R.id.ivToolbarHoneyTip, 9);
        sViewsWithIds.put(R.id.ivToolbarRight, 10);
        sViewsWithIds.put(R.id.gMainToolbar, 11);
        sViewsWithIds.put(R.id.tvToolbarHoneyTip, 12);
        sViewsWithIds.put(R.id.tvToolbarRight, 13);
    }

    public LayoutMainToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 must equal the highest slot index plus one, so 13 + 1. Adding a view means raising
        // this count and extending the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutMainToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken by number, not by field order. R.id.tvToolbarServerState maps to slot 2,
        // so bindings[2] becomes the last argument, tvToolbarServerState. The leading 0 means no
        // observable fields are watched.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[6]
            , (Group) bindings[11]
            , (ImageView) bindings[4]
            , (ImageView) bindings[7]
            , (ImageView) bindings[1]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[2]
            );
        // The root's tag is cleared first, and setRootTag then links the root view to this
        // binding.
        this.clMainToolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit under the lock, then schedules the rebind after
                // releasing it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings first clears the flags, because
            // the field starts with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; there are no expressions to apply to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
