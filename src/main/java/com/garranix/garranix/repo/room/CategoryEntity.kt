/*
 * Maps one row of the category table: an integer key, a category name and two sub-levels, with
 * only sub2 allowed to be null.
 */
package com.garranix.garranix.repo.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = GarranixDB.CATEGORY_DATA_TABLE)
class CategoryEntity() {
    @PrimaryKey
    @ColumnInfo(name = "category_id")
    var category_id: Int = 0

    @ColumnInfo(name = "category")
    var category: String = ""

    @ColumnInfo(name = "sub1")
    var sub1: String = ""

    /**
     * Nullable to match the table created in MIGRATION_5_6, which omits NOT NULL for sub2.
     */
    @ColumnInfo(name = "sub2")
    var sub2: String? = ""

    constructor(category: String, sub1: String, sub2: String) : this() {
        this.category = category
        this.sub1 = sub1
        this.sub2 = sub2
    }
}
