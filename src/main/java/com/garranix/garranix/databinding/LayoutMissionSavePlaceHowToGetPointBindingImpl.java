/*
 * Keeps the how-to-get-point list and its loading shimmer in step with two state flows on the view
 * model. setViewModel and invalidateAll set a bit in mDirtyFlags and request a rebind, and
 * emissions from the flows arrive through onFieldChange and set their own bits. executeBindings
 * then takes and clears those bits under the instance lock and refreshes only the views whose
 * inputs changed. Each pass that reads a flow also re-registers it, so the flows of a new view
 * model replace the old ones as observed sources.
 */
package com.garranix.garranix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garranix.garranix.R;

public class LayoutMissionSavePlaceHowToGetPointBindingImpl extends LayoutMissionSavePlaceHowToGetPointBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_begin, 3);
        sViewsWithIds.put(R.id.guideline_end, 4);
        sViewsWithIds.put(R.id.textView_title, 5);
        sViewsWithIds.put(R.id.barrier_howToGetPoint, 6);
        sViewsWithIds.put(R.id.divider_description, 7);
        sViewsWithIds.put(R.id.textView_noticement, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutMissionSavePlaceHowToGetPointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array: slots 0 through 8 cover the root and the eight view
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutMissionSavePlaceHowToGetPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields. Slot 0 is placeInformationUiState and slot 1
        // is missionSavePlaceQuiz, which matches the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (com.google.android.material.divider.MaterialDivider) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            , (com.garranix.garranix.mission_save_place.presentation.view.IndentableTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared only on the root, the list and the shimmer, which are the views not
        // listed in sViewsWithIds.
        this.rootLayout.setTag(null);
        this.recyclerViewHowToGetPoint.setTag(null);
        this.shimmerFrameLayoutHowToGetPoint.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x8 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks, 0xd and 0xe, that executeBindings tests, so a full
                // invalidation refreshes the list and the visibility views together.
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
        // 45 is the same id that setViewModel announces through notifyPropertyChanged. Any other
        // id returns false and changes nothing.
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new view model re-reads and re-registers both
            // flows even if neither has emitted.
            mDirtyFlags |= 0x4L;
        }
        // Listeners on this binding hear of the new view model before the rebind is scheduled.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateStateFlowRegistration in executeBindings: 0 for
        // the UI state flow and 1 for the quiz flow. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPlaceInformationUiState((kotlinx.coroutines.flow.StateFlow<com.garranix.garranix.mission_save_place.presentation.ui_state.PlaceInformationUiState>) object, fieldId);
            case 1 :
                return onChangeViewModelMissionSavePlaceQuiz((kotlinx.coroutines.flow.MutableStateFlow<com.garranix.garranix.mission_save_place.domain.model.MissionSavePlaceQuiz>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPlaceInformationUiState(kotlinx.coroutines.flow.StateFlow<com.garranix.garranix.mission_save_place.presentation.ui_state.PlaceInformationUiState> ViewModelPlaceInformationUiState, int fieldId) {
        // Only fieldId 0 counts as a change. It sets 0x1, which lies only in mask 0xd, so an
        // emission refreshes visibility but not the list.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMissionSavePlaceQuiz(kotlinx.coroutines.flow.MutableStateFlow<com.garranix.garranix.mission_save_place.domain.model.MissionSavePlaceQuiz> ViewModelMissionSavePlaceQuiz, int fieldId) {
        // Sets 0x2, which matches only mask 0xe, so a new quiz value resubmits the list and leaves
        // visibility alone.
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
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while the views are
            // being updated sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.garranix.garranix.mission_save_place.domain.model.HowToGetPointItem> viewModelMissionSavePlaceQuizHowToGetPointItems = null;
        com.garranix.garranix.mission_save_place.domain.model.MissionSavePlaceQuiz viewModelMissionSavePlaceQuiz = null;
        // These defaults remain when the view model, a flow or its value is null, so such a pass
        // binds with success false, loading false and no list items.
        boolean viewModelPlaceInformationUiStateIsSuccess = false;
        com.garranix.garranix.mission_save_place.presentation.vm.MissionSavePlaceViewModel viewModel = mViewModel;
        boolean notViewModelPlaceInformationUiStateIsLoading = false;
        com.garranix.garranix.mission_save_place.presentation.ui_state.PlaceInformationUiState viewModelPlaceInformationUiStateGetValue = null;
        kotlinx.coroutines.flow.StateFlow<com.garranix.garranix.mission_save_place.presentation.ui_state.PlaceInformationUiState> viewModelPlaceInformationUiState1 = null;
        kotlinx.coroutines.flow.MutableStateFlow<com.garranix.garranix.mission_save_place.domain.model.MissionSavePlaceQuiz> viewModelMissionSavePlaceQuiz1 = null;
        boolean viewModelPlaceInformationUiStateIsLoading = false;

        // 0xf covers all four bits. The inner masks select the UI state inputs (0xd = 0x1, 0x4,
        // 0x8) and the quiz inputs (0xe = 0x2, 0x4, 0x8).
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.placeInformationUiState
                        viewModelPlaceInformationUiState1 = viewModel.getPlaceInformationUiState();
                    }
                    // Runs whether or not the flow is null, which keeps slot 0 tied to the flow of
                    // the current view model.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelPlaceInformationUiState1);


                    if (viewModelPlaceInformationUiState1 != null) {
                        // read viewModel.placeInformationUiState.getValue()
                        viewModelPlaceInformationUiStateGetValue = viewModelPlaceInformationUiState1.getValue();
                    }


                    if (viewModelPlaceInformationUiStateGetValue != null) {
                        // read viewModel.placeInformationUiState.getValue().success
                        viewModelPlaceInformationUiStateIsSuccess = viewModelPlaceInformationUiStateGetValue.isSuccess();
                        // read viewModel.placeInformationUiState.getValue().loading
                        viewModelPlaceInformationUiStateIsLoading = viewModelPlaceInformationUiStateGetValue.isLoading();
                    }


                    // read !viewModel.placeInformationUiState.getValue().loading
                    notViewModelPlaceInformationUiStateIsLoading = !viewModelPlaceInformationUiStateIsLoading;
            }

            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.missionSavePlaceQuiz
                        viewModelMissionSavePlaceQuiz1 = viewModel.getMissionSavePlaceQuiz();
                    }
                    // Same registration for the quiz flow under slot 1, which onFieldChange routes
                    // to onChangeViewModelMissionSavePlaceQuiz.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelMissionSavePlaceQuiz1);


                    if (viewModelMissionSavePlaceQuiz1 != null) {
                        // read viewModel.missionSavePlaceQuiz.getValue()
                        viewModelMissionSavePlaceQuiz = viewModelMissionSavePlaceQuiz1.getValue();
                    }


                    if (viewModelMissionSavePlaceQuiz != null) {
                        // read viewModel.missionSavePlaceQuiz.getValue().howToGetPointItems
                        viewModelMissionSavePlaceQuizHowToGetPointItems = viewModelMissionSavePlaceQuiz.getHowToGetPointItems();
                    }
            }
        }

        if ((dirtyFlags & 0xeL) != 0) {

            // Example: only the quiz flow emitted, so dirtyFlags is 0x2. This block runs, and the
            // visibility block below is skipped because 0x2 & 0xd is 0.
            com.garranix.garranix.ui.binding_adapter.ViewBindingAdapterKt.submitList(this.recyclerViewHowToGetPoint, viewModelMissionSavePlaceQuizHowToGetPointItems);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The list's visibility follows success. The shimmer receives the loading state twice:
            // negated through hideWhen, and as is through isVisible.
            com.garranix.garranix.ui.binding_adapter.ViewBindingAdapterKt.isVisible(this.recyclerViewHowToGetPoint, viewModelPlaceInformationUiStateIsSuccess);
            com.garranix.garranix.dialog.utils.CommonAlertDialogBindingAdapter.hideWhen(this.shimmerFrameLayoutHowToGetPoint, notViewModelPlaceInformationUiStateIsLoading);
            com.garranix.garranix.ui.binding_adapter.ViewBindingAdapterKt.isVisible(this.shimmerFrameLayoutHowToGetPoint, viewModelPlaceInformationUiStateIsLoading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.placeInformationUiState
        flag 1 (0x2L): viewModel.missionSavePlaceQuiz
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
