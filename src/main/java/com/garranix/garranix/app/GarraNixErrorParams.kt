/*
 * Holds error codes as string constants. Because they are const vals, their values are inlined at
 * compile time. Codes are stored as text, whether numeric, like "133", or word names.
 */
package com.garranix.garranix.app

@Suppress("SpellCheckingInspection")
object GarraNixErrorParams {
	//로또
	const val LOTTO_DB_ERROR = "DbError"
	const val LOTTO_TODAY_CHECK_NOT_FOUND_ERROR = "LottoTodayCheckNotFound"
	const val LOTTO_ROUND_NOT_FOUND_ERROR = "LottoRoundNotFoundError"
	const val LOTTO_INVALID_APPLY_CALL_ERROR = "LottoInvalidApplyCall"

	/**
	 * These numeric codes are strings, so any comparison must use the text, not an Int.
	 */
	const val CPQ_ALREADY_FINISH_ERROR = "133"
	const val CPQ_MISS_MATCH_ANWSER_ERROR = "132"
	const val CPQ_ALREADY_WIN_ERROR = "136"
	const val CPQ_NOT_BEGIN_YET_ERROR = "135"
	const val CPQ_INVALID_ACCESS_ERROR = "134"
	const val LIMIT_AUTH_ERROR = "LimitAuthError"
	const val ALREADY_AUTH_ERROR = "AlreadyAuthError"
	const val SMS_LIMIT_ERROR = "SMSLimitError"
	const val INVALID_CODE_ERROR = "InvalidCodeError"
	const val INVALID_INPUT_ERROR = "100"
	/**
	 * The stored text differs from this constant's name.
	 */
	const val DUPLICATE_LOGIN_ERROR = "InvalidAccessTokenError"
	const val NO_POINT_ERROR = "NoPointError"
	const val BANNED_USER_ERROR = "BannedUserError"
}
