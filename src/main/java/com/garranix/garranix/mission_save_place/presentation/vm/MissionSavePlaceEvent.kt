/*
 * Closed set of UI actions for the mission save-place screen: argument-free actions are singleton
 * objects, while data classes carry what their toast or dialog needs, and because the interface is
 * sealed, a `when` over it can be exhaustive.
 */
package com.garranix.garranix.mission_save_place.presentation.vm

import androidx.annotation.StringRes
import com.garranix.garranix.model.cpq.domain.CpqQuizAnswer

sealed interface MissionSavePlaceEvent {
    data object PressBack : MissionSavePlaceEvent
    data object DismissDialogFragment : MissionSavePlaceEvent
    /**
     * errorCode defaults to null, so the toast can be requested without any code.
     */
    data class ShowAlertToast(val errorCode: Int? = null) : MissionSavePlaceEvent
    data object ScrollToHowToGetPointPage : MissionSavePlaceEvent
    data object ShowShareDialog : MissionSavePlaceEvent
    data object ShowAlertGoToMission : MissionSavePlaceEvent
    data class ShowCopyKeywordDialog(val keyword: String, val missionUrl: String, val copyPopupImageUrl: String) :
        MissionSavePlaceEvent

    data object ShowEnterUrlDialog : MissionSavePlaceEvent
    data class ShowRewardDialog(val cpqQuizAnswer: CpqQuizAnswer) : MissionSavePlaceEvent
    data object ShowCheckMissionCompleteDialog : MissionSavePlaceEvent
    data class ShowNotifyMissionFailDialog(@StringRes val missionFailMessage: Int) : MissionSavePlaceEvent
}
