/*
 * Concrete binding for listitem_hospital that resolves its eight named views and its root in one
 * pass, then keeps only dirty-flag bookkeeping. mapBindings fills a nine-slot array. Slot 0 holds
 * the root ConstraintLayout, and slots 1 to 8 hold the views listed in sViewsWithIds. The private
 * constructor casts each slot into the matching parent field. mDirtyFlags, guarded by
 * synchronized(this), links invalidateAll, hasPendingBindings and executeBindings: invalidation
 * marks it non-zero and requests a rebind, and executing clears it.
 */
package com.garranix.garranix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garranix.garranix.BR;
import com.garranix.garranix.R;

public class ListitemHospitalBindingImpl extends ListitemHospitalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is the view's index in the bindings array, so reordering an entry here
        // requires the same change to the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gpReviewTooltip, 1);
        sViewsWithIds.put(R.id.ivHospitalCardRewardIcon, 2);
        sViewsWithIds.put(R.id.llHospitalCardButton, 3);
        sViewsWithIds.put(R.id.tvHospitalCardButton, 4);
        sViewsWithIds.put(R.id.tvHospitalCardStatus, 5);
        sViewsWithIds.put(R.id.tvHospitalCardUserInfo, 6);
        sViewsWithIds.put(R.id.tvHospitalReviewTooltipPoint, 7);
        sViewsWithIds.put(R.id.vHospitalCardContainer, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListitemHospitalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: one root plus eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListitemHospitalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since the binding observes nothing.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            );
        // Slot 0 is always the root, which needs no id entry of its own.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so a later lookup by view can return the existing
        // binding.
        setRootTag(root);
        // Forces the first rebind to go through executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses a single flag bit because no variable or observed field can mark a narrower
                // part dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value means invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The result is false for every variableId, so no variable can be set.
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so field changes never schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; the pass only resets the flags.
            mDirtyFlags = 0;
        }
    }

    /**
     * All ones before the constructor runs invalidateAll, which narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
