/*
 * Caches the advertising ID and a user-agent string in private SharedPreferences, clearing both
 * whenever the stored date differs from today, and sets SdkProperties.isInitialized once an ID is
 * in place or its lookup has ended. initialize() runs on the caller's thread: it resets the cache
 * on a date change, restores or rebuilds the user agent, then either takes the cached ID at once
 * or starts a background InitializeNetwork worker. The worker is a state machine in which each
 * ExecuteState's execute() returns the next state, and run() loops until one returns null or
 * quit() is called. The current state and the preferences handle live in the companion, so
 * preferences must be assigned before the worker starts.
 */
package com.veldatra.services.common

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.JsonObject
import com.veldatra.services.device.AdvertisingId
import com.veldatra.services.device.Device
import com.veldatra.services.log.ADLog
import com.veldatra.services.properties.ClientProperties
import com.veldatra.services.properties.SdkProperties
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class InitializeNetwork private constructor(initialState: ExecuteState) : Thread() {
    companion object {
        private var state: ExecuteState? = null
        private var worker: InitializeNetwork? = null

        fun initialize() {
            ADLog.entered()
            val context = ClientProperties.applicationContext
            preferences = context.getSharedPreferences("CASHWALK_MOMENTO", Context.MODE_PRIVATE)
            // 현재 날짜 갱신
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.KOREA)
            // Both branches format the current moment in the default time zone as a ten-character
            // yyyy-MM-dd string, so the debug flag does not change the result.
            val currentDate: String = if (SdkProperties.debugMode) {
                simpleDateFormat.format(Calendar.getInstance().time)
            } else {
                simpleDateFormat.format(Date())
            }

            // 저장된 날짜 불러오기
            if (currentDate != preferences?.getString("SAVED_DATE", "0000-00-00")) {
                val editor = preferences?.edit()
                ADLog.i("New date, saved ADID is cleared.")
                editor?.remove("SAVED_USER_AGENT")
                editor?.remove("SAVED_ADID")
                editor?.putString("SAVED_DATE", currentDate)
                editor?.apply()
            }
            // 저장된 유저에이전트 불러오기
            val savedUserAgent = preferences?.getString("SAVED_USER_AGENT", null)
            if (savedUserAgent != null) {
                Device.momentoUserAgent = savedUserAgent
            } else {
                Device.initMomentoUserAgent(context)
                val editor = preferences?.edit()
                editor?.putString("SAVED_USER_AGENT", Device.momentoUserAgent)?.apply()
            }

            SdkProperties.isTestMode() // test mode

            // 저장된 ADID 불러오기
            val savedADID = preferences?.getString("SAVED_ADID", null)

            // With a cached ID the SDK is marked initialized before initialize() returns; without
            // one, isInitialized changes only when the worker's InitializeState ends, after
            // ResetState hands over to it.
            if (savedADID == null) {
                worker = InitializeNetwork(ResetState())
                worker!!.start()
            } else { // 저장된 값 사용
                ClientProperties.adId = savedADID
                SdkProperties.isInitialized = true // 초기화가 끝났음을 알림
                ADLog.i("get adid none thread")
            }
        }

        private var preferences: SharedPreferences? = null
    }

    /**
     * The state lives in the companion rather than the instance, so run() reads and replaces that
     * one shared value on each step.
     */
    init {
        Companion.state = initialState
    }

    private var mStopRequested = false

    fun quit() {
        mStopRequested = true
    }

    override fun run() {
        // quit() is checked only between states, so a state that is already executing runs to
        // completion first.
        while (Companion.state != null && !mStopRequested) {
            Companion.state = Companion.state!!.execute()
        }
        worker = null
    }

    abstract class ExecuteState {
        abstract fun execute(): ExecuteState?
    }

    class ResetState : ExecuteState() {
        override fun execute(): ExecuteState? {
            return InitializeState()
        }
    }

    // 다른 스레드를 사용할 경우, Initializing 이할 내용
    class InitializeState : ExecuteState() {
        private val currentState: ExecuteState = this

        override fun execute(): ExecuteState? {
            ADLog.entered()
            // The finally block sets isInitialized even when an exception is caught, so the flag
            // means the lookup attempt ended, not that an ID was stored.
            try {
                ADLog.i("Start to get ADID external")
                AdvertisingId.init(ClientProperties.applicationContext)
                val advertisingTrackingId = AdvertisingId.getAdvertisingTrackingId()

                ClientProperties.adId = advertisingTrackingId
                ADLog.d("Now ADID is : $advertisingTrackingId")

                // preferences is non-null here only because initialize() assigns it before
                // starting this thread.
                val editor = preferences!!.edit()
                // ADID 저장
                editor.putString("SAVED_ADID", advertisingTrackingId)
                editor.apply()
                ADLog.i("get adid on thread")
                ADLog.d("Getting ADID is success. Saving new ADID in the local storage : $advertisingTrackingId")
            } catch (e: IllegalStateException) {
                ADLog.e("IllegalStateException$e")
                return FailState(Exception("IllegalStateException"))
            } catch (e: NullPointerException) {
                ADLog.e("Null pointer Exception$e")
                return FailState(Exception("Null pointer Exception$e"))
            } finally {
                // 초기화가 끝났음을 알림
                SdkProperties.isInitialized = true
            }
            return null
        }
    }

    class RetryState(
        private val mState: ExecuteState,
        private val mDelay: Int
    ) : ExecuteState() {
        override fun execute(): ExecuteState? {
            try {
                // mDelay is in milliseconds; an interruption only prints the trace, and the
                // wrapped state is still returned to run next.
                Thread.sleep(mDelay.toLong())
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
            return mState
        }
    }

    class CompleteState : ExecuteState() {
        private var mResultData: JsonObject? = null

        override fun execute(): ExecuteState? {
            ADLog.entered()
            try {
                // A null mResultData or a missing "code" member throws NullPointerException and
                // leads to FailState; a non-zero code ends the loop without setting isInitialized.
                val code = mResultData!!["code"].asInt
                if (code == 0) {
                    SdkProperties.isInitialized = true
                }
            } catch (e: NullPointerException) {
                e.printStackTrace()
                return FailState(e)
            }
            return null
        }
    }

    class FailState(private val mError: Exception) :
        ExecuteState() {
        override fun execute(): ExecuteState? {
            mError.message
            return null
        }
    }
}
