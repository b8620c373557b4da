/*
 * Binds the live-broadcast section of the quiz list. It reads a StateFlow from the CpqViewModel,
 * hands that flow's broadcast list to the RecyclerView, and hides the RecyclerView when the list
 * is empty. Taps on the two text views go to the view model. Setters and flow emissions only raise
 * bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the lock and updates only the views those bits cover. The click listeners are attached on
 * the pass that follows invalidateAll.
 */
package com.garranix.garranix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

/**
 * Implementing Listener lets the two OnClickListener objects built in the constructor call back
 * into _internalCallbackOnClick, each with its own source id.
 */
public class LayoutCpqLiveBroadcastBindingImpl extends LayoutCpqLiveBroadcastBinding implements com.garranix.garranix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds = null;
    // views
    private final ConstraintLayout clCpqLiveBroadcast;
    /**
     * Built with source id 1, which _internalCallbackOnClick maps to onClickShowUpcomingBroadcast.
     */
    private final android.view.View.OnClickListener liveComingClickListener;
    /**
     * Built with source id 2, which _internalCallbackOnClick maps to onClickShowPastBroadcast.
     */
    private final android.view.View.OnClickListener livePastClickListener;

    public LayoutCpqLiveBroadcastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots, read by the casts below: index 0 is the root
        // ConstraintLayout, 1 and 2 are the text views, and 3 is the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }
    private LayoutCpqLiveBroadcastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only field 0, the live-broadcast
        // StateFlow, is used.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.clCpqLiveBroadcast = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the view tags that mapBindings used to find these views.
        this.clCpqLiveBroadcast.setTag(null);
        this.rvLiveCurrent.setTag(null);
        this.tvLiveComing.setTag(null);
        this.tvLivePast.setTag(null);
        setRootTag(root);
        // listeners
        liveComingClickListener = new com.garranix.garranix.generated.callback.OnClickListener(this, 1);
        livePastClickListener = new com.garranix.garranix.generated.callback.OnClickListener(this, 2);
        // Sets the first-pass flag, so the first executeBindings reads the view model and also
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Because 0x8 is inside the 0xd mask, the next pass
                // refreshes the list and rebinds the listeners together.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass of executeBindings clears the flags, and true
            // again after any setter or emission raises a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 28 goes to setItem and id 45 goes to setViewModel. Any other id returns false, so the
        // caller knows this binding has no such variable.
        if (28 == variableId) {
            setItem((com.garranix.garranix.cpq.presentation.vm.CpqQuizListItem.LiveBroadcast) variable);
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
    public void setItem(@Nullable com.garranix.garranix.cpq.presentation.vm.CpqQuizListItem.LiveBroadcast Item) {
        // Stores the item only: no dirty bit is raised, no rebind is requested, and
        // executeBindings never reads mItem.
        this.mItem = Item;
    }
    @Override
    public void setViewModel(@Nullable com.garranix.garranix.cpq.presentation.vm.CpqViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // For example, with flags at 0 this makes them 0x4. Then 0x4 & 0xd is nonzero, so the
            // next pass re-reads the flow from the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLiveBroadcastChanged((kotlinx.coroutines.flow.StateFlow<com.garranix.garranix.cpq.presentation.vm.CpqQuizListItem.LiveBroadcast>) object, fieldId);
        }
        return false;
    }
    private boolean onLiveBroadcastChanged(kotlinx.coroutines.flow.StateFlow<com.garranix.garranix.cpq.presentation.vm.CpqQuizListItem.LiveBroadcast> ViewModelLiveBroadcastGetValue, int fieldId) {
        // Only fieldId 0, a new value emitted by the flow, marks the list dirty. Any other id is
        // ignored and reported as unhandled.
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
            // The flags are copied and cleared inside the lock, so a change that arrives during
            // this pass raises fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garranix.garranix.cpq.presentation.vm.CpqViewModel viewModel = mViewModel;
        java.util.List<com.garranix.garranix.cpq.presentation.cpqList.liveBroadcast.LiveBroadcastItem> viewModelLiveBroadcastList = null;
        com.garranix.garranix.cpq.presentation.vm.CpqQuizListItem.LiveBroadcast viewModelLiveBroadcastGetValue = null;
        kotlinx.coroutines.flow.StateFlow<com.garranix.garranix.cpq.presentation.vm.CpqQuizListItem.LiveBroadcast> viewModelLiveBroadcast = null;
        boolean viewModelLiveBroadcastListSizeInt0Boolean1 = false;

        // 0xd is 0x1 | 0x4 | 0x8, covering a flow emission, a new view model, or a full
        // invalidate.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.liveBroadcastData
                    viewModelLiveBroadcast = viewModel.getLiveBroadcastData();
                }
                // Ties local field 0 to the current flow, so its emissions come back through
                // onFieldChange with id 0. When the view model is null, the flow passed here is
                // null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelLiveBroadcast);


                if (viewModelLiveBroadcast != null) {
                    // read viewModel.liveBroadcastData.getValue()
                    viewModelLiveBroadcastGetValue = viewModelLiveBroadcast.getValue();
                }


                if (viewModelLiveBroadcastGetValue != null) {
                    // read viewModel.liveBroadcastData.getValue().getLiveBroadcastList()
                    viewModelLiveBroadcastList = viewModelLiveBroadcastGetValue.getLiveBroadcastList();
                }


                // read viewModel.liveBroadcastData.getValue().getLiveBroadcastList().size()
                viewModelLiveBroadcastListSizeInt0Boolean1 = (viewModelLiveBroadcastList != null ? viewModelLiveBroadcastList.size() : 0) > (0);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.garranix.garranix.ui.binding_adapter.ViewBindingAdapterKt.isVisible(this.rvLiveCurrent, viewModelLiveBroadcastListSizeInt0Boolean1);
            // Runs even when the list is null, so the adapter receives null whenever no data is
            // reachable.
            com.garranix.garranix.ui.binding_adapter.ViewBindingAdapterKt.submitList(this.rvLiveCurrent, viewModelLiveBroadcastList);
        }
        // Listeners are attached only on passes where 0x8 is set, that is, after invalidateAll.
        // Plain view-model changes do not reattach them.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvLiveComing.setOnClickListener(liveComingClickListener);
            this.tvLivePast.setOnClickListener(livePastClickListener);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.garranix.garranix.cpq.presentation.vm.CpqViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The source id is the number given to each OnClickListener in the constructor. Taps made
        // while the view model is null do nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickShowUpcomingBroadcast();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickShowPastBroadcast();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.liveBroadcastData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
