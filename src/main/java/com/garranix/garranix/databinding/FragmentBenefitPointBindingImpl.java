/*
 * Connects a benefit-point screen layout to a PointViewModel so that the RecyclerView shows the
 * current value of the view model's benefitPoints StateFlow through the submitList binding
 * adapter. The constructor collects the layout's views into a 12-slot array, wraps seven container
 * slots as shimmer list-item bindings, and calls invalidateAll to schedule the first bind.
 * Replacing the view model, or an emission from the observed flow, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits, re-registers the flow
 * observer and submits the list. Every read or write of mDirtyFlags happens inside
 * synchronized(this).
 */
package com.garranix.garranix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.garranix.garranix.R;

public class FragmentBenefitPointBindingImpl extends FragmentBenefitPointBinding {

    /**
     * No included layouts are declared here, so mapBindings is passed null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that carry no binding expression; the
     * title goes in slot 10 and the shimmer frame in slot 11.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView_benefitPointTitle, 10);
        sViewsWithIds.put(R.id.shimmerFrameLayout_benefitPoint, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The seven shimmer item fields are nullable because each one is bound only when its container
     * slot, 3 through 9, was found in the layout.
     */
    @Nullable
    private final com.garranix.garranix.databinding.ListitemBenefitPointShimmerBinding mboundView1;
    @Nullable
    private final com.garranix.garranix.databinding.ListitemBenefitPointShimmerBinding mboundView2;
    @Nullable
    private final com.garranix.garranix.databinding.ListitemBenefitPointShimmerBinding mboundView3;
    @Nullable
    private final com.garranix.garranix.databinding.ListitemBenefitPointShimmerBinding mboundView4;
    @Nullable
    private final com.garranix.garranix.databinding.ListitemBenefitPointShimmerBinding mboundView5;
    @Nullable
    private final com.garranix.garranix.databinding.ListitemBenefitPointShimmerBinding mboundView6;
    @Nullable
    private final com.garranix.garranix.databinding.ListitemBenefitPointShimmerBinding mboundView7;

    /**
     * mapBindings walks the root and fills a 12-entry array, slots 0 to 11, that the private
     * constructor then unpacks.
     */
    public FragmentBenefitPointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentBenefitPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observer slot 0, which executeBindings later ties to
        // the benefitPoints flow. Slot 2 is the LinearLayout and slot 1 is the RecyclerView.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tag this view held in the inflated layout once mapping has located it.
        this.linearLayoutBenefitPoint.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each container slot is wrapped in its own ListitemBenefitPointShimmerBinding. An absent
        // slot leaves the field null instead of failing construction.
        Object _tempBinding_container;
        _tempBinding_container = (Object) bindings[3];
        if (_tempBinding_container != null) {
            this.mboundView1 = com.garranix.garranix.databinding.ListitemBenefitPointShimmerBinding.bind((android.view.View) _tempBinding_container);
        } else {
            this.mboundView1 = null;
        }
        _tempBinding_container = (Object) bindings[4];
        if (_tempBinding_container != null) {
            this.mboundView2 = com.garranix.garranix.databinding.ListitemBenefitPointShimmerBinding.bind((android.view.View) _tempBinding_container);
        } else {
            this.mboundView2 = null;
        }
        _tempBinding_container = (Object) bindings[5];
        if (_tempBinding_container != null) {
            this.mboundView3 = com.garranix.garranix.databinding.ListitemBenefitPointShimmerBinding.bind((android.view.View) _tempBinding_container);
        } else {
            this.mboundView3 = null;
        }
        _tempBinding_container = (Object) bindings[6];
        if (_tempBinding_container != null) {
            this.mboundView4 = com.garranix.garranix.databinding.ListitemBenefitPointShimmerBinding.bind((android.view.View) _tempBinding_container);
        } else {
            this.mboundView4 = null;
        }
        _tempBinding_container = (Object) bindings[7];
        if (_tempBinding_container != null) {
            this.mboundView5 = com.garranix.garranix.databinding.ListitemBenefitPointShimmerBinding.bind((android.view.View) _tempBinding_container);
        } else {
            this.mboundView5 = null;
        }
        _tempBinding_container = (Object) bindings[8];
        if (_tempBinding_container != null) {
            this.mboundView6 = com.garranix.garranix.databinding.ListitemBenefitPointShimmerBinding.bind((android.view.View) _tempBinding_container);
        } else {
            this.mboundView6 = null;
        }
        _tempBinding_container = (Object) bindings[9];
        if (_tempBinding_container != null) {
            this.mboundView7 = com.garranix.garranix.databinding.ListitemBenefitPointShimmerBinding.bind((android.view.View) _tempBinding_container);
        } else {
            this.mboundView7 = null;
        }
        this.recyclerViewBenefitPoint.setTag(null);
        // Attaches this binding to the root view so that later lookups on the root return this
        // instance.
        setRootTag(root);
        // Runs last so that every field is assigned before the first bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with bit 0x4. That bit falls inside the
                // 0x7 mask in executeBindings, so a full invalidation re-reads the flow and
                // resubmits the list.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags count, because no included bindings are contained.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 45 is routed to setViewModel, and any other id returns false to report that it
     * is unused. A value of the wrong type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((com.garranix.garranix.benefit.view.vm.PointViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, marks bit 0x2, and notifies property 45 so observers of this binding
     * see the change before the rebind runs.
     */
    public void setViewModel(@Nullable com.garranix.garranix.benefit.view.vm.PointViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the benefitPoints flow registered in executeBindings. Any other id is
        // ignored, and false tells the caller that no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBenefitPoints((kotlinx.coroutines.flow.StateFlow<java.util.List<com.garranix.garranix.benefit.view.BenefitPoint>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBenefitPoints(kotlinx.coroutines.flow.StateFlow<java.util.List<com.garranix.garranix.benefit.view.BenefitPoint>> ViewModelBenefitPoints, int fieldId) {
        // Field id 0 is the change signal delivered for the observed flow. Returning true after
        // setting bit 0x1 makes the caller request a rebind.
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
        // Flags are copied and zeroed in a single locked step. A change that arrives while binding
        // runs therefore sets fresh bits and triggers another pass instead of being cleared
        // unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.garranix.garranix.benefit.view.BenefitPoint> viewModelBenefitPointsGetValue = null;
        com.garranix.garranix.benefit.view.vm.PointViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<java.util.List<com.garranix.garranix.benefit.view.BenefitPoint>> viewModelBenefitPoints = null;

        // Any of the three bits triggers the same work. For example, setViewModel sets 0x2, and
        // 0x2 & 0x7 = 2, so the flow is fetched again and its registration is replaced.
        if ((dirtyFlags & 0x7L) != 0) {



            if (viewModel != null) {
                // read viewModel.benefitPoints
                viewModelBenefitPoints = viewModel.getBenefitPoints();
            }
            // Ties observer slot 0 to the current flow so that later emissions reach
            // onFieldChange. A null flow, as happens when there is no view model, clears the
            // previous registration.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelBenefitPoints);


            // When the flow is null the list stays null, and the 0x7 check below still passes that
            // null to submitList for the RecyclerView.
            if (viewModelBenefitPoints != null) {
                // read viewModel.benefitPoints.getValue()
                viewModelBenefitPointsGetValue = viewModelBenefitPoints.getValue();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            com.garranix.garranix.ui.binding_adapter.ViewBindingAdapterKt.submitList(this.recyclerViewBenefitPoint, viewModelBenefitPointsGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.benefitPoints
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
