/*
 * Ties an RxJava subscription to an Android lifecycle. subscribeOnLifecycle registers an observer
 * that subscribes when the owner reports ON_CREATE and disposes when it reports ON_DESTROY. Each
 * call gets a unique key in the file-level disposables map, which holds the live Disposable
 * between those two events.
 */
@file:JvmName("GarranixEventBusKt")

package com.garranix.garranix.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.UUID

/**
 * Keyed by the lifecycle owner's class simple name plus a per-subscription suffix, so every
 * subscription holds its own entry.
 */
private val disposables = mutableMapOf<String, Disposable>()

/**
 * Other events, such as ON_START or ON_PAUSE, leave the subscription alone.
 */
private fun <T : U, U> onLifecycleEvent(
    name: String,
    observable: Observable<T>,
    onNext: Consumer<U>,
    owner: LifecycleOwner,
    event: Lifecycle.Event
) {
    when (event) {
        Lifecycle.Event.ON_CREATE -> {
            // The T : U bound lets a Consumer of a supertype receive items of type T.
            val disposable = observable.subscribe(onNext)
            disposables[name] = disposable
        }

        Lifecycle.Event.ON_DESTROY -> {
            // Disposes if still live, then drops the entry so the map keeps no subscription of a
            // destroyed owner.
            disposables[name]?.apply {
                if (!isDisposed) {
                    dispose()
                }
            }
            disposables.remove(name)
        }

        else -> {}
    }
}

/**
 * A newly added lifecycle observer is brought up to the owner's current state, so calling this
 * after onCreate still delivers ON_CREATE and subscribes.
 */
fun <T : U, U> Observable<T>.subscribeOnLifecycle(
    lifecycleOwner: LifecycleOwner,
    onNext: Consumer<U>
) {
    // The key is, e.g., "MainActivity#" followed by a random UUID; an owner whose class has no
    // simple name, such as an anonymous class, makes the function return without subscribing.
    val name = (lifecycleOwner::class.simpleName ?: return) + "#" + UUID.randomUUID()
    val observer = LifecycleEventObserver { owner, event ->
        onLifecycleEvent(name, this, onNext, owner, event)
    }
    // The observer stays registered after ON_DESTROY; only its key is cleared from the map.
    lifecycleOwner.lifecycle.addObserver(observer)
}
