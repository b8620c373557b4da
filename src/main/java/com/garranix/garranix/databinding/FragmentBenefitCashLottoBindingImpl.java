/*
 * Binds the cash lotto card to its view models. Four StateFlows on CashLottoViewModel (coupon
 * result, lotto count, step count, remaining date) fill text views, an invisible flag and a
 * progress weight, while three click targets call into HomeViewModel or CashLottoViewModel.
 * Setters and flow emissions only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears the bits under the lock and recomputes only the sections whose bits are
 * set. Reading a flow there also registers it under a local field id, so its next emission returns
 * through onFieldChange and sets that flow's bit.
 */
package com.garranix.garranix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garranix.garranix.R;

public class FragmentBenefitCashLottoBindingImpl extends FragmentBenefitCashLottoBinding implements com.garranix.garranix.generated.callback.OnClickListener.Listener {

    /**
     * sIncludes is null, so no included layouts are mapped. sViewsWithIds puts views found by id
     * into slots 9 to 17 of the bindings array, while slots 0 to 8 hold the views cleared of their
     * tags in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout_cashLotto, 9);
        sViewsWithIds.put(R.id.imageView_cashLottoIcon, 10);
        sViewsWithIds.put(R.id.constraintLayout_cashLottoTotalCount, 11);
        sViewsWithIds.put(R.id.textView_cashLottoTotalCountTitle, 12);
        sViewsWithIds.put(R.id.view_cashLottoShadow, 13);
        sViewsWithIds.put(R.id.imageView_cashLotto, 14);
        sViewsWithIds.put(R.id.textView_cashLottoStep, 15);
        sViewsWithIds.put(R.id.cardView_cashLotto, 16);
        sViewsWithIds.put(R.id.linearLayout_cashLottoStepProgress, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Each listener carries a source id from 1 to 3, which _internalCallbackOnClick switches on to
     * pick the action.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    // dirty bits: 0x1 lottoCouponToday, 0x2 cashLottoCount, 0x4 stepCount, 0x8 leftDate,
    // 0x20 homeViewModel, 0x40 viewModel, 0x80 all; higher bits select branches in executeBindings
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * 18 is the length of the bindings array, slots 0 to 17, that mapBindings fills from the root.
     */
    public FragmentBenefitCashLottoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentBenefitCashLottoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed flows, matching local field ids 0 to 3 in onFieldChange. The
        // casts fix which slot becomes which view, e.g. slot 16 is the card view and slot 8 the
        // step progress view.
        super(bindingComponent, root, 4
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[8]
            );
        // Clears the layout's binding tags from the mapped views now that the views are held in
        // fields.
        this.constraintLayoutCashLottoCount.setTag(null);
        this.imageViewCashLottoRightArrow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewCashLotto.setTag(null);
        this.textViewCashLottoCount.setTag(null);
        this.textViewCashLottoLeftDate.setTag(null);
        this.textViewCashLottoStepCount.setTag(null);
        this.textViewCashLottoTotalCount.setTag(null);
        this.viewCashLottoStepProgress.setTag(null);
        // Associates the root view with this binding so DataBindingUtil.getBinding can find it
        // from the view.
        setRootTag(root);
        // listeners
        mCallback3 = new com.garranix.garranix.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.garranix.garranix.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.garranix.garranix.generated.callback.OnClickListener(this, 2);
        // Schedules the first full pass. Without bit 0x80 the click listeners, which are set only
        // under that bit, would never be attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every section mask (0xc1, 0xc2, 0xc4, 0xc8, 0xcf), so the next
                // executeBindings recomputes every view and also sets the click listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including 0x20 from setHomeViewModel, which lies outside every
            // section mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps numeric variable ids to setters: 8 to benefitViewModel, 20 to homeViewModel and 45 to
     * viewModel. Any other id returns false so the caller can tell this layout has no such
     * variable. A wrongly typed object throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setBenefitViewModel((com.garranix.garranix.benefit.view.vm.BenefitViewModel) variable);
        }
        else if (20 == variableId) {
            setHomeViewModel((com.garranix.garranix.main.presentation.vm.HomeViewModel) variable);
        }
        else if (45 == variableId) {
            setViewModel((com.garranix.garranix.benefit.view.vm.CashLottoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBenefitViewModel(@Nullable com.garranix.garranix.benefit.view.vm.BenefitViewModel BenefitViewModel) {
        this.mBenefitViewModel = BenefitViewModel;
    }
    /**
     * The click handler reads mHomeViewModel at click time, so a new model takes effect on the
     * next click even before the rebind runs.
     */
    @Override
    public void setHomeViewModel(@Nullable com.garranix.garranix.main.presentation.vm.HomeViewModel HomeViewModel) {
        this.mHomeViewModel = HomeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is in all four flow section masks, so a new model makes every flow be read and
     * registered again. With null, each flow reference is null and its registration is dropped,
     * leaving the texts null and the counts unboxed to 0.
     */
    @Override
    public void setViewModel(@Nullable com.garranix.garranix.benefit.view.vm.CashLottoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateStateFlowRegistration: 0 coupon result, 1 lotto
     * count, 2 step count, 3 left date. Returning true tells the base class to schedule a rebind,
     * while ids outside 0 to 3 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLottoCouponTodayChanged((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 1 :
                return onCashLottoCountChanged((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 2 :
                return onStepCountChanged((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 3 :
                return onLeftDateChanged((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole value changed, and only then is bit 0x1 set; other field ids are
     * ignored and return false. The three handlers below follow the same rule for bits 0x2, 0x4
     * and 0x8.
     */
    private boolean onLottoCouponTodayChanged(kotlinx.coroutines.flow.StateFlow ViewModelLottoCouponToday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCashLottoCountChanged(kotlinx.coroutines.flow.StateFlow ViewModelCashLottoCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onStepCountChanged(kotlinx.coroutines.flow.StateFlow ViewModelStepCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onLeftDateChanged(kotlinx.coroutines.flow.MutableStateFlow ViewModelLeftDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots the bits and clears them under the lock, so a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one model even if a setter runs on another
        // thread.
        com.garranix.garranix.benefit.view.vm.CashLottoViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow viewModelLottoCouponToday = null;
        com.garranix.garranix.v2.data.api.cashlotto.response.LottoCouponTodayResult viewModelLottoCouponTodayGetValue = null;
        boolean viewModelLottoCouponTodayGetValueJavaLangObjectNull = false;
        int viewModelLottoCouponTodayGetValueRoundCoupons = 0;
        java.lang.String textViewCashLottoTotalCountResourcesStringBenefitCashLottoTotalCount = null;
        java.lang.String viewModelLottoCouponTodayTotalCountText = null;
        kotlinx.coroutines.flow.StateFlow viewModelCashLottoCount = null;
        java.lang.Integer viewModelCashLottoCountGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCashLottoCount = 0;
        boolean viewModelCashLottoCountJavaLangObjectNull = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCashLottoCountInt0 = false;
        boolean viewModelCashLottoCountInvisible = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelCashLottoCountJavaLangString = null;
        kotlinx.coroutines.flow.StateFlow viewModelStepCount = null;
        java.lang.Integer viewModelStepCountGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelStepCount = 0;
        boolean viewModelStepCountGetValueJavaLangObjectNull = false;
        int mathMinViewModelStepCountInt10000 = 0;
        java.lang.String textViewCashLottoStepCountResourcesStringBenefitStepFormat = null;
        java.lang.String viewModelStepCountText = null;
        kotlinx.coroutines.flow.MutableStateFlow viewModelLeftDate = null;
        java.lang.String viewModelLeftDateGetValue = null;

        // 0xcf is the union of the four section masks, so no flow is read unless one of bits 0x1,
        // 0x2, 0x4, 0x8, 0x40 or 0x80 is set.
        if ((dirtyFlags & 0xcfL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.lottoCouponToday
                    viewModelLottoCouponToday = viewModel.getLottoCouponToday();
                }
                // Registers the flow under local field 0 even when it is null, which drops any
                // earlier registration. As a result, the old flow of a replaced view model stops
                // triggering updates.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelLottoCouponToday);


                if (viewModelLottoCouponToday != null) {
                    // read viewModel.lottoCouponToday.getValue()
                    viewModelLottoCouponTodayGetValue = (com.garranix.garranix.v2.data.api.cashlotto.response.LottoCouponTodayResult) viewModelLottoCouponToday.getValue();
                }


                    // read viewModel.lottoCouponToday.getValue() != null
                    viewModelLottoCouponTodayGetValueJavaLangObjectNull = (viewModelLottoCouponTodayGetValue) != (null);
                // Records the branch the value took: 0x200 for a present coupon result and 0x100
                // for null. Later blocks test these bits so the string is formatted only when a
                // value exists.
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelLottoCouponTodayGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.cashLottoCount
                    viewModelCashLottoCount = viewModel.getCashLottoCount();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelCashLottoCount);


                if (viewModelCashLottoCount != null) {
                    // read viewModel.cashLottoCount.getValue()
                    viewModelCashLottoCountGetValue = (java.lang.Integer) viewModelCashLottoCount.getValue();
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.cashLottoCount.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCashLottoCount = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCashLottoCountGetValue);

                    // read viewModel.cashLottoCount.getValue() == null
                    viewModelCashLottoCountJavaLangObjectNull = (viewModelCashLottoCountGetValue) == (null);
                // 0x800 marks a null count and 0x400 a present one, and only 0x400 leads to the
                // equals-zero test below.
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelCashLottoCountJavaLangObjectNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.cashLottoCount.getValue()))
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCashLottoCountJavaLangString = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxViewModelCashLottoCount);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.stepCount
                    viewModelStepCount = viewModel.getStepCount();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelStepCount);


                if (viewModelStepCount != null) {
                    // read viewModel.stepCount.getValue()
                    viewModelStepCountGetValue = (java.lang.Integer) viewModelStepCount.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.stepCount.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelStepCount = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStepCountGetValue);

                    // read viewModel.stepCount.getValue() != null
                    viewModelStepCountGetValueJavaLangObjectNull = (viewModelStepCountGetValue) != (null);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelStepCountGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read java.lang.Math.min(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.stepCount.getValue()), 10000)
                    mathMinViewModelStepCountInt10000 = java.lang.Math.min(androidxDatabindingViewDataBindingSafeUnboxViewModelStepCount, 10000);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.leftDate
                    viewModelLeftDate = viewModel.getLeftDate();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelLeftDate);


                if (viewModelLeftDate != null) {
                    // read viewModel.leftDate.getValue()
                    viewModelLeftDateGetValue = (java.lang.String) viewModelLeftDate.getValue();
                }
            }
        }

        // Formats the step text only on the non-null branch, passing the Integer itself to
        // benefit_step_format.
        if ((dirtyFlags & 0x2000L) != 0) {

                // read @string/benefit_step_format with viewModel.stepCount.getValue()
                textViewCashLottoStepCountResourcesStringBenefitStepFormat = textViewCashLottoStepCount.getResources().getString(R.string.benefit_step_format, viewModelStepCountGetValue);
        }
        if ((dirtyFlags & 0x400L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.cashLottoCount.getValue()) == 0
                androidxDatabindingViewDataBindingSafeUnboxViewModelCashLottoCountInt0 = (androidxDatabindingViewDataBindingSafeUnboxViewModelCashLottoCount) == (0);
        }
        // Runs only when the coupon result is present; its roundCoupons fills
        // benefit_cash_lotto_total_count.
        if ((dirtyFlags & 0x200L) != 0) {

                if (viewModelLottoCouponTodayGetValue != null) {
                    // read viewModel.lottoCouponToday.getValue().roundCoupons
                    viewModelLottoCouponTodayGetValueRoundCoupons = viewModelLottoCouponTodayGetValue.getRoundCoupons();
                }

                // read @string/benefit_cash_lotto_total_count with viewModel.lottoCouponToday.getValue().roundCoupons
                textViewCashLottoTotalCountResourcesStringBenefitCashLottoTotalCount = textViewCashLottoTotalCount.getResources().getString(R.string.benefit_cash_lotto_total_count, viewModelLottoCouponTodayGetValueRoundCoupons);
        }

        // With no coupon result the total count text becomes null.
        if ((dirtyFlags & 0xc1L) != 0) {

                // read viewModel.lottoCouponToday.getValue() != null ? @string/benefit_cash_lotto_total_count : null
                viewModelLottoCouponTodayTotalCountText = ((viewModelLottoCouponTodayGetValueJavaLangObjectNull) ? (textViewCashLottoTotalCountResourcesStringBenefitCashLottoTotalCount) : (null));
        }
        // The flag is true in both empty cases: null takes the true branch, and a present count is
        // tested against 0; e.g. 0 gives true and 4 gives false.
        if ((dirtyFlags & 0xc2L) != 0) {

                // read viewModel.cashLottoCount.getValue() == null ? true : safeUnbox(viewModel.cashLottoCount.getValue()) == 0
                viewModelCashLottoCountInvisible = ((viewModelCashLottoCountJavaLangObjectNull) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxViewModelCashLottoCountInt0));
        }
        if ((dirtyFlags & 0xc4L) != 0) {

                // read viewModel.stepCount.getValue() != null ? @string/benefit_step_format : null
                viewModelStepCountText = ((viewModelStepCountGetValueJavaLangObjectNull) ? (textViewCashLottoStepCountResourcesStringBenefitStepFormat) : (null));
        }

        // Attached only on full passes, since the three callbacks stay the same for the life of
        // the binding.
        if ((dirtyFlags & 0x80L) != 0) {

            this.constraintLayoutCashLottoCount.setOnClickListener(mCallback3);
            this.imageViewCashLottoRightArrow.setOnClickListener(mCallback2);
            this.textViewCashLotto.setOnClickListener(mCallback1);
        }
        // Count text and its invisible flag come from the same snapshot and are applied together.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCashLottoCount, androidxDatabindingViewDataBindingSafeUnboxViewModelCashLottoCountJavaLangString);
            com.garranix.garranix.ui.binding_adapter.ViewBindingAdapterKt.isInvisible(this.textViewCashLottoCount, viewModelCashLottoCountInvisible);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCashLottoLeftDate, viewModelLeftDateGetValue);
        }
        // Step text and progress weight are applied together whenever the step flow or the view
        // model changes.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCashLottoStepCount, viewModelStepCountText);
            com.garranix.garranix.ui.binding_adapter.ViewBindingAdapterKt.setLayoutWeight(this.viewCashLottoStepProgress, mathMinViewModelStepCountInt10000);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCashLottoTotalCount, viewModelLottoCouponTodayTotalCountText);
        }
    }
    /**
     * Routes clicks by source id. Ids 1 (textViewCashLotto) and 2 (right arrow) both call
     * homeViewModel.moveToLottoBoxScreen, while 3 (count layout) calls viewModel.clickCashLotto. A
     * click while the needed model is null does nothing, and any other id is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // homeViewModel
        com.garranix.garranix.main.presentation.vm.HomeViewModel homeViewModel = mHomeViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.garranix.garranix.benefit.view.vm.CashLottoViewModel viewModel = mViewModel;

        switch(sourceId) {
            case 1: {
                // homeViewModel != null
                viewModelJavaLangObjectNull = (homeViewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    homeViewModel.moveToLottoBoxScreen();
                }
                break;
            }
            case 2: {
                // homeViewModel != null
                viewModelJavaLangObjectNull = (homeViewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    homeViewModel.moveToLottoBoxScreen();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.clickCashLotto();
                }
                break;
            }
        }
    }
}
