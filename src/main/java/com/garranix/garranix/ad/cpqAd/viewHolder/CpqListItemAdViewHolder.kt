/*
 * Runs a RecyclerView ad row through a small load state machine. Attaching starts a 500 ms delayed
 * load in the owner's lifecycle scope, and detaching before the delay ends cancels it. destroyAd
 * and refreshAdState reset the state. The load passes the subclass's newly built ad list and a
 * shared listener to the container's startMediationAd. That listener forwards every event to the
 * tester log, sets Loaded on impression, resets to NotLoad when all ads fail, and widens the
 * container to wrap content on success.
 */
package com.garranix.garranix.ad.cpqAd.viewHolder

import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.garranix.garranix.ad.log.AdLogListener
import com.garranix.garranix.ad.mediation.MediationAd
import com.garranix.garranix.ad.mediation.MediationAdEventListener
import com.garranix.garranix.ad.mediation.MediationAdType
import com.garranix.garranix.cpq.presentation.vm.CpqViewModel
import com.garranix.garranix.databinding.ListitemCpqAdBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.reflect.KClass

abstract class CpqListItemAdViewHolder(
	private val binding: ListitemCpqAdBinding,
	private val lifecycleOwner: LifecycleOwner,
	private val viewModel: CpqViewModel,
	private val adType: KClass<out MediationAdType>,
) : RecyclerView.ViewHolder(binding.root) {

	private var loadJob: Job? = null
	/**
	 * onAttached starts a load only from NotLoad, so a row that is Loading or Loaded does not
	 * reload when it is attached again.
	 */
	private var loadState = AdLoadState.NotLoad

	private enum class AdLoadState {
		NotLoad,
		Debouncing,
		Loading,
		Loaded,
	}

	private val adLogListener = AdLogListener(viewModel::addTesterLog)

	private val adEventListener = object : MediationAdEventListener {
		override fun onAdClicked(adType: MediationAdType) {
			adLogListener.onAdClicked(adType)
		}

		override fun onAdFirstCalled(adType: MediationAdType) {
			adLogListener.onAdFirstCalled(adType)
		}

		override fun onAdImpression(adType: MediationAdType) {
			// The state becomes Loaded only on impression, not on load success, so until an
			// impression the state stays Loading.
			loadState = AdLoadState.Loaded
			adLogListener.onAdImpression(adType)
		}

		override fun onAdLoadFailed(adType: MediationAdType, errorCode: String, errorMessage: String) {
			adLogListener.onAdLoadFailed(adType, errorCode, errorMessage)
		}

		override fun onAdLoadStart(adType: MediationAdType) {
			adLogListener.onAdLoadStart(adType)
		}

		override fun onAdLoadTimeoutFailed(adType: MediationAdType, errorMessage: String?) {
			adLogListener.onAdLoadTimeoutFailed(adType, errorMessage)
		}

		override fun onAdSuccessLoad(adType: MediationAdType) {
			binding.cpqAdItem.apply {
				// Reassigning layoutParams, rather than only changing height, makes the view apply
				// the new wrap-content height.
				layoutParams = layoutParams.apply {
					height = LinearLayout.LayoutParams.WRAP_CONTENT
				}
			}
			adLogListener.onAdSuccessLoad(adType)
		}

		override fun onAllAdLoadFailed(adType: KClass<out MediationAdType>) {
			// Going back to NotLoad lets the next onAttached retry the whole ad list.
			loadState = AdLoadState.NotLoad
			adLogListener.onAllAdLoadFailed(adType)
		}
	}

	private fun launchAdLoad() {
		loadState = AdLoadState.Debouncing
		// Only one load job runs per holder. For example, an attach followed by a refresh within
		// 500 ms keeps only the later job.
		loadJob?.cancel()
		loadJob = lifecycleOwner.lifecycleScope.launch {
			// A row that scrolls past in under 500 ms is detached while still Debouncing, so it
			// never requests an ad.
			delay(500)
			loadState = AdLoadState.Loading
			binding.cpqAdItem.startMediationAd(
				lifecycleScope = lifecycleOwner.lifecycleScope,
				mediationAdList = getMediationAdView(),
				mediationListener = adListener,
				mediationAdType = adType,
			)
		}
	}

	fun destroyAd() {
		loadJob?.cancel()
		loadState = AdLoadState.NotLoad
		binding.cpqAdItem.onDestroy()
	}

	protected val adListener: MediationAdEventListener
		get() = adEventListener

	fun onAttached() {
		if (loadState == AdLoadState.NotLoad) {
			launchAdLoad()
		}
	}

	fun onDetached() {
		// Only a pending delay is cancelled. A load that has reached Loading keeps running after
		// the row detaches.
		if (loadState == AdLoadState.Debouncing) {
			loadJob?.cancel()
			loadState = AdLoadState.NotLoad
		}
	}

	fun refreshAdState() {
		// A detached row is not loaded here. Its next onAttached sees NotLoad and starts a load
		// then.
		loadState = AdLoadState.NotLoad
		if (itemView.isAttachedToWindow) {
			launchAdLoad()
		}
	}

	/**
	 * 서브클래스에서 매번 새로운 광고 인스턴스를 생성하여 반환해야 함
	 */
	protected abstract suspend fun getMediationAdView(): List<MediationAd>
}
