/*
 * Implements the listitem_common_box binding by copying the three resource ids held by a
 * CommonBoxItemParameter onto the row's icon and two text views. Setting the parameter, directly
 * or through setVariable with id 9, marks a dirty bit and requests a rebind. executeBindings later
 * snapshots and clears the bits under the object's lock, reads the parameter and applies the
 * values. The constructor maps the four views, clears their tags and invalidates everything, so
 * the first pass runs even before a parameter is set.
 */
package com.garranix.garranix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garranix.garranix.dialog.utils.CommonBoxItemParameter;

public class ListitemCommonBoxBindingImpl extends ListitemCommonBoxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    // Bit 0: commonBoxItemParameter changed; bit 1: everything invalidated.
    private long mDirtyFlags = -1L;

    public ListitemCommonBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the four views of the layout into an array indexed by binding
        // position, with index 0 as the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListitemCommonBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 3 goes to the focused text field and index 2 to the normal text field, matching
        // the positions mapBindings gave them.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.imageViewIcon.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewFocusedText.setTag(null);
        this.textViewNormalText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 alone, which also replaces the initial -1. Bit 1 is enough for
                // executeBindings to refresh every view.
                mDirtyFlags = 0x2L;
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
        // Any other variable id is ignored and reported back as false.
        if (9 == variableId) {
            setCommonBoxItemParameter((com.garranix.garranix.dialog.utils.CommonBoxItemParameter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommonBoxItemParameter(@Nullable CommonBoxItemParameter CommonBoxItemParameter) {
        this.mCommonBoxItemParameter = CommonBoxItemParameter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 9 is the same id that setVariable maps to this variable.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, because the local field count is 0, so a field change
     * never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a change made during this pass
        // sets a new bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int commonBoxItemParameterFocusedText = 0;
        int commonBoxItemParameterIconDrawable = 0;
        int commonBoxItemParameterNormalText = 0;
        com.garranix.garranix.dialog.utils.CommonBoxItemParameter commonBoxItemParameter = mCommonBoxItemParameter;

        // The mask 0x3 covers both bits, so either a new parameter or invalidateAll leads to a
        // refresh. Example: flags are 0x2 after construction, and setting a parameter makes them
        // 0x3; both are non-zero here.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null parameter, the three values stay 0 and are still passed to the views
                // below.
                if (commonBoxItemParameter != null) {
                    // read commonBoxItemParameter.focusedText
                    commonBoxItemParameterFocusedText = commonBoxItemParameter.getFocusedText();
                    // read commonBoxItemParameter.iconDrawable
                    commonBoxItemParameterIconDrawable = commonBoxItemParameter.getIconDrawable();
                    // read commonBoxItemParameter.normalText
                    commonBoxItemParameterNormalText = commonBoxItemParameter.getNormalText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The texts go through setText(int), the resource-id overload, and the icon goes
            // through the static setImage adapter.
            com.garranix.garranix.dialog.utils.CommonAlertDialogBindingAdapter.setImage(this.imageViewIcon, commonBoxItemParameterIconDrawable);
            this.textViewFocusedText.setText(commonBoxItemParameterFocusedText);
            this.textViewNormalText.setText(commonBoxItemParameterNormalText);
        }
    }
}
