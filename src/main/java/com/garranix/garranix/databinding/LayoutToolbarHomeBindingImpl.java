/*
 * Keeps the home toolbar in step with a HomeViewModel and forwards taps on its two amount areas to
 * that model. Three StateFlows are observed: whether the medicash area is visible, the medicash
 * amount and the DPoint amount. Setters and flow emissions only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock,
 * re-reads only the flows whose bits are set, re-registers their observers and writes the results
 * to the views. Click handling reads the model at tap time, so the model can be swapped without
 * re-attaching listeners.
 */
package com.garranix.garranix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.garranix.garranix.R;
import com.garranix.garranix.generated.callback.OnClickListener;

import kotlinx.coroutines.flow.StateFlow;

public class LayoutToolbarHomeBindingImpl extends LayoutToolbarHomeBinding implements com.garranix.garranix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array used by the private constructor; for
        // example, imageView_logo lands in bindings[5], which becomes imageViewLogo.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView_logo, 5);
        sViewsWithIds.put(R.id.imageView_dPoint, 6);
        sViewsWithIds.put(R.id.imageView_medicash, 7);
        sViewsWithIds.put(R.id.imageView_camera, 8);
        sViewsWithIds.put(R.id.imageView_setting, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public LayoutToolbarHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the total slot count, indices 0 to 9, which covers the highest slot, 9, assigned
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutToolbarHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields, ids 0 to 2, used by onFieldChange and
        // updateStateFlowRegistration; the casts fix which slot feeds each field, so any slot
        // change must match sViewsWithIds.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags of the views that carry expressions once they are captured; setRootTag
        // then ties this binding to the root view.
        this.constraintLayoutDPoint.setTag(null);
        this.constraintLayoutMedicash.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textViewDPoint.setTag(null);
        this.textViewMedicash.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // mCallback2 carries source id 1 (DPoint) and mCallback3 carries id 2 (medicash);
        // _internalCallbackOnClick switches on these ids, and executeBindings attaches each
        // listener to its layout.
        mCallback3 = new OnClickListener(this, 2);
        // Replaces the all-ones initial value of mDirtyFlags with only 0x10 before the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, yet it lies inside every mask in executeBindings (0x1f, 0x19,
                // 0x1a, 0x1c), so a full invalidation still re-reads all three flows and attaches
                // the click listeners.
                mDirtyFlags = 0x10L;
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
        // Any id other than 20 returns false, telling the caller that the variable does not belong
        // to this layout.
        if (20 == variableId) {
            setHomeViewModel((com.garranix.garranix.main.presentation.vm.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeViewModel(@Nullable com.garranix.garranix.main.presentation.vm.HomeViewModel HomeViewModel) {
        this.mHomeViewModel = HomeViewModel;
        synchronized(this) {
            // 0x8 lies inside masks 0x19, 0x1a and 0x1c but not 0x10, so a new model re-reads all
            // three flows while the click listeners stay as they are.
            mDirtyFlags |= 0x8L;
        }
        // Uses the same id that setVariable accepts for the model.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the index given to updateStateFlowRegistration: 0 is visibility, 1
        // is medicash and 2 is DPoint; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onShouldShowMedicashChanged((StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onMedicashChanged((StateFlow<java.lang.Integer>) object, fieldId);
            case 2 :
                return onDPointChanged((StateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onShouldShowMedicashChanged(StateFlow<java.lang.Boolean> ShouldShowMedicash, int fieldId) {
        // Only field id 0 marks the flow dirty; returning true tells the base class that a rebind
        // is needed, while false leaves the bindings unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 matches only mask 0x19, so a visibility emission touches nothing but
                    // constraintLayoutMedicash's visibility.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onMedicashChanged(StateFlow<java.lang.Integer> Medicash, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 matches only mask 0x1a, so a medicash emission updates
                    // textViewMedicash alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onDPointChanged(StateFlow<java.lang.Integer> DPoint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 matches only mask 0x1c, so a DPoint emission refreshes
                    // textViewDPoint alone.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one locked step means bits set while the bind runs
        // survive for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringRAndroidStringSCommonNumberFormatAndroidXDatabindingViewDataBindingSafeUnboxDPoint = null;
        java.lang.String javaLangStringRAndroidStringSCommonNumberFormatAndroidXDatabindingViewDataBindingSafeUnboxMedicash = null;
        com.garranix.garranix.main.presentation.vm.HomeViewModel homeViewModel = mHomeViewModel;
        StateFlow<java.lang.Boolean> homeViewModelShouldShowMedicash = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxHomeViewModelShouldShowMedicash = null;
        StateFlow<java.lang.Integer> homeViewModelMedicash = null;
        java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxHomeViewModelMedicash = null;
        StateFlow<java.lang.Integer> homeViewModelDPoint = null;
        java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxHomeViewModelDPoint = null;

        // 0x1f covers every flag, and each inner mask joins one flow's own bit with the model bit
        // 0x8 and the full-invalidation bit 0x10. For example, a lone medicash emission gives
        // dirtyFlags 0x2, which passes 0x1a but fails 0x19 and 0x1c.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (homeViewModel != null) {
                        // read homeViewModel.shouldShowMedicash
                        homeViewModelShouldShowMedicash = homeViewModel.getShouldShowMedicash();
                    }
                    // Called with null as well, which keeps local field 0 tied to whatever flow
                    // the current model exposes, or to none.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, homeViewModelShouldShowMedicash);


                    if (homeViewModelShouldShowMedicash != null) {
                        // read homeViewModel.shouldShowMedicash.value
                        androidxDatabindingViewDataBindingSafeUnboxHomeViewModelShouldShowMedicash = homeViewModelShouldShowMedicash.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (homeViewModel != null) {
                        // read homeViewModel.medicash
                        homeViewModelMedicash = homeViewModel.getMedicash();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, homeViewModelMedicash);


                    // When the model or flow is null the value stays null and is still passed as
                    // the argument of s_common_number_format.
                    if (homeViewModelMedicash != null) {
                        // read homeViewModel.medicash.value
                        androidxDatabindingViewDataBindingSafeUnboxHomeViewModelMedicash = homeViewModelMedicash.getValue();
                    }


                    // read @string/s_common_number_format with homeViewModel.medicash.value
                    javaLangStringRAndroidStringSCommonNumberFormatAndroidXDatabindingViewDataBindingSafeUnboxMedicash = textViewMedicash.getResources().getString(R.string.s_common_number_format, androidxDatabindingViewDataBindingSafeUnboxHomeViewModelMedicash);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (homeViewModel != null) {
                        // read homeViewModel.DPoint
                        homeViewModelDPoint = homeViewModel.getDPoint();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, homeViewModelDPoint);


                    if (homeViewModelDPoint != null) {
                        // read homeViewModel.DPoint.value
                        androidxDatabindingViewDataBindingSafeUnboxHomeViewModelDPoint = homeViewModelDPoint.getValue();
                    }


                    // read @string/s_common_number_format with homeViewModel.DPoint.value
                    javaLangStringRAndroidStringSCommonNumberFormatAndroidXDatabindingViewDataBindingSafeUnboxDPoint = textViewDPoint.getResources().getString(R.string.s_common_number_format, androidxDatabindingViewDataBindingSafeUnboxHomeViewModelDPoint);
            }
        }
        // Only a full invalidation sets 0x10, so the listeners are attached once rather than on
        // every value change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.constraintLayoutDPoint.setOnClickListener(mCallback2);
            this.constraintLayoutMedicash.setOnClickListener(mCallback3);
        }
        // The Boolean is null when the model or its flow is missing and is handed to isVisible
        // unchanged.
        if ((dirtyFlags & 0x19L) != 0) {

            com.garranix.garranix.ui.binding_adapter.ViewBindingAdapterKt.isVisible(this.constraintLayoutMedicash, androidxDatabindingViewDataBindingSafeUnboxHomeViewModelShouldShowMedicash);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDPoint, javaLangStringRAndroidStringSCommonNumberFormatAndroidXDatabindingViewDataBindingSafeUnboxDPoint);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMedicash, javaLangStringRAndroidStringSCommonNumberFormatAndroidXDatabindingViewDataBindingSafeUnboxMedicash);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // homeViewModel
                com.garranix.garranix.main.presentation.vm.HomeViewModel homeViewModel = mHomeViewModel;
                // homeViewModel != null
                boolean homeViewModelJavaLangObjectNull = false;



                // mHomeViewModel is read once into a local, so the null check and the call use the
                // same reference even if the field is reassigned meanwhile; with no model the tap
                // does nothing.
                homeViewModelJavaLangObjectNull = (homeViewModel) != (null);
                if (homeViewModelJavaLangObjectNull) {


                    homeViewModel.goToDPointTabOnPointHistory();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // homeViewModel
                com.garranix.garranix.main.presentation.vm.HomeViewModel homeViewModel = mHomeViewModel;
                // homeViewModel != null
                boolean homeViewModelJavaLangObjectNull = false;



                homeViewModelJavaLangObjectNull = (homeViewModel) != (null);
                if (homeViewModelJavaLangObjectNull) {


                    homeViewModel.goToMedicashTabOnPointHistory();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeViewModel.shouldShowMedicash
        flag 1 (0x2L): homeViewModel.medicash
        flag 2 (0x4L): homeViewModel.DPoint
        flag 3 (0x8L): homeViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
