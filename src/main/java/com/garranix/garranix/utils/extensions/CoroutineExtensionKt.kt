/*
 * Turns view clicks into a Flow and drops rapid repeats. clicks() sets a listener while collected
 * and clears it on close. throttleFirst passes a value only when more than intervalMillis have
 * passed since the last one it passed.
 */
package com.garranix.garranix.utils.extensions

import android.view.View
import com.garranix.garranix.utils.CLog
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import org.joda.time.DateTime

fun View.clicks(): Flow<Unit> = callbackFlow {
    // 클릭 리스너 등록
    setOnClickListener { trySend(Unit) }
    awaitClose {
        CLog.i("in awaitClose -> ", DateTime.now().toString())
        setOnClickListener(null)
    }
}

// 클릭과 중복 클릭Stop 으로 처리를 실행시키기 위한 throttleFirst 함수
fun <T> Flow<T>.throttleFirst(intervalMillis: Long): Flow<T> = flow {
    var lastEmitTime = 0L

    collect { value ->
        val currentTime = System.currentTimeMillis()
        // With 500 ms, clicks at t, t+300 and t+600 let the first and third through.
        if (currentTime - lastEmitTime > intervalMillis) {
            lastEmitTime = currentTime
            emit(value)
        } else {
            CLog.e("emit ignore")
        }
    }
}
