package com.garranix.garranix.model

/**
 * Each property is a Boolean flag for the named payout field, not the field's value.
 */
data class ReceivingInsurance(
	// 계좌번호
	var bankAccountNo: Boolean,
	// 은행이름
	var bankName: Boolean,
	// 예금주
	var bankOwner: Boolean,
	// 출금액
	var withdrawal: Boolean
)
