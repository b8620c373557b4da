/*
 * Keeps one shared CommonRepo around a CommonDAO and forwards each call to it. Named lookups
 * become getScrappingData or deleteScrappingTable calls with fixed numeric keys.
 */
package com.garranix.garranix.repo

import androidx.room.Dao

import com.garranix.garranix.repo.room.CategoryEntity
import com.garranix.garranix.repo.room.CommonDAO
import com.garranix.garranix.repo.room.ScrappingDataEntity

import io.reactivex.Maybe

@Dao
class CommonRepo (private val commonDAO : CommonDAO) {

    companion object {
        private var instance: CommonRepo? = null

        /**
         * Checks, locks, then checks again, so concurrent first calls build only one instance;
         * once it exists, the argument is ignored.
         */
        fun getInstance(commonDAO: CommonDAO): CommonRepo =
            instance ?: synchronized(this) {
                instance ?: CommonRepo(commonDAO).also {
                    instance = it
                }
            }
    }

    /**
     * Clears the shared reference, so the next getInstance builds a new repo from the DAO it is
     * given.
     */
    fun destroyInstance() {
        instance = null
    }

    fun insertScrapping(info: ScrappingDataEntity) = commonDAO.insertScrapping(info)

    fun getCategoryList(): Maybe<List<CategoryEntity>> =  commonDAO.getCategoryList()

    fun getAllHealthInfo() : Maybe<List<ScrappingDataEntity>> = commonDAO.getAllHealthScrappingData()

    fun getInsuranceList(): Maybe<ScrappingDataEntity> = commonDAO.getScrappingData(104)
    fun getCreditList(): Maybe<ScrappingDataEntity> = commonDAO.getScrappingData(105)

    fun getMedicineMedicationList() : Maybe<ScrappingDataEntity> = commonDAO.getScrappingData(311)
    fun getMedicineHistoryList() : Maybe<ScrappingDataEntity> = commonDAO.getScrappingData(310)

    fun updateCategoryList(categoryList: List<CategoryEntity>) = commonDAO.updateCategoryList(categoryList)

    /**
     * Removes rows under the same key 105 that getCreditList reads.
     */
    fun deleteCredit() = commonDAO.deleteScrappingTable(105)
}
