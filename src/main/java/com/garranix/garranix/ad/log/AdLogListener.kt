/*
 * Turns mediation ad lifecycle callbacks into analytics events and load-time traces. Each callback
 * builds a Bundle from the ad type through the resolve helpers and sends it with
 * GarranixApp.fireBaseEventWithBundle. A load start also opens a Firebase Performance trace in
 * adTrace. The success, timeout and failure callbacks tag that trace with a Result attribute and
 * stop it. The one adTrace field is shared by every ad type, so a new load start with a named
 * trace replaces the reference held from an earlier start.
 */
package com.garranix.garranix.ad.log

import android.os.Bundle
import com.garranix.garranix.R
import com.garranix.garranix.ad.benefitBanner.BenefitBannerAdType
import com.garranix.garranix.ad.cpqAd.CpqListItemBottomAdType
import com.garranix.garranix.ad.cpqAd.CpqListItemTopAdType
import com.garranix.garranix.ad.cpqAd.CpqMainBottomAdType
import com.garranix.garranix.ad.mediation.MediationAdEventListener
import com.garranix.garranix.ad.mediation.MediationAdType
import com.garranix.garranix.app.GarranixApp
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import kotlin.reflect.KClass

/**
 * 광고 이벤트 Firebase 로깅 리스너.
 *
 * 광고 요청/노출/클릭/실패 이벤트를 Firebase 이벤트로 송출하고,
 * 로딩 시간은 Firebase Performance 트레이스로 측정한다.
 */
