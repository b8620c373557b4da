/*
 * Fills the how-to-get-point row from a HowToGetPointItem. setHowToGetPointItem stores the item,
 * sets bit 0x1 under the lock and requests a rebind. executeBindings takes and clears the bits,
 * reads the item's description image and text, and passes them to setUrl and setText. The
 * constructor maps three slots: 0 is the root LinearLayout, 1 the IndentableTextView and 2 the
 * ImageView. It then marks everything dirty, so the first pass runs even before any item is set.
 */
package com.garranix.garranix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListitemMissionSavePlaceHowToGetPointBindingImpl extends ListitemMissionSavePlaceHowToGetPointBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no views with an id but no expression, so mapBindings needs no extra id map
        // and fills only the three bound slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListitemMissionSavePlaceHowToGetPointBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListitemMissionSavePlaceHowToGetPointBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.garranix.garranix.mission_save_place.presentation.view.IndentableTextView) bindings[1]
            );
        // Clears the tags that mapBindings matched on for each bound view.
        this.imageViewDescriptionImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewDescriptionText.setTag(null);
        setRootTag(root);
        // Sets 0x2, and 0x2 & 0x3 = 0x2 is non-zero, so the first executeBindings pass writes the
        // views, with nulls if no item is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single initial-bind bit.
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
        // Only variable id 21 is accepted; any other id returns false and leaves the item
        // unchanged.
        if (21 == variableId) {
            setHowToGetPointItem((com.garranix.garranix.mission_save_place.domain.model.HowToGetPointItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHowToGetPointItem(@Nullable com.garranix.garranix.mission_save_place.domain.model.HowToGetPointItem HowToGetPointItem) {
        // The field is written before the lock; the dirty bit is what makes executeBindings read
        // it again.
        this.mHowToGetPointItem = HowToGetPointItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property-change listeners that variable 21 changed, before the rebind
        // is requested.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 local fields, so there is nothing observed and this always
        // returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so a setter running during
            // binding leaves a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String howToGetPointItemDescriptionImage = null;
        java.lang.String howToGetPointItemDescriptionText = null;
        com.garranix.garranix.mission_save_place.domain.model.HowToGetPointItem howToGetPointItem = mHowToGetPointItem;

        // Mask 0x3 covers both the item bit and the initial bit. Setting an item gives 0x1 & 0x3 =
        // 0x1, so both values are read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both strings null, and those nulls are what reach setUrl and
                // setText.
                if (howToGetPointItem != null) {
                    // read howToGetPointItem.descriptionImage
                    howToGetPointItemDescriptionImage = howToGetPointItem.getDescriptionImage();
                    // read howToGetPointItem.descriptionText
                    howToGetPointItemDescriptionText = howToGetPointItem.getDescriptionText();
                }
        }
        // The views are written only after both values have been read, and both views are updated
        // together on every pass where either bit is set.
        if ((dirtyFlags & 0x3L) != 0) {

            com.garranix.garranix.ui.binding_adapter.ViewBindingAdapterKt.setUrl(this.imageViewDescriptionImage, howToGetPointItemDescriptionImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDescriptionText, howToGetPointItemDescriptionText);
        }
    }

    // dirty flags: 0x1 howToGetPointItem, 0x2 initial bind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
