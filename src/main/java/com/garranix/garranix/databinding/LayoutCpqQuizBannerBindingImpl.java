/*
 * Keeps the quiz banner in step with a StateFlow of banner data from the CpqViewModel. It shows or
 * hides the banner container, sets the page-state text, and passes the scroll index and the banner
 * list to the ViewPager2. A new view model or a flow emission only raises bits in mDirtyFlags.
 * executeBindings then reads the flags and pushes every banner value again whenever any bit in its
 * mask is set.
 */
package com.garranix.garranix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

public class LayoutCpqQuizBannerBindingImpl extends LayoutCpqQuizBannerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds = null;

    public LayoutCpqQuizBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 is the ViewPager2, and 2 is the
        // page-state TextView. The text view and the pager are passed to super in the reverse
        // order of their indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }
    private LayoutCpqQuizBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        // Clears the tags mapBindings used to locate these three views.
        this.clCpqBanner.setTag(null);
        this.tvCpqBannerPageState.setTag(null);
        this.vpCpqBanner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8, which lies inside the 0xd mask, so the first pass reads the flow
                // even before any view model is set.
                mDirtyFlags = 0x8L;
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
        if (28 == variableId) {
            setItem((com.garranix.garranix.cpq.presentation.vm.CpqQuizListItem.Banner) variable);
        }
        else if (45 == variableId) {
            setViewModel((com.garranix.garranix.cpq.presentation.vm.CpqViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.garranix.garranix.cpq.presentation.vm.CpqQuizListItem.Banner Item) {
        // Only stores the item; nothing in executeBindings reads it, and no rebind is requested.
        this.mItem = Item;
    }
    @Override
    public void setViewModel(@Nullable com.garranix.garranix.cpq.presentation.vm.CpqViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Raises 0x4, which executeBindings tests through its 0xd mask, and then requests a
            // rebind.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBannerChanged((kotlinx.coroutines.flow.StateFlow<com.garranix.garranix.cpq.presentation.vm.CpqQuizListItem.Banner>) object, fieldId);
        }
        return false;
    }
    private boolean onBannerChanged(kotlinx.coroutines.flow.StateFlow<com.garranix.garranix.cpq.presentation.vm.CpqQuizListItem.Banner> ViewModelBannerGetValue, int fieldId) {
        // A fieldId of 0 means the flow emitted a new value. That marks 0x1 and returns true, so a
        // rebind follows.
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
            // The snapshot and the reset happen under one lock, so an emission during the pass is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelBannerBannerListIsEmpty = false;
        boolean viewModelBannerBannerListNotEmpty = false;
        com.garranix.garranix.cpq.presentation.vm.CpqViewModel viewModel = mViewModel;
        java.lang.String viewModelBannerBannerText = null;
        int viewModelBannerScrollIndex = 0;
        com.garranix.garranix.cpq.presentation.vm.CpqQuizListItem.Banner viewModelBannerGetValue = null;
        java.util.List<com.garranix.garranix.cpq.presentation.cpqList.banner.BannerItem> viewModelBannerBannerList = null;
        kotlinx.coroutines.flow.StateFlow<com.garranix.garranix.cpq.presentation.vm.CpqQuizListItem.Banner> viewModelBanner = null;

        // Any of 0x1, 0x4 or 0x8 triggers the full read, since all four outputs come from the same
        // flow value.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.bannerData
                    viewModelBanner = viewModel.getBannerData();
                }
                // Rebinds observed field 0 to the current flow, or to null when there is no view
                // model.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelBanner);


                if (viewModelBanner != null) {
                    // read viewModel.bannerData.getValue()
                    viewModelBannerGetValue = viewModelBanner.getValue();
                }


                // If the flow or its value is missing, these outputs stay null, null and 0, so the
                // pager is set to index 0.
                if (viewModelBannerGetValue != null) {
                    // read viewModel.bannerData.getValue().getBannerText()
                    viewModelBannerBannerText = viewModelBannerGetValue.getBannerText();
                    // read viewModel.bannerData.getValue().getBannerList()
                    viewModelBannerBannerList = viewModelBannerGetValue.getBannerList();
                    // read viewModel.bannerData.getValue().getScrollIndex()
                    viewModelBannerScrollIndex = viewModelBannerGetValue.getScrollIndex();
                }


                // read viewModel.bannerData.getValue().getBannerList().isEmpty()
                if (viewModelBannerBannerList != null) {
                    // isEmpty is read only for a non-null list. A null list leaves the flag false,
                    // so NotEmpty below becomes true and the banner container stays visible. Only
                    // a non-null empty list hides it.
                    viewModelBannerBannerListIsEmpty = viewModelBannerBannerList.isEmpty();
                }
                // read !viewModel.bannerData.getValue().getBannerList().isEmpty()
                viewModelBannerBannerListNotEmpty = !viewModelBannerBannerListIsEmpty;
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // All four view updates run together on every qualifying pass, even if only one of the
            // values changed.
            com.garranix.garranix.ui.binding_adapter.ViewBindingAdapterKt.isVisible(this.clCpqBanner, viewModelBannerBannerListNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCpqBannerPageState, viewModelBannerBannerText);
            // The current item is set before the list is handed to the pager, in that order, on
            // every pass.
            com.garranix.garranix.ui.binding_adapter.ViewBindingAdapterKt.setCurrentItemBinding(this.vpCpqBanner, viewModelBannerScrollIndex);
            com.garranix.garranix.ui.binding_adapter.ViewBindingAdapterKt.submitListAtViewPager2(this.vpCpqBanner, viewModelBannerBannerList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bannerData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
