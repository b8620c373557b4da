/*
 * Binds the fragment_benefit layout so the included toolbar shows the home view model and the main
 * view model's DPoint value. The constructor fills a 13-slot array from the view tree, keeps the
 * inner container from slot 1, adopts the toolbar binding and schedules a full pass. Setting the
 * main or home view model, or a new DPoint emission, sets a dirty bit and requests a rebind.
 * executeBindings turns those bits into setter calls on the toolbar binding and then runs the
 * toolbar's own pending work.
 */
package com.garranix.garranix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.garranix.garranix.R;

public class FragmentBenefitBindingImpl extends FragmentBenefitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the container, includes layout_toolbar_benefit, and that binding is stored in
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar_benefit"},
            new int[] {2},
            new int[] {com.garranix.garranix.R.layout.layout_toolbar_benefit});
        // Views with ids only take slots 3 to 12. Slot 0 is the root SwipeRefreshLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView_benefit, 3);
        sViewsWithIds.put(R.id.guideline_begin, 4);
        sViewsWithIds.put(R.id.guideline_end, 5);
        sViewsWithIds.put(R.id.fragment_benefitCashLotto, 6);
        sViewsWithIds.put(R.id.fragment_benefitAttendance, 7);
        sViewsWithIds.put(R.id.fragment_benefit_ad_banner, 8);
        sViewsWithIds.put(R.id.fragment_benefitPoint, 9);
        sViewsWithIds.put(R.id.lottieAnimationView_cashLotto, 10);
        sViewsWithIds.put(R.id.imageView_cashLottoToolTipTail, 11);
        sViewsWithIds.put(R.id.textView_cashLottoToolTipBody, 12);
    }
    /**
     * The container under the root, held here because the superclass has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentBenefitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentBenefitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 local fields: 0 is the toolbar include and 1 is the DPoint flow. Slots map
        // by position; for example, slot 8 becomes the ad banner container and slot 0 the swipe
        // refresh root.
        super(bindingComponent, root, 2
            , (androidx.fragment.app.FragmentContainerView) bindings[8]
            , (androidx.fragment.app.FragmentContainerView) bindings[7]
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            , (androidx.fragment.app.FragmentContainerView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (com.garranix.garranix.databinding.LayoutToolbarBenefitBinding) bindings[2]
            );
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.swipeRefreshLayoutBenefit.setTag(null);
        setContainedBinding(this.toolbarBenefit);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in both masks 0x26 and 0x28, so a full pass pushes both the DPoint value
                // and the home view model to the toolbar.
                mDirtyFlags = 0x20L;
        }
        toolbarBenefit.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBenefit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps variable id 30 to the main setter, 20 to the home setter and 45 to the benefit
        // setter. Any other id returns false.
        if (30 == variableId) {
            setMainViewModel((com.garranix.garranix.v2.vm.MainViewModel) variable);
        }
        else if (20 == variableId) {
            setHomeViewModel((com.garranix.garranix.main.presentation.vm.HomeViewModel) variable);
        }
        else if (45 == variableId) {
            setViewModel((com.garranix.garranix.benefit.view.vm.BenefitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garranix.garranix.benefit.view.vm.BenefitViewModel ViewModel) {
        // Stores the benefit view model without setting a dirty bit, and executeBindings does not
        // read it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setHomeViewModel(@Nullable com.garranix.garranix.main.presentation.vm.HomeViewModel HomeViewModel) {
        // Bit 0x8 is only in mask 0x28, so this reruns only the toolbar's setHomeViewModel call.
        this.mHomeViewModel = HomeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setMainViewModel(@Nullable com.garranix.garranix.v2.vm.MainViewModel MainViewModel) {
        // Bit 0x4 is in mask 0x26, so the next pass fetches DPoint from the new model, moves the
        // flow registration and pushes the current value.
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBenefit.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the toolbar include and slot 1 the DPoint flow registered in executeBindings.
        // Other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBenefit((com.garranix.garranix.databinding.LayoutToolbarBenefitBinding) object, fieldId);
            case 1 :
                return onChangeMainViewModelDPoint((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBenefit(com.garranix.garranix.databinding.LayoutToolbarBenefitBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each DPoint emission sets 0x2, and executeBindings then reads the flow's current value
     * instead of receiving the emitted one.
     */
    private boolean onChangeMainViewModelDPoint(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> MainViewModelDPoint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so bits set during this pass lead to a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> mainViewModelDPoint = null;
        java.lang.Integer mainViewModelDPointGetValue = null;
        com.garranix.garranix.v2.vm.MainViewModel mainViewModel = mMainViewModel;
        com.garranix.garranix.main.presentation.vm.HomeViewModel homeViewModel = mHomeViewModel;

        if ((dirtyFlags & 0x26L) != 0) {



                // A null main view model leaves the flow null. The registration below then clears
                // slot 1, and the toolbar receives a null DPoint.
                if (mainViewModel != null) {
                    // read mainViewModel.DPoint
                    mainViewModelDPoint = mainViewModel.getDPoint();
                }
                // For example, a model whose DPoint holds 150 registers that flow in slot 1 and
                // sends 150 to the toolbar.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, mainViewModelDPoint);


                if ((dirtyFlags & 0x26L) != 0) {

                    if (mainViewModelDPoint != null) {
                        // read mainViewModel.DPoint.getValue()
                        mainViewModelDPointGetValue = mainViewModelDPoint.getValue();
                    }
                }
        }
        // The current home view model, including null, is forwarded unchanged.
        if ((dirtyFlags & 0x28L) != 0) {
            this.toolbarBenefit.setHomeViewModel(homeViewModel);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            this.toolbarBenefit.setDPoint(mainViewModelDPointGetValue);
        }
        // Runs the toolbar binding's pending bindings in this same pass, after its variables were
        // set above.
        executeBindingsOn(toolbarBenefit);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
