/*
 * Concrete binding for the lock-alarm screen: it renders the alarm name and a re-register label
 * from the view model's UI state flow and routes four button clicks to the model. setViewModel and
 * each flow emission set dirty bits and request a rebind; executeBindings then snapshots the bits,
 * re-subscribes to the current flow, reads its latest state and writes both texts. Click listeners
 * are created once in the constructor and attached only on the invalidate-all pass, and each click
 * dispatches by source id through _internalCallbackOnClick, reading the model at click time.
 */
package com.garranix.garranix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garranix.garranix.R;
import com.garranix.garranix.api.model.health_alarm.HealthAlarm;
import com.garranix.garranix.v2.view.alarm.lock.LockAlarmUiState;
import com.garranix.garranix.v2.view.alarm.lock.LockAlarmViewModel;

import kotlinx.coroutines.flow.StateFlow;

public class ActivityLockAlarmBindingImpl extends ActivityLockAlarmBinding implements com.garranix.garranix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two animation views are found by id; slots 1 to 5 carry bindings and are found
        // by mapBindings from their layout tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garranix.garranix.R.id.lottieAnimationView_icon_lockAlarmActivity, 6);
        sViewsWithIds.put(com.garranix.garranix.R.id.lottieAnimationView_slide_lockAlarmActivity, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Four listeners built once in the constructor; each forwards its source id to
     * _internalCallbackOnClick.
     */
    private final View.OnClickListener extendAlarmClickListener;
    private final View.OnClickListener minusTimeClickListener;
    private final View.OnClickListener plusTimeClickListener;
    private final View.OnClickListener closeClickListener;

    public ActivityLockAlarmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 root layout, 1 title, 2 close, 3 minus, 4 plus, 5 re-register, 6 and 7
        // the animation views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLockAlarmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0 holds the UI state flow registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The binding tags are no longer needed once views are mapped; setRootTag below records
        // this binding on the root.
        this.buttonMinusTimeLockAlarmActivity.setTag(null);
        this.buttonPlusTimeLockAlarmActivity.setTag(null);
        this.buttonReRegisterAlarmLockAlarmActivity.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textViewCloseLockAlarmActivity.setTag(null);
        this.textViewTitleLockAlarmActivity.setTag(null);
        setRootTag(root);
        // the numbers are the source ids passed to _internalCallbackOnClick
        extendAlarmClickListener = new com.garranix.garranix.generated.callback.OnClickListener(this, 4);
        minusTimeClickListener = new com.garranix.garranix.generated.callback.OnClickListener(this, 2);
        plusTimeClickListener = new com.garranix.garranix.generated.callback.OnClickListener(this, 3);
        closeClickListener = new com.garranix.garranix.generated.callback.OnClickListener(this, 1);
        // Runs after the listeners exist, since the first pass is the one that attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit; the 0x7 checks in executeBindings include it,
                // so a full pass recomputes the texts and reattaches listeners.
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
            setViewModel((com.garranix.garranix.v2.view.alarm.lock.LockAlarmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garranix.garranix.v2.view.alarm.lock.LockAlarmViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The viewModel bit makes the next pass read the flow from the new model;
            // notifyPropertyChanged(29) informs observers of this binding's viewModel property.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the StateFlow registered by updateStateFlowRegistration; other
                // local field ids are not observed.
                return onChangeUiState((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUiState(kotlinx.coroutines.flow.StateFlow UiState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Any emission with fieldId 0 sets the uiState bit, and returning true asks
                    // the base class for a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Bits are copied and cleared under the lock so a change arriving during this pass sets
        // fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LockAlarmViewModel viewModel = mViewModel;
        String reRegisterText = null;
        String title = null;

        // 0x7 covers uiState, viewModel and invalidate-all; each of the three needs the texts
        // recomputed.
        if ((dirtyFlags & 0x7L) != 0) {
            StateFlow<LockAlarmUiState> uiStateFlow = (viewModel != null) ? viewModel.getUiStateFlow() : null;
            // Swaps the flow observed in local field 0 for the current one, or stops observing
            // when the model is null; emissions then return through onChangeUiState.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, uiStateFlow);
            LockAlarmUiState uiState = (uiStateFlow != null) ? uiStateFlow.getValue() : null;
            HealthAlarm healthAlarm;
            int extendedTime;
            // With no model or no state, extendedTime falls back to 0 and title stays null, so the
            // title view is cleared.
            if (uiState != null) {
                healthAlarm = uiState.getHealthAlarm();
                extendedTime = uiState.getExtendedTime();
            } else {
                healthAlarm = null;
                extendedTime = 0;
            }
            if (healthAlarm != null) {
                title = healthAlarm.getName();
            }
            // The label is formatted on every such pass with the boxed minutes as its single
            // argument; without state it is formatted with 0, with extendedTime 10 it gets 10.
            reRegisterText = buttonReRegisterAlarmLockAlarmActivity.getResources()
                    .getString(R.string.s_health_alarm_lock_alarm, Integer.valueOf(extendedTime));
        }
        // Listeners are attached only on the invalidate-all pass; they read mViewModel at click
        // time, so a model change needs no reattach.
        if ((dirtyFlags & 0x4L) != 0) {
            this.buttonMinusTimeLockAlarmActivity.setOnClickListener(minusTimeClickListener);
            this.buttonPlusTimeLockAlarmActivity.setOnClickListener(plusTimeClickListener);
            this.buttonReRegisterAlarmLockAlarmActivity.setOnClickListener(extendAlarmClickListener);
            this.textViewCloseLockAlarmActivity.setOnClickListener(closeClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so
            // repeated emissions with the same state do not reset the views.
            TextViewBindingAdapter.setText(this.buttonReRegisterAlarmLockAlarmActivity, reRegisterText);
            TextViewBindingAdapter.setText(this.textViewTitleLockAlarmActivity, title);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Read once per click; a null model makes every case a no-op.
        LockAlarmViewModel viewModel = mViewModel;
        switch (sourceId) {
            // Source ids match the constructor: 1 close, 2 minus, 3 plus, 4 extend alarm; any
            // other id does nothing.
            case 1:
                if (viewModel != null) {
                    viewModel.closeScreen();
                }
                break;
            case 2:
                if (viewModel != null) {
                    viewModel.minusTime();
                }
                break;
            case 3:
                if (viewModel != null) {
                    viewModel.plusTime();
                }
                break;
            case 4:
                if (viewModel != null) {
                    viewModel.extendAlarm();
                }
                break;
        }
    }
    // dirty flags: 0x1L uiState, 0x2L viewModel, 0x4L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
