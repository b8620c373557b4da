/*
 * Concrete enter-URL dialog binding that keeps the reward button in step with the view model's
 * canGetMissionReward flow and forwards user input to the model. Setting a model, or an emission
 * from the observed StateFlow, sets bits in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under the lock, registers the current flow again, and recolours
 * and enables or disables the button. The click and text-change callbacks are created once and
 * attached on the first pass; they read mViewModel at event time, so they follow later model
 * changes without being attached again.
 */
package com.garranix.garranix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.garranix.garranix.R;
import com.garranix.garranix.generated.callback.OnClickListener;
import com.garranix.garranix.generated.callback.OnTextChanged;
import com.garranix.garranix.mission_save_place.presentation.vm.MissionSavePlaceViewModel;
import com.google.android.material.divider.MaterialDivider;

import kotlinx.coroutines.flow.StateFlow;

public class DialogFragmentMissionSavePlaceEnterUrlBindingImpl extends DialogFragmentMissionSavePlaceEnterUrlBinding implements OnClickListener.Listener, OnTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView_enterUrl, 3);
        sViewsWithIds.put(R.id.divider_enterUrl, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback1;

    public DialogFragmentMissionSavePlaceEnterUrlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 1 reserves slot 0 for the canGetMissionReward flow that
     * executeBindings registers.
     */
    private DialogFragmentMissionSavePlaceEnterUrlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AppCompatButton) bindings[2]
            , (MaterialDivider) bindings[4]
            , (AppCompatEditText) bindings[1]
            , (TextView) bindings[3]
            );
        this.buttonReceiveReward.setTag(null);
        this.editTextUrl.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // The numbers are source ids passed back to the callbacks; each callback kind has only one
        // source, so the callbacks ignore them.
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnTextChanged(this, 1);
        // Sets bit 0x4, the only bit that attaches the listeners, so they are attached once per
        // invalidateAll.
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
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 45 is the same id that setViewModel announces through notifyPropertyChanged; any other
        // id leaves the binding untouched and returns false.
        if (45 == variableId) {
            setViewModel((MissionSavePlaceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MissionSavePlaceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the flow registered in executeBindings; no other slot exists.
                return onChangeViewModelCanGetMissionReward((StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCanGetMissionReward(StateFlow ViewModelCanGetMissionReward, int fieldId) {
        // Only field id 0 sets bit 0x1; any other id returns false and triggers no rebind.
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
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive during this pass set
            // fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StateFlow<Boolean> viewModelCanGetMissionReward = null;
        boolean viewModelCanGetMissionRewardGetValue = false;
        MissionSavePlaceViewModel viewModel = mViewModel;
        int buttonTextColor = 0;
        int buttonBackgroundColor = 0;

        // Any of bits 0x1, 0x2 or 0x4 means the flow or the model may have changed, so the value
        // is read again.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.canGetMissionReward
                    viewModelCanGetMissionReward = viewModel.getCanGetMissionReward();
                }
                // Registering on every pass moves observation to the current model's flow, or
                // stops it when there is no model.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelCanGetMissionReward);

                // read viewModel.canGetMissionReward.getValue()
                viewModelCanGetMissionRewardGetValue = safeUnbox(viewModelCanGetMissionReward != null ? viewModelCanGetMissionReward.getValue() : null);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelCanGetMissionRewardGetValue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // Example: a value of true gives background c_ffffff, text c_358fff and an enabled
                // button; false gives c_f1f1f1, c_999999 and a disabled button. A missing model,
                // flow or value unboxes to false, so it gets the disabled look.
                buttonBackgroundColor = getColorFromResource(buttonReceiveReward, viewModelCanGetMissionRewardGetValue ? R.color.c_ffffff : R.color.c_f1f1f1);
                buttonTextColor = getColorFromResource(buttonReceiveReward, viewModelCanGetMissionRewardGetValue ? R.color.c_358fff : R.color.c_999999);
        }
        if ((0x7L & dirtyFlags) != 0) {
            this.buttonReceiveReward.setTextColor(buttonTextColor);
            this.buttonReceiveReward.setEnabled(viewModelCanGetMissionRewardGetValue);
            ViewBindingAdapter.setBackground(this.buttonReceiveReward, Converters.convertColorToDrawable(buttonBackgroundColor));
        }
        // The listeners depend on no data, so they are attached only on the 0x4 pass rather than
        // on each flow emission.
        if ((dirtyFlags & 0x4L) != 0) {
            this.buttonReceiveReward.setOnClickListener(mCallback2);
            // Only onTextChanged is set, and the other watcher hooks and the inverse listener are
            // null, so text flows one way, from the field to setUrl.
            TextViewBindingAdapter.setTextWatcher(this.editTextUrl, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)mCallback1, (TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        MissionSavePlaceViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // A click with no model does nothing; otherwise it asks the model for the reward.
            viewModel.getMissionReward();
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        MissionSavePlaceViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // Only the new text is forwarded; start, before and count are ignored, and without a
            // model the edit is dropped.
            viewModel.setUrl(((CharSequence) callbackArg_0));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.canGetMissionReward
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flags 3-6 (0x8L-0x40L): branches of viewModel.canGetMissionReward.getValue()
    flag mapping end*/
}
