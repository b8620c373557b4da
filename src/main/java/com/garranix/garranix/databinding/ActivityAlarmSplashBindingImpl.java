/*
 * Binds the alarm splash layout: it loads an image URL from the view model's UI state flow into
 * the intro image and sends button clicks to the view model. Changes are kept as bits in
 * mDirtyFlags. Setting the view model, a new value on the flow, and invalidateAll each set a bit
 * and request a rebind. executeBindings then copies and clears the bits under the instance lock
 * before it updates the views. The constructor maps the views by index, creates the click callback
 * and forces a first full bind.
 */
package com.garranix.garranix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.garranix.garranix.BR;
import com.garranix.garranix.R;

public class ActivityAlarmSplashBindingImpl extends ActivityAlarmSplashBinding implements com.garranix.garranix.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no other layouts, so there is no include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The scroll view has an id but no binding expression, so it is registered here at index
        // 3. The root, image and button take indices 0, 1 and 2.
        sViewsWithIds.put(R.id.scrollView_tutorial, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    public ActivityAlarmSplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 matches the index table: 0 is the root, 1 the image, 2 the button, 3 the
        // scroll view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAlarmSplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved: slot 0 holds the StateFlow that executeBindings registers.
        super(bindingComponent, root, 1
            , (Button) bindings[2]
            , (ImageView) bindings[1]
            , (ScrollView) bindings[3]
            );
        // This clears the tags that mapBindings used to locate the views.
        this.buttonAddHealthAlarmActivityAlarmSplash.setTag(null);
        this.imageViewIntro.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // This ties the binding to its root view, so a later bind on the same root can find this
        // instance.
        setRootTag(root);
        // listeners
        clickCallback = new com.garranix.garranix.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings attaches the listener and loads
        // the image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but 0x4 falls inside the 0x7 mask. So the state
                // branch and the listener branch both run on the next pass.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.garranix.garranix.v2.view.alarm.tutorial.HealthAlarmTutorialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returning false tells the caller that this layout does not declare the variable.
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garranix.garranix.v2.view.alarm.tutorial.HealthAlarmTutorialViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: right after construction the flags are 0x4. This OR makes them 0x6, so the
            // next pass reads the new flow and also sets the click listener.
            mDirtyFlags |= 0x2L;
        }
        // The getter is @Bindable, so observers of this binding are told that viewModel has
        // changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the flow registered by updateStateFlowRegistration in executeBindings.
            case 0 :
                return onChangeUiState((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUiState(kotlinx.coroutines.flow.StateFlow UiState, int fieldId) {
        // Only a whole-object change, id 0, is handled. Any other field id is ignored and reported
        // as no change.
        if (fieldId == BR._all) {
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
        // The flags are copied and cleared under the lock. A change that arrives during binding
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garranix.garranix.v2.view.alarm.tutorial.HealthAlarmTutorialViewModel viewModel = mViewModel;
        java.lang.String uiStateImageUrl = null;
        kotlinx.coroutines.flow.StateFlow<com.garranix.garranix.v2.view.alarm.tutorial.HealthAlarmTutorialUiState> uiState = null;
        com.garranix.garranix.v2.view.alarm.tutorial.HealthAlarmTutorialUiState uiStateGetValue = null;

        // Any of the three bits means the image URL must be read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.uiStateFlow
                    uiState = viewModel.getUiStateFlow();
                }
                // This runs even when the flow is null. Slot 0 then always tracks the current view
                // model's flow, and a flow from an earlier view model is no longer observed.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, uiState);


                // A null view model, a null flow or a null current state each leave
                // uiStateImageUrl as null.
                if (uiState != null) {
                    // read viewModel.uiStateFlow.getValue()
                    uiStateGetValue = uiState.getValue();
                }


                if (uiStateGetValue != null) {
                    // read viewModel.uiStateFlow.getValue().getImageUrl()
                    uiStateImageUrl = uiStateGetValue.getImageUrl();
                }
        }
        // The listener is attached only on a full rebind (construction or invalidateAll). A flag
        // value of 0x1 from a flow emission reloads just the image.
        if ((dirtyFlags & 0x4L) != 0) {

            this.buttonAddHealthAlarmActivityAlarmSplash.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // This runs for every dirty pass, including when the chain above produced a null URL.
            com.garranix.garranix.ui.binding_adapter.ViewBindingAdapterKt.setGlide(this.imageViewIntro, uiStateImageUrl);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.garranix.garranix.v2.view.alarm.tutorial.HealthAlarmTutorialViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        // A click that arrives before a view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.showAddAlarmDialog();
        }
    }
    // dirty flags: 0x1 uiStateFlow changed, 0x2 viewModel changed, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
