/*
 * Mirrors the view model's lotto-clickable flow onto the main lotto button, setting its
 * clickability for every emitted value.
 */
package com.garranix.garranix.v2.view.main

import com.garranix.garranix.databinding.ActivityMainV2Binding
import com.garranix.garranix.v2.vm.MainViewModel

suspend fun lottoClickableObserverJob(
    viewModel: MainViewModel,
    activity: MainV2Activity
) {
    viewModel.isLottoClickable.collect { newValue ->
        val binding = activity.binding as ActivityMainV2Binding
        binding.fabMainLottoButton.isClickable = newValue
    }
}
