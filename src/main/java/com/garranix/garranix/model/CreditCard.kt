/*
 * Mutable holder for one card's icon, name, category and per-payment-kind amounts.
 */
package com.garranix.garranix.model

/**
 * Amounts are Strings, so nothing here parses or checks them as numbers.
 */
data class CreditCard(
    var icon:Int,
    var cardName:String,
    var cardCategory:String,
    var cardTotalAmount:String,
    var lumpSum:String,//일시불
    var installment:String,//할부
    var shortLoan:String,//단기카드대금결제
    var check:String,//월체크채크결제
    var overdue:String//연체
)
