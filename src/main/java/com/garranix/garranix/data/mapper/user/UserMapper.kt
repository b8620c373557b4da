/*
 * Converts network DTOs, which wrap their payload in a result property, into the models the rest
 * of the app uses. Each converter copies fields one to one without transforming them. Two
 * converters pass arguments positionally, so their output is correct only while the target
 * constructor's parameter order matches the order written here.
 */
package com.garranix.garranix.data.mapper.user

import com.garranix.garranix.api.model.InviteInfo
import com.garranix.garranix.api.model.UserInfo
import com.garranix.garranix.data.model.user.InviteDTO
import com.garranix.garranix.data.model.user.LoginInfoDTO
import com.garranix.garranix.data.model.user.UserUpdateDTO
import com.garranix.garranix.domain.model.user.LoginInfo

/**
 * The arguments are positional: token, isNew, user, eventItem, pointItem. Reordering LoginInfo's
 * constructor would silently mismatch values of the same type.
 */
fun LoginInfoDTO.toDomain(): LoginInfo{
    return LoginInfo(
        result.token,
        result.isNew,
        result.user,
        result.eventItem,
        result.pointItem
    )
}

/**
 * Named arguments keep this mapping correct even if InviteInfo's constructor parameters are
 * reordered.
 */
fun InviteDTO.toDomain(): InviteInfo{
    return InviteInfo(
        code = result.code,
        count = result.count,
        invitedPoint = result.invitedPoint,
        joinPoint = result.joinPoint,
        point = result.point,
        recommendEvent = result.recommendEvent,
        recommendPoint = result.recommendPoint
    )
}


/**
 * This copies 27 fields positionally into UserInfo. Inserting or reordering a constructor
 * parameter of the same type, such as two adjacent kcb strings, would compile and still swap
 * values.
 */
fun UserUpdateDTO.toDomain() : UserInfo{
    return UserInfo(
        result.id,
        result.adId,
        result.nickname,
        result.email,
        result.createdAt,
        result.point,
        result.profileUrl,
        result.gender,
        result.birth,
        result.code,
        result.abuser,
        result.authPhone,
        result.passAuth,
        result.eventShow,
        result.couponCount,
        result.pushId,
        result.remainPoint,
        result.rulletteRemainCnt,
        result.kcbRegCode,
        result.kcbBirth,
        result.kcbName,
        result.kcbGender,
        result.kcbDI,
        result.kcbAuth,
        result.kcbCellPhone,
        result.isAgreePrivacyInfo,
        result.isAgreeSensitiveInfo
    )
}
