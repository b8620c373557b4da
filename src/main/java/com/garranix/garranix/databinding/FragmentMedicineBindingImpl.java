/*
 * Concrete binding for the medicine screen: it locates its twenty views and accepts a
 * HealthViewModel, but binds no view to that model. The constructor maps the views into a 20-slot
 * array, passes them to FragmentMedicineBinding, resets the root's tag and calls invalidateAll,
 * which sets 0x2 and requests a rebind. executeBindings only clears the flags. hasPendingBindings
 * therefore turns false after the first pass and stays false until invalidateAll runs again, since
 * setViewModel sets no bit.
 */
package com.garranix.garranix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garranix.garranix.R;
import com.garranix.garranix.ui.menu_health.HealthViewModel;

public class FragmentMedicineBindingImpl extends FragmentMedicineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 19 come from view ids; slot 0, the root ConstraintLayout, has no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsvMedicine, 1);
        sViewsWithIds.put(R.id.tlFamily, 2);
        sViewsWithIds.put(R.id.vLineVertical, 3);
        sViewsWithIds.put(R.id.llMedicineRefreshContainer, 4);
        sViewsWithIds.put(R.id.tvMedicineTotalCount, 5);
        sViewsWithIds.put(R.id.ivMedicineFaq, 6);
        sViewsWithIds.put(R.id.llMedicineRefresh, 7);
        sViewsWithIds.put(R.id.tvCheckupRefresh, 8);
        sViewsWithIds.put(R.id.vLineHorizontal, 9);
        sViewsWithIds.put(R.id.tvMedicineTreatment, 10);
        sViewsWithIds.put(R.id.tvMedicineMedication, 11);
        sViewsWithIds.put(R.id.tvMedicineTreatmentAmount, 12);
        sViewsWithIds.put(R.id.tvMedicineMedicationAmount, 13);
        sViewsWithIds.put(R.id.rvMedicine, 14);
        sViewsWithIds.put(R.id.vBtnBackground, 15);
        sViewsWithIds.put(R.id.tvReturnCost, 16);
        sViewsWithIds.put(R.id.clMedicineEmpty, 17);
        sViewsWithIds.put(R.id.ivMedicineEmpty, 18);
        sViewsWithIds.put(R.id.tvMedicineEmpty, 19);
    }

    public FragmentMedicineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots cover indices 0 through 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentMedicineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields. The views follow the parent constructor's parameter order, not
        // slot order; for example, slot 17 comes first, as clMedicineEmpty.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (View) bindings[15]
            , (View) bindings[9]
            , (View) bindings[3]
            );
        // Slot 0 is the root, which has no sViewsWithIds entry; its tag is reset to null here.
        this.clMedicineResultParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 is the only bit this binding uses.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True right after construction, because invalidateAll left 0x2 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29 is the only id accepted here; any other id returns false, and a value of the wrong
        // type throws ClassCastException at the cast.
        if (29 == variableId) {
            setViewModel((HealthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HealthViewModel ViewModel) {
        // Stores the model only; no flag is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view depends on the view model, so a pass only resets the flags, which makes
        // hasPendingBindings false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag: 0x2L full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
