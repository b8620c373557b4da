/*
 * Pairs an account's number, name, fCode and start date with its AssetConnectEntity.
 */
package com.garranix.garranix.model

import com.garranix.garranix.repo.room.AssetConnectEntity

data class AccountDetailData(
    val number: String,
    val name: String,
    val fCode: String,
    var startDate: String,
    val connectCodeEntity : AssetConnectEntity,
    )
