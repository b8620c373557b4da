/*
 * Concrete binding for the keyword-copy dialog, with no variables or observed fields. It maps the
 * layout's views into the superclass fields once, and each rebind only clears the single pending
 * bit.
 */
package com.garranix.garranix.databinding;

import com.garranix.garranix.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogCpqAlertKeywordBindingImpl extends DialogCpqAlertKeywordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three id'd views take slots 1 to 3 and the root ConstraintLayout slot 0, which gives
        // the 4-slot array passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garranix.garranix.R.id.textView_title_cpqCopyKeywordDialog, 1);
        sViewsWithIds.put(com.garranix.garranix.R.id.textView_description, 2);
        sViewsWithIds.put(com.garranix.garranix.R.id.button_copyKeyword_cpqCopyKeywordDialog, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // Bits of the bindings that are pending
    private long mDirtyFlags = -1L;

    public DialogCpqAlertKeywordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogCpqAlertKeywordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit keeps hasPendingBindings true until the next executeBindings
                // clears it.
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
        // Accepts any id and value and returns true without storing anything; this binding holds
        // no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to push to the views, so clearing the flags is the only effect.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
