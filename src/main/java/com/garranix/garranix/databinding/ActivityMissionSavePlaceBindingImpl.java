/*
 * Binds the mission-save-place screen's views to a MissionSavePlaceViewModel. Three StateFlows
 * from the view model drive the place title and image, the loading shimmer, the reward image, and
 * the reward button's enabled state and colours. Four click listeners route taps back to
 * view-model methods. setViewModel, invalidateAll and the onChange handlers record changes as bits
 * in mDirtyFlags under a lock, and executeBindings later takes and clears those bits and updates
 * only the views whose mask matches. Each flow is registered again under its local field id every
 * time its group is rebound, so a new emission sets that flow's bit and schedules another pass.
 * The included how-to-get-point layout shares this binding's lifecycle owner and view model, and
 * it is invalidated and executed along with it.
 */
package com.garranix.garranix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garranix.garranix.BR;
import com.garranix.garranix.R;

public class ActivityMissionSavePlaceBindingImpl extends ActivityMissionSavePlaceBinding implements com.garranix.garranix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The single include sits inside the view at binding index 1 and is stored at index 10;
        // the size 20 matches the array size later passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"layout_mission_save_place_how_to_get_point"},
            new int[] {10},
            new int[] {com.garranix.garranix.R.layout.layout_mission_save_place_how_to_get_point});
        // Views that have an id but no expression are given slots 11 to 19 so they can be handed
        // to the superclass; mapBindings fills the other slots of the 20 from the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garranix.garranix.R.id.scrollView_missionSavePlaceMain, 11);
        sViewsWithIds.put(com.garranix.garranix.R.id.guideline_begin, 12);
        sViewsWithIds.put(com.garranix.garranix.R.id.guideline_end, 13);
        sViewsWithIds.put(com.garranix.garranix.R.id.imageView_banner, 14);
        sViewsWithIds.put(com.garranix.garranix.R.id.imageView_titleMissionSavePlace, 15);
        sViewsWithIds.put(com.garranix.garranix.R.id.textView_titleMissionSavePlace, 16);
        sViewsWithIds.put(com.garranix.garranix.R.id.textView_subtitleMissionSavePlace, 17);
        sViewsWithIds.put(com.garranix.garranix.R.id.barrier_placeImage, 18);
        sViewsWithIds.put(com.garranix.garranix.R.id.imageView_firstParticipationNotice, 19);
    }
    /**
     * rootLayout is the inner ConstraintLayout at index 1 that hosts the include; the binding's
     * root is main, at index 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Each listener wraps this binding with a source id (share 3, go to mission 1, reward 4, back
     * 2) that _internalCallbackOnClick switches on; they are built once in the constructor and
     * attached only when bit 0x20 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener shareClickListener;
    @Nullable
    private final android.view.View.OnClickListener goToMissionClickListener;
    @Nullable
    private final android.view.View.OnClickListener getMissionRewardClickListener;
    @Nullable
    private final android.view.View.OnClickListener backClickListener;
    // Field id representing the viewModel variable
    private static final int BR_viewModel = 45;
    // Bits of the fields and variables whose bindings are pending
    private long mDirtyFlags = -1L;

    /**
     * Receives the local field id under which an observable was registered. Ids 0 to 3 are the
     * include and the three flows, and their handlers set bits 0x1, 0x2, 0x4 and 0x8 and return
     * true to ask for a rebind. Bit 0x10 marks a new view model and 0x20 a full invalidation. An
     * unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHowToGetPoint((com.garranix.garranix.databinding.LayoutMissionSavePlaceHowToGetPointBinding) object, fieldId);
            case 1 :
                return onChangeViewModelPlaceInformationUiState((kotlinx.coroutines.flow.StateFlow<com.garranix.garranix.mission_save_place.presentation.ui_state.PlaceInformationUiState>) object, fieldId);
            case 2 :
                return onChangeViewModelMissionSavePlaceQuiz((kotlinx.coroutines.flow.MutableStateFlow<com.garranix.garranix.mission_save_place.domain.model.MissionSavePlaceQuiz>) object, fieldId);
            case 3 :
                return onChangeViewModelMissionSavePlaceRewardRateImage((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the include dirty; a change reported for any
     * single property id returns false without a rebind. The three flow handlers below follow the
     * same rule.
     */
    private boolean onChangeLayoutHowToGetPoint(com.garranix.garranix.databinding.LayoutMissionSavePlaceHowToGetPointBinding LayoutHowToGetPoint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlaceInformationUiState(kotlinx.coroutines.flow.StateFlow<com.garranix.garranix.mission_save_place.presentation.ui_state.PlaceInformationUiState> ViewModelPlaceInformationUiState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMissionSavePlaceQuiz(kotlinx.coroutines.flow.MutableStateFlow<com.garranix.garranix.mission_save_place.domain.model.MissionSavePlaceQuiz> ViewModelMissionSavePlaceQuiz, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMissionSavePlaceRewardRateImage(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelMissionSavePlaceRewardRateImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * mapBindings walks the inflated tree and fills a 20-slot array indexed as in sIncludes and
     * sViewsWithIds, and the private constructor unpacks that array.
     */
    public ActivityMissionSavePlaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityMissionSavePlaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches the four ids handled in onFieldChange; the views
        // follow, cast from their slots in the order the superclass constructor takes them.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Barrier) bindings[18]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (com.garranix.garranix.databinding.LayoutMissionSavePlaceHowToGetPointBinding) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            );
        // Tags are cleared on the bound views once mapBindings has read them.
        this.buttonGetMissionReward.setTag(null);
        this.buttonGoToMission.setTag(null);
        this.imageViewBack.setTag(null);
        this.imageViewPlaceImage.setTag(null);
        this.imageViewQuizReward.setTag(null);
        this.imageViewShare.setTag(null);
        // Marks the include as contained in this binding; invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings also forward to it explicitly.
        setContainedBinding(this.layoutHowToGetPoint);
        this.main.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.shimmerFrameLayoutPlaceTitleAndImage.setTag(null);
        this.textViewPlaceTitle.setTag(null);
        setRootTag(root);
        // Source ids 1 to 4 set here are the case labels in _internalCallbackOnClick, so changing
        // one means changing the matching case.
        shareClickListener = new com.garranix.garranix.generated.callback.OnClickListener(this, 3);
        goToMissionClickListener = new com.garranix.garranix.generated.callback.OnClickListener(this, 1);
        getMissionRewardClickListener = new com.garranix.garranix.generated.callback.OnClickListener(this, 4);
        backClickListener = new com.garranix.garranix.generated.callback.OnClickListener(this, 2);
        // Sets the full-invalidation bit, so the first executeBindings attaches the listeners and
        // reads every flow even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, which also discards the initial -1. Bit 0x20
                // is in every rebind mask of executeBindings, so every view is refreshed. The
                // include is invalidated separately because it keeps its own flags.
                mDirtyFlags = 0x20L;
        }
        layoutHowToGetPoint.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any dirty bit is set here or if the include still has pending
        // bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutHowToGetPoint.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR_viewModel; any other id is left unset and reported as false, so
        // the caller can tell the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR_viewModel == variableId) {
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
            // Bit 0x10 is in all three flow masks and in 0x30, so a new or null view model
            // re-reads and re-registers every flow and is pushed to the include.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR_viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the include observes under the same lifecycle owner as this
        // binding.
        layoutHowToGetPoint.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model every read below is skipped: title and image URL stay null,
        // isSuccess and isLoading stay false, and isVisibleContent becomes true.
        com.garranix.garranix.mission_save_place.presentation.vm.MissionSavePlaceViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<com.garranix.garranix.mission_save_place.presentation.ui_state.PlaceInformationUiState> viewModelPlaceInformationUiState = null;
        com.garranix.garranix.mission_save_place.presentation.ui_state.PlaceInformationUiState viewModelPlaceInformationUiStateValue = null;
        java.lang.String viewModelPlaceInformationUiStateTitle = null;
        boolean viewModelPlaceInformationUiStateIsSuccess = false;
        java.lang.String viewModelPlaceInformationUiStateImageUrl = null;
        boolean viewModelPlaceInformationUiStateIsLoading = false;
        boolean viewModelPlaceInformationUiStateIsVisibleContent = false;
        kotlinx.coroutines.flow.MutableStateFlow<com.garranix.garranix.mission_save_place.domain.model.MissionSavePlaceQuiz> viewModelMissionSavePlaceQuiz = null;
        com.garranix.garranix.mission_save_place.domain.model.MissionSavePlaceQuiz viewModelMissionSavePlaceQuizValue = null;
        boolean viewModelMissionSavePlaceQuizIsReceivedMissionReward = false;
        boolean viewModelMissionSavePlaceQuizIsNotReceivedMissionReward = false;
        int buttonGetMissionRewardTextColor = 0;
        int buttonGetMissionRewardBackgroundColor = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelMissionSavePlaceRewardRateImage = null;
        java.lang.Integer viewModelMissionSavePlaceRewardRateImageValue = null;

        // 0x3e is 0x2|0x4|0x8|0x10|0x20, so no flow is read when only the include bit 0x1 is set.
        if ((dirtyFlags & 0x3eL) != 0) {
            // 0x32 is 0x2|0x10|0x20, so the place state is re-read when its flow emitted, the view
            // model changed or everything was invalidated; flags of 0x8 alone skip this block.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.placeInformationUiState
                        viewModelPlaceInformationUiState = viewModel.getPlaceInformationUiState();
                    }
                    // Registers the current flow under local field id 1, which onFieldChange maps
                    // to bit 0x2; repeating this on each pass keeps the registration on whatever
                    // flow the current view model returns.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelPlaceInformationUiState);


                    if (viewModelPlaceInformationUiState != null) {
                        // read viewModel.placeInformationUiState.value
                        viewModelPlaceInformationUiStateValue = viewModelPlaceInformationUiState.getValue();
                    }


                    // A null state value leaves isLoading false, so isVisibleContent ends up true
                    // and isSuccess false.
                    if (viewModelPlaceInformationUiStateValue != null) {
                        // read viewModel.placeInformationUiState.value.isSuccess
                        viewModelPlaceInformationUiStateIsSuccess = viewModelPlaceInformationUiStateValue.isSuccess();
                        // read viewModel.placeInformationUiState.value.imageUrl
                        viewModelPlaceInformationUiStateImageUrl = viewModelPlaceInformationUiStateValue.getImageUrl();
                        // read viewModel.placeInformationUiState.value.title
                        viewModelPlaceInformationUiStateTitle = viewModelPlaceInformationUiStateValue.getTitle();
                        // read viewModel.placeInformationUiState.value.isLoading
                        viewModelPlaceInformationUiStateIsLoading = viewModelPlaceInformationUiStateValue.isLoading();
                    }


                    // read !viewModel.placeInformationUiState.value.isLoading
                    viewModelPlaceInformationUiStateIsVisibleContent = !viewModelPlaceInformationUiStateIsLoading;
            }
            // 0x34 is 0x4|0x10|0x20, the mask for the quiz flow, which is registered under local
            // field id 2 (bit 0x4).
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.missionSavePlaceQuiz
                        viewModelMissionSavePlaceQuiz = viewModel.getMissionSavePlaceQuiz();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelMissionSavePlaceQuiz);


                    if (viewModelMissionSavePlaceQuiz != null) {
                        // read viewModel.missionSavePlaceQuiz.value
                        viewModelMissionSavePlaceQuizValue = viewModelMissionSavePlaceQuiz.getValue();
                    }


                    // A null quiz value leaves isReceivedMissionReward false, so the button gets
                    // the not-received state and colours.
                    if (viewModelMissionSavePlaceQuizValue != null) {
                        // read viewModel.missionSavePlaceQuiz.value.isReceivedMissionReward
                        viewModelMissionSavePlaceQuizIsReceivedMissionReward = viewModelMissionSavePlaceQuizValue.isReceivedMissionReward();
                    }
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelMissionSavePlaceQuizIsReceivedMissionReward) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read !viewModel.missionSavePlaceQuiz.value.isReceivedMissionReward
                    viewModelMissionSavePlaceQuizIsNotReceivedMissionReward = !viewModelMissionSavePlaceQuizIsReceivedMissionReward;



                        // Both colours come from the received flag: true picks c_999999 text on
                        // c_d8d8d8, and false picks c_111111 text on c_ffd200.
                        buttonGetMissionRewardTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(buttonGetMissionReward, viewModelMissionSavePlaceQuizIsReceivedMissionReward ? R.color.c_999999 : R.color.c_111111);
                        buttonGetMissionRewardBackgroundColor = androidx.databinding.ViewDataBinding.getColorFromResource(buttonGetMissionReward, viewModelMissionSavePlaceQuizIsReceivedMissionReward ? R.color.c_d8d8d8 : R.color.c_ffd200);
            }
            // 0x38 is 0x8|0x10|0x20, the mask for the reward-image flow, which is registered under
            // local field id 3 (bit 0x8).
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.missionSavePlaceRewardRateImage
                        viewModelMissionSavePlaceRewardRateImage = viewModel.getMissionSavePlaceRewardRateImage();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelMissionSavePlaceRewardRateImage);

                    // The Integer stays null when there is no view model or flow, and it is passed
                    // on as null.
                    if (viewModelMissionSavePlaceRewardRateImage != null) {
                        // read viewModel.missionSavePlaceRewardRateImage.value
                        viewModelMissionSavePlaceRewardRateImageValue = viewModelMissionSavePlaceRewardRateImage.getValue();
                    }
            }
        }
        // The button is enabled only while the reward is not received; for example, received=true
        // gives setEnabled(false) together with the received colours.
        if ((dirtyFlags & 0x34L) != 0) {

            this.buttonGetMissionReward.setEnabled(viewModelMissionSavePlaceQuizIsNotReceivedMissionReward);
            this.buttonGetMissionReward.setTextColor(buttonGetMissionRewardTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.buttonGetMissionReward, androidx.databinding.adapters.Converters.convertColorToDrawable(buttonGetMissionRewardBackgroundColor));
        }
        // Listeners are attached only on a full invalidation; a new view model needs no
        // reattachment because the callback reads mViewModel at click time.
        if ((dirtyFlags & 0x20L) != 0) {

            this.buttonGetMissionReward.setOnClickListener(getMissionRewardClickListener);
            this.buttonGoToMission.setOnClickListener(goToMissionClickListener);
            this.imageViewBack.setOnClickListener(backClickListener);
            this.imageViewShare.setOnClickListener(shareClickListener);
        }
        // Three views are shown by isSuccess, and the shimmer gets opposite values from one flag:
        // !isLoading via hideWhen and isLoading via isVisible. For example, isLoading=true and
        // isSuccess=false gives hideWhen(false), isVisible(true) and a hidden title.
        if ((dirtyFlags & 0x32L) != 0) {

            com.garranix.garranix.ui.binding_adapter.ViewBindingAdapterKt.setUrl(this.imageViewPlaceImage, viewModelPlaceInformationUiStateImageUrl);
            com.garranix.garranix.ui.binding_adapter.ViewBindingAdapterKt.isVisible(this.imageViewPlaceImage, viewModelPlaceInformationUiStateIsSuccess);
            com.garranix.garranix.ui.binding_adapter.ViewBindingAdapterKt.isVisible(this.imageViewQuizReward, viewModelPlaceInformationUiStateIsSuccess);
            com.garranix.garranix.dialog.utils.CommonAlertDialogBindingAdapter.hideWhen(this.shimmerFrameLayoutPlaceTitleAndImage, viewModelPlaceInformationUiStateIsVisibleContent);
            com.garranix.garranix.ui.binding_adapter.ViewBindingAdapterKt.isVisible(this.shimmerFrameLayoutPlaceTitleAndImage, viewModelPlaceInformationUiStateIsLoading);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPlaceTitle, viewModelPlaceInformationUiStateTitle);
            com.garranix.garranix.ui.binding_adapter.ViewBindingAdapterKt.isVisible(this.textViewPlaceTitle, viewModelPlaceInformationUiStateIsSuccess);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            gun0912.tedimagepicker.binding.DataBindingAdapter.setImageViewResource(this.imageViewQuizReward, viewModelMissionSavePlaceRewardRateImageValue);
        }
        // 0x30 is 0x10|0x20, so the include receives the view model only when it changed or on a
        // full invalidation, never on a flow emission.
        if ((dirtyFlags & 0x30L) != 0) {

            this.layoutHowToGetPoint.setViewModel(viewModel);
        }
        // Runs the include's pending bindings last, after it has received the view model in this
        // pass.
        executeBindingsOn(layoutHowToGetPoint);
    }

    /**
     * Reads mViewModel at tap time, so each case does nothing while no view model is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.garranix.garranix.mission_save_place.presentation.vm.MissionSavePlaceViewModel viewModel = mViewModel;



        switch(sourceId) {
            // Source 1 is attached to buttonGoToMission, and the code shows its tap opening the
            // copy-keyword dialog.
            case 1: {
                // viewModel != null
                boolean viewModelNotNull = false;

                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {



                    viewModel.showCopyKeywordDialog();
                }
                break;
            }
            // Source 2 is attached to imageViewBack.
            case 2: {
                // viewModel != null
                boolean viewModelNotNull = false;

                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {



                    viewModel.pressBack();
                }
                break;
            }
            // Source 3 is attached to imageViewShare.
            case 3: {
                // viewModel != null
                boolean viewModelNotNull = false;

                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {



                    viewModel.showShareDialog();
                }
                break;
            }
            // Source 4 is attached to buttonGetMissionReward; the current isDoneMission value
            // picks between the enter-URL dialog and the go-to-mission alert, and a null flow does
            // nothing.
            case 4: {
                // viewModel != null
                boolean viewModelNotNull = false;
                // viewModel.isDoneMission
                kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsDoneMission = null;
                // viewModel.isDoneMission != null
                boolean viewModelIsDoneMissionNotNull = false;

                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {


                    // read viewModel.isDoneMission
                    viewModelIsDoneMission = viewModel.isDoneMission();

                    viewModelIsDoneMissionNotNull = (viewModelIsDoneMission) != (null);
                    if (viewModelIsDoneMissionNotNull) {


                        // read viewModel.isDoneMission.value
                        if (viewModelIsDoneMission.getValue().booleanValue()) {
                            viewModel.showEnterUrlDialog();
                        } else {
                            viewModel.showAlertGoToMission();
                        }
                    }
                }
                break;
            }
        }
    }
}
