/*
 * Room access for the asset tables: scraped asset blobs, connection settings, account history
 * dates and rows, manual assets and update headers. Reads return RxJava Maybe or LiveData, while
 * writes are plain calls that run on the caller's thread. The inserts replace on primary-key
 * conflict, so inserting an existing key overwrites that row. Two transaction methods pair a
 * delete with an insert, so the table is never left cleared without the new rows.
 */
package com.garranix.garranix.repo.room

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import io.reactivex.Maybe

@Dao
interface AssetDAO {

    /**
     * 자산 테이블
     */
    @Query("SELECT * from asset_table")
    fun getAllAssets(): Maybe<List<AssetEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAsset(info: AssetEntity)

    @Query("DELETE from asset_table WHERE asset_type = :type")
    fun deleteAssets(type: Int)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAssets(list: List<AssetEntity>)

    @Query("DELETE from asset_table")
    fun deleteAllAssets()

    /**
     * Clears only the rows of the given asset type, then inserts the list inside one transaction;
     * if the insert fails, the delete rolls back.
     */
    @Transaction
    fun deleteAndInsertAccount(list: List<AssetEntity>, type: Int) {
        deleteAssets(type)
        insertAssets(list)
    }

    /**
     * 마이에셋 테이블
     */
    @Query("SELECT * from asset_connect_table")
    fun getAllConnectInfo(): Maybe<List<AssetConnectEntity>>

    @Query("SELECT * from asset_connect_table")
    fun getAllConnectInfoLiveData(): LiveData<List<AssetConnectEntity>>

    @Query("SELECT * from asset_connect_table WHERE request_code = :code")
    fun getConnectInfo(code: String): Maybe<AssetConnectEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertConnectInfo(list: List<AssetConnectEntity>)

    /**
     * Update matches rows by primary key (asset_type, request_code), and a list item with no
     * matching row is not inserted.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateConnectInfo(info: List<AssetConnectEntity>)

    @Query("DELETE from asset_connect_table WHERE asset_type = :type AND request_code = :code")
    fun deleteConnectInfo(type: Int, code: String)

    @Query("DELETE from asset_connect_table")
    fun deleteConnectTable()

    /**
     * 마이에셋 이력조회일자
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAccountDetailInfo(info: AssetAccountDateEntity)

    /**
     * number is compared against the stored ciphertext, so callers must pass the encrypted account
     * number, not the plain one.
     */
    @Query("SELECT * from asset_account_date_table WHERE request_code = :code AND account_number = :number")
    fun getAccountDetailInfo(code: String, number: String): Maybe<AssetAccountDateEntity>

    /**
     * 마이에셋 이력조회 데이터
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAccountDetailDataInfo(list: List<AssetAccountDetailEntity>)

    /**
     * tran_date is a text column, so DESC sorts by string order, which matches date order only for
     * fixed-width formats.
     */
    @Query("SELECT * from asset_account_detail_table WHERE request_code = :code AND account_number = :number ORDER BY tran_date DESC")
    fun getAccountDetailDataInfo(code: String, number: String): Maybe<List<AssetAccountDetailEntity>>

    /**
     * 자산추가 목록 조회위한 수동 입력 테이블.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAssetManual(info: AssetManualEntity): Long

    @Query("SELECT * from asset_manual_table")
    fun getAllManualAssets(): Maybe<List<AssetManualEntity>>

    @Query("DELETE from asset_manual_table")
    fun deleteAssetAddTable()

    @Query("DELETE from asset_manual_table WHERE asset_id = :id")
    fun deleteManualAsset(id: Long)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateAssetManual(info: AssetManualEntity)

    /**
     * 업데이트 기록 테이블
     */
    @Query("SELECT * from asset_header_table")
    fun getAllHeaderInfo(): LiveData<List<AssetHeaderEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertHeaderInfo(list: List<AssetHeaderEntity>)

    @Query("DELETE from asset_header_table")
    fun deleteAllHeaderInfo()

    /**
     * Replaces the whole header table atomically: all rows are deleted, then the list is inserted.
     */
    @Transaction
    fun updateHeaderInfo(list: List<AssetHeaderEntity>) {
        deleteAllHeaderInfo()
        insertHeaderInfo(list)
    }

    @Query("DELETE from asset_table")
    fun deleteAssetTable()

    @Query("DELETE from asset_header_table")
    fun deleteHeaderTable()
}
