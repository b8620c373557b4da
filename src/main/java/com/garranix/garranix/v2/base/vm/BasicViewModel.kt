package com.garranix.garranix.v2.base.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

abstract class BasicViewModel<E>(private val defaultBlockingTime: Long = 500L) : ViewModel() {
  /**
   * With no replay or buffer, an event emitted while nothing collects is dropped, and emit
   * suspends until current collectors take it.
   */
  private val mutableEventFlow: MutableSharedFlow<E> = MutableSharedFlow()
  val eventFlow: SharedFlow<E> = mutableEventFlow.asSharedFlow()

  private val throttleDeadlines = mutableMapOf<Any, Long>()
  private val throttleLocks = mutableMapOf<Any, AtomicBoolean>()
  private val debounceJobs = mutableMapOf<Any, Job>()

  /**
   * 디바운스(debounce)를 사용하여 특정 키에 대해 작업을 지연 실행하는 메서드입니다.
   * 지정된 시간(blockingTime) 내에 같은 키에 대한 여러 호출이 발생하면 이전 호출들은 취소되고
   * 마지막 호출만 지정된 시간 후에 실행됩니다.
   *
   * @param key 디바운스 작업을 구분할 키 (기본값은 Unit)
   * @param blockingTime 디바운스 지연 시간 (밀리초 단위, 기본값은 defaultBlockingTime)
   * @param block 디바운스 지연 후 실행할 suspend 함수 블록
   */
  protected fun debounce(
    key: Any = Unit,
    blockingTime: Long = defaultBlockingTime,
    block: suspend () -> Unit
  ) {
    // Cancelling the pending job keeps only the latest call; calls at 0 and 300 ms with 500 ms run
    // the block once, at 800 ms.
    debounceJobs[key]?.cancel()
    debounceJobs[key] = viewModelScope.launch {
      delay(blockingTime)
      block()
    }
  }

  /**
   * 지정된 키와 차단 시간을 사용하여 주어진 블록을 수행하는 메서드입니다.
   * 지정된 시간(blockingTime) 내에 같은 키에 대한 여러 호출이 발생하면 첫 번째 호출만 블록이 실행됩니다.
   *
   * @param key 작업을 구분할 키 값입니다. 기본값은 Unit입니다.
   * @param blockingTime 블로킹 시간(ms). 이 시간 동안 같은 키에 대한 추가 호출은 무시됩니다.
   * @param block 실행할 suspend 함수 블록.
   */
  protected fun throttle(
    key: Any = Unit,
    blockingTime: Long = defaultBlockingTime,
    block: suspend () -> Unit
  ) {
    val currentTime = System.currentTimeMillis()
    val deadline = throttleDeadlines[key]

    if (deadline != null && deadline > currentTime) {
      return
    }

    val flag = throttleLocks.getOrPut(key) { AtomicBoolean() }

    // The flag stays set until the block finishes, so calls after the deadline are still ignored
    // while a block runs.
    if (flag.getAndSet(true)) {
      return
    }

    // For a call at 1000 ms with 500 ms, later calls before 1500 ms return early.
    throttleDeadlines[key] = currentTime + blockingTime

    viewModelScope.launch {
      block.invoke()
      flag.set(false)
    }
  }

  /**
   * 주어진 이벤트를 비동기적으로 트리거합니다.
   *
   * 이 메서드는 viewModelScope를 사용하여 코루틴을 시작하고, 주어진 이벤트를 mutableEventFlow에 전송합니다.
   *
   * @param event 트리거할 이벤트입니다.
   */
  protected fun triggerEvent(event: E) {
    viewModelScope.launch {
      mutableEventFlow.emit(event)
    }
  }
}
