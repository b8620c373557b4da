// Stand-in for Kakao SDK v2: the token a sign-in issues.
package com.kakao.sdk.auth.model

import java.util.Date

data class OAuthToken(val accessToken: String, val accessTokenExpiresAt: Date)
