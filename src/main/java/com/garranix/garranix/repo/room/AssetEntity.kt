/*
 * Holds one scraped asset result, keyed by asset type and request code, with the list and full
 * JSON payloads stored encrypted and the error fields kept in plain text.
 */
package com.garranix.garranix.repo.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.garranix.garranix.utils.AES256Util

@Entity(tableName = "asset_table", primaryKeys = ["asset_type", "request_code"])
class AssetEntity {

    @ColumnInfo(name = "request_code")
    var requestCode: String = ""

    // 수집에 실패할 때 결과값
    @ColumnInfo(name = DbData.C_ASSET_ERR_CODE)
    var errCode: String? = ""

    // 수집에 실패할 때 에라메시지
    @ColumnInfo(name = DbData.C_ASSET_ERR_MESSAGE)
    var errMessage: String? = ""

    @ColumnInfo(name = DbData.C_ASSET_LIST)
    var scrappingList: String = ""

    @ColumnInfo(name = DbData.C_ASSET_ALL_DATA)
    var scrappingJson: String = ""

    @ColumnInfo(name = "asset_type")
    var assetType: Int = 0

    /**
     * Decrypts on every call and caches nothing, so repeated calls repeat the work.
     */
    fun getScrappingJsonDecrypt(): String {
        return AES256Util.getInstance().decrypt(this.scrappingJson)
    }

    fun getScrappingListDecrypt(): String {
        return AES256Util.getInstance().decrypt(this.scrappingList)
    }

    constructor()

    constructor(type: Int, code: String, eCode: String?, eMessage: String?, data: String, json: String) {
        this.assetType = type
        this.requestCode = code
        this.errCode = eCode
        this.errMessage = eMessage
        // Both payloads are encrypted here, so any direct field assignment elsewhere must pass
        // ciphertext for the decrypting getters to work.
        this.scrappingList = AES256Util.getInstance().encrypt(data)
        this.scrappingJson = AES256Util.getInstance().encrypt(json)
    }

}
