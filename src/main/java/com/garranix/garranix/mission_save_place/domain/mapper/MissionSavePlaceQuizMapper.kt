/*
 * Converts a CpqQuizDetail into the MissionSavePlaceQuiz used by the domain, mapping each
 * participation method with ParticipationMethodMapper.
 */
package com.garranix.garranix.mission_save_place.domain.mapper

import com.garranix.garranix.mission_save_place.domain.model.MissionSavePlaceQuiz
import com.garranix.garranix.model.cpq.domain.CpqQuizDetail

object MissionSavePlaceQuizMapper {
    /**
     * Throws NullPointerException if title, demandUrl or participationMethod is null; keyword is
     * null when keywords is null or empty.
     */
    fun CpqQuizDetail.toDomain() = MissionSavePlaceQuiz(
        quizId = quiz.id,
        subtype = quiz.subtype,
        placeImageUrl = quiz.detailImageUrl,
        placeTitle = quiz.title!!,
        isReceivedMissionReward = quiz.participate == 1, // 1이 참여완료 상태
        rewardRate = quiz.rewardRate, // 리워드 배수
        keyword = keywords?.firstOrNull(), // 미션이 걸린 키워드 하나
        demandUrl = quiz.demandUrl!!,
        howToGetPointItems = participationMethod!!.map { with(ParticipationMethodMapper) { it.toDomain() } },
        copyPopupImageUrl = quiz.copyPopupImageUrl,
    )
}
