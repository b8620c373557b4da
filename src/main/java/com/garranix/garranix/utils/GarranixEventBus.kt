/*
 * One app-wide PublishSubject: subscribers to garranixBus receive only events sent after they
 * subscribe.
 */
package com.garranix.garranix.utils

import io.reactivex.subjects.PublishSubject

object GarranixEventBus {
    private val garranixSubject = PublishSubject.create<Any>()

    val garranixBus: PublishSubject<Any> get() = garranixSubject

    /**
     * 이벤트를 전송합니다.
     */
    fun sendEvent(event: Any) {
        garranixSubject.onNext(event)
    }
}
