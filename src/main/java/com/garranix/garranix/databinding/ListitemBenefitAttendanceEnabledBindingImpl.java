/*
 * Concrete binding for the enabled attendance item. It shows the step text and forwards taps on
 * the root layout to the bound listener together with the bound attendance. A three-bit dirty mask
 * tracks the listener (0x1), the attendance (0x2) and a full invalidate (0x4). executeBindings
 * applies text on 0x2 or 0x4 and attaches the root's click listener only on 0x4. Clicks go through
 * the mCallback1 wrapper into _internalCallbackOnClick, which reads the current fields at that
 * moment.
 */
package com.garranix.garranix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garranix.garranix.R;

public class ListitemBenefitAttendanceEnabledBindingImpl extends ListitemBenefitAttendanceEnabledBinding implements com.garranix.garranix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The three reward views are found by id at indices 2 to 4. Index 0 (root) and index 1
        // (step text) come from the layout itself.
        sViewsWithIds.put(R.id.constraintLayout_getReward, 2);
        sViewsWithIds.put(R.id.imageView_getReward, 3);
        sViewsWithIds.put(R.id.textView_getReward, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ListitemBenefitAttendanceEnabledBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 covers the root, the step text and the three reward views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListitemBenefitAttendanceEnabledBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that marked these views for binding.
        this.textViewStep.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.garranix.garranix.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4, so the first rebind both attaches the click listener and writes the step
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The catch-all bit 0x4 is the only one that attaches the click listener, and this
                // method sets it.
                mDirtyFlags = 0x4L;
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
        // Ids 33 and 5 are the two accepted variables. Any other id returns false and changes
        // nothing.
        if (33 == variableId) {
            setOnBenefitAttendanceClickListener((com.garranix.garranix.benefit.view.OnBenefitAttendanceClickListener) variable);
        }
        else if (5 == variableId) {
            setBenefitAttendance((com.garranix.garranix.benefit.view.BenefitAttendance) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnBenefitAttendanceClickListener(@Nullable com.garranix.garranix.benefit.view.OnBenefitAttendanceClickListener OnBenefitAttendanceClickListener) {
        this.mOnBenefitAttendanceClickListener = OnBenefitAttendanceClickListener;
        synchronized(this) {
            // Bit 0x1 is set, but executeBindings never tests it alone. Listener changes need no
            // rebind because the click path reads the field directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setBenefitAttendance(@Nullable com.garranix.garranix.benefit.view.BenefitAttendance BenefitAttendance) {
        this.mBenefitAttendance = BenefitAttendance;
        synchronized(this) {
            // Bit 0x2 triggers the step text update through the 0x6 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and reset under the lock, so bits set concurrently are kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String benefitAttendanceStepText = null;
        com.garranix.garranix.benefit.view.BenefitAttendance benefitAttendance = mBenefitAttendance;

        // 0x6 matches either a new attendance (0x2) or an invalidate (0x4). A listener-only change
        // (0x1) skips the text work.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null attendance leaves the text null.
                if (benefitAttendance != null) {
                    // read benefitAttendance.StepText
                    benefitAttendanceStepText = benefitAttendance.getStepText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on the invalidate bit. The wrapper stays the same object, so there is
            // no need to reattach it when the listener changes.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        // For example, mask 0x2 after setBenefitAttendance rewrites the text but leaves the click
        // listener as it was.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewStep, benefitAttendanceStepText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onBenefitAttendanceClickListener
        com.garranix.garranix.benefit.view.OnBenefitAttendanceClickListener onBenefitAttendanceClickListener = mOnBenefitAttendanceClickListener;
        // benefitAttendance
        com.garranix.garranix.benefit.view.BenefitAttendance benefitAttendance = mBenefitAttendance;
        // onBenefitAttendanceClickListener != null
        boolean onBenefitAttendanceClickListenerJavaLangObjectNull = false;



        // Both fields are copied to locals first, so the null check and the call use the same
        // listener. With no listener the click is ignored, and a null attendance is still passed
        // through.
        onBenefitAttendanceClickListenerJavaLangObjectNull = (onBenefitAttendanceClickListener) != (null);
        if (onBenefitAttendanceClickListenerJavaLangObjectNull) {




            onBenefitAttendanceClickListener.onBenefitAttendanceClick(benefitAttendance);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onBenefitAttendanceClickListener
        flag 1 (0x2L): benefitAttendance
        flag 2 (0x4L): null
    flag mapping end*/
}
