/*
 * Concrete binding for the quiz FAQ layout that wires the declared views and the included toolbar
 * binding into data binding's rebind cycle. Static tables tell mapBindings which slot each view
 * belongs in. The constructor casts those slots into the base class fields, registers the toolbar
 * as a contained binding and marks everything dirty. mDirtyFlags is read and written under this
 * object's lock: invalidateAll and toolbar changes set bits, and executeBindings clears them and
 * rebinds the toolbar.
 */
package com.garranix.garranix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.garranix.garranix.R;

public class ActivityCpqQuizFaqBindingImpl extends ActivityCpqQuizFaqBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in all: slot 0 is the root LinearLayout, slot 1 is the included
        // layout_base_toolbar, and sViewsWithIds places the four views with IDs in slots 2 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_base_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivInquiryIcon, 2);
        sViewsWithIds.put(R.id.tvSendButton, 3);
        sViewsWithIds.put(R.id.tvCpqFaqQuizPrizeDescription, 4);
        sViewsWithIds.put(R.id.tvCpqFaqQuizAllianceDescription, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCpqQuizFaqBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCpqQuizFaqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the toolbar binding is the only observed field, with
        // local ID 0, which is why onFieldChange handles only case 0. Slots do not follow argument
        // order; for example, the alliance description comes from slot 5 and the send button from
        // slot 3.
        super(bindingComponent, root, 1
            , (com.garranix.garranix.databinding.LayoutBaseToolbarBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        setContainedBinding(this.baseToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later lookup on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x2 alone, the bit mapped to null, so
                // a rebind stays pending.
                mDirtyFlags = 0x2L;
        }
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
        if (baseToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        baseToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBaseToolbar((com.garranix.garranix.databinding.LayoutBaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseToolbar(com.garranix.garranix.databinding.LayoutBaseToolbarBinding BaseToolbar, int fieldId) {
        // 0 means every field changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1; after invalidateAll this gives 0x3, and the next
                    // executeBindings clears both bits.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(baseToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): BaseToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
