// Stand-in for Kakao SDK v2: the intent that shares a template.
package com.kakao.sdk.link.model

import android.content.Intent

class LinkResult(val intent: Intent)
