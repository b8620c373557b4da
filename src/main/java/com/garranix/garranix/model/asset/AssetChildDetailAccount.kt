/*
 * Parcelable account detail: a result field, error fields, account kind, number, balances, name
 * and opening date, plus a list of entries.
 */
package com.garranix.garranix.model.asset

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Balances and dates are kept as strings, and LIST defaults to an empty list when the constructor
 * is called without it.
 */
@Parcelize
data class AssetChildDetailAccount(
    var RESULT: String,
    var ERRMSG: String?,
    var ECODE: String?,
    var ETRACK: String?,
    //계좌종류
    var ACCTKIND: String?,
    //계좌번호
    var NUMBER: String?,
    //잔액
    var CURBAL: String?,
    //가용금액
    var ENBBAL: String?,
    //계좌명
    var ACCTNM: String?,
    //개설일
    var OPENDATE: String?,
    var LIST: ArrayList<AssetChildDetailAccountInfo>? = ArrayList()
): Parcelable
