/*
 * Binds the hospital event toolbar to a HospitalEventViewModel. textViewTitle follows the model's
 * toolbar-title StateFlow, and taps on the likes and reservation icons call the model.
 * setViewModel and flow emissions only set bits in mDirtyFlags and request a rebind;
 * executeBindings consumes the bits under the lock, re-registers the flow observer and writes the
 * title. The click listeners are attached once and read the model only at tap time.
 */
package com.garranix.garranix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.garranix.garranix.generated.callback.OnClickListener;

import kotlinx.coroutines.flow.StateFlow;

public class LayoutToolbarHospitalEventBindingImpl extends LayoutToolbarHospitalEventBinding implements com.garranix.garranix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is supplied, so slots 0 to 3 of the bindings array come from mapBindings
        // alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public LayoutToolbarHospitalEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutToolbarHospitalEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single observable local field, id 0, which tracks the title flow.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.imageViewLikes.setTag(null);
        this.imageViewReservation.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 2);
        // The ids run crosswise to field order: mCallback5 carries source id 2 (reservation) and
        // mCallback6 carries id 1 (likes); executeBindings attaches each to its matching icon.
        mCallback6 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside mask 0x7, so a full invalidation refreshes the title as well as
                // attaching the listeners.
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
        // Only id 45 is accepted; any other id returns false.
        if (45 == variableId) {
            setViewModel((com.garranix.garranix.hospital_event.presentation.vm.HospitalEventViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garranix.garranix.hospital_event.presentation.vm.HospitalEventViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in mask 0x7 but not 0x4, so a new model re-reads the title flow without
            // reattaching the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the title flow registered in executeBindings; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onToolbarTitleChanged((StateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarTitleChanged(StateFlow<java.lang.String> ToolbarTitle, int fieldId) {
        // Only field id 0 marks the title dirty; true tells the base class that a rebind is
        // needed.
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
        // Copying and zeroing the flags in one locked step keeps bits set during the bind for the
        // next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringHospitalEventViewModelHospitalEventToolbarTitle = null;
        com.garranix.garranix.hospital_event.presentation.vm.HospitalEventViewModel viewModel = mViewModel;
        StateFlow<java.lang.String> hospitalEventViewModelHospitalEventToolbarTitle = null;

        // Mask 0x7 spans all three flags, so any change re-reads the title; a title emission alone
        // gives 0x1, which passes here but fails the 0x4 listener check.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hospitalEventToolbarTitle
                        hospitalEventViewModelHospitalEventToolbarTitle = viewModel.getHospitalEventToolbarTitle();
                    }
                    // Called with null as well, so field 0 tracks the current model's flow or
                    // nothing.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, hospitalEventViewModelHospitalEventToolbarTitle);


                    if (hospitalEventViewModelHospitalEventToolbarTitle != null) {
                        // read viewModel.hospitalEventToolbarTitle.value
                        javaLangStringHospitalEventViewModelHospitalEventToolbarTitle = hospitalEventViewModelHospitalEventToolbarTitle.getValue();
                    }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.imageViewLikes.setOnClickListener(mCallback6);
            this.imageViewReservation.setOnClickListener(mCallback5);
        }
        // A null title, from a missing model or flow, is passed to setText as is.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, javaLangStringHospitalEventViewModelHospitalEventToolbarTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.garranix.garranix.hospital_event.presentation.vm.HospitalEventViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is read once into a local, so the check and the call use one
                // reference; with no model the tap does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.moveToLikesPage();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.garranix.garranix.hospital_event.presentation.vm.HospitalEventViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.moveToReservationPage();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hospitalEventToolbarTitle
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
