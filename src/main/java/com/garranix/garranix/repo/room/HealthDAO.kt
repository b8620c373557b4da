/*
 * Room data access for two tables: health connection rows keyed by health_type and insurance
 * company rows keyed by code. Lookups return an RxJava Maybe, while writes and deletes are
 * blocking calls. Insert with REPLACE overwrites any row that has the same key, while Update
 * changes only rows whose key already exists.
 */
package com.garranix.garranix.repo.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.reactivex.Maybe

@Dao
interface HealthDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertConnectInfo(info: HealthConnectEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertConnectInfo(list: List<HealthConnectEntity>)

    @Query("SELECT * from health_connect_table WHERE health_type = :type")
    fun getConnectInfo(type: String): Maybe<HealthConnectEntity>

    /**
     * With REPLACE, an update that conflicts with a unique key replaces the conflicting row; an
     * entity whose key is not in the table updates nothing.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateConnectInfo(info: HealthConnectEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateConnectInfo(info: List<HealthConnectEntity>)

    @Query("DELETE from health_connect_table")
    fun deleteHealthConnectTable()

    @Query("DELETE from health_connect_table WHERE health_type = :type")
    fun deleteConnectInfo(type: Int)

    @Query("DELETE from health_connect_table")
    fun deleteAllConnectInfo()

    @Query("SELECT * from health_connect_table")
    fun getAllConnectInfo(): Maybe<List<HealthConnectEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertInsuranceCompanyInfo(list: List<InsuranceCompanyEntity>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateInsuranceCompanyInfo(info: List<InsuranceCompanyEntity>)

    @Query("SELECT * from insurance_company_table")
    fun getAllInsuranceCompanyInfo(): Maybe<List<InsuranceCompanyEntity>>

    /**
     * The Maybe completes without a value when no company has this code.
     */
    @Query("SELECT name from insurance_company_table WHERE code = :code")
    fun getInsuranceCompanyName(code: String): Maybe<String>

    @Query("DELETE from insurance_company_table")
    fun deleteAllInsuranceCompanyInfo()
}
