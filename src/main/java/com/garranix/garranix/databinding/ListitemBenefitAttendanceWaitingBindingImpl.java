/*
 * Implements the waiting-item binding with a dirty mask holding one bit per variable plus a
 * full-rebind bit: 0x1 time count, 0x2 listener, 0x4 attendance, 0x8 all. Each setter stores its
 * value, sets its bit, notifies its property id and requests a rebind; executeBindings then
 * formats the time count into textViewGetReward, copies the step text into textViewStep, and on a
 * full rebind attaches the click callback to the root. Clicks return through
 * _internalCallbackOnClick, which passes the current attendance to the current listener.
 */
package com.garranix.garranix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garranix.garranix.R;
import com.garranix.garranix.generated.callback.OnClickListener;

public class ListitemBenefitAttendanceWaitingBindingImpl extends ListitemBenefitAttendanceWaitingBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the container is mapped by id; slots 0 to 2, the root and the two text views, are
        // cleared of their tags in the constructor.
        sViewsWithIds.put(R.id.constraintLayout_getReward, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener rootClickCallback;

    public ListitemBenefitAttendanceWaitingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, covering slots 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListitemBenefitAttendanceWaitingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order follows the base constructor: slot 3 container, 2 reward text, 1 step text.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textViewGetReward.setTag(null);
        this.textViewStep.setTag(null);
        setRootTag(root);
        // listeners
        rootClickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside every mask executeBindings tests (0x9, 0xc, 0x8), so a full
                // rebind redoes both texts and the click callback.
                mDirtyFlags = 0x8L;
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
        // 43, 33 and 5 are the ids for timeCount, the click listener and benefitAttendance; any
        // other id returns false.
        if (43 == variableId) {
            setTimeCount((java.lang.Long) variable);
        }
        else if (33 == variableId) {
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
    public void setBenefitAttendance(@Nullable com.garranix.garranix.benefit.view.BenefitAttendance BenefitAttendance) {
        this.mBenefitAttendance = BenefitAttendance;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setOnBenefitAttendanceClickListener(@Nullable com.garranix.garranix.benefit.view.OnBenefitAttendanceClickListener OnBenefitAttendanceClickListener) {
        this.mOnBenefitAttendanceClickListener = OnBenefitAttendanceClickListener;
        synchronized(this) {
            // No mask in executeBindings includes 0x2, so changing the listener alters no view;
            // the click callback simply reads the new field later.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setTimeCount(@Nullable java.lang.Long TimeCount) {
        this.mTimeCount = TimeCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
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
            mDirtyFlags = 0;
        }
        java.lang.Long timeCount = mTimeCount;
        com.garranix.garranix.benefit.view.BenefitAttendance benefitAttendance = mBenefitAttendance;
        java.lang.String timeCountText = null;
        java.lang.String benefitAttendanceStepText = null;

        // 0x9 means the time count changed or a full rebind is pending; e.g. 125 gives 2 minutes
        // and 5 seconds, and null gives 0 and 0.
        if ((dirtyFlags & 0x9L) != 0) {
                // split the time count (in seconds) into minutes and seconds
                long timeCountValue = ViewDataBinding.safeUnbox(timeCount);
                long timeCountMinutes = timeCountValue / 60L;
                long timeCountSeconds = timeCountValue % 60L;
                // Minutes and seconds are passed as the two format arguments of
                // R.string.s_attendance_time_count_format.
                timeCountText = textViewGetReward.getResources().getString(R.string.s_attendance_time_count_format, timeCountMinutes, timeCountSeconds);
        }
        // 0xc means the attendance changed or a full rebind is pending; a null attendance leaves
        // the step text null.
        if ((dirtyFlags & 0xcL) != 0) {
                if (benefitAttendance != null) {
                    // read benefitAttendance.stepText
                    benefitAttendanceStepText = benefitAttendance.getStepText();
                }
        }
        // Only a full rebind attaches the callback; it reads its fields when clicked, so later
        // changes need no reattaching.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rootLayout.setOnClickListener(rootClickCallback);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewGetReward, timeCountText);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewStep, benefitAttendanceStepText);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Values are read at click time; sourceId is not checked, and the attendance is passed
        // even when null.
        com.garranix.garranix.benefit.view.OnBenefitAttendanceClickListener onBenefitAttendanceClickListener = mOnBenefitAttendanceClickListener;
        com.garranix.garranix.benefit.view.BenefitAttendance benefitAttendance = mBenefitAttendance;
        // onBenefitAttendanceClickListener != null
        boolean onBenefitAttendanceClickListenerJavaLangObjectNull = false;



        onBenefitAttendanceClickListenerJavaLangObjectNull = (onBenefitAttendanceClickListener) != (null);
        if (onBenefitAttendanceClickListenerJavaLangObjectNull) {


            onBenefitAttendanceClickListener.onBenefitAttendanceClick(benefitAttendance);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
