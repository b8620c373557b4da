/*
 * Concrete binding for the web view activity layout. It maps the inflated view tree into a
 * six-slot array, hands the slots to the abstract parent's fields, and links the included toolbar
 * binding as a child. Slot 0 is the root ConstraintLayout, slot 1 is the toolbar include, and
 * slots 2 to 5 are the views keyed in sViewsWithIds. Invalidation, pending-binding checks, the
 * lifecycle owner and binding execution are each forwarded to the toolbar binding, so both are
 * refreshed together.
 */
package com.garranix.garranix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.garranix.garranix.BR;
import com.garranix.garranix.R;

public class ActivityGarranixWebViewBindingImpl extends ActivityGarranixWebViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include is registered on slot 0, the root, and its binding fills slot 1; the size 6
        // must match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"layout_base_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_base_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lav_loading, 2);
        sViewsWithIds.put(R.id.ll_error, 3);
        sViewsWithIds.put(R.id.tv_error_reload, 4);
        sViewsWithIds.put(R.id.wv_garranix, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityGarranixWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityGarranixWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.garranix.garranix.databinding.LayoutBaseToolbarBinding) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.webkit.WebView) bindings[5]
            );
        // Makes this binding the container of the toolbar binding, so rebind requests from the
        // toolbar are routed through this one.
        setContainedBinding(this.baseToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag on the root after mapping; setRootTag then stores this binding on
        // the root so a later bind can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in use and marks the whole layout for rebinding.
                mDirtyFlags = 0x1L;
        }
        // Invalidates the child as well, otherwise the toolbar would keep its old bindings.
        baseToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the toolbar binding is dirty.
        if (baseToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is rejected and false is returned.
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        baseToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the child runs, so an invalidation that
            // arrives during the run sets them again rather than being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(baseToolbar);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
