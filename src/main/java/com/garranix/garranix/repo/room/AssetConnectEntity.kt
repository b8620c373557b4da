/*
 * Stores how one linked asset source is reached: login type and ID, password, certificate path and
 * password, account number, and the last collection error. The login ID, both passwords, the
 * certificate path and the account number are stored encrypted in their columns, and each column
 * setter decrypts into an ignored plain field. The parcel carries only the asset type, the plainly
 * stored fields and the ciphertext columns, and on reading, the column setters restore the plain
 * copies.
 */
package com.garranix.garranix.repo.room

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import com.garranix.garranix.utils.AES256Util
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "asset_connect_table", primaryKeys = ["asset_type", "request_code"])
class AssetConnectEntity() : Parcelable {

    @ColumnInfo(name = "request_code")
    var requestCode: String = ""

    // 로그인 방식
    @ColumnInfo(name = "login_type")
    var loginType: String = ""

    // 로그인 아이디
    @ColumnInfo(name = "login_id")
    var loginIdColumn: String? = ""
        set(value) {
            field = value
            this.loginId = AES256Util.getInstance().decrypt(field)
        }

    /**
     * Room skips this field, so it exists only in memory and is refilled whenever its column
     * setter runs.
     */
    @Ignore
    var loginId: String? = ""

    // 로그인 비밀번호
    @ColumnInfo(name = "login_password")
    var loginPasswordColumn: String? = ""
        set(value) {
            field = value
            this.loginPassword = AES256Util.getInstance().decrypt(field)
        }

    @Ignore
    var loginPassword: String? = ""

    // 인증서 저장경로
    @ColumnInfo(name = "certi_directory")
    var certiDirectoryColumn: String? = ""
        set(value) {
            field = value
            this.certiDirectory = AES256Util.getInstance().decrypt(field)
        }

    @Ignore
    var certiDirectory: String? = ""

    // 인증서 비밀번호
    @ColumnInfo(name = "certi_password")
    var certiPasswordColumn: String? = ""
        set(value) {
            field = value
            this.certiPassword = AES256Util.getInstance().decrypt(field)
        }

    @Ignore
    var certiPassword: String? = ""

    // 계좌번호
    @ColumnInfo(name = "account_number")
    var accountNumberColumn: String? = ""
        set(value) {
            field = value
            this.accountNumber = AES256Util.getInstance().decrypt(field)
        }

    @Ignore
    var accountNumber: String? = ""

    // 수집에 실패할 때 결과값
    @ColumnInfo(name = DbData.C_ASSET_ERR_CODE)
    var errCode: String? = ""

    // 수집에 실패할 때 에라메시지
    @ColumnInfo(name = DbData.C_ASSET_ERR_MESSAGE)
    var errMessage: String? = ""

    /**
     * Part of the key, and written and read as an int in the parcel rather than a string.
     */
    @ColumnInfo(name = "asset_type")
    var assetType: Int = 0

    constructor(
        type: Int,
        code: String, lType: String, lId: String?,
        lPass: String?, cDir: String?, cPass: String?, number: String?,
        eCode: String?, eMessage: String?
    ) : this() {
        val aesUtil = AES256Util.getInstance()
        this.assetType = type
        this.requestCode = code
        this.loginType = lType
        // Each assignment goes through the column setter, so the plain field holds the decrypted
        // value as soon as the entity is constructed.
        this.loginIdColumn = aesUtil.encrypt(lId)
        this.loginPasswordColumn = aesUtil.encrypt(lPass)
        this.certiDirectoryColumn = aesUtil.encrypt(cDir)
        this.certiPasswordColumn = aesUtil.encrypt(cPass)
        this.accountNumberColumn = aesUtil.encrypt(number)
        // Error code and message are kept as plain text, without encryption.
        this.errCode = eCode
        this.errMessage = eMessage
    }

    /**
     * Replaces the account number from plain text; the setter updates accountNumber to match,
     * while the other columns stay as they were.
     */
    fun setAccountNumberEncrypt(data: String) {
        this.accountNumberColumn = AES256Util.getInstance().encrypt(data)
    }

    companion object : Parceler<AssetConnectEntity> {
        override fun AssetConnectEntity.write(parcel: Parcel, flags: Int) {
            // The int comes first here and create reads it first; moving any write means moving
            // the matching read.
            parcel.writeInt(assetType)
            parcel.writeString(requestCode)
            parcel.writeString(loginType)
            parcel.writeString(loginIdColumn)
            parcel.writeString(loginPasswordColumn)
            parcel.writeString(certiDirectoryColumn)
            parcel.writeString(certiPasswordColumn)
            parcel.writeString(accountNumberColumn)
            parcel.writeString(errCode)
            parcel.writeString(errMessage)
        }

        // Column setters rebuild the plain copies from the stored ciphertext.
        override fun create(parcel: Parcel): AssetConnectEntity = AssetConnectEntity().apply {
            assetType = parcel.readInt()
            requestCode = parcel.readString() ?: ""
            loginType = parcel.readString() ?: ""
            loginIdColumn = parcel.readString()
            loginPasswordColumn = parcel.readString()
            certiDirectoryColumn = parcel.readString()
            certiPasswordColumn = parcel.readString()
            accountNumberColumn = parcel.readString()
            errCode = parcel.readString()
            errMessage = parcel.readString()
        }
    }

}
