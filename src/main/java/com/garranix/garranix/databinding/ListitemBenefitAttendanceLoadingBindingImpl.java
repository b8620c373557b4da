/*
 * Implements the loading-item binding: it maps the inflated views into a slot array, keeps a bit
 * mask of pending work, and on each binding pass copies the attendance's step text into
 * textViewStep. Setting the attendance or invalidating sets bits in mDirtyFlags and requests a
 * rebind; executeBindings later reads and clears the mask under this object's lock and applies
 * only what the bits call for.
 */
package com.garranix.garranix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garranix.garranix.R;

public class ListitemBenefitAttendanceLoadingBindingImpl extends ListitemBenefitAttendanceLoadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 0 and 1, the root and the step text,
        // are not in this map and are cleared of their tags in the constructor instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout_getReward, 2);
        sViewsWithIds.put(R.id.textView_getReward, 3);
        sViewsWithIds.put(R.id.progressBar_getReward, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ListitemBenefitAttendanceLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, covering slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListitemBenefitAttendanceLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, and the casts follow the base
        // constructor's parameter order: slot 2 container, 4 progress bar, 3 reward text, 1 step
        // text.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textViewStep.setTag(null);
        setRootTag(root);
        // Forces the first binding pass, so the step text is written even if no attendance is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; executeBindings tests 0x3, so either this bit or the
                // attendance bit 0x1 makes it set the step text.
                mDirtyFlags = 0x2L;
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
        // 5 is the variable id for benefitAttendance; any other id returns false so the caller
        // knows this binding has no such variable.
        if (5 == variableId) {
            setBenefitAttendance((com.garranix.garranix.benefit.view.BenefitAttendance) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBenefitAttendance(@Nullable com.garranix.garranix.benefit.view.BenefitAttendance BenefitAttendance) {
        this.mBenefitAttendance = BenefitAttendance;
        synchronized(this) {
            // OR keeps a pending full rebind; e.g. 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // bits for the next pass instead of having them wiped.
            mDirtyFlags = 0;
        }
        com.garranix.garranix.benefit.view.BenefitAttendance benefitAttendance = mBenefitAttendance;
        java.lang.String benefitAttendanceStepText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null attendance the step text stays null and textViewStep is set to null
                // text.
                if (benefitAttendance != null) {
                    // read benefitAttendance.stepText
                    benefitAttendanceStepText = benefitAttendance.getStepText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewStep, benefitAttendanceStepText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
