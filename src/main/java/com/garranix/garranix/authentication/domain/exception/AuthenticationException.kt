/*
 * Defines a closed set of authentication failures that callers can match exhaustively.
 */
package com.garranix.garranix.authentication.domain.exception

sealed class AuthenticationException(
    message: String,
) : Throwable(message) {

    /**
     * Signals an authentication attempt from a duplicated account.
     */
    data object DuplicatedAccountAuthenticationException :
        AuthenticationException("중복된 계정에서 인증을 시도했음")

    /**
     * Signals authentication attempted from more than three accounts sharing one phone number.
     */
    data object TooManyAccountOnTheSamePhoneNumber :
        AuthenticationException("같은 핸드폰 번호로 3개 초과의 계정에서 인증을 시도했음")
}
