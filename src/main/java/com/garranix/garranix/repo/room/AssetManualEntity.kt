/*
 * Room entity for manually entered asset data. The manual field holds only ciphertext, and
 * manualDecrypt returns the plaintext.
 */
package com.garranix.garranix.repo.room

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.garranix.garranix.utils.AES256Util

@Entity(tableName = "asset_manual_table")
class AssetManualEntity {

    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    var requestCode = ""
    var manual = ""
    var assetType = 0

    /**
     * Room builds rows through this constructor, so manual stays exactly as stored.
     */
    constructor()

    @Ignore
    constructor(type: Int, code: String, data: String) {
        this.assetType = type
        this.requestCode = code
        this.manual = AES256Util.getInstance().encrypt(data)
    }

    @Ignore
    constructor(id: Long, type: Int, code: String, data: String) {
        this.id = id
        this.assetType = type
        this.requestCode = code
        this.manual = AES256Util.getInstance().encrypt(data)
    }

    // 수기 입력값 복호화 하여 가져오기
    val manualDecrypt: String
        get() = AES256Util.getInstance().decrypt(manual)
}
