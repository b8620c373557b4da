/*
 * Implements the alert-with-box binding by tracking pending work in the mDirtyFlags bit set. Each
 * setter stores its value, sets its bit and requests a rebind. executeBindings later snapshots and
 * clears the bits, then pushes the box items into the CommonBox and the dialog parameter's four
 * int values into the text views. invalidateAll sets the catch-all bit, which both update branches
 * test, so every view is refreshed. The field starts as all ones, so the first pass also updates
 * everything.
 */
package com.garranix.garranix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garranix.garranix.R;

public class DialogCommonAlertWithBoxBindingImpl extends DialogCommonAlertWithBoxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached by resource ID go into the bindings array: ll_alert_text into slot 6 and
        // v_alert_button into slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_alert_text, 6);
        sViewsWithIds.put(R.id.v_alert_button, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogCommonAlertWithBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, slots 0 through 7, with slot 0 the root
        // LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogCommonAlertWithBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.garranix.garranix.dialog.view.CommonBox) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[7]
            );
        this.commonBox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvNegative.setTag(null);
        this.tvPositive.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 is enough because the 0x5 and 0x6 masks in executeBindings both
                // include it.
                mDirtyFlags = 0x4L;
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
        // 3 and 10 are the generated property IDs for the two variables. Any other ID leaves state
        // untouched and returns false.
        if (3 == variableId) {
            setBoxItemParameters((com.garranix.garranix.dialog.utils.CommonBoxItemParameter[]) variable);
        }
        else if (10 == variableId) {
            setDialogParameter((com.garranix.garranix.dialog.utils.CommonAlertDialogParameter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBoxItemParameters(@Nullable com.garranix.garranix.dialog.utils.CommonBoxItemParameter[] BoxItemParameters) {
        this.mBoxItemParameters = BoxItemParameters;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to read and clear, so an
            // update made during a pass is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setDialogParameter(@Nullable com.garranix.garranix.dialog.utils.CommonAlertDialogParameter DialogParameter) {
        this.mDialogParameter = DialogParameter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and then zeroing the flags means a setter called during this pass sets a fresh
        // bit and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garranix.garranix.dialog.utils.CommonBoxItemParameter[] boxItemParameters = mBoxItemParameters;
        com.garranix.garranix.dialog.utils.CommonAlertDialogParameter dialogParameter = mDialogParameter;
        int dialogParameterTitle = 0;
        int dialogParameterPositive = 0;
        int dialogParameterNegative = 0;
        int dialogParameterContent = 0;

        // The getters run only when the dialog parameter or the catch-all bit changed. With a null
        // parameter, all four values stay 0.
        if ((dirtyFlags & 0x6L) != 0) {



                if (dialogParameter != null) {
                    // read dialogParameter.title
                    dialogParameterTitle = dialogParameter.getTitle();
                    // read dialogParameter.negative
                    dialogParameterNegative = dialogParameter.getNegative();
                    // read dialogParameter.positive
                    dialogParameterPositive = dialogParameter.getPositive();
                    // read dialogParameter.content
                    dialogParameterContent = dialogParameter.getContent();
                }
        }
        // Example: after setBoxItemParameters alone the flags are 0x1. Then 0x1 & 0x5 is nonzero,
        // so the box updates, while 0x1 & 0x6 is zero, so the texts are skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            // The array is passed as is, including null, to the static adapter.
            com.garranix.garranix.dialog.utils.CommonAlertDialogBindingAdapter.setCommonBoxItems(this.commonBox, boxItemParameters);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The values are ints, so this is the setText overload that takes a string resource
            // ID.
            this.tvContent.setText(dialogParameterContent);
            this.tvNegative.setText(dialogParameterNegative);
            this.tvPositive.setText(dialogParameterPositive);
            this.tvTitle.setText(dialogParameterTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): boxItemParameters
        flag 1 (0x2L): dialogParameter
        flag 2 (0x4L): null
    flag mapping end*/
}
