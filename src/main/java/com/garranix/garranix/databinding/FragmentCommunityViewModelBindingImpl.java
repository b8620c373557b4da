/*
 * Concrete binding for fragment_community_view_model. mapBindings fills a four-slot array from the
 * inflated tree, and the constructor casts each slot to its view type for the parent. The root
 * itself is the container frame. dirtyFlags tracks pending work, which executeBindings clears
 * without updating any view.
 */
package com.garranix.garranix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garranix.garranix.R;

public class FragmentCommunityViewModelBindingImpl extends FragmentCommunityViewModelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 belongs to the root, so the three child views take slots 1 to 3.
        sViewsWithIds.put(R.id.lavCommunityLoading, 1);
        sViewsWithIds.put(R.id.srlCommunityRefresh, 2);
        sViewsWithIds.put(R.id.wvCommunity, 3);
    }

    private long dirtyFlags = -1;

    public FragmentCommunityViewModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at index 0 plus the three ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentCommunityViewModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0

                , (android.widget.FrameLayout) bindings[0]
                , (com.airbnb.lottie.LottieAnimationView) bindings[1]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
                , (com.garranix.garranix.v2.common.CommonWebView) bindings[3]
        );
        // Because the container is the root, this clears the root view's layout tag before
        // setRootTag replaces it with the binding.
        this.flCommunityContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this class sets.
            dirtyFlags = 0x1L;
        }
        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing reads the flags before they are cleared, so a rebind leaves every view as it
            // was.
            this.dirtyFlags = 0;
        }
    }
}
