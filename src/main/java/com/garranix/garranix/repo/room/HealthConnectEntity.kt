/*
 * Room row in health_connect_table, keyed by health_type, that can also be passed between
 * components as a Parcelable. Each secret has a stored column holding AES256Util.encrypt output
 * and an @Ignore twin holding what AES256Util.decrypt returns for it. The column setters keep each
 * pair in step, both when Room fills a loaded row and when a constructor assigns. Parcelling
 * writes both forms of each pair, so the read order must match the write order exactly.
 */
package com.garranix.garranix.repo.room

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import com.garranix.garranix.utils.AES256Util

@Entity(tableName = "health_connect_table", primaryKeys = ["health_type"])
class HealthConnectEntity() : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them. Each column assignment runs its
     * setter, which decrypts; the next read then overwrites the twin with the parcelled plain
     * value.
     */
    constructor(parcel: Parcel) : this() {
        this.healthType = parcel.readInt()
        this.loginIdColumn = parcel.readString()!!
        this.loginId = parcel.readString()!!
        this.loginPasswordColumn = parcel.readString()!!
        this.loginPassword = parcel.readString()!!
        this.errCode = parcel.readString()
        this.errMessage = parcel.readString()
        this.privateNumberColumn = parcel.readString()
        this.privateNumber = parcel.readString()!!
    }

    /**
     * Takes plain credentials and stores them encrypted; the setters then fill loginId and
     * loginPassword by decrypting.
     */
    constructor(type: Int, lId: String?, lPass: String?, eCode: String?, eMessage: String?) : this() {
        val aes = AES256Util.getInstance()
        this.healthType = type
        this.loginIdColumn = aes.encrypt(lId)
        this.loginPasswordColumn = aes.encrypt(lPass)
        this.errCode = eCode
        this.errMessage = eMessage
        this.privateNumberColumn = ""
    }

    /**
     * Same as the five-argument form, but also encrypts lPrivate into privateNumberColumn.
     */
    constructor(type: Int, lId: String?, lPass: String?,
                lPrivate: String, eCode: String?, eMessage: String?) : this() {
        val aes = AES256Util.getInstance()
        this.healthType = type
        this.loginIdColumn = aes.encrypt(lId)
        this.loginPasswordColumn = aes.encrypt(lPass)
        this.errCode = eCode
        this.errMessage = eMessage
        this.privateNumberColumn = aes.encrypt(lPrivate)
    }

    @ColumnInfo(name = "health_type")
    var healthType: Int = 0

    /**
     * Room reads and writes only this encrypted form; loginId is rebuilt by the setter.
     */
    @ColumnInfo(name = "loginId")
    var loginIdColumn: String = ""
        set(value) {
            field = value
            this.loginId = AES256Util.getInstance().decrypt(value)
        }

    @Ignore
    var loginId: String = ""

    @ColumnInfo(name = "loginPassword")
    var loginPasswordColumn: String = ""
        set(value) {
            field = value
            this.loginPassword = AES256Util.getInstance().decrypt(value)
        }

    @Ignore
    var loginPassword: String = ""

    @ColumnInfo(name = "err_code")
    var errCode: String? = ""

    @ColumnInfo(name = "err_Message")
    var errMessage: String? = ""

    @ColumnInfo(name = "privateNumber")
    var privateNumberColumn: String? = ""
        set(value) {
            field = value
            this.privateNumber = AES256Util.getInstance().decrypt(value)
        }

    @Ignore
    var privateNumber = ""

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(healthType)
        parcel.writeString(loginIdColumn)
        parcel.writeString(loginId)
        parcel.writeString(loginPasswordColumn)
        parcel.writeString(loginPassword)
        parcel.writeString(errCode)
        parcel.writeString(errMessage)
        parcel.writeString(privateNumberColumn)
        parcel.writeString(privateNumber)
    }

    companion object CREATOR : Parcelable.Creator<HealthConnectEntity> {
        override fun createFromParcel(parcel: Parcel): HealthConnectEntity {
            return HealthConnectEntity(parcel)
        }

        override fun newArray(size: Int): Array<HealthConnectEntity?> {
            return arrayOfNulls(size)
        }
    }


}
