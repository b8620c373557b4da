/*
 * Concrete binding for the reward dialog: it finds the nineteen views in the inflated tree and
 * hands them to DialogMissionSavePlaceRewardBinding. It has no variables and no observable fields,
 * so its binding cycle tracks a single dirty flag. The constructor sets that flag through
 * invalidateAll, and executeBindings clears it without touching any view.
 */
package com.garranix.garranix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garranix.garranix.R;

public class DialogMissionSavePlaceRewardBindingImpl extends DialogMissionSavePlaceRewardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps eighteen ids to slots 1 to 18. Slot 0 is the root, which gives the 19 slots requested
     * in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivAttendanceBox, 1);
        sViewsWithIds.put(R.id.ivAttendanceClose, 2);
        sViewsWithIds.put(R.id.tvAttendanceTitle, 3);
        sViewsWithIds.put(R.id.tvAttendanceDesc, 4);
        sViewsWithIds.put(R.id.ivAttendanceIcon, 5);
        sViewsWithIds.put(R.id.clAttendanceCoinConatainer, 6);
        sViewsWithIds.put(R.id.tvAttendancePoint, 7);
        sViewsWithIds.put(R.id.lavAttendanceRolling, 8);
        sViewsWithIds.put(R.id.lavAttendanceFinish, 9);
        sViewsWithIds.put(R.id.barrier_reward_line_dialogAttendance, 10);
        sViewsWithIds.put(R.id.textView_rewardRateTitle_dialogAttendance, 11);
        sViewsWithIds.put(R.id.textView_rewardRateContent_dialogAttendance, 12);
        sViewsWithIds.put(R.id.tvAttendancePointText, 13);
        sViewsWithIds.put(R.id.vAttendanceFinished, 14);
        sViewsWithIds.put(R.id.tvAttendanceFinished, 15);
        sViewsWithIds.put(R.id.tvAttendanceRewardDouble, 16);
        sViewsWithIds.put(R.id.view_divider_button, 17);
        sViewsWithIds.put(R.id.tvAttendanceLoading, 18);
    }

    public DialogMissionSavePlaceRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root plus the eighteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DialogMissionSavePlaceRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields. The casts pick slots out of order so each view lands in the
        // base field of matching type and name; for example, slot 10 (the barrier id) goes first
        // and slot 0 goes third.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.garranix.garranix.benefit.view.ColorSpannableTextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            );
        // Only the root's tag is cleared; every other view is in the id map.
        this.clAttendanceRewardContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag. Setting it makes hasPendingBindings return true until
                // the next executeBindings.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered no observable fields, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since no view here depends on a variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
