/*
 * Concrete binding for the native banner layout. The constructor collects the layout's views into
 * an array by slot, passes them to the abstract parent's fields, and schedules a first bind. The
 * layout has no variables or observable fields, so executeBindings only clears the dirty flag, and
 * setVariable and onFieldChange store nothing.
 */
package com.garranix.garranix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garranix.garranix.R;

public class LayoutAdmobNativeBannerBindingImpl extends LayoutAdmobNativeBannerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array built by mapBindings. Slot 0 holds the root view, so ids
        // start at 1, and the nine entries plus the root give the ten slots requested in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.admob_banner, 1);
        sViewsWithIds.put(R.id.ad_text, 2);
        sViewsWithIds.put(R.id.logo_image_view, 3);
        sViewsWithIds.put(R.id.barrier_mainText, 4);
        sViewsWithIds.put(R.id.title_text, 5);
        sViewsWithIds.put(R.id.description_text, 6);
        sViewsWithIds.put(R.id.more_text, 7);
        sViewsWithIds.put(R.id.arrowIconImageView, 8);
        sViewsWithIds.put(R.id.media_view, 9);
    }

    public LayoutAdmobNativeBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutAdmobNativeBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, not slot order. For example,
        // bindings[2] (ad_text) goes to adText, and the root bindings[0] goes to nativeAdView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.gms.ads.nativead.MediaView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.gms.ads.nativead.NativeAdView) bindings[0]
            , (android.widget.TextView) bindings[5]
            );
        // The root's layout tag has already served mapBindings, so it is cleared before setRootTag
        // attaches this binding to the view.
        this.nativeAdView.setTag(null);
        setRootTag(root);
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
