/*
 * Concrete binding for the medicine explanation layout. It locates the views once through a static
 * id-to-slot table and passes them to the parent constructor. It keeps a dirty-flag word that
 * drives the library's rebind cycle. executeBindings assigns nothing to any view, and setViewModel
 * only stores the reference, so the binding's work is limited to finding views. Flag reads and
 * writes happen under the instance lock.
 */
package com.garranix.garranix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garranix.garranix.R;

public class FragmentMedicineExplainBindingImpl extends FragmentMedicineExplainBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root, so the ids use slots 1 through 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vpMedicineExplain, 1);
        sViewsWithIds.put(R.id.tvMedicalExplainBannerPageState, 2);
        sViewsWithIds.put(R.id.llMedicineExplainTopTextNew, 3);
        sViewsWithIds.put(R.id.tvMedicineExplainTopTextNew, 4);
        sViewsWithIds.put(R.id.llMedicineExplainTopTextUsed, 5);
        sViewsWithIds.put(R.id.tvMedicineExplainTopTextUsed, 6);
        sViewsWithIds.put(R.id.tvMedicineExplainMain, 7);
        sViewsWithIds.put(R.id.ivMedicineExplainMain, 8);
        sViewsWithIds.put(R.id.llMedicineExplainDesc, 9);
        sViewsWithIds.put(R.id.llMedicineExplainExpandable, 10);
        sViewsWithIds.put(R.id.ivMedicineExplainExpandableArrow, 11);
        sViewsWithIds.put(R.id.tvMedicineExplainExpandableTitle, 12);
        sViewsWithIds.put(R.id.tvMedicineExplainExpandableDescFirst, 13);
        sViewsWithIds.put(R.id.tvMedicineExplainExpandableDescSecond, 14);
        sViewsWithIds.put(R.id.tvMedicineExplainExpandableDescThird, 15);
        sViewsWithIds.put(R.id.gMedicineExplainExpandableDescs, 16);
        sViewsWithIds.put(R.id.tvMedicineExplainNext, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMedicineExplainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills 18 slots; the size must be one more than
        // the largest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentMedicineExplainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot given to that id in the static block: for example, slot
        // 16 holds the Group because gMedicineExplainExpandableDescs was put at 16. Passing zero
        // local fields means no observable is tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        // The root has no entry in the id table and is found at slot 0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so the library can later find the binding from
        // that view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // runs.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it
        // immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction, when the field starts with every bit set, until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 29 is accepted and routed to setViewModel; passing an object of another
        // type with that id throws ClassCastException at the cast.
        if (29 == variableId) {
            setViewModel((com.garranix.garranix.ui.menu_health.HealthViewModel) variable);
        }
        else {
            // Returning false tells the caller that this layout declares no variable with the
            // given id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garranix.garranix.ui.menu_health.HealthViewModel ViewModel) {
        // Only stores the reference: no flag is set and no rebind is requested, so this call by
        // itself changes no view.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: with zero local fields there is nothing to observe, so every change report
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the whole binding pass, since no view receives
            // a value. Afterwards hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
