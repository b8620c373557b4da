/*
 * Concrete binding for the image alert layout, which declares no variables and no binding
 * expressions. The constructor maps the ten views, attaches itself to the root and calls
 * invalidateAll. The later executeBindings pass only clears the single dirty bit, so this class
 * never writes to the views.
 */
package com.garranix.garranix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garranix.garranix.R;

public class DialogCommonImageAlertBindingImpl extends DialogCommonImageAlertBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Every child view is listed by ID, filling slots 1 through 9; slot 0 is the root
        // ConstraintLayout.
        sViewsWithIds.put(R.id.ivCommonIconImage, 1);
        sViewsWithIds.put(R.id.tvCommonIconTitle, 2);
        sViewsWithIds.put(R.id.tvCommonIconDescription, 3);
        sViewsWithIds.put(R.id.vCommonIconBorderLine, 4);
        sViewsWithIds.put(R.id.tvCommonIconConfirm, 5);
        sViewsWithIds.put(R.id.llCommonTwoButtonContainer, 6);
        sViewsWithIds.put(R.id.tvCommonTwoButtonCancel, 7);
        sViewsWithIds.put(R.id.vCommonTwoButtonBorderLine, 8);
        sViewsWithIds.put(R.id.tvCommonTwoButtonConfirm, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogCommonImageAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the bindings array length: one slot for the root plus the nine IDs above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogCommonImageAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers here must match the static map; for example, slot 1 is
        // ivCommonIconImage and slot 9 is tvCommonTwoButtonConfirm.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag ties this binding to the root, so the library's bind can find it again for
        // the same view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, standing for a full rebind.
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
        // Clearing the flag makes hasPendingBindings report false once the pass has run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
