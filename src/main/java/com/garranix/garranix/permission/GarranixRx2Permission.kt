/*
 * Wraps the callback-based permission flow in an RxJava 2 Single. with() returns a Builder, and
 * request() waits for a subscriber. On each subscription it installs a listener that turns the
 * granted or denied callback into a GarranixPermissionResult, then runs checkPermissions.
 */
package com.garranix.garranix.permission

import android.content.Context

import io.reactivex.Single
import io.reactivex.SingleEmitter

class GarranixRx2Permission : GarranixPermissionBase() {

    companion object {
        fun with(context: Context): Builder {
            return Builder(context)
        }

        /**
         * The base setters return this cast to T, so chained calls keep the Builder type.
         */
        class Builder(context: Context) : GarranixPermissionBuilder<Builder>(context) {

            /**
             * Start permission request
             *
             * @return Single  to get the request result
             */
            fun request(): Single<GarranixPermissionResult> {
                // Nothing runs until subscription. Each subscriber installs its own listener on
                // this same builder, replacing the previous one.
                return Single.create {
                        singleEmitter -> startPermissionRequest(this@Builder, singleEmitter)
                }
            }

            private fun startPermissionRequest(builder: Builder, emitter: SingleEmitter<GarranixPermissionResult>) {
                val listener: PermissionListener = object : PermissionListener {
                    override fun onPermissionDenied(deniedPermissions: List<String>) {
                        // An empty denied list still produces a granted result, because
                        // GarranixPermissionResult treats empty the same as null.
                        emitter.onSuccess(GarranixPermissionResult(deniedPermissions))
                    }

                    override fun onPermissionGranted() {
                        emitter.onSuccess(GarranixPermissionResult(null))
                    }
                }
                try {
                    builder.setPermissionListener(listener)
                    // Below API 23 this calls onPermissionGranted synchronously, so the Single
                    // succeeds before subscribe returns.
                    builder.checkPermissions()
                } catch (e: Exception) {
                    emitter.onError(e)
                }
            }
        }
    }
}
