/*
 * Room entity for one row of daily_cash_data_table; daily_id is the primary key, and the other
 * three properties map to the named columns.
 */
package com.garranix.garranix.repo.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "daily_cash_data_table")
class DailyCashDataEntity(
    @PrimaryKey
    @ColumnInfo(name = "daily_id")
    var dailyId: String,
    @ColumnInfo(name = "daily_cash")
    var dailyCash: Int,
    @ColumnInfo(name = "daily_cash_date")
    var dailyCashDate:String,
    @ColumnInfo(name = "daily_cash_view_type")
    var dailyCashViewType: Int,
)
