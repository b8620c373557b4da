/*
 * Shows the countdown text of the upcoming quiz. It reads a StateFlow of that item from the
 * CpqViewModel and writes the item's countdown string into the timer TextView. Only tvTimer is
 * updated here; the container, the icon and the second text view are held only as references. A
 * new view model, a flow emission, or invalidateAll raises a bit in mDirtyFlags, and the next
 * executeBindings pass re-reads the flow and sets the text.
 */
package com.garranix.garranix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.garranix.garranix.R;

public class LayoutCpqUpcomingQuizBindingImpl extends LayoutCpqUpcomingQuizBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(R.id.tv_timer_text, 2);
        viewIds.put(R.id.iv_timer, 3);
    }

    public LayoutCpqUpcomingQuizBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root container, 1 is tvTimer, and 2 and 3 are the id-mapped text
        // view and icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }
    private LayoutCpqUpcomingQuizBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Only the two views located through binding tags have their tags cleared. The id-mapped
        // ones are left alone.
        this.clTimer.setTag(null);
        this.tvTimer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8, which lies inside the 0xd mask, so the first pass fills the
                // countdown text.
                mDirtyFlags = 0x8L;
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
        if (28 == variableId) {
            setItem((com.garranix.garranix.cpq.presentation.vm.CpqQuizListItem.UpcomingQuiz) variable);
        }
        else if (45 == variableId) {
            setViewModel((com.garranix.garranix.cpq.presentation.vm.CpqViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.garranix.garranix.cpq.presentation.vm.CpqQuizListItem.UpcomingQuiz Item) {
        // Stores the item only, with no dirty bit and no rebind; the countdown comes from the view
        // model's flow, not from this item.
        this.mItem = Item;
    }
    @Override
    public void setViewModel(@Nullable com.garranix.garranix.cpq.presentation.vm.CpqViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies inside the 0xd mask, so the next pass reads the flow of the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUpcomingQuizChanged((kotlinx.coroutines.flow.StateFlow<com.garranix.garranix.cpq.presentation.vm.CpqQuizListItem.UpcomingQuiz>) object, fieldId);
        }
        return false;
    }
    private boolean onUpcomingQuizChanged(kotlinx.coroutines.flow.StateFlow<com.garranix.garranix.cpq.presentation.vm.CpqQuizListItem.UpcomingQuiz> ViewModelUpcomingQuizGetValue, int fieldId) {
        // Only a fieldId 0 emission marks 0x1 and asks for a rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and zeroed in one locked step, so an emission arriving during the
            // pass starts the next pass.
            mDirtyFlags = 0;
        }
        com.garranix.garranix.cpq.presentation.vm.CpqViewModel viewModel = mViewModel;
        java.lang.String viewModelUpcomingQuizCountDownText = null;
        com.garranix.garranix.cpq.presentation.vm.CpqQuizListItem.UpcomingQuiz viewModelUpcomingQuizGetValue = null;
        kotlinx.coroutines.flow.StateFlow<com.garranix.garranix.cpq.presentation.vm.CpqQuizListItem.UpcomingQuiz> viewModelUpcomingQuiz = null;

        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.upcomingQuiz
                    viewModelUpcomingQuiz = viewModel.getUpcomingQuiz();
                }
                // Points observed field 0 at the current flow, or at null when no view model is
                // set.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelUpcomingQuiz);


                if (viewModelUpcomingQuiz != null) {
                    // read viewModel.upcomingQuiz.getValue()
                    viewModelUpcomingQuizGetValue = viewModelUpcomingQuiz.getValue();
                }


                // A missing view model, flow or value leaves the text null, and that null is what
                // gets written to tvTimer.
                if (viewModelUpcomingQuizGetValue != null) {
                    // read viewModel.upcomingQuiz.getValue().getCountDownText()
                    viewModelUpcomingQuizCountDownText = viewModelUpcomingQuizGetValue.getCountDownText();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs on any bit in 0xd, so each emission rewrites the timer text, even with an
            // unchanged string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimer, viewModelUpcomingQuizCountDownText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.upcomingQuiz
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
