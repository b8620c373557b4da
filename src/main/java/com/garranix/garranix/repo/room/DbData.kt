package com.garranix.garranix.repo.room

/** Column names of the asset tables, as GarranixDB_Impl creates them. */
object DbData {
    const val C_ASSET_ERR_CODE = "err_code"
    const val C_ASSET_ERR_MESSAGE = "err_msg"
    /**
     * The list column is "scrapping" and the full JSON column is "scrapping_json".
     */
    const val C_ASSET_LIST = "scrapping"
    const val C_ASSET_ALL_DATA = "scrapping_json"
}
