/*
 * Connects an already inflated foreground-notification view tree to the fields declared by its
 * abstract parent, and keeps the dirty-flag state that the data binding runtime reads. The public
 * constructor has mapBindings walk the root into a 16-slot array, and the private constructor
 * casts each slot into a parent field, tags the root and schedules a first pass. Nothing here
 * reads variables or observes fields, so mDirtyFlags is the only state. invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, all under this object's monitor.
 */
package com.garranix.garranix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garranix.garranix.R;

public class LayoutForegroundNotificationBindingImpl extends LayoutForegroundNotificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each view id is given a slot in the bindings array; slot 0 is reserved for the root, so
        // the ids run from 1 to 15.
        sViewsWithIds.put(R.id.llForegroundButtonContainer, 1);
        sViewsWithIds.put(R.id.llCashLotto, 2);
        sViewsWithIds.put(R.id.ivCashLottoStamp, 3);
        sViewsWithIds.put(R.id.cashLottoBadgeText, 4);
        sViewsWithIds.put(R.id.llAttendance, 5);
        sViewsWithIds.put(R.id.ivAttendanceStamp, 6);
        sViewsWithIds.put(R.id.attendanceStampBadgeText, 7);
        sViewsWithIds.put(R.id.llQuiz, 8);
        sViewsWithIds.put(R.id.ivQuizStamp, 9);
        sViewsWithIds.put(R.id.quizStampBadgeText, 10);
        sViewsWithIds.put(R.id.llCommunity, 11);
        sViewsWithIds.put(R.id.rlProgress, 12);
        sViewsWithIds.put(R.id.pbForeground, 13);
        sViewsWithIds.put(R.id.tvSteps, 14);
        sViewsWithIds.put(R.id.tvStepsText, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutForegroundNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: the root at index 0 plus the 15 id-mapped views; sIncludes is
        // null, so no included layouts are expanded.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutForegroundNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable fields are tracked; each cast index
        // follows the slot table, e.g. attendanceStampBadgeText comes from slot 7 and tvStepsText
        // from slot 15, so a change to the table must be matched here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's own tag before setRootTag stores this binding on the root, where the
        // data binding runtime looks it up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so at least one executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only dirty bit this binding uses; any non-zero value counts as
                // pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock as the writers, so a value set on another
            // thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and keeps nothing from the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never triggers a rebind.
        return false;
    }



    @Override
    protected void executeBindings() {
        // There are no values to copy into views, so a pass only clears the flags, which ends the
        // pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
