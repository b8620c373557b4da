/*
 * Calls the fragment's showText with the stored text and confetti turned on.
 */
package com.garranix.garranix.main.presentation.view

/**
 * 텍스트 표시 로직
 */
internal class ShowTextDelayedCoroutine(
    private val fragment: HomeFragment,
    private val text: String
) {
    suspend fun execute() {
        fragment.showText(text = text, confetti = true)
    }
}
