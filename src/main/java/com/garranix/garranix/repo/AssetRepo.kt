/*
 * Holds one process-wide AssetRepo that forwards connect-info queries to the AssetDAO it was built
 * with.
 */
package com.garranix.garranix.repo

import androidx.room.Dao

import com.garranix.garranix.repo.room.AssetConnectEntity
import com.garranix.garranix.repo.room.AssetDAO

import io.reactivex.Maybe

@Dao
class AssetRepo (private val assetDAO : AssetDAO) {

    companion object {
        private var instance: AssetRepo? = null

        /**
         * Only the first call's AssetDAO is used; later calls return the stored instance and
         * ignore their argument.
         */
        fun getInstance(assetDao: AssetDAO): AssetRepo =
            instance ?: synchronized(this) {
                instance ?: AssetRepo(assetDao).also {
                    instance = it
                }
            }
    }

    fun getAllConnectInfo(): Maybe<List<AssetConnectEntity>> = assetDAO.getAllConnectInfo()

}
