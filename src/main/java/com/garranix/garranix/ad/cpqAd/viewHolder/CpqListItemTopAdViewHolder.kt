/*
 * Builds the top list-item ads. It reads the view model's top ad configuration and returns an
 * empty list when that configuration is null. Otherwise it creates a new BizBoard ad for each
 * entry in its order, using the row's container, the configured timeout and the base class
 * listener.
 */
package com.garranix.garranix.ad.cpqAd.viewHolder

import androidx.lifecycle.LifecycleOwner
import com.garranix.garranix.ad.cpqAd.CpqListItemTopAdType
import com.garranix.garranix.ad.cpqAd.ads.CpqListTopKakaoBizBoardAd
import com.garranix.garranix.ad.mediation.MediationAd
import com.garranix.garranix.cpq.presentation.vm.CpqViewModel
import com.garranix.garranix.databinding.ListitemCpqAdBinding

class CpqListItemTopAdViewHolder(
	private val binding: ListitemCpqAdBinding,
	lifecycleOwner: LifecycleOwner,
	private val viewModel: CpqViewModel,
) : CpqListItemAdViewHolder(
	binding = binding,
	lifecycleOwner = lifecycleOwner,
	viewModel = viewModel,
	adType = CpqListItemTopAdType::class,
) {

	override suspend fun getMediationAdView(): List<MediationAd> {
		val adList = viewModel.getListItemTopMediationAdList() ?: return emptyList()

		// map keeps the configured sequence and any repeated entries, so the mediation list tries
		// ads in exactly that order.
		return adList.order.map { adType ->
			when (adType) {
				CpqListItemTopAdType.BIZBOARD -> CpqListTopKakaoBizBoardAd(
					parentView = binding.cpqAdItem,
					loadTimeoutMillis = adList.bizBoardTimeout.toLong(),
					adListener = adListener,
				)
			}
		}
	}
}
