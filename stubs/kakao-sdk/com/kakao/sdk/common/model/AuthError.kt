// Stand-in for Kakao SDK v2: a sign-in error with the HTTP status of the refused request.
package com.kakao.sdk.common.model

class AuthError(val statusCode: Int, message: String?) : RuntimeException(message)
