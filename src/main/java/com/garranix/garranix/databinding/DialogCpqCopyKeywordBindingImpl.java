/*
 * Binds the copy-keyword dialog layout to a data-binding object that exposes a button, two text
 * views and an image view but holds no variables. The constructor maps the views into a five-slot
 * array, passes slots 1 to 4 to the parent class and keeps slot 0, the root ConstraintLayout, in a
 * private field. One dirty-flag field drives the rebind cycle: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package com.garranix.garranix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garranix.garranix.R;

public class DialogCpqCopyKeywordBindingImpl extends DialogCpqCopyKeywordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each number is the view's slot in the array that mapBindings fills, so
        // R.id.button_copyKeyword_cpqCopyKeywordDialog lands in bindings[3] and is cast to Button
        // below; the size 5 passed to mapBindings must exceed the highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView_title_cpqCopyKeywordDialog, 1);
        sViewsWithIds.put(R.id.textView_keywordTitle_cpqCopyKeywordDialog, 2);
        sViewsWithIds.put(R.id.button_copyKeyword_cpqCopyKeywordDialog, 3);
        sViewsWithIds.put(R.id.imageView_header_cpqCopyKeywordDialog, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogCpqCopyKeywordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogCpqCopyKeywordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange never has
        // anything to react to.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's view tag before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so that the first pending rebind runs executeBindings.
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
            // With no variables or expressions there is nothing to apply; clearing the flag is
            // what makes hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
