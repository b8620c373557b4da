/*
 * Binds the home fragment layout's views to a MainViewModel, whose onClick handles taps on eleven
 * of them. The constructor resolves every view into a 70-slot array, hands the views to the parent
 * class, clears their tags and calls invalidateAll to schedule a first pass. setViewModel and
 * invalidateAll set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits and, if either bit of 0x6 was set, attaches
 * one shared OnClickListenerImpl, or null, to all eleven views. A HealthViewModel can also be set,
 * but it is only stored.
 */
package com.garranix.garranix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garranix.garranix.R;
import com.garranix.garranix.ui.menu_health.HealthViewModel;
import com.garranix.garranix.v2.vm.MainViewModel;

/**
 * Adds the dirty-bit state and the reusable click listener to the view fields that the parent
 * class declares.
 */
public class FragmentHomeViewModelBindingImpl extends FragmentHomeViewModelBinding  {

    /**
     * No included sub-layouts are resolved, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the bindings array, 12 through 69. Slots 0 to 11 have no
     * entry; they are the twelve views whose tags the constructor resets.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsvHomeContainer, 12);
        sViewsWithIds.put(R.id.clHomeContainer, 13);
        sViewsWithIds.put(R.id.clHomeNativeZone, 14);
        sViewsWithIds.put(R.id.clHomeHeader, 15);
        sViewsWithIds.put(R.id.llHomeHeaderStepContainer, 16);
        sViewsWithIds.put(R.id.llHomeHeaderStepTextContainer, 17);
        sViewsWithIds.put(R.id.tvHomeHeaderSteps, 18);
        sViewsWithIds.put(R.id.tvHomeHeaderStepsText, 19);
        sViewsWithIds.put(R.id.clHomeHeaderLottoContainer, 20);
        sViewsWithIds.put(R.id.ivHomeHeaderLottoIcon, 21);
        sViewsWithIds.put(R.id.tvHomeHeaderLottoTitle, 22);
        sViewsWithIds.put(R.id.tvHomeHeaderLottoDateTitle, 23);
        sViewsWithIds.put(R.id.ivHomeHeaderLottoDateArrow, 24);
        sViewsWithIds.put(R.id.tvHomeHeaderLottoDate, 25);
        sViewsWithIds.put(R.id.clHomeHeaderLottoTodayContainer, 26);
        sViewsWithIds.put(R.id.tvHomeHeaderLottoTodayCountTitle, 27);
        sViewsWithIds.put(R.id.tvHomeHeaderLottoTodayCount, 28);
        sViewsWithIds.put(R.id.tvHomeHeaderLottoTodayCountText, 29);
        sViewsWithIds.put(R.id.clHomeHeaderLottoDivider, 30);
        sViewsWithIds.put(R.id.tvHomeHeaderLottoCountTitle, 31);
        sViewsWithIds.put(R.id.tvHomeHeaderLottoCount, 32);
        sViewsWithIds.put(R.id.tvHomeHeaderLottoCountText, 33);
        sViewsWithIds.put(R.id.tvHomeHeaderNotConnectDescFirst, 34);
        sViewsWithIds.put(R.id.llHomeHeaderNotConnectDescContainer, 35);
        sViewsWithIds.put(R.id.tvHomeHeaderNotConnectDescSecond, 36);
        sViewsWithIds.put(R.id.clHomeHospitalCardHeaderContainer, 37);
        sViewsWithIds.put(R.id.tvHomeHospitalCardHeaderTitle, 38);
        sViewsWithIds.put(R.id.clHomeHospitalCardContainer, 39);
        sViewsWithIds.put(R.id.clHospitalCardItem, 40);
        sViewsWithIds.put(R.id.vHospitalCardContainer, 41);
        sViewsWithIds.put(R.id.tvHospitalCardUserInfo, 42);
        sViewsWithIds.put(R.id.tvHospitalCardStatus, 43);
        sViewsWithIds.put(R.id.llHospitalCardButton, 44);
        sViewsWithIds.put(R.id.ivHospitalCardRewardIcon, 45);
        sViewsWithIds.put(R.id.tvHospitalCardButton, 46);
        sViewsWithIds.put(R.id.gpReviewTooltip, 47);
        sViewsWithIds.put(R.id.ivHospitalReviewTooltipTail, 48);
        sViewsWithIds.put(R.id.llHospitalReviewTooltip, 49);
        sViewsWithIds.put(R.id.tvHospitalReviewTooltipPoint, 50);
        sViewsWithIds.put(R.id.rvHomeHospitalCard, 51);
        sViewsWithIds.put(R.id.rvHomeMenu, 52);
        sViewsWithIds.put(R.id.homeBannerAdView, 53);
        sViewsWithIds.put(R.id.rvFameBanner, 54);
        sViewsWithIds.put(R.id.clAttendanceContainer, 55);
        sViewsWithIds.put(R.id.clAttendanceFinished, 56);
        sViewsWithIds.put(R.id.tvAttendanceFinished, 57);
        sViewsWithIds.put(R.id.clAttendanceRequestPermission, 58);
        sViewsWithIds.put(R.id.tvAttendanceRequestPermission, 59);
        sViewsWithIds.put(R.id.tvAttendanceRequestPermissionButton, 60);
        sViewsWithIds.put(R.id.ivAttendanceRequestPermissionButtonArrow, 61);
        sViewsWithIds.put(R.id.imageView3, 62);
        sViewsWithIds.put(R.id.tvAttendanceTitle, 63);
        sViewsWithIds.put(R.id.tvAttendanceBadge, 64);
        sViewsWithIds.put(R.id.tvAttendanceMaxPoint, 65);
        sViewsWithIds.put(R.id.rvAttendance, 66);
        sViewsWithIds.put(R.id.wbHome, 67);
        sViewsWithIds.put(R.id.llWebViewNotConnect, 68);
        sViewsWithIds.put(R.id.tvWebViewErrorContent, 69);
    }
    /**
     * Created on the first executeBindings pass that sees a non-null view model and reused after
     * that; setValue points it at the current view model.
     */
    private OnClickListenerImpl mClickListener;

