/*
 * Concrete binding for the auth screen. It maps the inflated activity_auth tree into the typed
 * fields, nests the toolbar binding, and forwards invalidation, lifecycle and pending-binding
 * checks to that toolbar. Its view model is only stored: executeBindings writes nothing to this
 * layout's own views and just runs the toolbar's bindings. mDirtyFlags records what changed, using
 * the bit meanings listed beside its declaration. It is guarded by synchronized(this) because it
 * is written from listeners and invalidation as well as from the binding pass.
 */
package com.garranix.garranix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.garranix.garranix.R;

public class ActivityAuthBindingImpl extends ActivityAuthBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 18 slots. Slot 0 is the root ConstraintLayout, slot 1 receives the
        // included toolbar binding, and slots 2 through 17 are the views listed below. The include
        // is registered on slot 0, so the toolbar layout sits directly inside the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_base_toolbar});
        // Maps each view id to its slot in the bindings array. The constructor casts slots back by
        // the same numbers, so both must change together; for example, tv_auth_title at slot 2
        // becomes tvAuthTitle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_auth_title, 2);
        sViewsWithIds.put(R.id.tvAuthDesc, 3);
        sViewsWithIds.put(R.id.et_input_phone_number, 4);
        sViewsWithIds.put(R.id.tv_auth_number_send, 5);
        sViewsWithIds.put(R.id.tv_phone_number_error, 6);
        sViewsWithIds.put(R.id.et_input_auth_number, 7);
        sViewsWithIds.put(R.id.tv_auth_timer, 8);
        sViewsWithIds.put(R.id.tv_auth_number_resend, 9);
        sViewsWithIds.put(R.id.cb_accept_tos, 10);
        sViewsWithIds.put(R.id.iv_accept_tos, 11);
        sViewsWithIds.put(R.id.tv_auth_information_title, 12);
        sViewsWithIds.put(R.id.tv_auth_information_content, 13);
        sViewsWithIds.put(R.id.tv_auth_complete_and_next, 14);
        sViewsWithIds.put(R.id.g_input_auth_code, 15);
        sViewsWithIds.put(R.id.g_information, 16);
        sViewsWithIds.put(R.id.gAccept, 17);
    }

    public ActivityAuthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the array before the private constructor runs,
        // because Java requires the this(...) call to come first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the toolbar binding, watched as field
        // 0 in onFieldChange. Arguments follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 1
            , (com.garranix.garranix.databinding.LayoutBaseToolbarBinding) bindings[1]
            , (android.widget.CheckBox) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.garranix.garranix.base.widget.CustomEditBoxText) bindings[7]
            , (com.garranix.garranix.base.widget.CustomEditBoxText) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Makes this binding the parent of the included toolbar binding.
        setContainedBinding(this.baseToolbar);
        this.clAuthParent.setTag(null);
        // setRootTag stores this binding on root so DataBindingUtil can find it from the view
        // later.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier flags are dropped. The toolbar is
                // invalidated too, so a full rebind covers the nested layout.
                mDirtyFlags = 0x4L;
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
        // Pending work in the toolbar counts as pending here too, even when this binding's own
        // flags are 0.
        if (baseToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29 is the variable id this binding accepts. Any other id returns false, so the caller
        // knows the variable was not used.
        if (29 == variableId) {
            setViewModel((com.garranix.garranix.v2.vm.AuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garranix.garranix.v2.vm.AuthViewModel ViewModel) {
        // Only stores the reference: no dirty flag is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the toolbar observes with the same lifecycle.
        baseToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBaseToolbar((com.garranix.garranix.databinding.LayoutBaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseToolbar(com.garranix.garranix.databinding.LayoutBaseToolbarBinding BaseToolbar, int fieldId) {
        // Only field id 0, meaning the whole object changed, sets flag 0x1. Returning true tells
        // the base class this binding needs a rebind.
        if (fieldId == 0) {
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
            // Flags are cleared before the work runs, so a change arriving during the pass sets
            // them again and schedules another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(baseToolbar);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseToolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
