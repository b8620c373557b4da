/*
 * Implements the live broadcast list binding for a layout with a FrameLayout root and one WebView.
 * The public constructor maps the layout's views into a two-slot array, and the private one stores
 * them, tags the root with this binding and marks everything dirty. Setting the view model only
 * stores it. executeBindings has no expressions to evaluate, so a rebind just clears the dirty
 * flags.
 */
package com.garranix.garranix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garranix.garranix.R;
import com.garranix.garranix.v2.vm.LiveBroadcastListViewModel;

public class ActivityLiveBroadcastListWebBindingImpl extends ActivityLiveBroadcastListWebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // The WebView goes in slot 1 of the mapped array and the root in slot 0, hence the size 2
        // passed to mapBindings.
        sViewsWithIds.put(R.id.wvCpqLiveList, 1);
    }
    @NonNull
    private final FrameLayout rootFrame;

    public ActivityLiveBroadcastListWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityLiveBroadcastListWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (WebView) bindings[1]
        );
        this.rootFrame = (FrameLayout) bindings[0];
        // Clears the root's tag once the views are mapped, and setRootTag then records this
        // binding on the root.
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero mask makes hasPendingBindings return true until executeBindings resets
            // it to 0.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 29 is the generated id of the viewModel variable
        if (29 == variableId) {
            setViewModel((LiveBroadcastListViewModel) variable);
        } else {
            // Unknown ids return false, so the caller can tell that this layout declares no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LiveBroadcastListViewModel ViewModel) {
        // Only stores the model: no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count passed up is 0, so nothing
        // here ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * This initializer runs right after the super call in the private constructor, so
     * invalidateAll in that constructor at once replaces the all-ones value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
