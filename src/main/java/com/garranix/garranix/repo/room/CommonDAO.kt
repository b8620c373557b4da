/*
 * Room data access for two tables: scrapping rows keyed by an integer type, and a category list.
 * Reads return an RxJava Maybe, while inserts and deletes are blocking calls on the caller's
 * thread.
 */
package com.garranix.garranix.repo.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Maybe

@Dao
interface CommonDAO {
    /**
     * scrapping_type is the table's primary key, so inserting a second entity of the same type
     * replaces the earlier row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertScrapping(info: ScrappingDataEntity)

    @Query("DELETE from scrapping_data_table")
    fun deleteScrappingTable()

    @Query("DELETE from scrapping_data_table WHERE scrapping_type = :type")
    fun deleteScrappingTable(type: Int)

    @Query("SELECT * from scrapping_data_table WHERE scrapping_type = :type")
    fun getScrappingData(type: Int): Maybe<ScrappingDataEntity>

    @Query("SELECT * from scrapping_data_table WHERE scrapping_type IN (104,311,310,500)")
    fun getAllHealthScrappingData(): Maybe<List<ScrappingDataEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCategoryList(categoryList:List<CategoryEntity>)

    @Query("DELETE from category_data_table")
    fun deleteCategoryList()

    @Query("SELECT * from category_data_table")
    fun getCategoryList(): Maybe<List<CategoryEntity>>

    /**
     * Runs the delete and the insert in one transaction, so readers never see the emptied table
     * and a failed insert rolls the delete back.
     */
    @Transaction
    fun updateCategoryList(categoryList:List<CategoryEntity>) {
        deleteCategoryList()
        insertCategoryList(categoryList = categoryList)
    }
}
