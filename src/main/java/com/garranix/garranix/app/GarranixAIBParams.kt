/*
 * Holds only compile-time string constants in a companion object, so callers read them as
 * GarranixAIBParams.NAME without creating an instance. Because const val values are inlined into
 * each caller at compile time, a changed value reaches other modules only after they are rebuilt.
 * The groups cover parameter keys and the values beside them, service and institution codes for
 * bank and card lookups, name pairs for converting bank and card records, and insurance codes.
 * Every value is a String, including numeric-looking ones such as "02" and "1001".
 */
package com.garranix.garranix.app

class GarranixAIBParams
{
    companion object
    {
        // Config Info
        const val SUCCESS   = "SUCCESS"

        // middleware search
        const val GARRANIX_CUSTOMER_CODE = "02"

        // account type
        const val ACCOUNT_TYPE_BASIC    = "1"
        const val ACCOUNT_TYPE_DEPOSIT  = "2"
        const val ACCOUNT_TYPE_SAVING   = "3"

        // CreditParam
        const val ENDDATE               = "ENDDATE"
        const val STARTDATE             = "STARTDATE"
        const val CUS_KIND              = "CUS_KIND"
        const val LOGINID               = "LOGINID"
        const val LOGINPWD              = "LOGINPWD"
        const val DSNM                  = "DSNM"
        const val FCODE                 = "FCODE"
        const val LOGINMETHOD           = "LOGINMETHOD"
        // LOGINMETHOD_CERTIFICATE and LOGINMETHOD_ID sit next to the LOGINMETHOD key and are the
        // strings "0" and "1", so they compare as text, not numbers.
        const val LOGINMETHOD_CERTIFICATE = "0"
        const val LOGINMETHOD_ID        = "1"
        const val CERTKEY               = "CERTKEY"
        const val CERTDIRECTORY         = "CERTDIRECTORY"
        const val CERTPWD               = "CERTPWD"

        // The key string is "URL", not the constant's name, so a text search for CREDIT_URL in
        // payloads finds nothing.
        const val CREDIT_URL            = "URL"
        const val CREDIT_SERVICE        = ""

        // CardParam
        const val LOG_HTML              = "LOG_HTML"
        const val LOG_MONITOR           = "LOG_MONITOR"
        const val MODULE                = "MODULE"
        const val ORG                   = "ORG"
        const val REQID                 = "REQID"
        const val NUMBER                = "NUMBER"

        // Bank Params
        const val BANK_SERVICE          = "1001"
        // Each bank value is "MB", then the letters after BANK_ in the constant's name, then "PM";
        // BANK_ETC is the one entry with three letters in the middle, giving seven characters
        // instead of six.
        const val BANK_CT               = "MBCTPM"
        const val BANK_CU               = "MBCUPM"
        const val BANK_DB               = "MBDBPM"
        const val BANK_EP               = "MBEPPM"
        const val BANK_ETC              = "MBETCPM"
        const val BANK_HN               = "MBHNPM"
        const val BANK_IB               = "MBIBPM"
        const val BANK_JB               = "MBJBPM"
        const val BANK_JJ               = "MBJJPM"
        const val BANK_KB               = "MBKBPM"
        const val BANK_KD               = "MBKDPM"
        const val BANK_KF               = "MBKFPM"
        const val BANK_KJ               = "MBKJPM"
        const val BANK_KK               = "MBKKPM"
        const val BANK_KN               = "MBKNPM"
        const val BANK_KO               = "MBKOPM"
        const val BANK_NH               = "MBNHPM"
        const val BANK_PS               = "MBPSPM"
        const val BANK_SC               = "MBSCPM"
        const val BANK_SH               = "MBSHPM"
        const val BANK_SU               = "MBSUPM"
        const val BANK_WR               = "MBWRPM"

        // Card Params
        const val CARD_SERVICE          = "1002"
        // Card values follow the same pattern with "MC" in place of "MB", e.g. CARD_BC is "MC" +
        // "BC" + "PM".
        const val CARD_BC               = "MCBCPM"
        const val CARD_CT               = "MCCTPM"
        const val CARD_HD               = "MCHDPM"
        const val CARD_HN               = "MCHNPM"
        const val CARD_IB               = "MCIBPM"
        const val CARD_JB               = "MCJBPM"
        const val CARD_KB               = "MCKBPM"
        const val CARD_KJ               = "MCKJPM"
        const val CARD_KN               = "MCKNPM"
        const val CARD_LT               = "MCLTPM"
        const val CARD_NH               = "MCNHPM"
        const val CARD_SH               = "MCSHPM"
        const val CARD_SS               = "MCSSPM"
        const val CARD_SU               = "MCSUPM"
        const val CARD_WR               = "MCWRPM"

        // BankConvert
        const val BANK_CONVERT_DATE             = "TRANDATE, transactionDate"
        // Each convert value packs two names joined by a comma and a space, an uppercase name
        // first and then a camelCase name, as in "TRANDATE" and "transactionDate"; splitting on
        // the comma alone leaves a leading space on the second name.
        const val BANK_CONVERT_TIME             = "TRANDT, transactionTime"
        // Bank NUMBER and card APPCARDNUM both pair with finNumber, and franchiseeName,
        // paymentType, transactionDate and transactionTime are likewise shared by both groups.
        const val BANK_CONVERT_ACCOUNT_NUMBER   = "NUMBER, finNumber"
        const val BANK_CONVERT_FRANCHISEE_NAME  = "JUKYO, franchiseeName"
        const val BANK_CONVERT_WITHDRAW         = "OUTBAL, withDraw"
        const val BANK_CONVERT_DEPOSTIE         = "INBAL, deposit"
        const val BANK_CONVERT_PAYMENT_TYPE     = "TRANGB, paymentType"

        // CardConvert
        const val CARD_CONVERT_DATE = "APPDATE, transactionDate"
        // The card group has nine pairs against seven for bank; itemPrice, franchiseeType,
        // paymentPlan and accountValue appear only here, while withDraw and deposit appear only in
        // the bank group.
        const val CARD_CONVERT_TIME = "APPTIME, transactionTime"
        const val CARD_CONVERT_ITEM_PRICE = "APPAMT, itemPrice"
        const val CARD_CONVERT_FRANCHISEE_TYPE = "APPFRANTYPE, franchiseeType"
        const val CARD_CONVERT_FRANCHISEE_NAME = "APPFRANNAME, franchiseeName"
        const val CARD_CONVERT_PAYMENT_TYPE = "APPGUBUN, paymentType"
        const val CARD_CONVERT_PAYMENT_PLAN = "USEDIS, paymentPlan"
        const val CARD_CONVERT_CARD_NUMBER  = "APPCARDNUM, finNumber"
        const val CARD_CONVERT_ACCOUNT_VALUE = "APPNICKNAME, accountValue"

        // InsuranceCode
        const val INSURANCE_L01 = "L01"
        // Each insurance value equals the suffix of its constant's name; INSURANCE_L114 is the
        // only one with four characters, so cutting codes to three characters would turn it into
        // "L11", which collides with INSURANCE_L11.
        const val INSURANCE_L02 = "L02"
        const val INSURANCE_L03 = "L03"
        const val INSURANCE_L04 = "L04"
        const val INSURANCE_L05 = "L05"
        const val INSURANCE_L11 = "L11"
        const val INSURANCE_L114= "L114"
        const val INSURANCE_L17 = "L17"
        const val INSURANCE_L18 = "L18"
        const val INSURANCE_L31 = "L31"
        const val INSURANCE_L33 = "L33"
        const val INSURANCE_L34 = "L34"
        const val INSURANCE_L42 = "L42"
        const val INSURANCE_L51 = "L51"
        const val INSURANCE_L52 = "L52"
        const val INSURANCE_L61 = "L61"
        const val INSURANCE_L62 = "L62"
        const val INSURANCE_L63 = "L63"
        const val INSURANCE_L71 = "L71"
        const val INSURANCE_L72 = "L72"
        const val INSURANCE_L74 = "L74"
        const val INSURANCE_L77 = "L77"
        const val INSURANCE_L78 = "L78"
        const val INSURANCE_M45 = "M45"
        const val INSURANCE_M48 = "M48"
        const val INSURANCE_M71 = "M71"
        const val INSURANCE_N01 = "N01"
        const val INSURANCE_N02 = "N02"
        const val INSURANCE_N03 = "N03"
        const val INSURANCE_N04 = "N04"
        const val INSURANCE_N05 = "N05"
        const val INSURANCE_N08 = "N08"
        const val INSURANCE_N09 = "N09"
        const val INSURANCE_N10 = "N10"
        const val INSURANCE_N11 = "N11"
        const val INSURANCE_N16 = "N16"
        const val INSURANCE_N17 = "N17"
        const val INSURANCE_N51 = "N51"
        const val INSURANCE_N52 = "N52"
        const val INSURANCE_N66 = "N66"
        const val INSURANCE_N71 = "N71"
    }
}
