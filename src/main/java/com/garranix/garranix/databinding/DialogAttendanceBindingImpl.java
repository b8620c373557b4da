/*
 * Concrete binding for dialog_attendance: it locates the layout's views, fills the parent's final
 * fields, and keeps a dirty flag that drives the rebind cycle. The constructor maps ids to array
 * slots, tags the root with this binding, then calls invalidateAll, which marks the binding dirty
 * and schedules a rebind. executeBindings only clears the flag, since there is nothing to bind.
 * mDirtyFlags is read and written only inside synchronized(this), so a caller of invalidateAll and
 * the thread running executeBindings see one consistent value.
 */
package com.garranix.garranix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garranix.garranix.R;

public class DialogAttendanceBindingImpl extends DialogAttendanceBinding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to create nested
     * bindings for.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array. Slot 0 is never listed, so the id
        // lookup never fills it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAttendanceBox, 1);
        sViewsWithIds.put(R.id.ivAttendanceClose, 2);
        sViewsWithIds.put(R.id.tvAttendanceTitle, 3);
        sViewsWithIds.put(R.id.tvAttendanceDesc, 4);
        sViewsWithIds.put(R.id.ivAttendanceIcon, 5);
        sViewsWithIds.put(R.id.clAttendanceCoinConatainer, 6);
        sViewsWithIds.put(R.id.tvAttendancePoint, 7);
        sViewsWithIds.put(R.id.lavAttendanceRolling, 8);
        sViewsWithIds.put(R.id.lavAttendanceFinish, 9);
        sViewsWithIds.put(R.id.tvAttendancePointText, 10);
        sViewsWithIds.put(R.id.vAttendanceFinished, 11);
        sViewsWithIds.put(R.id.tvAttendanceFinished, 12);
        sViewsWithIds.put(R.id.tvAttendanceRewardDouble, 13);
        sViewsWithIds.put(R.id.view_divider_button, 14);
        sViewsWithIds.put(R.id.tvAttendanceLoading, 15);
    }

    public DialogAttendanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array length: slots 1 to 15 come from the id map, plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogAttendanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 because nothing observable is tracked. Each cast must line up with
        // the parent constructor's parameter order, and bindings[0] becomes
        // clAttendanceRewardContainer.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[14]
            );
        // Clears this view's tag, then setRootTag stores this binding on root so DataBindingUtil
        // can later find the binding from the root view.
        this.clAttendanceRewardContainer.setTag(null);
        setRootTag(root);
        // Requests a rebind right away, even though mDirtyFlags already starts with every bit set;
        // with no @Nullable-free field state, this is the only pending work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is nothing else to mark dirty.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, when the flag starts as all ones, until the first
            // executeBindings. It becomes true again after each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set and the value is dropped, because the layout has no
        // variables to store.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never requests a rebind, consistent with the local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is written to.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
