/*
 * Concrete binding for the bell screen. It pushes the current value of the model's uiStateFlow
 * into the sound button, the list and the seek bar, and routes clicks on the sound button and back
 * image to the model. setViewModel and flow emissions set bits in mDirtyFlags and request a
 * rebind. executeBindings then copies and clears the flags, re-registers on the current flow,
 * reads its current state and writes it to the views. The two click listeners are OnClickListener
 * instances carrying ids 1 and 2, and both land in _internalCallbackOnClick.
 */
package com.garranix.garranix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.garranix.garranix.R;

public class ActivityBellBindingImpl extends ActivityBellBinding implements com.garranix.garranix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 7 are found by id. Slots 0 to 4 are the views whose tags the constructor
        // clears after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_headLine_bellActivity, 5);
        sViewsWithIds.put(R.id.view_volumeSetting_bellActivity, 6);
        sViewsWithIds.put(R.id.textView_content_bellActivity, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Maps 8 slots, root included, before handing off to the private constructor.
     */
    public ActivityBellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field: the uiStateFlow, registered as field 0 in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.SeekBar) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.buttonSoundIconBellActivity.setTag(null);
        this.imageViewBackPressedBellActivity.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerViewSoundListBellActivity.setTag(null);
        this.seekBarVolumeBellActivity.setTag(null);
        // Stores this binding on the root so DataBindingUtil can find it from the view.
        setRootTag(root);
        // The id passed to each listener is what _internalCallbackOnClick switches on: 2 for the
        // sound button and 1 for the back image, as wired in executeBindings.
        mCallback2 = new com.garranix.garranix.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.garranix.garranix.generated.callback.OnClickListener(this, 1);
        // Sets the flags to 0x4 so the first pass runs both the state branch and the listener
        // branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (29 == variableId) {
            setViewModel((com.garranix.garranix.v2.view.alarm.bell.HealthAlarmBellSoundViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garranix.garranix.v2.view.alarm.bell.HealthAlarmBellSoundViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 makes the next pass re-read the state. With flags 0x2, 0x2 & 0x7 != 0, so
            // the views update; but 0x2 & 0x4 == 0, so the listeners are not set again.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 29 before the rebind is requested.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the model's uiStateFlow; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUiStateFlow((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUiStateFlow(kotlinx.coroutines.flow.StateFlow ViewModelUiStateFlow, int fieldId) {
        // Field id 0 means the whole value changed. Setting 0x1 and returning true leads to a
        // rebind that reads the new state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes that arrive during the pass set
        // them again and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used when the model, its flow or its state is null: not selected, a
        // max volume of 0 and a null list.
        boolean viewModelUiStateFlowGetValueIsMuted = false;
        java.util.List<com.garranix.garranix.v2.data.model.healthalarm.HealthAlarmSoundItem> viewModelUiStateFlowGetValueMediaList = null;
        com.garranix.garranix.v2.view.alarm.bell.HealthAlarmBellSoundViewModel viewModel = mViewModel;
        int viewModelUiStateFlowGetValueMaxVolume = 0;
        kotlinx.coroutines.flow.StateFlow viewModelUiStateFlow = null;
        com.garranix.garranix.v2.view.alarm.bell.HealthAlarmBellSoundUiState viewModelUiStateFlowGetValue = null;

        // 0x7 covers all three flags, so a flow emission, a new model or a full invalidation each
        // cause the state to be re-read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.uiStateFlow
                    viewModelUiStateFlow = viewModel.getUiStateFlow();
                }
            // Moves the field 0 listener to the current flow and drops the old one; with a null
            // model, no flow is registered.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelUiStateFlow);


                if (viewModelUiStateFlow != null) {
                    // read viewModel.uiStateFlow.getValue()
                    viewModelUiStateFlowGetValue = (com.garranix.garranix.v2.view.alarm.bell.HealthAlarmBellSoundUiState) viewModelUiStateFlow.getValue();
                }


                if (viewModelUiStateFlowGetValue != null) {
                    // read viewModel.uiStateFlow.getValue().isMuted
                    viewModelUiStateFlowGetValueIsMuted = viewModelUiStateFlowGetValue.isMuted();
                    // read viewModel.uiStateFlow.getValue().maxVolume
                    viewModelUiStateFlowGetValueMaxVolume = viewModelUiStateFlowGetValue.getMaxVolume();
                    // read viewModel.uiStateFlow.getValue().mediaList
                    viewModelUiStateFlowGetValueMediaList = viewModelUiStateFlowGetValue.getMediaList();
                }
        }
        // Views are written whenever any flag is set, even when the pass was started only to
        // attach listeners.
        if ((dirtyFlags & 0x7L) != 0) {

            com.garranix.garranix.ui.binding_adapter.ViewBindingAdapterKt.setIsSelected(this.buttonSoundIconBellActivity, viewModelUiStateFlowGetValueIsMuted);
            com.garranix.garranix.ui.binding_adapter.ViewBindingAdapterKt.submitList(this.recyclerViewSoundListBellActivity, viewModelUiStateFlowGetValueMediaList);
            this.seekBarVolumeBellActivity.setMax(viewModelUiStateFlowGetValueMaxVolume);
        }
        // Listeners are attached only when 0x4 is set, which only invalidateAll does, so they are
        // set once per full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.buttonSoundIconBellActivity.setOnClickListener(mCallback2);
            this.imageViewBackPressedBellActivity.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.garranix.garranix.v2.view.alarm.bell.HealthAlarmBellSoundViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the id given to each OnClickListener in the constructor; an unknown id does
        // nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click that arrives while no model is set is ignored.
                if (viewModelJavaLangObjectNull) {




                    viewModel.soundOnOff();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.dismiss();
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it to 0x4 before
     * any pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.uiStateFlow
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
