/*
 * Room row in scrapping_data_table, one per scrapping_type; the payload is stored in the scrapping
 * column as AES256Util.encrypt output and is not decrypted here.
 */
package com.garranix.garranix.repo.room

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import com.garranix.garranix.utils.AES256Util
import kotlinx.parcelize.Parcelize

@Entity(tableName = "scrapping_data_table", primaryKeys = ["scrapping_type"])
@Parcelize
class ScrappingDataEntity() : Parcelable{

    constructor(type:Int, data:String) : this(){
        val aes = AES256Util.getInstance()
        this.scrappingType = type
        this.scrapping = aes.encrypt(data)
    }
    @ColumnInfo(name = "scrapping")
    var scrapping:String = ""


    /**
     * Primary key, so the REPLACE insert in CommonDAO keeps one row per type.
     */
    @ColumnInfo(name = "scrapping_type")
    var scrappingType : Int = 0

}
