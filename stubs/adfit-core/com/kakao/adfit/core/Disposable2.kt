// Stand-in for AdFit core's Disposable2: a subscription that can be cancelled once.
package com.kakao.adfit.core

internal interface Disposable2 {
    val isDisposed: Boolean
    fun dispose()
}
