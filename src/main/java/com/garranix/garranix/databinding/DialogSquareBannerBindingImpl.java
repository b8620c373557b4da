/*
 * Keeps the dialog_square_banner views in step with a SquareBannerDialogViewModel. The constructor
 * takes the views located by mapBindings, then marks everything dirty. setViewModel, and changes
 * to the model's directBannerInfo StateFlow, set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits, subscribes observable slot 0 to the current flow,
 * and passes the image URL from the flow's value to setGlide on directSquareBanner. Every read and
 * write of mDirtyFlags is synchronized on this.
 */
package com.garranix.garranix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.garranix.garranix.R;

public class DialogSquareBannerBindingImpl extends DialogSquareBannerBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to indexes in the bindings array. Indexes 0 and 1 are not listed; those
        // two views are the ones whose tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeButton, 2);
        sViewsWithIds.put(R.id.mediationSquareBanner, 3);
        sViewsWithIds.put(R.id.bottomPaddingView, 4);
        sViewsWithIds.put(R.id.startPaddingView, 5);
        sViewsWithIds.put(R.id.topPaddingView, 6);
    }

    public DialogSquareBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, one entry per view, indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogSquareBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves one observable slot, index 0, which is used for the directBannerInfo
        // StateFlow. The array entries are passed in the order of the superclass parameters, not
        // index order; entry 0, the root, becomes clickBlockContainer.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.garranix.garranix.ad.mediation.MediationAdView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            );
        // Clears the tags on the two views that mapBindings located without an entry in
        // sViewsWithIds.
        this.clickBlockContainer.setTag(null);
        this.directSquareBanner.setTag(null);
        // Records this binding on the root view, so later lookups from the root can return it.
        setRootTag(root);
        // Forces a first full bind, and replaces the all-ones start value of mDirtyFlags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns the invalidateAll bit rather than OR-ing it, so pending bits are dropped. The
        // 0x7 mask in executeBindings still refreshes everything.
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

    /**
     * Only variable id 29 is recognised; it is routed to setViewModel and true is returned. Any
     * other id returns false and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (29 == variableId) {
            setViewModel((com.garranix.garranix.ad.squarebanner.dialog.SquareBannerDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garranix.garranix.ad.squarebanner.dialog.SquareBannerDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model reference itself as changed.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id 29 as setVariable, so observers of this binding are told the view model
        // changed.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the directBannerInfo flow registered in executeBindings; a change on any other
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDirectBannerInfo((kotlinx.coroutines.flow.StateFlow<com.garranix.garranix.v2.data.api.cashlotto.response.LottoCouponApplySingleResult.ApplySingleSquareBannerResult>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDirectBannerInfo(kotlinx.coroutines.flow.StateFlow<com.garranix.garranix.v2.data.api.cashlotto.response.LottoCouponApplySingleResult.ApplySingleSquareBannerResult> ViewModelDirectBannerInfo, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; any other id is ignored.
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
        // The bits are copied and cleared in one locked step, so a change that arrives after this
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlinx.coroutines.flow.StateFlow<com.garranix.garranix.v2.data.api.cashlotto.response.LottoCouponApplySingleResult.ApplySingleSquareBannerResult> viewModelDirectBannerInfo = null;
        java.lang.String viewModelDirectBannerInfoImageUrl = null;
        com.garranix.garranix.ad.squarebanner.dialog.SquareBannerDialogViewModel viewModel = mViewModel;
        com.garranix.garranix.v2.data.api.cashlotto.response.LottoCouponApplySingleResult.ApplySingleSquareBannerResult viewModelDirectBannerInfoGetValue = null;

        // 0x7 covers all three bits, so any one of them re-reads the whole chain. Example: after
        // setViewModel only 0x2 is set; 0x2 & 0x7 is non-zero, so the flow, its value and imageUrl
        // are all read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.directBannerInfo
                    viewModelDirectBannerInfo = viewModel.getDirectBannerInfo();
                }
                // Called even when the flow is null, so slot 0 always follows the current model's
                // flow, or no flow when there is no model.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelDirectBannerInfo);


                if (viewModelDirectBannerInfo != null) {
                    // read viewModel.directBannerInfo.getValue()
                    viewModelDirectBannerInfoGetValue = viewModelDirectBannerInfo.getValue();
                }


                // A null model, flow or value leaves the URL null, and setGlide is still called
                // with that null.
                if (viewModelDirectBannerInfoGetValue != null) {
                    // read viewModel.directBannerInfo.getValue().imageUrl
                    viewModelDirectBannerInfoImageUrl = viewModelDirectBannerInfoGetValue.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.garranix.garranix.ui.binding_adapter.ViewBindingAdapterKt.setGlide(this.directSquareBanner, viewModelDirectBannerInfoImageUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.directBannerInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
