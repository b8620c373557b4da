/*
 * Concrete binding for the benefit toolbar layout, which shows a point total. It maps the root and
 * four views in one mapBindings pass, hands them to the parent, and requests a first bind. Two
 * variables can be set: dPoint marks dirty bit 0x1 and asks for a rebind, while homeViewModel is
 * only stored. executeBindings takes and clears the dirty bits under the lock, then formats dPoint
 * into the point text view when dPoint changed or everything was invalidated.
 */
package com.garranix.garranix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garranix.garranix.BR;
import com.garranix.garranix.R;

public class LayoutToolbarBenefitBindingImpl extends LayoutToolbarBenefitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 feed the parent in order: image, point value, point unit and title.
        sViewsWithIds.put(R.id.imageView_dPoint, 1);
        sViewsWithIds.put(R.id.text_view_d_point, 2);
        sViewsWithIds.put(R.id.text_view_d_point_unit, 3);
        sViewsWithIds.put(R.id.textView_title, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutToolbarBenefitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutToolbarBenefitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation uses bit 0x4, leaving 0x1 for dPoint.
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
        // A value of the wrong type fails the cast with ClassCastException.
        if (BR.dPoint == variableId) {
            setDPoint((java.lang.Integer) variable);
        }
        else if (BR.homeViewModel == variableId) {
            setHomeViewModel((com.garranix.garranix.main.presentation.vm.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks only the dPoint bit, so the next executeBindings reformats the point text.
     */
    public void setDPoint(@Nullable java.lang.Integer DPoint) {
        this.mDPoint = DPoint;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    /**
     * Stores the view model without setting a dirty bit or requesting a rebind, so no view
     * refreshes from this call.
     */
    public void setHomeViewModel(@Nullable com.garranix.garranix.main.presentation.vm.HomeViewModel HomeViewModel) {
        this.mHomeViewModel = HomeViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags in one locked step, so a setter running while views
            // update sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1 is dPoint, 0x4 a full invalidate: the text reads @string/s_common_number_format with dPoint.
        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns a null dPoint into 0; for dPoint 1500 the text is
            // s_common_number_format filled with 1500.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDPoint, textViewDPoint.getResources().getString(R.string.s_common_number_format, safeUnbox(mDPoint)));
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
