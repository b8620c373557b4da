/*
 * Binds the reward dialog's point text to the view model's UI state. Setting a model, or a change
 * in its uiStateFlow, marks dirty bits. executeBindings then formats the current state's point
 * into a string for the point TextView. It also registers the current StateFlow as local field 0,
 * so later emissions return through onFieldChange, set bit 0x1 and schedule another rebind. All
 * access to the dirty flags is guarded by synchronized(this).
 */
package com.garranix.garranix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.garranix.garranix.R;
import com.garranix.garranix.v2.view.alarm.dialog.reward.HealthAlarmRewardViewModel;

public class DialogHealthAlarmRewardBindingImpl extends DialogHealthAlarmRewardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slot 1 is the point TextView, which has no entry here. The other
        // eleven views fill slots 2 to 12 by id, which gives the array size of 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView_pointBox_dialogHealthAlarmReward, 2);
        sViewsWithIds.put(R.id.imageView_closeBox_dialogHealthAlarmReward, 3);
        sViewsWithIds.put(R.id.textView_title_dialogHealthAlarmReward, 4);
        sViewsWithIds.put(R.id.textView_maxPoint_dialogHealthAlarmReward, 5);
        sViewsWithIds.put(R.id.view_rewardBackground_dialogHealthAlarmReward, 6);
        sViewsWithIds.put(R.id.lottieAnimationView_rolling_dialogHealthAlarmReward, 7);
        sViewsWithIds.put(R.id.lottieAnimationView_finishRolling_dialogHealthAlarmReward, 8);
        sViewsWithIds.put(R.id.view_bottomGuideLine_DialogHealthAlarmReward, 9);
        sViewsWithIds.put(R.id.textView_Rolling_dialogHealthAlarmReward, 10);
        sViewsWithIds.put(R.id.textView_buttonDetail_dialogHealthAlarmReward, 11);
        sViewsWithIds.put(R.id.textView_buttonClose_dialogHealthAlarmReward, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogHealthAlarmRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogHealthAlarmRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, which uiStateFlow uses as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The point TextView's tag is cleared like the root's once mapBindings has placed it in
        // slot 1.
        this.textViewPointDialogHealthAlarmReward.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate flag; any set bit makes executeBindings recompute the
                // text.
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
        // 29 is the id of the viewModel variable
        if (29 == variableId) {
            setViewModel((com.garranix.garranix.v2.view.alarm.dialog.reward.HealthAlarmRewardViewModel) variable);
        }
        else {
            // Unknown variable ids return false, telling the caller this binding has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HealthAlarmRewardViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 records that the model itself changed, so the StateFlow must be read and
            // registered again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        // This only schedules the rebind; the text is not updated before this method returns.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object localFieldObj, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the registered uiStateFlow; any other id has no observed field
                // and returns false.
                return onChangeViewModelUiStateFlow((kotlinx.coroutines.flow.StateFlow<com.garranix.garranix.v2.view.alarm.dialog.reward.HealthAlarmRewardUiState>) localFieldObj, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelUiStateFlow(kotlinx.coroutines.flow.StateFlow<com.garranix.garranix.v2.view.alarm.dialog.reward.HealthAlarmRewardUiState> ViewModelUiStateFlow, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Returning true tells the base class a rebind is needed;
        // false leaves the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives during the
        // rebind sets fresh bits and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlinx.coroutines.flow.StateFlow<com.garranix.garranix.v2.view.alarm.dialog.reward.HealthAlarmRewardUiState> viewModelUiStateFlow = null;
        java.lang.String pointText = null;
        com.garranix.garranix.v2.view.alarm.dialog.reward.HealthAlarmRewardViewModel viewModel = mViewModel;
        android.content.res.Resources resources = null;
        java.lang.Object viewModelUiStatePoint = null;
        com.garranix.garranix.v2.view.alarm.dialog.reward.HealthAlarmRewardUiState viewModelUiState = null;

        // All three bits lead to the same work. Trace: after setViewModel the flags are 0x2, and
        // 0x2 & 0x7 is nonzero. The flow is then read, its value's point is formatted into the
        // string and the result is set on the TextView.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.uiStateFlow
                    viewModelUiStateFlow = viewModel.getUiStateFlow();
                }
                // Registration runs even when the flow is null, so a flow from a previously set
                // model stops triggering rebinds.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelUiStateFlow);


                if (viewModelUiStateFlow != null) {
                    // read viewModel.uiStateFlow.getValue()
                    viewModelUiState = viewModelUiStateFlow.getValue();
                }


                // When the model, flow or state is null, point stays null but is still passed to
                // the format string, so the text is always rewritten.
                if (viewModelUiState != null) {
                    // read viewModel.uiStateFlow.getValue().point
                    viewModelUiStatePoint = viewModelUiState.getPoint();
                }


                // read textViewPointDialogHealthAlarmReward.getResources()
                resources = textViewPointDialogHealthAlarmReward.getResources();


                // format R.string.s_health_alarm_reward_point with viewModel.uiStateFlow.getValue().point
                pointText = resources.getString(R.string.s_health_alarm_reward_point, viewModelUiStatePoint);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The binding adapter's setText skips the update when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPointDialogHealthAlarmReward, pointText);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.uiStateFlow
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
