package com.garranix.garranix.main.presentation.view

import com.garranix.garranix.model.InsuranceClaimRecentHospital
import com.garranix.garranix.model.event.GarranixEventData

internal class SetInsuranceClaimHospitalLambda(
    private val homeFragment: HomeFragment,
    private val event: Any
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // The Boolean argument is ignored; the casts throw ClassCastException unless event is
        // GarranixEventData carrying an InsuranceClaimRecentHospital.
        homeFragment.deepLinkManager.setInsuranceClaimRecentHospital(
            (event as GarranixEventData).data as InsuranceClaimRecentHospital
        )
    }
}
