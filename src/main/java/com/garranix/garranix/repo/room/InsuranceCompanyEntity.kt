/*
 * Room row for one insurance company, keyed by code; Room uses the empty constructor and fills the
 * defaults, while the second constructor sets every field.
 */
package com.garranix.garranix.repo.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "insurance_company_table")
class InsuranceCompanyEntity {

    constructor()

    constructor(name: String, code: String, type: String, fax: String?, email: String?, phone: String?) {
        this.name = name
        this.code = code
        this.type = type
        this.fax = fax
        this.email = email
        this.phone = phone
    }

    /**
     * Without a ColumnInfo name this column is called code, which matches the WHERE code filter in
     * HealthDAO.
     */
    @PrimaryKey
    var code: String = ""

    @ColumnInfo(name = "insurance_name")
    var name: String = ""

    @ColumnInfo(name = "insurance_type")
    var type: String = ""

    @ColumnInfo(name = "insurance_fax")
    var fax: String? = ""

    @ColumnInfo(name = "insurance_email")
    var email: String? = ""

    @ColumnInfo(name = "insurance_phone")
    var phone: String? = ""
}
