/*
 * Binds one benefit-point list row from three variables: a last-item flag, a benefit point and a
 * click listener. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the bits under the lock, recomputes only the values whose bits
 * are set and writes only to the views whose masks match. Bit 0x8 marks every view stale and is
 * the only bit that attaches the root click listener. Clicks go through mCallback to
 * _internalCallbackOnClick, which passes the benefit point held at click time to the listener.
 */
package com.garranix.garranix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListitemBenefitPointBindingImpl extends ListitemBenefitPointBinding implements com.garranix.garranix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No lookups by id: every slot of the bindings array comes from the casts in the private
        // constructor.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.google.android.material.divider.MaterialDivider divider;
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public ListitemBenefitPointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are 0 root, 1 icon, 2 title, 3 description and 4 divider, as cast in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListitemBenefitPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.garranix.garranix.benefit.view.ColorSpannableTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.constraintLayoutBenefitPointIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider = (com.google.android.material.divider.MaterialDivider) bindings[4];
        this.divider.setTag(null);
        this.textViewBenefitPointDescription.setTag(null);
        this.textViewBenefitPointTitle.setTag(null);
        setRootTag(root);
        mCallback = new com.garranix.garranix.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x8, so the first pass fills every view and
        // attaches mCallback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is contained in the masks 0x9, 0xa and 0x8, so this single bit refreshes
                // the divider, the point views and the click listener.
                mDirtyFlags = 0x8L;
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
        // Here id 6 is the benefit point; any id other than 24, 6 or 34 returns false, and a value
        // of the wrong type fails at the cast.
        if (24 == variableId) {
            setIsLastItem((java.lang.Boolean) variable);
        }
        else if (6 == variableId) {
            setBenefitPoint((com.garranix.garranix.benefit.view.BenefitPoint) variable);
        }
        else if (34 == variableId) {
            setOnBenefitPointClickListener((com.garranix.garranix.benefit.view.OnBenefitPointClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsLastItem(@Nullable java.lang.Boolean IsLastItem) {
        this.mIsLastItem = IsLastItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /**
     * Bit 0x2 combines with 0x8 to form mask 0xa, which refreshes the icon, title and description.
     */
    public void setBenefitPoint(@Nullable com.garranix.garranix.benefit.view.BenefitPoint BenefitPoint) {
        this.mBenefitPoint = BenefitPoint;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Bit 0x4 appears in no mask, so this setter updates no view; the click path reads the field
     * when the click happens.
     */
    public void setOnBenefitPointClickListener(@Nullable com.garranix.garranix.benefit.view.OnBenefitPointClickListener OnBenefitPointClickListener) {
        this.mOnBenefitPointClickListener = OnBenefitPointClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // benefitPoint
        com.garranix.garranix.benefit.view.BenefitPoint benefitPoint = mBenefitPoint;
        // onBenefitPointClickListener
        com.garranix.garranix.benefit.view.OnBenefitPointClickListener onBenefitPointClickListener = mOnBenefitPointClickListener;
        // onBenefitPointClickListener != null
        boolean java_lang_Object_onBenefitPointClickListener_null = false;



        // With no listener the click is ignored; the benefit point is passed unchanged, even when
        // it is null.
        java_lang_Object_onBenefitPointClickListener_null = (onBenefitPointClickListener) != (null);
        if (java_lang_Object_onBenefitPointClickListener_null) {


            onBenefitPointClickListener.onBenefitPointClick(benefitPoint);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLastItem = mIsLastItem;
        com.garranix.garranix.benefit.view.BenefitPoint benefitPoint = mBenefitPoint;
        java.lang.String benefitPointGetPointDescription = null;
        int benefitPointGetIconImage = 0;
        boolean notIsLastItem = false;
        int benefitPointGetPointTitle = 0;

        // Example: setIsLastItem(false) gives dirtyFlags 0x1. Mask 0x9 matches, so notIsLastItem
        // becomes true and the divider is shown, while both 0xa blocks are skipped.
        if ((dirtyFlags & 0x9L) != 0) {

                // the divider is hidden on the last item
                notIsLastItem = !(androidx.databinding.ViewDataBinding.safeUnbox(isLastItem));
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // A null benefit point leaves the description null and both ids at zero.
                if (benefitPoint != null) {
                    // read benefitPoint.getPointDescription()
                    benefitPointGetPointDescription = benefitPoint.getPointDescription();
                    // read benefitPoint.getIconImage()
                    benefitPointGetIconImage = benefitPoint.getIconImage();
                    // read benefitPoint.getPointTitle()
                    benefitPointGetPointTitle = benefitPoint.getPointTitle();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The icon, description and title are written together, so a new benefit point
            // replaces all three in the same pass.
            com.garranix.garranix.dialog.utils.CommonAlertDialogBindingAdapter.setImage(this.constraintLayoutBenefitPointIcon, benefitPointGetIconImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewBenefitPointDescription, benefitPointGetPointDescription);
            this.textViewBenefitPointTitle.setText(benefitPointGetPointTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // This runs only on full rebinds; the listener object it attaches never changes.
            this.rootLayout.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.garranix.garranix.ui.binding_adapter.ViewBindingAdapterKt.isVisible(this.divider, notIsLastItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
