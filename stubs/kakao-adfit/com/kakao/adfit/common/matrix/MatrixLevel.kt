// Stand-in for Kakao AdFit: levels of the SDK's own log reports, with the matching log priority.
package com.kakao.adfit.common.matrix

import android.util.Log

enum class MatrixLevel(internal val priority: Int) {
    LOG(Log.VERBOSE), DEBUG(Log.DEBUG), INFO(Log.INFO), WARNING(Log.WARN), ERROR(Log.ERROR)
}
