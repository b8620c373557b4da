/*
 * Holds one transaction row of a stored account history, built from an AssetChildDetailAccountInfo
 * and carried by Room and Android parcels. Account number, balances and client name are stored
 * encrypted, and each column setter decrypts into an ignored plain field, so the plain fields are
 * readable after any column assignment. The constructor encrypts its inputs through those setters.
 * The private Parceler writes ciphertext and plain values in pairs and reads them back in the same
 * order.
 */
package com.garranix.garranix.repo.room

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.model.asset.AssetChildDetailAccountInfo
import com.garranix.garranix.utils.AES256Util
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(
    tableName = "asset_account_detail_table", primaryKeys = [
        "request_code", "account_number", "client_name",
        "tran_date", "tran_dt"
    ]
)
class AssetAccountDetailEntity() : Parcelable {

    @ColumnInfo(name = "hashcode")
    var hashCode: String = ""

    @ColumnInfo(name = "request_code")
    var requestCode: String = ""

    @ColumnInfo(name = "account_number")
    var accountNumberColumn: String = ""
        set(value) {
            field = value
            this.accountNumber = AES256Util.getInstance().decrypt(field)
        }

    @Ignore
    var accountNumber: String? = ""

    @ColumnInfo(name = "open_date")
    var openDate: String? = ""

    @ColumnInfo(name = "tran_date")
    var tranDate: String = ""

    @ColumnInfo(name = "tran_type")
    var tranType: String? = ""

    @ColumnInfo(name = "out_bal")
    var outBalColumn: String? = ""
        set(value) {
            field = value
            this.outBal = AES256Util.getInstance().decrypt(field)
        }

    @Ignore
    var outBal: String? = ""

    @ColumnInfo(name = "in_bal")
    var inBalColumn: String? = ""
        set(value) {
            field = value
            this.inBal = AES256Util.getInstance().decrypt(field)
        }

    @Ignore
    var inBal: String? = ""

    @ColumnInfo(name = "tran_bal")
    var tranBalColumn: String? = ""
        set(value) {
            field = value
            this.tranBal = AES256Util.getInstance().decrypt(field)
        }

    @Ignore
    var tranBal: String? = ""

    // Falls back to the empty-value text when the decrypted name is empty
    @ColumnInfo(name = "client_name")
    var clientNameColumn: String = ""
        set(value) {
            field = value
            this.clientName =
                if (AES256Util.getInstance().decrypt(field).isEmpty()) {
                    GarranixApp.string(R.string.s_common_empty_value)
                } else {
                    AES256Util.getInstance().decrypt(field)
                }
        }

    @Ignore
    var clientName: String? = ""

    @ColumnInfo(name = "tran_des")
    var tranDes: String? = ""

    @ColumnInfo(name = "tran_dep")
    var tranDep: String? = ""

    @ColumnInfo(name = "tran_dt")
    var tranDt: String = ""

    constructor(
        hashcode: String, code: String, number: String?,
        open: String?, info: AssetChildDetailAccountInfo
    ) : this() {
        // One AES256Util instance serves all five encryptions below.
        val aesUtil = AES256Util.getInstance()
        this.hashCode = hashcode
        this.requestCode = code
        this.accountNumberColumn = aesUtil.encrypt(number)
        this.openDate = open
        // TRANDATE and TRANDT are asserted non-null because both feed the primary key; a null in
        // either throws NullPointerException here.
        this.tranDate = info.TRANDATE!!
        this.tranType = info.TRANGB
        this.outBalColumn = aesUtil.encrypt(info.OUTBAL)
        this.inBalColumn = aesUtil.encrypt(info.INBAL)
        this.tranBalColumn = aesUtil.encrypt(info.TRANABAL)
        this.clientNameColumn = aesUtil.encrypt(info.JUKYO)
        this.tranDes = info.TRANDES
        this.tranDep = info.TRANDEP
        this.tranDt = info.TRANDT!!
    }

    /**
     * Write and create must list the eighteen strings in identical order, since the parcel carries
     * no field names.
     */
    private companion object : Parceler<AssetAccountDetailEntity> {
        override fun AssetAccountDetailEntity.write(parcel: Parcel, flags: Int) {
            parcel.writeString(hashCode)
            parcel.writeString(requestCode)
            parcel.writeString(accountNumberColumn)
            parcel.writeString(accountNumber)
            parcel.writeString(openDate)
            parcel.writeString(tranDate)
            parcel.writeString(tranType)
            parcel.writeString(outBalColumn)
            parcel.writeString(outBal)
            parcel.writeString(inBalColumn)
            parcel.writeString(inBal)
            parcel.writeString(tranBalColumn)
            parcel.writeString(tranBal)
            parcel.writeString(clientNameColumn)
            parcel.writeString(clientName)
            parcel.writeString(tranDes)
            parcel.writeString(tranDep)
            parcel.writeString(tranDt)
        }

        override fun create(parcel: Parcel): AssetAccountDetailEntity =
            AssetAccountDetailEntity().apply {
                // Key and other non-null columns fall back to empty strings when the parcel holds
                // null.
                hashCode = parcel.readString() ?: ""
                requestCode = parcel.readString() ?: ""
                accountNumberColumn = parcel.readString() ?: ""
                // Each plain read follows its column read and replaces what the setter just
                // decrypted with the parceled value.
                accountNumber = parcel.readString()
                openDate = parcel.readString()
                tranDate = parcel.readString() ?: ""
                tranType = parcel.readString()
                outBalColumn = parcel.readString()
                outBal = parcel.readString()
                inBalColumn = parcel.readString()
                inBal = parcel.readString()
                tranBalColumn = parcel.readString()
                tranBal = parcel.readString()
                // For the client name, this means the fallback text chosen by the setter is
                // replaced by whatever clientName held when the entity was written.
                clientNameColumn = parcel.readString() ?: ""
                clientName = parcel.readString()
                tranDes = parcel.readString()
                tranDep = parcel.readString()
                tranDt = parcel.readString() ?: ""
            }
    }

}
