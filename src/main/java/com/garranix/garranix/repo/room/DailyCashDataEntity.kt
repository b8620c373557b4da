package com.garranix.garranix.repo.room

import androidx.room.Entity

@Entity(tableName = "daily_cash_data_table")
class DailyCashDataEntity(
    var dailyId: String,
    var dailyCash: Int,
    var dailyCashDate:String,
    var dailyCashViewType: Int,
)
