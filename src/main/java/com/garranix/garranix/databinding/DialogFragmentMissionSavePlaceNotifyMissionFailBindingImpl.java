/*
 * Binds the mission-fail notice dialog layout to a MissionSavePlaceViewModel and turns taps on its
 * two text buttons into view model calls. The constructor maps the layout's views into a
 * seven-slot array and passes them to the base binding. It then creates two click wrappers, each
 * built with this binding and an id (1 or 2) that matches a case of _internalCallbackOnClick, and
 * marks the binding dirty. The next binding pass attaches those wrappers to textViewAsk and
 * textViewOk. Every method reads and writes mDirtyFlags under the object's lock.
 */
package com.garranix.garranix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garranix.garranix.R;

public class DialogFragmentMissionSavePlaceNotifyMissionFailBindingImpl extends DialogFragmentMissionSavePlaceNotifyMissionFailBinding implements com.garranix.garranix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the views looked up by id are listed here, at slots 3 to 6. Slots 0 to 2 are the
        // root and the two text views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView_notifyMissionFail, 3);
        sViewsWithIds.put(R.id.textView_description, 4);
        sViewsWithIds.put(R.id.divider_content, 5);
        sViewsWithIds.put(R.id.divider_button, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public DialogFragmentMissionSavePlaceNotifyMissionFailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root plus six child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogFragmentMissionSavePlaceNotifyMissionFailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.divider.MaterialDivider) bindings[6]
            , (com.google.android.material.divider.MaterialDivider) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewAsk.setTag(null);
        this.textViewOk.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.garranix.garranix.generated.callback.OnClickListener(this, 1);
        // Both wrappers are assigned before invalidateAll below, because the pass it requests
        // attaches them.
        mCallback13 = new com.garranix.garranix.generated.callback.OnClickListener(this, 2);
        // binding
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2), the flag executeBindings tests before attaching the
                // click listeners. The view model flag is not set because executeBindings reads no
                // view model value.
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
        // 45 is the id this binding uses for viewModel, the same id setViewModel notifies. Any
        // other id is left unset and reported as false. A variable of the wrong type makes the
        // cast throw ClassCastException.
        if (45 == variableId) {
            setViewModel((com.garranix.garranix.mission_save_place.presentation.vm.MissionSavePlaceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garranix.garranix.mission_save_place.presentation.vm.MissionSavePlaceViewModel ViewModel) {
        // The field is written before the flag, so the next pass and any later click see the new
        // model. With a null model, both buttons do nothing.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared together under the lock. A change made while this pass
            // runs therefore sets fresh flags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A view model change alone (0x1) skips this block. The listeners never change, and they
        // read mViewModel only at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.textViewAsk.setOnClickListener(mCallback12);
            this.textViewOk.setOnClickListener(mCallback13);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1 is the wrapper set on textViewAsk; id 2 is the one set on textViewOk.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.garranix.garranix.mission_save_place.presentation.vm.MissionSavePlaceViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // When no view model is set, the tap is ignored.
                if (viewModelJavaLangObjectNull) {


                    viewModel.scrollToHowToGetPointPage();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.garranix.garranix.mission_save_place.presentation.vm.MissionSavePlaceViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.dismissDialogFragment();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
