/*
 * Reacts to ViewPager2 page selection by launching a TabSelectedCoroutine for the new position.
 */
package com.garranix.garranix.main.presentation.view

import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.launch

/**
 * 페이지 선택 시 탭 선택 코루틴 실행
 */
class TabPageChangeCallback(
    private val fragment: HomeFragment
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // Tied to the view lifecycle, so pending tab work is cancelled when the fragment's view is
        // destroyed.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            TabSelectedCoroutine(
                fragment,
                position
            ).execute()
        }
    }
}
