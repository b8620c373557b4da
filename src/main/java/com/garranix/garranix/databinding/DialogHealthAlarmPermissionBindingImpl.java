/*
 * Supplies the permission dialog's views and a minimal rebind cycle. The class keeps no variables
 * or observed fields, so a rebind only clears the dirty flag. mapBindings collects the root and
 * seven id-bearing views into an array whose slots come from sViewsWithIds. The constructor passes
 * those slots to the parent class in that class's parameter order.
 */
package com.garranix.garranix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garranix.garranix.R;

public class DialogHealthAlarmPermissionBindingImpl extends DialogHealthAlarmPermissionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, which
        // is why the array holds 8 entries for 7 ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView_title_healthAlarmPermissionDialog, 1);
        sViewsWithIds.put(R.id.textView_content_healthAlarmPermissionDialog, 2);
        sViewsWithIds.put(R.id.imageView_settingImage_healthAlarmPermissionDialog, 3);
        sViewsWithIds.put(R.id.view_bottom_line_healthAlarmPermissionDialog, 4);
        sViewsWithIds.put(R.id.button_cancel_healthAlarmPermissionDialog, 5);
        sViewsWithIds.put(R.id.view_bottomGuideLine_healthAlarmPermissionDialog, 6);
        sViewsWithIds.put(R.id.button_setting_healthAlarmPermissionDialog, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogHealthAlarmPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogHealthAlarmPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observed fields. The slot indexes must agree
        // with sViewsWithIds: slot 5 holds the cancel button and goes to the first view parameter.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag ties this binding to the root view; invalidateAll then schedules the first
        // executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. While it is set, hasPendingBindings reports true until
                // executeBindings clears it.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
