/*
 * Concrete binding for the finished attendance item. On each rebind it reads point, lotto and step
 * text from the bound BenefitAttendance, formats the point and lotto strings from resources, and
 * toggles the two groups on whether lotto is zero. A two-bit dirty mask tracks the attendance
 * (0x1) and a full invalidate (0x2). Either bit rewrites every bound view in one pass.
 * setBenefitAttendance and invalidateAll set the bits, and executeBindings clears them under the
 * object lock before applying values.
 */
package com.garranix.garranix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garranix.garranix.R;

import gun0912.tedimagepicker.binding.DataBindingconversionKt;

public class ListitemBenefitAttendanceFinishedBindingImpl extends ListitemBenefitAttendanceFinishedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the three images are found by id, at indices 7 to 9. They are never bound, only
        // exposed. The other indices come from the layout itself.
        sViewsWithIds.put(R.id.imageView_point, 7);
        sViewsWithIds.put(R.id.imageView_lotto, 8);
        sViewsWithIds.put(R.id.imageView_point_no_lotto, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListitemBenefitAttendanceFinishedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 10 covers the root plus nine child views, indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListitemBenefitAttendanceFinishedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array order differs from parameter order. For example, textViewStep is bindings[1],
        // textViewPoint is bindings[2] and groupPointLotto is bindings[4].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags on every view this class writes to.
        this.groupPointLotto.setTag(null);
        this.groupPointNoLotto.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewLotto.setTag(null);
        this.textViewPoint.setTag(null);
        this.textViewPointNoLotto.setTag(null);
        this.textViewStep.setTag(null);
        setRootTag(root);
        // The first rebind runs with bit 0x2, so the groups and texts are set even before any
        // attendance is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Catch-all bit 0x2 replaces the mask, and the 0x3 test in executeBindings accepts
                // it.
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
        // Only id 5 is accepted. Other ids return false and change nothing.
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
            // Bit 0x1 marks the attendance as changed, and repeated sets before a rebind coalesce.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing reacts to field changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared atomically, so bits set during this pass lead to
            // another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean benefitAttendanceLottoNotZero = false;
        java.lang.String benefitAttendanceStepText = null;
        java.lang.String textViewLottoAndroidStringSAttendanceLottoBenefitAttendanceLotto = null;
        java.lang.String textViewPointNoLottoAndroidStringSAttendanceDPointBenefitAttendancePoint = null;
        com.garranix.garranix.benefit.view.BenefitAttendance benefitAttendance = mBenefitAttendance;
        java.lang.String textViewPointAndroidStringSAttendanceDPointBenefitAttendancePoint = null;
        int benefitAttendancePoint = 0;
        int benefitAttendanceLotto = 0;
        boolean benefitAttendanceLottoZero = false;

        // Both branches test the same 0x3 mask, so every view is recomputed and rewritten on any
        // change.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null attendance, point and lotto stay 0 and the step text stays null. The
                // strings are then formatted with 0, and the point-only group is the one that
                // shows. The point string is formatted twice, once for each point text view, from
                // the same value, so the two texts always match.
                if (benefitAttendance != null) {
                    // read benefitAttendance.point
                    benefitAttendancePoint = benefitAttendance.getPoint();
                    // read benefitAttendance.StepText
                    benefitAttendanceStepText = benefitAttendance.getStepText();
                    // read benefitAttendance.lotto
                    benefitAttendanceLotto = benefitAttendance.getLotto();
                }


                // read @string/s_attendance_d_point
                textViewPointNoLottoAndroidStringSAttendanceDPointBenefitAttendancePoint = textViewPointNoLotto.getResources().getString(R.string.s_attendance_d_point, benefitAttendancePoint);
                // read @string/s_attendance_d_point
                textViewPointAndroidStringSAttendanceDPointBenefitAttendancePoint = textViewPoint.getResources().getString(R.string.s_attendance_d_point, benefitAttendancePoint);
                // read (benefitAttendance.Lotto == 0)
                benefitAttendanceLottoZero = (benefitAttendanceLotto) == (0);
                // read @string/s_attendance_lotto
                textViewLottoAndroidStringSAttendanceLottoBenefitAttendanceLotto = textViewLotto.getResources().getString(R.string.s_attendance_lotto, benefitAttendanceLotto);
                // read (benefitAttendance.Lotto != 0)
                benefitAttendanceLottoNotZero = (benefitAttendanceLotto) != (0);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: lotto 3 and point 10 make lottoNotZero true, so this group's visibility
            // comes from convertBooleanToVisibility(true).
            this.groupPointLotto.setVisibility(DataBindingconversionKt.convertBooleanToVisibility(benefitAttendanceLottoNotZero));
            // With lotto 0 the flags swap, so this group gets the true case and the lotto group
            // gets false.
            this.groupPointNoLotto.setVisibility(DataBindingconversionKt.convertBooleanToVisibility(benefitAttendanceLottoZero));
            // Filled even while its group is hidden. For example, lotto 0 still formats
            // s_attendance_lotto with 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewLotto, textViewLottoAndroidStringSAttendanceLottoBenefitAttendanceLotto);
            // Both point texts receive s_attendance_d_point formatted with the same point value.
            // Only the visible group shows one of them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPoint, textViewPointAndroidStringSAttendanceDPointBenefitAttendancePoint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPointNoLotto, textViewPointNoLottoAndroidStringSAttendanceDPointBenefitAttendancePoint);
            // Receives null when no attendance is bound.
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