class AdLogListener(
    private val addTesterLog: (String) -> Unit,
) : MediationAdEventListener {

    /**
     * Sent as the "project" parameter of every event this listener fires.
     */
    private val projectName: String = "GARRANIX"

    /**
     * Holds the trace from the most recent load start that had a trace name. It is not cleared
     * after stop(), so later outcome callbacks reach the same Trace object.
     */
    private var adTrace: Trace? = null

    // ── 요청 ──

    override fun onAdLoadStart(adType: MediationAdType) {
        // The load-start event carries the full parameter set: supplier, screen, location,
        // optional purpose, unit id, format and size.
        fireLogEvent("ad_request_banner", Bundle().apply {
            putString("project", projectName)
            putString("supplier", resolveSupplier(adType))
            putString("screen", resolveScreen(adType::class))
            putString("location", resolveLocation(adType::class))
            resolvePurpose(adType::class)?.let { putInt("purpose", it) }
            putString("unit_id", resolveUnitId(adType))
            putString("format", resolveFormat(adType))
            putString("size", resolveSize(adType))
        })

        // A new trace is created only when perfTraceName returns a name. For a type with no name,
        // adTrace keeps whatever it already held, and the start() on the next line acts on that.
        perfTraceName(adType)?.let { adTrace = FirebasePerformance.getInstance().newTrace(it) }
        adTrace?.start()
    }

    // ── 첫 호출 ──

    override fun onAdFirstCalled(adType: MediationAdType) {
        // Sends the same parameter set as the load-start event under a different event name, and
        // leaves adTrace untouched.
        fireLogEvent("ad_firstlook_banner", Bundle().apply {
            putString("project", projectName)
            putString("supplier", resolveSupplier(adType))
            putString("screen", resolveScreen(adType::class))
            putString("location", resolveLocation(adType::class))
            resolvePurpose(adType::class)?.let { putInt("purpose", it) }
            putString("unit_id", resolveUnitId(adType))
            putString("format", resolveFormat(adType))
            putString("size", resolveSize(adType))
        })
    }

    // ── 성공 ──

    override fun onAdSuccessLoad(adType: MediationAdType) {
        // Success only closes the trace with Result=Success. It fires no analytics event, unlike
        // timeout and failure.
        adTrace?.apply {
            putAttribute("Result", "Success")
            stop()
        }
    }

    // ── 타임아웃 ──

    override fun onAdLoadTimeoutFailed(adType: MediationAdType, errorMessage: String?) {
        // The trace is stopped before the event is fired. errorMessage is not used in either.
        adTrace?.apply {
            putAttribute("Result", "Timeout")
            stop()
        }
        fireLogEvent("ad_timeout_banner", Bundle().apply {
            putString("project", projectName)
            putString("supplier", resolveSupplier(adType))
            putString("screen", resolveScreen(adType::class))
            putString("location", resolveLocation(adType::class))
            resolvePurpose(adType::class)?.let { putInt("purpose", it) }
            putString("unit_id", resolveUnitId(adType))
            putString("format", resolveFormat(adType))
            putString("size", resolveSize(adType))
        })
    }

    // ── 실패 ──

    override fun onAdLoadFailed(adType: MediationAdType, errorCode: String, errorMessage: String) {
        // Failure marks the trace Fail and stops it, then logs the error details.
        adTrace?.apply {
            putAttribute("Result", "Fail")
            stop()
        }
        // The failure event carries no unit_id and adds the error code and message.
        fireLogEvent("ad_failed_banner", Bundle().apply {
            putString("project", projectName)
            putString("supplier", resolveSupplier(adType))
            putString("screen", resolveScreen(adType::class))
            putString("location", resolveLocation(adType::class))
            resolvePurpose(adType::class)?.let { putInt("purpose", it) }
            putString("format", resolveFormat(adType))
            putString("size", resolveSize(adType))
            putString("failed_code", errorCode)
            // The message is cut to its first 100 characters. For example, a 250-character message
            // is sent as its first 100 characters, and a shorter one is sent whole.
            putString("failed_message", errorMessage.take(100))
        })
    }

    // ── 전체 실패 ──

    override fun onAllAdLoadFailed(adType: KClass<out MediationAdType>) {
        // Receives only a class, not a specific supplier constant, so supplier, unit_id, format
        // and size are absent. Only screen, location and the optional purpose come from the class.
        fireLogEvent("ad_failed_ALL_banner", Bundle().apply {
            putString("project", projectName)
            putString("screen", resolveScreen(adType))
            putString("location", resolveLocation(adType))
            resolvePurpose(adType)?.let { putInt("purpose", it) }
        })
    }

    // ── 클릭 ──

    override fun onAdClicked(adType: MediationAdType) {
        fireLogEvent("ad_click_banner", Bundle().apply {
            putString("project", projectName)
            putString("supplier", resolveSupplier(adType))
            putString("screen", resolveScreen(adType::class))
            putString("location", resolveLocation(adType::class))
            resolvePurpose(adType::class)?.let { putInt("purpose", it) }
            putString("unit_id", resolveUnitId(adType))
            putString("format", resolveFormat(adType))
            putString("size", resolveSize(adType))
        })
    }

    // ── 노출 ──

    override fun onAdImpression(adType: MediationAdType) {
        fireLogEvent("ad_impression_banner", Bundle().apply {
            putString("project", projectName)
            putString("supplier", resolveSupplier(adType))
            putString("screen", resolveScreen(adType::class))
            putString("location", resolveLocation(adType::class))
            resolvePurpose(adType::class)?.let { putInt("purpose", it) }
            putString("unit_id", resolveUnitId(adType))
            putString("format", resolveFormat(adType))
            putString("size", resolveSize(adType))
        })
    }

    // ── 유틸 ──

    private fun fireLogEvent(logName: String, bundle: Bundle) {
        // Every event goes through this one call, so the event name and bundle are passed
        // unchanged to the app-level sender.
        GarranixApp.fireBaseEventWithBundle(logName, bundle)
    }

    /**
     * The inner when blocks have no else, so the compiler requires one branch per constant. Adding
     * a constant to one of these types stops compilation here, and in the other per-constant
     * helpers, until it is mapped. The list-top and list-bottom BIZBOARD ads share one trace name.
     */
    private fun perfTraceName(adType: MediationAdType): String? = when (adType) {
        is BenefitBannerAdType -> when (adType) {
            BenefitBannerAdType.ADMOB -> "ad_perf_benefit_top_ADMOB"
            BenefitBannerAdType.MOMENTO -> "ad_perf_benefit_top_MOMENTO"
        }

        is CpqListItemTopAdType -> when (adType) {
            CpqListItemTopAdType.BIZBOARD -> "ad_perf_quiz_middle_1_BIZBOARD"
        }

        is CpqListItemBottomAdType -> when (adType) {
            CpqListItemBottomAdType.BIZBOARD -> "ad_perf_quiz_middle_1_BIZBOARD"
        }

        is CpqMainBottomAdType -> when (adType) {
            CpqMainBottomAdType.BIZBOARD -> "ad_perf_quiz_bottom_BIZBOARD"
        }

        else -> null
    }

    /**
     * Matches by class equality against the listed classes. All three quiz ad classes map to
     * QUIZSCREEN, and any other class yields an empty string.
     */
    private fun resolveScreen(adType: KClass<*>): String = when (adType) {
        CpqListItemTopAdType::class,
        CpqListItemBottomAdType::class,
        CpqMainBottomAdType::class,
            -> "QUIZSCREEN"

        BenefitBannerAdType::class -> "BENEFIT"
        else -> ""
    }

    /**
     * The quiz main-bottom class maps to BOTTOM, both list-item classes map to MIDDLE, and the
     * benefit banner maps to TOP. Unlisted classes give an empty string.
     */
    private fun resolveLocation(adType: KClass<*>): String = when (adType) {
        CpqMainBottomAdType::class -> "BOTTOM"
        CpqListItemTopAdType::class,
        CpqListItemBottomAdType::class,
            -> "MIDDLE"

        BenefitBannerAdType::class -> "TOP"
        else -> ""
    }

    /**
     * Only the two list-item classes have a purpose: top gives 1 and bottom gives 2. Null for any
     * other class makes callers skip the "purpose" key instead of writing a default.
     */
    private fun resolvePurpose(adType: KClass<*>): Int? = when (adType) {
        CpqListItemTopAdType::class -> 1
        CpqListItemBottomAdType::class -> 2
        else -> null
    }

    /**
     * Every listed constant currently yields NATIVE. It is kept per constant so a new constant
     * must be given an explicit format.
     */
    private fun resolveFormat(adType: MediationAdType): String = when (adType) {
        is BenefitBannerAdType -> when (adType) {
            BenefitBannerAdType.ADMOB -> "NATIVE"
            BenefitBannerAdType.MOMENTO -> "NATIVE"
        }

        is CpqListItemTopAdType -> when (adType) {
            CpqListItemTopAdType.BIZBOARD -> "NATIVE"
        }

        is CpqListItemBottomAdType -> when (adType) {
            CpqListItemBottomAdType.BIZBOARD -> "NATIVE"
        }

        is CpqMainBottomAdType -> when (adType) {
            CpqMainBottomAdType.BIZBOARD -> "NATIVE"
        }

        else -> ""
    }

    /**
     * This mirrors resolveFormat, and every listed constant also reports NATIVE as its size.
     */
    private fun resolveSize(adType: MediationAdType): String = when (adType) {
        is BenefitBannerAdType -> when (adType) {
            BenefitBannerAdType.ADMOB -> "NATIVE"
            BenefitBannerAdType.MOMENTO -> "NATIVE"
        }

        is CpqListItemTopAdType -> when (adType) {
            CpqListItemTopAdType.BIZBOARD -> "NATIVE"
        }

        is CpqListItemBottomAdType -> when (adType) {
            CpqListItemBottomAdType.BIZBOARD -> "NATIVE"
        }

        is CpqMainBottomAdType -> when (adType) {
            CpqMainBottomAdType.BIZBOARD -> "NATIVE"
        }

        else -> ""
    }

    /**
     * All three quiz placements report the same supplier string. The benefit banner reports its
     * own constant name.
     */
    private fun resolveSupplier(adType: MediationAdType): String = when (adType) {
        is BenefitBannerAdType -> when (adType) {
            BenefitBannerAdType.ADMOB -> "ADMOB"
            BenefitBannerAdType.MOMENTO -> "MOMENTO"
        }

        is CpqListItemTopAdType -> when (adType) {
            CpqListItemTopAdType.BIZBOARD -> "ADPOPCORN_BIZBOARD"
        }

        is CpqListItemBottomAdType -> when (adType) {
            CpqListItemBottomAdType.BIZBOARD -> "ADPOPCORN_BIZBOARD"
        }

        is CpqMainBottomAdType -> when (adType) {
            CpqMainBottomAdType.BIZBOARD -> "ADPOPCORN_BIZBOARD"
        }

        else -> ""
    }

    /**
     * Unit ids are read from string resources through GarranixApp.string at each call, not cached.
     * Ad types outside the four handled ones yield an empty id.
     */
    private fun resolveUnitId(adType: MediationAdType): String = when (adType) {
        is BenefitBannerAdType -> when (adType) {
            BenefitBannerAdType.ADMOB -> GarranixApp.string(R.string.s_admob_place_id)
            BenefitBannerAdType.MOMENTO -> GarranixApp.string(R.string.s_momento_benefit_banner_unit_id)
        }

        is CpqListItemTopAdType -> when (adType) {
            CpqListItemTopAdType.BIZBOARD -> GarranixApp.string(R.string.s_adpopcorn_bizboard_cpq_list_top_placement_id)
        }

        is CpqListItemBottomAdType -> when (adType) {
            CpqListItemBottomAdType.BIZBOARD -> GarranixApp.string(R.string.s_adpopcorn_bizboard_cpq_list_bottom_placement_id)
        }

        is CpqMainBottomAdType -> when (adType) {
            CpqMainBottomAdType.BIZBOARD -> GarranixApp.string(R.string.s_adpopcorn_bizboard_cpq_bottom_placement_id)
        }

        else -> ""
    }
}
