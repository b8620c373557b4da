// Stand-in for Kakao SDK v2: the signed-in user, their account and profile, and their token's details.
package com.kakao.sdk.user.model

data class User(val id: Long?, val kakaoAccount: Account?)

data class Account(val email: String?, val profile: Profile?)

data class Profile(val nickname: String?, val profileImageUrl: String?, val thumbnailImageUrl: String?)

data class AccessTokenInfo(val id: Long?, val expiresIn: Long)
