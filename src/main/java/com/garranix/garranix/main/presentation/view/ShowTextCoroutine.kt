/*
 * Shows the given text on the home fragment with confetti enabled.
 */
package com.garranix.garranix.main.presentation.view

/**
 * 텍스트 표시 로직
 */
internal class ShowTextCoroutine(
    private val fragment: HomeFragment,
    private val text: String
) {
    suspend fun execute() {
        fragment.showText(text = text, confetti = true)
    }
}
