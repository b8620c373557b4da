/*
 * Fills LayoutAttendanceBoxBinding's eight view fields from the array that mapBindings builds, and
 * runs a rebind cycle that has nothing to bind. The static table gives seven ids slots 1 to 7, the
 * root takes slot 0, and the private constructor casts each slot to its field. Dirty flags start
 * all set, become 0x1 on invalidateAll, and return to 0 in executeBindings.
 */
package com.garranix.garranix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garranix.garranix.R;

public class LayoutAttendanceBoxBindingImpl extends LayoutAttendanceBoxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAttendance, 1);
        sViewsWithIds.put(R.id.ivAttendanceEnabled, 2);
        sViewsWithIds.put(R.id.ivAttendanceDone, 3);
        sViewsWithIds.put(R.id.tvAttendancePoint, 4);
        sViewsWithIds.put(R.id.tvAttendanceCount, 5);
        sViewsWithIds.put(R.id.pbAttendanceLoading, 6);
        sViewsWithIds.put(R.id.tvAttendance, 7);
    }

    public LayoutAttendanceBoxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutAttendanceBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in field order, not slot order: ivAttendanceDone takes slot 3 and
        // ivAttendanceEnabled takes slot 2, matching the table above.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the root container's tag after mapping and ties root to this binding before the
        // first invalidate.
        this.clAttendanceContainer.setTag(null);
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
            // Any nonzero flag, including the initial all-ones value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout takes no variable: any id and value are ignored and true is returned.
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
