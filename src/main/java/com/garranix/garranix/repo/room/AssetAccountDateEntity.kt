/*
 * Records, per request code and encrypted account number, the start and end dates of a stored
 * history lookup, and lets Room and Android parcels carry it. The account number is stored
 * encrypted in its column, and assigning that column decrypts into the ignored plain field. The
 * custom Parceler writes both forms and reads them back in the same order.
 */
package com.garranix.garranix.repo.room

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import com.garranix.garranix.utils.AES256Util
import android.os.Parcel
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "asset_account_date_table", primaryKeys = ["request_code", "account_number"])
class AssetAccountDateEntity() : Parcelable {

    @ColumnInfo(name = "request_code")
    var requestCode: String = ""

    @ColumnInfo(name = "start_date")
    var startDate: String = ""

    @ColumnInfo(name = "end_date")
    var endDate: String = ""

    // Stored encrypted; setting it also refreshes the decrypted accountNumber
    @ColumnInfo(name = "account_number")
    var accountNumberColumn: String = ""
        set(value) {
            field = value
            this.accountNumber = AES256Util.getInstance().decrypt(field)
        }

    @Ignore
    var accountNumber: String = ""

    constructor(
        code: String,
        startDate: String,
        endDate: String,
        number: String) : this() {
        this.requestCode = code
        // Assigning through the column setter encrypts here and decrypts straight back, which
        // fills accountNumber too.
        this.accountNumberColumn = AES256Util.getInstance().encrypt(number)
        this.startDate = startDate
        this.endDate = endDate
    }

    companion object : Parceler<AssetAccountDateEntity> {
        override fun AssetAccountDateEntity.write(parcel: Parcel, flags: Int) {
            parcel.writeString(requestCode)
            parcel.writeString(startDate)
            parcel.writeString(endDate)
            parcel.writeString(accountNumberColumn)
            parcel.writeString(accountNumber)
        }

        override fun create(parcel: Parcel): AssetAccountDateEntity {
            val entity = AssetAccountDateEntity()
            entity.requestCode = parcel.readString() ?: ""
            entity.startDate = parcel.readString() ?: ""
            entity.endDate = parcel.readString() ?: ""
            // The setter decrypts into accountNumber, then the next read overwrites it with the
            // parceled plain copy.
            entity.accountNumberColumn = parcel.readString() ?: ""
            entity.accountNumber = parcel.readString() ?: ""
            return entity
        }
    }
}
