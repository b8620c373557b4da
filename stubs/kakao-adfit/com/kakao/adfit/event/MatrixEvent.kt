// Stand-in for Kakao AdFit: one log report of the SDK.
package com.kakao.adfit.event

import com.kakao.adfit.common.matrix.MatrixLevel

class MatrixEvent(val message: String?, val level: MatrixLevel?) {
    object MatrixEventBuilder {
        fun normal(message: String?, matrixLevel: MatrixLevel? = null) = MatrixEvent(message, matrixLevel)
    }
}
