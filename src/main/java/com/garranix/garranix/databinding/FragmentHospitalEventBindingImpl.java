/*
 * Connects the hospital-event layout to a HospitalEventViewModel. The toolbar is shown when
 * isHospitalEventToolbarHidden is false, the included toolbar binding receives the same view
 * model, and a click on the retry text calls reload. Three events each set their own bit in
 * mDirtyFlags and request a rebind: replacing the view model, an emission from the flow, and a
 * change in the toolbar binding. executeBindings snapshots and clears the bits under the lock,
 * uses masks to choose which steps to run, and finishes by running the toolbar's pending bindings.
 * Invalidation, pending checks and the lifecycle owner are also forwarded to the toolbar, so the
 * two bindings stay in step.
 */
package com.garranix.garranix.databinding;

import com.garranix.garranix.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

public class FragmentHospitalEventBindingImpl extends FragmentHospitalEventBinding implements com.garranix.garranix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the nine binding slots. The entry marks the view in slot 1, the inner
        // ConstraintLayout, as containing the include whose binding is stored in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar_hospital_event"},
            new int[] {3},
            new int[] {com.garranix.garranix.R.layout.layout_toolbar_hospital_event});
        // Views that carry no binding expression are found by id and stored in slots 4 through 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garranix.garranix.R.id.webView_hospitalEvent, 4);
        sViewsWithIds.put(com.garranix.garranix.R.id.lottieAnimationView_loading, 5);
        sViewsWithIds.put(com.garranix.garranix.R.id.imageView_errorImage_hospitalEvent, 6);
        sViewsWithIds.put(com.garranix.garranix.R.id.textView_errorTitle_hospitalEvent, 7);
        sViewsWithIds.put(com.garranix.garranix.R.id.group_networkError_hospitalEvent, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings fills the nine slots, creating the included toolbar binding for slot 3.
     */
    public FragmentHospitalEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentHospitalEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives slot 0 to the toolbar-hidden flow and slot 1 to the
        // toolbar binding. The SwipeRefreshLayout root is slot 0 and the retry text is slot 2.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (com.garranix.garranix.databinding.LayoutToolbarHospitalEventBinding) bindings[3]
            , (android.webkit.WebView) bindings[4]
            );
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.swipeRefreshLayoutHospitalEvent.setTag(null);
        this.textViewErrorRetryHospitalEvent.setTag(null);
        // Registers the toolbar as a child binding so that it rebinds through this binding and
        // shares its lifecycle.
        setContainedBinding(this.toolbarHospitalEvent);
        setRootTag(root);
        // listeners
        mCallback1 = new com.garranix.garranix.generated.callback.OnClickListener(this, 1);
        // Called after mCallback1 is created, because the first bind installs that listener on the
        // retry text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies within every mask in executeBindings (0x8, 0xd and 0xc), so a full
                // invalidation sets the retry listener, recomputes visibility and passes the view
                // model to the toolbar.
                mDirtyFlags = 0x8L;
        }
        // Invalidating the toolbar as well means its views refresh in the same pass.
        toolbarHospitalEvent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar counts as pending even when this binding's own flags are clear.
        if (toolbarHospitalEvent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the lifecycle owner gives the toolbar's observers the same owner as this
        // binding's.
        toolbarHospitalEvent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 45 goes to setViewModel, and any other id returns false.
        if (45 == variableId) {
            setViewModel((com.garranix.garranix.hospital_event.presentation.vm.HospitalEventViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garranix.garranix.hospital_event.presentation.vm.HospitalEventViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Worked through the masks: 0x4 & 0xd = 4, so the flow is re-read; 0x4 & 0xc = 4, so
            // the toolbar gets the new view model; 0x4 & 0x8 = 0, so the click listener is left
            // alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the flow registered in executeBindings, and slot 1 is the toolbar binding
        // registered as a child.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsHospitalEventToolbarHidden((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeToolbarHospitalEvent((com.garranix.garranix.databinding.LayoutToolbarHospitalEventBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsHospitalEventToolbarHidden(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsHospitalEventToolbarHidden, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarHospitalEvent(com.garranix.garranix.databinding.LayoutToolbarHospitalEventBinding ToolbarHospitalEvent, int fieldId) {
        // Bit 0x2 falls outside the 0xd, 0xc and 0x8 masks. A toolbar change therefore leads only
        // to the executeBindingsOn call at the end of executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are swapped to zero under the lock, so bits set while binding runs cause another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsHospitalEventToolbarHiddenGetValueNot = false;
        com.garranix.garranix.hospital_event.presentation.vm.HospitalEventViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsHospitalEventToolbarHiddenGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsHospitalEventToolbarHidden = null;

        // Mask 0xd covers bits 0x1, 0x4 and 0x8: a flow emission, a new view model or a full
        // invalidation. Only these recompute visibility.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isHospitalEventToolbarHidden
                    viewModelIsHospitalEventToolbarHidden = viewModel.isHospitalEventToolbarHidden();
                }
                // Re-registers observer slot 0 on the current flow. A null flow, when there is no
                // view model, removes the old registration.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsHospitalEventToolbarHidden);


                // With no flow, the value stays null, safeUnbox turns it into false, and the
                // negation yields true. The toolbar is then shown.
                if (viewModelIsHospitalEventToolbarHidden != null) {
                    // read viewModel.isHospitalEventToolbarHidden.getValue()
                    viewModelIsHospitalEventToolbarHiddenGetValue = viewModelIsHospitalEventToolbarHidden.getValue();
                }


                // read !ViewModel.isHospitalEventToolbarHidden.getValue()
                viewModelIsHospitalEventToolbarHiddenGetValueNot = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsHospitalEventToolbarHiddenGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.textViewErrorRetryHospitalEvent.setOnClickListener(mCallback1);
        }
        // The negated flag is passed to the isVisible adapter on the toolbar's root view.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            com.garranix.garranix.ui.binding_adapter.ViewBindingAdapterKt.isVisible(this.toolbarHospitalEvent.getRoot(), viewModelIsHospitalEventToolbarHiddenGetValueNot);
        }
        // Mask 0xc covers only a new view model or a full invalidation. A flow emission alone (0x1
        // & 0xc = 0) does not pass the view model to the toolbar again.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.toolbarHospitalEvent.setViewModel(viewModel);
        }
        // Runs after the toolbar has received its view model, so the toolbar's pending bindings
        // apply within this same pass.
        executeBindingsOn(toolbarHospitalEvent);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.garranix.garranix.hospital_event.presentation.vm.HospitalEventViewModel viewModel = mViewModel;



        // The view model is read when the click happens, not when the listener was set. If there
        // is no view model, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.reload();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isHospitalEventToolbarHidden
        flag 1 (0x2L): toolbarHospitalEvent
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
