/*
 * Concrete binding for dialog_exact_alarm_permission that collects the layout's views into an
 * indexed array and passes them into the parent's fields. sViewsWithIds gives each view ID a slot
 * from 1 to 11 for mapBindings, with slot 0 holding the root. The constructor tags the root and
 * calls invalidateAll, which sets the dirty flag and requests a rebind. The layout declares no
 * variables or observable fields, so executeBindings only clears that flag. hasPendingBindings
 * reports true until it does, and every access to the flag is synchronized on this.
 */
package com.garranix.garranix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garranix.garranix.R;

public class DialogExactAlarmPermissionBindingImpl extends DialogExactAlarmPermissionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout pulls in no other layouts through include tags.
        sIncludes = null;
        // Slot numbers are array positions, not view IDs; for example tvExactAlarmTitle goes to
        // slot 1 and later reaches the parent as bindings[1].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvExactAlarmTitle, 1);
        sViewsWithIds.put(R.id.tvExactAlarmDesc, 2);
        sViewsWithIds.put(R.id.clExactAlarmToggleContainer, 3);
        sViewsWithIds.put(R.id.ivExactAlarmToggleAppLogo, 4);
        sViewsWithIds.put(R.id.tvExactAlarmToggleAppName, 5);
        sViewsWithIds.put(R.id.lavExactAlarmToggle, 6);
        sViewsWithIds.put(R.id.vExactAlarmButtonDivider, 7);
        sViewsWithIds.put(R.id.llExactAlarmButtonContainer, 8);
        sViewsWithIds.put(R.id.tvExactAlarmButtonCancel, 9);
        sViewsWithIds.put(R.id.vExactAlarmButtonVerticalDivider, 10);
        sViewsWithIds.put(R.id.tvExactAlarmButtonSetting, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogExactAlarmPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: slot 0 for the root plus the eleven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogExactAlarmPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order rather than slot order, which
        // is why bindings[3] comes first for clExactAlarmToggleContainer; reordering either side
        // would hand views to the wrong fields or fail the cast.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            );
        // Slot 0 is the root ConstraintLayout; its tag is cleared after mapping, and setRootTag
        // then links the root back to this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first frame runs executeBindings, even though that pass
        // only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no variables or fields have flags of their own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and true is returned whatever variableId
        // is.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the superclass was given 0, so changes
        // never need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
