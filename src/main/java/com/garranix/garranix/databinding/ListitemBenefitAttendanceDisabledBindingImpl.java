/*
 * Concrete binding for the disabled attendance item. mapBindings gathers the layout's views into
 * an array, and a dirty-flag mask records what has changed. On a rebind, the step text of the
 * bound BenefitAttendance is pushed into textViewStep. setBenefitAttendance and invalidateAll set
 * bits and request a rebind, and executeBindings reads and clears the mask under the object lock.
 * The button is only located by id and receives no binding.
 */
package com.garranix.garranix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garranix.garranix.R;

public class ListitemBenefitAttendanceDisabledBindingImpl extends ListitemBenefitAttendanceDisabledBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the button is looked up by id, at index 2. Index 0 (root) and index 1 (step text)
        // are resolved by mapBindings from the layout itself.
        sViewsWithIds.put(R.id.button_getReward, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListitemBenefitAttendanceDisabledBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 3 covers the root, the step text view and the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListitemBenefitAttendanceDisabledBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that marked these views for binding.
        this.mboundView0.setTag(null);
        this.textViewStep.setTag(null);
        setRootTag(root);
        // Forces a first full bind even if no variable is ever set, in which case textViewStep
        // receives null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the catch-all flag. It replaces the mask rather than OR-ing into it,
                // and the 0x3 tests in executeBindings include it.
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
        // Only id 5 is recognised. Any other id leaves the binding unchanged and returns false, so
        // the caller can tell the variable was not taken.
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
            // Bit 0x1 marks the attendance as changed. Several sets before the next rebind
            // collapse into one update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a change made during this pass
            // sets fresh bits and requests another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String benefitAttendanceStepText = null;
        com.garranix.garranix.benefit.view.BenefitAttendance benefitAttendance = mBenefitAttendance;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null attendance the text stays null, and textViewStep is given null.
                if (benefitAttendance != null) {
                    // read benefitAttendance.StepText
                    benefitAttendanceStepText = benefitAttendance.getStepText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on either bit. For example, mask 0x2 after invalidateAll or 0x1 after
            // setBenefitAttendance both give a non-zero result when ANDed with 0x3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewStep, benefitAttendanceStepText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): benefitAttendance
        flag 1 (0x2L): null
    flag mapping end*/
}
