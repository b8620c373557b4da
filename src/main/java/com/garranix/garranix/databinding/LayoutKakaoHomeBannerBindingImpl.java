/*
 * Connects an inflated banner view tree whose root is the AdPopcornSSPNativeAd container and whose
 * one id-mapped child is the AdFitBizBoardAdTemplateLayout. Construction maps a 2-slot array,
 * assigns both parent fields, tags the root and requests a first pass. executeBindings only clears
 * mDirtyFlags, since no variables or fields feed the views.
 */
package com.garranix.garranix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garranix.garranix.R;

public class LayoutKakaoHomeBannerBindingImpl extends LayoutKakaoHomeBannerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.kakaoAd, 1);
    }

    public LayoutKakaoHomeBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root and index 1 is the view registered as kakaoAd above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutKakaoHomeBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.igaworks.ssp.part.nativead.AdPopcornSSPNativeAd) bindings[0]
            , (com.kakao.adfit.ads.na.AdFitBizBoardAdTemplateLayout) bindings[1]
            );
        // The root is the adPopcornAdContainer field itself, so its tag is cleared through that
        // field before setRootTag stores the binding on it.
        this.adPopcornAdContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit; requestRebind below then schedules executeBindings.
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
        // Every variable id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A field change never causes a rebind here.
        return false;
    }



    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, ending the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
