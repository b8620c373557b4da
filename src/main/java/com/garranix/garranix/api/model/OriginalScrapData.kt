/*
 * Holds one scraped financial record that Gson fills from JSON, matching each key named in
 * @SerializedName to its field. The record carries two groups of fields: account transaction data
 * (date, in/out type, withdrawal, deposit, balance, counterpart, usage place) and card approval
 * data (the APP* keys, card number, check type, issuer). Every field is a String, amounts
 * included, so callers must parse numbers and dates themselves.
 */
package com.garranix.garranix.api.model

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor. Gson can then create the object through it, so a key missing from the JSON leaves
 * that field as "" rather than null.
 */
data class OriginalScrapData (
    @SerializedName ("TRANDATE") val TRANDATE : String = "", // 거래일점
    @SerializedName ("TRANGB") val TRANGB : String = "",  // 입출구분
    @SerializedName ("OUTBAL")  val OUTBAL : String = "", // 출금액
    @SerializedName ("INBAL") val INBAL : String = "",    // 입금액
    @SerializedName ("TRANABAL") val TRANABAL : String = "", // 잔액
    @SerializedName ("JUKYO") val JUKYO : String = "",    // 거래 시 입력수단
    @SerializedName ("TRANDES") val TRANDES : String = "",   // 거래 시 상대계좌번호
    @SerializedName ("TRANDEP") val TRANDEP : String = "",   // 거래 기 취급지번호
    @SerializedName ("TRANDT") val TRANDT : String = "",   // 거래내용
    @SerializedName ("USEDIS") val USEDIS : String = "",   // 사용처명

    //APPNICKNAME,APPDATE,APPTIME,APPNO,APPGUBUN,APPQUOTA,APPAMT,APPFRANNAME,APPTONGHWA
    @SerializedName ("APPNICKNAME") val APPNICKNAME : String = "",
    @SerializedName ("APPDATE") val APPDATE : String = "",
    @SerializedName ("APPTIME") val APPTIME : String = "",
    @SerializedName ("APPNO") val APPNO : String = "",
    @SerializedName ("APPGUBUN") val APPGUBUN : String = "",
    @SerializedName ("APPQUOTA") val APPQUOTA : String = "",
    @SerializedName ("APPAMT") val APPAMT : String = "",
    @SerializedName ("APPFRANNAME") val APPFRANNAME : String = "",
    @SerializedName ("APPTONGHWA") val APPTONGHWA : String = "",

    //APPFRANREGNUM,APPFRANTYPE,APPFRANTEL,APPFRANADDR,APPFRANSAJANG,APPCARDNUM,CHECKGUBUN,CARDISSUE
    @SerializedName ("APPFRANREGNUM") val APPFRANREGNUM : String = "",
    @SerializedName ("APPFRANTYPE") val APPFRANTYPE : String = "",
    @SerializedName ("APPFRANTEL") val APPFRANTEL : String = "",
    @SerializedName ("APPFRANADDR") val APPFRANADDR : String = "",
    @SerializedName ("APPFRANSAJANG") val APPFRANSAJANG : String = "",
    @SerializedName ("APPCARDNUM") val APPCARDNUM : String = "",
    @SerializedName ("CHECKGUBUN") val CHECKGUBUN : String = "",
    @SerializedName ("CARDISSUE") val CARDISSUE : String = ""
)
