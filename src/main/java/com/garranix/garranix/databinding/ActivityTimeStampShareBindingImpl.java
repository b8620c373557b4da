/*
 * Concrete binding for the time-stamp share layout. Static tables describe the layout: sIncludes
 * records the included toolbar, and sViewsWithIds maps each id-bearing view to a slot in an
 * 11-entry array that mapBindings fills from the view tree. The private constructor then passes
 * chosen slots to the superclass in its field order. The layout declares no variables, so the only
 * binding work is keeping the nested toolbar binding in step. That work is tracked by a dirty-flag
 * word guarded by synchronized(this): invalidateAll marks it and schedules a rebind, and
 * executeBindings clears it and runs the toolbar's bindings.
 */
package com.garranix.garranix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garranix.garranix.BR;
import com.garranix.garranix.R;

public class ActivityTimeStampShareBindingImpl extends ActivityTimeStampShareBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 11 slots: 0 is the root, 1 is the included toolbar, and 2 through 10 are the views
        // listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The include sits under slot 0 and places layout_base_toolbar, bound as
        // R.layout.layout_base_toolbar, into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_toolbar"},
            new int[] {1},
            new int[] {com.garranix.garranix.R.layout.layout_base_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number must match the index the private constructor reads, e.g. ivCafe maps to
        // 8 and is passed as bindings[8].
        sViewsWithIds.put(R.id.clTemplate, 2);
        sViewsWithIds.put(R.id.ivPhoto, 3);
        sViewsWithIds.put(R.id.ivPhotoDim, 4);
        sViewsWithIds.put(R.id.clBottomArea, 5);
        sViewsWithIds.put(R.id.tvShare, 6);
        sViewsWithIds.put(R.id.ivInstagram, 7);
        sViewsWithIds.put(R.id.ivCafe, 8);
        sViewsWithIds.put(R.id.ivKakao, 9);
        sViewsWithIds.put(R.id.ivEtc, 10);
    }

    public ActivityTimeStampShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to produce the array before the superclass call, which is why this
        // constructor chains to a private one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityTimeStampShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed local-field count; the toolbar is local field 0 in onFieldChange.
        // Slots follow the superclass's parameter order, not array order, e.g. clBottomArea is
        // read from slot 5 ahead of clTemplate from slot 2.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.garranix.garranix.databinding.LayoutBaseToolbarBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.garranix.garranix.utils.ShareImageView) bindings[8]
            , (com.garranix.garranix.utils.ShareImageView) bindings[10]
            , (com.garranix.garranix.utils.ShareImageView) bindings[7]
            , (com.garranix.garranix.utils.ShareImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the root's plain tag; setRootTag then links this binding to root.
        this.activityTimeStampShare.setTag(null);
        // Makes the toolbar binding a child of this one, so its rebinds are run from here through
        // executeBindingsOn.
        setContainedBinding(this.baseToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 only, replacing any pending 0x1; any non-zero value makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, so its own pending work also shows up in
        // hasPendingBindings.
        baseToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock because invalidateAll, onChangeBaseToolbar and executeBindings
            // all write mDirtyFlags under it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
          // Returns true for any id and stores nothing; no variable feeds these views.
          return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included toolbar observes the same lifecycle.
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
        // Only a whole-object change (BR._all) sets flag 0 and returns true; any other field id
        // returns false and changes no flags.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared first, under the lock, so a change that arrives during the rebind
            // sets them again for another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(baseToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseToolbar
        flag 1 (0x2L): all bindings invalidated
    flag mapping end*/
}