    public FragmentHomeViewModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 70 is the slot count, one past the highest index, 69, in sViewsWithIds; the filled array
        // feeds the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 70, sIncludes, sViewsWithIds));
    }
    private FragmentHomeViewModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, which is why onFieldChange never has anything to handle.
        // The views follow in the order the parent constructor declares its parameters, not in
        // slot order, each cast to its widget type.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (View) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.Group) bindings[47]
            , (com.garranix.garranix.ad.view.mediation.HomeBannerAdView) bindings[53]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[68]
            , (com.garranix.garranix.v2.common.CustomNestedScrollView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[66]
            , (androidx.recyclerview.widget.RecyclerView) bindings[54]
            , (androidx.recyclerview.widget.RecyclerView) bindings[51]
            , (androidx.recyclerview.widget.RecyclerView) bindings[52]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[11]
            , (View) bindings[41]
            , (com.garranix.garranix.base.widget.CustomHomeWebView) bindings[67]
            );
        // Resets to null the tags of the twelve views that have no sViewsWithIds entry, including
        // the root SwipeRefreshLayout in slot 0.
        this.clHomeHeaderLottoCountContainer.setTag(null);
        this.clHomeHeaderLottoDateContainer.setTag(null);
        this.clHomeHeaderNotConnect.setTag(null);
        this.ivHomeHeaderLottoDetail.setTag(null);
        this.ivHomeHeaderRefreshSteps.setTag(null);
        this.ivHomeHospitalCardRefresh.setTag(null);
        this.llAttendanceRequestPermissionButton.setTag(null);
        this.llHomeHeaderNotConnectGoogleFitButton.setTag(null);
        this.llHomeHeaderNotConnectMoveLottoPage.setTag(null);
        this.llHomeHospitalCardDetail.setTag(null);
        this.srlHomeContainer.setTag(null);
        this.tvWebViewReload.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll comes last, so the first
        // pass is scheduled only after every field has been assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x2 is replaced; 0x4 alone still passes
                // the 0x6 test in executeBindings, so the listeners are rebound either way.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts, including the all-ones initial value and the 0x4 set during
        // construction, so this is true until the first executeBindings pass has run.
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
        // 12 and 29 are the only variable ids this layout accepts, and any other id returns false.
        // A value of the wrong type throws ClassCastException at the cast.
        if (12 == variableId) {
            setHealthViewModel((HealthViewModel) variable);
        }
        else if (29 == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHealthViewModel(@Nullable HealthViewModel HealthViewModel) {
        // Only stores the reference: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads it.
        this.mHealthViewModel = HealthViewModel;
    }
    @Override
    public void setViewModel(@Nullable MainViewModel ViewModel) {
        // The field is written before the bit is set, and executeBindings reads mViewModel only
        // after taking the flags under the same lock, so it sees the new value. Example: flags 0
        // become 0x2, and 0x2 & 0x6 = 0x2 triggers listener rebinding.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that variable 29 changed before the rebind is scheduled.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setViewModel call that arrives during the
        // pass therefore sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;

        // 0x6 combines the view-model bit 0x2 and the full-rebind bit 0x4. If the view model is
        // null, the listener stays null.
        if ((dirtyFlags & 0x6L) != 0) {



                // The listener object survives across passes. setValue swaps in the current view
                // model and returns the listener itself.
                if (viewModel != null) {
                    // read viewModel::onClick
                    viewModelOnClickAndroidViewViewOnClickListener = (((mClickListener == null) ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The same listener goes on all eleven views, and each passes itself to
            // MainViewModel.onClick. A null listener removes any listener set on an earlier pass.
            this.clHomeHeaderLottoCountContainer.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.clHomeHeaderLottoDateContainer.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.clHomeHeaderNotConnect.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.ivHomeHeaderLottoDetail.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.ivHomeHeaderRefreshSteps.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.ivHomeHospitalCardRefresh.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.llAttendanceRequestPermissionButton.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.llHomeHeaderNotConnectGoogleFitButton.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.llHomeHeaderNotConnectMoveLottoPage.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.llHomeHospitalCardDetail.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.tvWebViewReload.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards clicks to a MainViewModel held in a mutable field.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private MainViewModel value;
        public OnClickListenerImpl setValue(MainViewModel value) {
            this.value = value;
            // Returning null for a null view model means no listener is attached, so
            // executeBindings never wires up a listener whose value is null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag: 0x2L viewModel changed, 0x4L full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
