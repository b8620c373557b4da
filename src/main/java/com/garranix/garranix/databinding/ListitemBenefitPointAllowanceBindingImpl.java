/*
 * Binds one benefit-point allowance list row from four variables: a last-item flag, a description
 * color, a click listener and the allowance. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears those bits under the lock
 * and writes only to the views whose mask matches. Bit 0x10 marks every view stale and is the only
 * bit that attaches the root click listener. Clicks on the root go through mCallback to
 * _internalCallbackOnClick, which reads the listener and allowance fields at click time, so a
 * listener set later works without any view update.
 */
package com.garranix.garranix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garranix.garranix.R;

public class ListitemBenefitPointAllowanceBindingImpl extends ListitemBenefitPointAllowanceBinding implements com.garranix.garranix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 6 of the bindings array is filled by looking up this id, while the casts in the
        // private constructor take the other slots from the same array.
        sViewsWithIds.put(R.id.constraintLayout_benefitPointIcon, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.google.android.material.divider.MaterialDivider divider;
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public ListitemBenefitPointAllowanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots: indices 0 to 5 hold the bound views and index 6 holds the
        // icon container, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListitemBenefitPointAllowanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.garranix.garranix.benefit.view.ColorSpannableTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The tags were only needed to locate these views while the bindings array was filled, and
        // they are cleared once each view is held in a field.
        this.imageViewBenefitPointIcon.setTag(null);
        this.imageViewBenefitPointIconBackground.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider = (com.google.android.material.divider.MaterialDivider) bindings[5];
        this.divider.setTag(null);
        this.textViewBenefitPointDescription.setTag(null);
        this.textViewBenefitPointTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Source id 1 is the only click source; _internalCallbackOnClick ignores both the id and
        // the clicked view.
        mCallback = new com.garranix.garranix.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flag value with 0x10, so the first pass refreshes every
        // view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x10 is part of every mask tested in
                // executeBindings (0x11, 0x12, 0x18, 0x10) and already covers any partial bits.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x4 from the listener setter, which changes
            // no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable is not part of this layout;
        // a value of the wrong type for a known id fails at the cast with ClassCastException.
        if (24 == variableId) {
            setIsLastItem((java.lang.Boolean) variable);
        }
        else if (17 == variableId) {
            setDescriptionTextColor((java.lang.Integer) variable);
        }
        else if (34 == variableId) {
            setOnBenefitPointClickListener((com.garranix.garranix.benefit.view.OnBenefitPointClickListener) variable);
        }
        else if (7 == variableId) {
            setBenefitPointAllowance((com.garranix.garranix.benefit.view.BenefitPoint.BenefitPointAllowance) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value before it sets its bit under the lock, so a pass that takes the
     * bit also sees the new value. The bits are 0x1 last item, 0x2 description color, 0x4 listener
     * and 0x8 allowance.
     */
    public void setIsLastItem(@Nullable java.lang.Boolean IsLastItem) {
        this.mIsLastItem = IsLastItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setDescriptionTextColor(@Nullable java.lang.Integer DescriptionTextColor) {
        this.mDescriptionTextColor = DescriptionTextColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Bit 0x4 matches no mask in executeBindings, so the rebind this requests writes to no view.
     */
    public void setOnBenefitPointClickListener(@Nullable com.garranix.garranix.benefit.view.OnBenefitPointClickListener OnBenefitPointClickListener) {
        this.mOnBenefitPointClickListener = OnBenefitPointClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setBenefitPointAllowance(@Nullable com.garranix.garranix.benefit.view.BenefitPoint.BenefitPointAllowance BenefitPointAllowance) {
        this.mBenefitPointAllowance = BenefitPointAllowance;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed to super is 0), so
        // there is no change to react to.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onBenefitPointClickListener
        com.garranix.garranix.benefit.view.OnBenefitPointClickListener onBenefitPointClickListener = mOnBenefitPointClickListener;
        // benefitPointAllowance
        com.garranix.garranix.benefit.view.BenefitPoint.BenefitPointAllowance benefitPointAllowance = mBenefitPointAllowance;
        // onBenefitPointClickListener != null
        boolean java_lang_Object_onBenefitPointClickListener_null = false;



        // With no listener the click is dropped; the allowance is passed on as it is, even when it
        // is null.
        java_lang_Object_onBenefitPointClickListener_null = (onBenefitPointClickListener) != (null);
        if (java_lang_Object_onBenefitPointClickListener_null) {


            onBenefitPointClickListener.onBenefitPointClick(benefitPointAllowance);
        }
    }

    @Override
    protected void executeBindings() {
        // The bits are swapped out under the lock, so bits that setters add after this point stay
        // in mDirtyFlags for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local so the whole pass uses one consistent set of
        // values.
        java.lang.Boolean isLastItem = mIsLastItem;
        java.lang.Integer descriptionTextColor = mDescriptionTextColor;
        com.garranix.garranix.benefit.view.BenefitPoint.BenefitPointAllowance benefitPointAllowance = mBenefitPointAllowance;
        java.lang.String benefitPointAllowanceGetPointDescription = null;
        boolean benefitPointAllowanceIsActivated = false;
        android.graphics.drawable.Drawable benefitPointAllowanceIsActivatedDrawable = null;
        boolean notIsLastItem = false;
        int descriptionTextColorGetRootContextGetColor = 0;
        int benefitPointAllowanceGetIconImage = 0;
        int benefitPointAllowanceGetPointTitle = 0;

        // Example: after only setIsLastItem(true), dirtyFlags is 0x1. This mask (0x11) matches,
        // but 0x12 and 0x18 do not, so only the divider visibility is recomputed and applied.
        if ((dirtyFlags & 0x11L) != 0) {

                // the divider is hidden on the last item
                notIsLastItem = !(androidx.databinding.ViewDataBinding.safeUnbox(isLastItem));
        }
        if ((dirtyFlags & 0x12L) != 0) {

                // descriptionTextColor holds a color resource id
                descriptionTextColorGetRootContextGetColor = getRoot().getContext().getColor(androidx.databinding.ViewDataBinding.safeUnbox(descriptionTextColor));
        }
        // One check covers all four allowance-derived values. With a null allowance they keep
        // their defaults: null description, zero ids and not activated.
        if ((dirtyFlags & 0x18L) != 0) {

                if (benefitPointAllowance != null) {
                    // read benefitPointAllowance.getPointDescription()
                    benefitPointAllowanceGetPointDescription = benefitPointAllowance.getPointDescription();
                    // read benefitPointAllowance.getIconImage()
                    benefitPointAllowanceGetIconImage = benefitPointAllowance.getIconImage();
                    // read benefitPointAllowance.getPointTitle()
                    benefitPointAllowanceGetPointTitle = benefitPointAllowance.getPointTitle();
                    // read benefitPointAllowance.isActivated()
                    benefitPointAllowanceIsActivated = benefitPointAllowance.isActivated();
                }
            if((dirtyFlags & 0x18L) != 0) {
                if(benefitPointAllowanceIsActivated) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            // An activated allowance gets the gradient circle background; any other allowance,
            // including null, gets the grey check circle.
            if (benefitPointAllowanceIsActivated) {
                    // read AppCompatResources.getDrawable(imageViewBenefitPointIconBackground.getContext(), R.drawable.img_circle_gradation)
                    benefitPointAllowanceIsActivatedDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageViewBenefitPointIconBackground.getContext(), R.drawable.img_circle_gradation);
            }
            else {
                    // read AppCompatResources.getDrawable(imageViewBenefitPointIconBackground.getContext(), R.drawable.img_circle_check_grey)
                    benefitPointAllowanceIsActivatedDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageViewBenefitPointIconBackground.getContext(), R.drawable.img_circle_check_grey);
            }
        }
        // This block uses the same 0x18 mask as the computation above, so these views are written
        // only when their values were just recomputed.
        if ((dirtyFlags & 0x18L) != 0) {

            com.garranix.garranix.dialog.utils.CommonAlertDialogBindingAdapter.setImage(this.imageViewBenefitPointIcon, benefitPointAllowanceGetIconImage);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageViewBenefitPointIconBackground, benefitPointAllowanceIsActivatedDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewBenefitPointDescription, benefitPointAllowanceGetPointDescription);
            this.textViewBenefitPointTitle.setText(benefitPointAllowanceGetPointTitle);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The same mCallback object is reused on every full rebind, so changing the listener
            // variable never needs this line to run again.
            this.rootLayout.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // A null isLastItem unboxes to false, so the divider is shown.
            com.garranix.garranix.ui.binding_adapter.ViewBindingAdapterKt.isVisible(this.divider, notIsLastItem);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Example: setDescriptionTextColor sets 0x2, which matches 0x12 here, so only the
            // description color is resolved and applied.
            this.textViewBenefitPointDescription.setTextColor(descriptionTextColorGetRootContextGetColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
