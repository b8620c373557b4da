/*
 * Once the home screen is visible, switches the view model tab to the selected page, loads any
 * pending community share URL and recolours the status bar.
 */
package com.garranix.garranix.main.presentation.view

import com.garranix.garranix.utils.Utils

/**
 * 페이지 선택 시 탭 변경 및 상태바 색상 적용 코루틴 클래스
 */
internal class TabSelectedCoroutine(
    private val fragment: HomeFragment,
    private val position: Int
) {
    suspend fun execute() {
        fragment.homeViewModel.waitUntilHomeScreenIsVisible()
        // The position indexes TabMenu.entries directly, so page order must match enum order.
        fragment.homeViewModel.changeTab(HomeFragment.TabMenu.entries[position])

        if (position == HomeFragment.TabMenu.TabCommunity.toolbarIndex) {
            fragment.communityViewModel.loadTargetUrl(fragment.communityShareUrl)
            fragment.communityShareUrl = null
        }

        Utils.setStatusBarColor(
            fragment.requireActivity(),
            fragment.getTabBackgroundColor(HomeFragment.TabMenu.entries[position])
        )
    }
}
