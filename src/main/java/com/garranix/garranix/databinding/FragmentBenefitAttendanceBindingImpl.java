/*
 * Binds the benefit attendance fragment layout to an AttendanceViewModel. The constructor maps the
 * inflated view tree into a 16-slot array, keeps the containers and optional shimmer row bindings,
 * and marks everything dirty. Setting the view model, or a new value in either of its two
 * StateFlows, ORs a bit into mDirtyFlags and requests a rebind. executeBindings snapshots those
 * bits, re-registers the flows and updates the finished/unfinished panel visibility and the
 * subtitle text. The included finished layout is a child binding: invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all forward to it.
 */
package com.garranix.garranix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.garranix.garranix.R;

public class FragmentBenefitAttendanceBindingImpl extends FragmentBenefitAttendanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Tells mapBindings that the view in slot 1 contains layout_benefit_attendance_finished.
        // The binding for that include is stored in slot 13 of the 16-entry array.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"layout_benefit_attendance_finished"},
            new int[] {13},
            new int[] {com.garranix.garranix.R.layout.layout_benefit_attendance_finished});
        sViewsWithIds = new SparseIntArray();
        // Views that are found only by id get fixed slots 14 and 15, so the constructor can take
        // the title text and shimmer frame out of the array.
        sViewsWithIds.put(R.id.textView_benefitAttendanceTitle, 14);
        sViewsWithIds.put(R.id.shimmerFrameLayout_benefitAttendance, 15);
    }
    /**
     * Slot 0 (the root) and slot 3 (the panel shown while attendance is unfinished) are held here
     * because the superclass has no fields for them.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    /**
     * Seven row bindings for slots 6 to 12, each built in the constructor with
     * ListitemBenefitAttendanceShimmerBinding.bind.
     */
    @Nullable
    private final com.garranix.garranix.databinding.ListitemBenefitAttendanceShimmerBinding mboundView6;
    @Nullable
    private final com.garranix.garranix.databinding.ListitemBenefitAttendanceShimmerBinding mboundView7;
    @Nullable
    private final com.garranix.garranix.databinding.ListitemBenefitAttendanceShimmerBinding mboundView8;
    @Nullable
    private final com.garranix.garranix.databinding.ListitemBenefitAttendanceShimmerBinding mboundView9;
    @Nullable
    private final com.garranix.garranix.databinding.ListitemBenefitAttendanceShimmerBinding mboundView10;
    @Nullable
    private final com.garranix.garranix.databinding.ListitemBenefitAttendanceShimmerBinding mboundView11;
    @Nullable
    private final com.garranix.garranix.databinding.ListitemBenefitAttendanceShimmerBinding mboundView12;

    /**
     * mapBindings walks root once and fills the 16 slots from binding tags, sIncludes and
     * sViewsWithIds. It then hands the array to the private constructor.
     */
    public FragmentBenefitAttendanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentBenefitAttendanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching the cases in onFieldChange: 0 is
        // the finished include, 1 is isAllAttendanceFinished and 2 is attendance. Array slots are
        // cast into the superclass fields in its parameter order.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.garranix.garranix.databinding.LayoutBenefitAttendanceFinishedBinding) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[15]
            , (com.garranix.garranix.benefit.view.ColorSpannableTextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            );
        // These tags held the markers that mapBindings read, and they are cleared once each view
        // sits in its slot.
        this.constraintLayoutBenefitAttendance.setTag(null);
        // Makes this binding the container of the include, so rebind requests from the include go
        // through this one.
        setContainedBinding(this.layoutBenefitAttendanceFinished);
        this.linearLayoutBenefitAttendance.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        // shimmer placeholder rows are optional in the layout
        this.mboundView6 = (bindings[6] != null) ? com.garranix.garranix.databinding.ListitemBenefitAttendanceShimmerBinding.bind((View) bindings[6]) : null;
        this.mboundView7 = (bindings[7] != null) ? com.garranix.garranix.databinding.ListitemBenefitAttendanceShimmerBinding.bind((View) bindings[7]) : null;
        this.mboundView8 = (bindings[8] != null) ? com.garranix.garranix.databinding.ListitemBenefitAttendanceShimmerBinding.bind((View) bindings[8]) : null;
        this.mboundView9 = (bindings[9] != null) ? com.garranix.garranix.databinding.ListitemBenefitAttendanceShimmerBinding.bind((View) bindings[9]) : null;
        this.mboundView10 = (bindings[10] != null) ? com.garranix.garranix.databinding.ListitemBenefitAttendanceShimmerBinding.bind((View) bindings[10]) : null;
        this.mboundView11 = (bindings[11] != null) ? com.garranix.garranix.databinding.ListitemBenefitAttendanceShimmerBinding.bind((View) bindings[11]) : null;
        this.mboundView12 = (bindings[12] != null) ? com.garranix.garranix.databinding.ListitemBenefitAttendanceShimmerBinding.bind((View) bindings[12]) : null;
        this.recyclerViewBenefitAttendance.setTag(null);
        this.textViewBenefitAttendanceSubtitle.setTag(null);
        // Stores this binding on root so it can be found from the view. invalidateAll then
        // schedules the first full pass, replacing the all-ones initial flags.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x40 rather than OR-ing it, because every block in executeBindings tests a mask
        // containing 0x40, so a full pass covers any older bits.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        layoutBenefitAttendanceFinished.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any own bit is set; otherwise it asks the included finished
        // layout. The flags are read under the same lock the setters and change handlers write
        // under.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutBenefitAttendanceFinished.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps variable id 45 to setViewModel, 20 to setHomeViewModel and 8 to
        // setBenefitViewModel. Any other id returns false so the caller knows it was not taken,
        // and a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((com.garranix.garranix.benefit.view.vm.AttendanceViewModel) variable);
        }
        else if (20 == variableId) {
            setHomeViewModel((com.garranix.garranix.main.presentation.vm.HomeViewModel) variable);
        }
        else if (8 == variableId) {
            setBenefitViewModel((com.garranix.garranix.benefit.view.vm.BenefitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This setter, like setHomeViewModel, only stores the reference. It sets no dirty bit and
     * requests no rebind, and executeBindings never reads the field.
     */
    @Override
    public void setBenefitViewModel(@Nullable com.garranix.garranix.benefit.view.vm.BenefitViewModel benefitViewModel) {
        this.mBenefitViewModel = benefitViewModel;
    }

    @Override
    public void setHomeViewModel(@Nullable com.garranix.garranix.main.presentation.vm.HomeViewModel homeViewModel) {
        this.mHomeViewModel = homeViewModel;
    }

    @Override
    public void setViewModel(@Nullable com.garranix.garranix.benefit.view.vm.AttendanceViewModel ViewModel) {
        // Bit 0x20 is in both masks 0x62 and 0x64, so the next pass re-reads both StateFlows from
        // the new model. The setter then notifies property 45 and queues a rebind.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives the include the same lifecycle owner, so observers in both bindings follow one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutBenefitAttendanceFinished.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field slot as registered in executeBindings. An unknown slot returns
        // false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBenefitAttendanceFinished((com.garranix.garranix.databinding.LayoutBenefitAttendanceFinishedBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsAllAttendanceFinished((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelAttendance((kotlinx.coroutines.flow.StateFlow<com.garranix.garranix.v2.data.api.attendance.response.AttendanceResult>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBenefitAttendanceFinished(com.garranix.garranix.databinding.LayoutBenefitAttendanceFinishedBinding LayoutBenefitAttendanceFinished, int fieldId) {
        // Only field id 0 sets bit 0x1, and that bit is in no mask of executeBindings except
        // through the final executeBindingsOn call. Any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new isAllAttendanceFinished value sets 0x2, which is only in mask 0x62, so only the two
     * visibility updates run again.
     */
    private boolean onChangeViewModelIsAllAttendanceFinished(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsAllAttendanceFinished, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new attendance result sets 0x4, which is only in mask 0x64, so only the subtitle is
     * recomputed.
     */
    private boolean onChangeViewModelAttendance(kotlinx.coroutines.flow.StateFlow<com.garranix.garranix.v2.data.api.attendance.response.AttendanceResult> ViewModelAttendance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garranix.garranix.benefit.view.vm.AttendanceViewModel viewModel = mViewModel;
        boolean viewModelIsNotFinished = false;
        com.garranix.garranix.v2.data.api.attendance.response.AttendanceResult viewModelAttendanceGetValue = null;
        java.lang.String subtitleText = null;
        java.lang.Boolean viewModelIsAllAttendanceFinishedGetValue = null;

        // 0x66 is the union of the two inner masks. A pass with only 0x1 set skips the view model
        // entirely.
        if ((dirtyFlags & 0x66L) != 0) {

                if ((dirtyFlags & 0x62L) != 0) {
                        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsAllAttendanceFinished = null;
                        if (viewModel != null) {
                            // read viewModel.isAllAttendanceFinished
                            viewModelIsAllAttendanceFinished = viewModel.isAllAttendanceFinished();
                        }
                        // Re-registering on each matching pass moves the slot-1 listener to the
                        // current model's flow; a null flow clears the slot.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsAllAttendanceFinished);

                        // With no model or a null value, safeUnbox yields false. For example, a
                        // null value gives viewModelIsNotFinished true, so the unfinished panel is
                        // shown.
                        if (viewModelIsAllAttendanceFinished != null) {
                            // read viewModel.isAllAttendanceFinished.getValue()
                            viewModelIsAllAttendanceFinishedGetValue = viewModelIsAllAttendanceFinished.getValue();
                        }
                        // read !viewModel.isAllAttendanceFinished.getValue()
                        viewModelIsNotFinished = !safeUnbox(viewModelIsAllAttendanceFinishedGetValue);
                }

                if ((dirtyFlags & 0x64L) != 0) {
                        kotlinx.coroutines.flow.StateFlow<com.garranix.garranix.v2.data.api.attendance.response.AttendanceResult> viewModelAttendance = null;
                        if (viewModel != null) {
                            // read viewModel.attendance
                            viewModelAttendance = viewModel.getAttendance();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelAttendance);

                        if (viewModelAttendance != null) {
                            // read viewModel.attendance.getValue()
                            viewModelAttendanceGetValue = viewModelAttendance.getValue();
                        }
                        // These default to 0 when no result is loaded, so the subtitle still
                        // formats, using 0 and 0.
                        int viewModelAttendanceGetMaxWinnerPoint = 0;
                        int viewModelAttendanceGetMaxWinnerLotto = 0;
                        if(viewModelAttendanceGetValue!=null) {
                            // read viewModel.attendance.getValue().MaxWinnerPoint
                            viewModelAttendanceGetMaxWinnerPoint = viewModelAttendanceGetValue.getMaxWinnerPoint();
                            // read viewModel.attendance.getValue().MaxWinnerLotto
                            viewModelAttendanceGetMaxWinnerLotto = viewModelAttendanceGetValue.getMaxWinnerLotto();
                        }
                        // The point figure is the first format argument and the lotto figure the
                        // second. For example, a result with 1000 and 5 formats with the arguments
                        // 1000 and 5.
                        subtitleText = this.textViewBenefitAttendanceSubtitle.getResources().getString(R.string.benefit_attendance_subtitle, viewModelAttendanceGetMaxWinnerPoint, viewModelAttendanceGetMaxWinnerLotto);
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The finished panel gets the boxed value, which may be null, while mboundView3 gets
            // the unboxed negation, so the two panels follow opposite states.
            com.garranix.garranix.ui.binding_adapter.ViewBindingAdapterKt.isVisible(this.layoutBenefitAttendanceFinished.getRoot(), viewModelIsAllAttendanceFinishedGetValue);
            com.garranix.garranix.ui.binding_adapter.ViewBindingAdapterKt.isVisible(this.mboundView3, viewModelIsNotFinished);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The argument is the constant false, so this runs only on a full refresh.
            com.garranix.garranix.ui.binding_adapter.ViewBindingAdapterKt.isItemAnimationEnabled(this.recyclerViewBenefitAttendance, java.lang.Boolean.valueOf(false));
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewBenefitAttendanceSubtitle, subtitleText);
        }
        // Runs the included binding's pending work in this same pass, after this binding's own
        // updates.
        executeBindingsOn(layoutBenefitAttendanceFinished);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
