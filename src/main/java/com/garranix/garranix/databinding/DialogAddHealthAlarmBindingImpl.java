/*
 * Concrete binding for the add-health-alarm dialog layout, which declares no variables. A static
 * `SparseIntArray` assigns each of eight view ids a slot from 1 to 8. `mapBindings` fills a
 * nine-slot array with the views, slot 0 being the root `ConstraintLayout`. The private
 * constructor casts each slot to the parent's field types. The dirty flag follows the usual cycle:
 * `invalidateAll` sets it, `executeBindings` clears it, and `hasPendingBindings` reads it.
 */
package com.garranix.garranix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garranix.garranix.R;

public class DialogAddHealthAlarmBindingImpl extends DialogAddHealthAlarmBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot index in the array `mapBindings` returns. For example,
        // `button_close_addHealthAlarmDialog` maps to 2, so `bindings[2]` becomes the close
        // `Button`.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView_title_addHealthAlarmDialog, 1);
        sViewsWithIds.put(R.id.button_close_addHealthAlarmDialog, 2);
        sViewsWithIds.put(R.id.view_nutrients_addHealthAlarmDialog, 3);
        sViewsWithIds.put(R.id.textView_titleNutrient_addHealthAlarmDialog, 4);
        sViewsWithIds.put(R.id.imageView_inputNutrients_addHealthAlarmDialog, 5);
        sViewsWithIds.put(R.id.view_prescription_addHealthAlarmDialog, 6);
        sViewsWithIds.put(R.id.textView_titlePrescription_addHealthAlarmDialog, 7);
        sViewsWithIds.put(R.id.imageView_inputPrescription_addHealthAlarmDialog, 8);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public DialogAddHealthAlarmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: slot 0 for the root plus the eight ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogAddHealthAlarmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. The `Button` from slot
        // 2 comes first, then the images from slots 5 and 8. Each cast must match the widget type
        // of the view that the layout puts in that slot.
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (ImageView) bindings[5]
            , (ImageView) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (View) bindings[3]
            , (View) bindings[6]
            );
        // Slot 0 holds the root, which the mapping table does not list.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag once `mapBindings` has finished with it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and calls `requestRebind`, so a first pass runs even though
        // there are no variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        // Returns true for any `variableId` without storing a value, as the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, since there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
