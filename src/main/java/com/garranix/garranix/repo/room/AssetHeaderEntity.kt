/*
 * Room entity for one asset-group header, holding its order, asset type, name, open state, total
 * amount and several status flags. The icon and initial text are not kept as data but recomputed
 * from assetType by their getters on every read.
 */
package com.garranix.garranix.repo.room

import androidx.room.Entity
import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp

@Entity(tableName = "asset_header_table")
class AssetHeaderEntity(
    var headerIndex: Int,
    var assetType: Int,
    var headerName: String,
    var headerOpen: Boolean = false
) {
    var fullAmount: Long = 0L
    var isUpdating = false
    var isReceiveCash = false
    var isLoanUpdating = false
    var isSuccess = false

    // The icon is always derived from the asset type; the stored value is not read.
    var icon: Int = R.drawable.ic_account_blue
        get() =
            when (assetType) {
                100 -> R.drawable.ic_account_blue
                101 -> R.drawable.ic_card_blue
                102 -> R.drawable.ic_loan_blue
                104 -> R.drawable.ic_insuranc_blue
                105 -> R.drawable.ic_credit_blue
                else -> R.drawable.ic_account_blue
            }
    var initContent = ""
        get() {
            // Reads the string array on every access, and it needs at least six entries. Type 103
            // takes index 5 and 105 takes index 3, so array order does not follow type order.
            val initContent = GarranixApp.arrays(R.array.asset_header_init_content)
            return when (assetType) {
                100 -> initContent[0]
                101 -> initContent[1]
                102 -> initContent[2]
                103 -> initContent[5]
                104 -> initContent[4]
                105 -> initContent[3]
                else -> initContent[0]
            }
        }
    var content = ""
    /**
     * Starts as the app's common empty-value string, looked up when the entity is built.
     */
    var rewardPoint =
        GarranixApp.string(R.string.s_common_empty_value)
}
